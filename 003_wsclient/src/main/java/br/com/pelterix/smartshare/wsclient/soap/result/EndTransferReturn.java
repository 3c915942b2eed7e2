package br.com.pelterix.smartshare.wsclient.soap.result;

/**
 * Encapsulates the data returned at the end of a transfer
 *
 */
public class EndTransferReturn {
	
}
