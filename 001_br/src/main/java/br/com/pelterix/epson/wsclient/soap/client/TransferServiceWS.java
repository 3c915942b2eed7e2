/*
 * Transfer-service client kept as one lazily created instance from getInstance. It holds the
 * InitTransfer method name and the SOAP 1.2 envelope version, and its getEndPointName returns
 * null.
 */
package br.com.pelterix.epson.wsclient.soap.client;

import org.ksoap2.SoapEnvelope;

public class TransferServiceWS extends AbstractWS {

	private static final String METHOD_INIT_TRANSFER = "InitTransfer";
	
    private final int SOAP_VERS = SoapEnvelope.VER12;

	private static TransferServiceWS _instance;
	
	private TransferServiceWS(){};
	
	public static TransferServiceWS getInstance() {
		if (_instance == null) {
			_instance = new TransferServiceWS();
		}
		return _instance;
	}

	@Override
	public String getEndPointName() {
		return null;
	}
}
