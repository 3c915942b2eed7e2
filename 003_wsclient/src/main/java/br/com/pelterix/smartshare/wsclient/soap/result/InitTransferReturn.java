package br.com.pelterix.smartshare.wsclient.soap.result;

/**
 * Encapsulates the data returned at the start of a transfer
 *
 */
public class InitTransferReturn {

}
