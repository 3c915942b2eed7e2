/*
 * Chooses the ISmartShareWSClient implementation for a WSClientType: REST_V1 yields a new
 * RestV1Client, and every other value, null included, falls to the else branch and yields a new
 * SoapClient.
 */
package br.com.pelterix.smartshare.wsclient;

import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.RestV1Client;
import br.com.pelterix.smartshare.wsclient.soap.SoapClient;
import br.com.pelterix.smartshare.wsclient.specification.ISmartShareWSClient;
import br.com.pelterix.smartshare.wsclient.specification.WSClientType;

/**
 * Factory for SmartShare MFP WebServices client creation.
 */
public class SmartShareWSClientFactory {

    public static ISmartShareWSClient getClient(WSClientType clientType) {
        if (clientType == WSClientType.REST_V1) {
            return new RestV1Client();
        } else {
            return new SoapClient();
        }
    }
}
