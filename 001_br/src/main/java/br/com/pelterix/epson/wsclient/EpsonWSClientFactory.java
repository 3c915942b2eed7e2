/*
 * Picks the web-service client to use: REST_V1 selects the REST client, and any other type selects
 * the SOAP client.
 */
package br.com.pelterix.epson.wsclient;

import br.com.pelterix.epson.wsclient.rest.v1.mfp.RestV1Client;
import br.com.pelterix.epson.wsclient.soap.SoapClient;
import br.com.pelterix.epson.wsclient.specification.IEpsonWSClient;
import br.com.pelterix.epson.wsclient.specification.WSClientType;

public class EpsonWSClientFactory {

	/**
	 * Any value other than REST_V1, null included, returns a SoapClient, because the else branch
	 * catches everything the equality test misses.
	 */
	public static IEpsonWSClient getClient(WSClientType wsClientType) {
		if(wsClientType == WSClientType.REST_V1){
			return new RestV1Client();
		}
		else{
			return new SoapClient();
		}
	}
}
