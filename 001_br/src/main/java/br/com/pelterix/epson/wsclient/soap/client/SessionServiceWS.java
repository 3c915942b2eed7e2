/*
 * Session-service client kept as one lazily created instance reached through getInstance. It names
 * its endpoint sessionservice.asmx and holds the machineValidation, authUser and processList
 * method names and the SOAP 1.0 envelope version as constants.
 */
package br.com.pelterix.epson.wsclient.soap.client;

import org.ksoap2.SoapEnvelope;

public class SessionServiceWS extends AbstractWS {
	
	private static final String METHOD_MACHINE_VALIDATION = "machineValidation";
	
	private static final String METHOD_LOGIN = "authUser";

	private static final String METHOD_PROCESS_LIST = "processList";
	
	
	private final int SOAP_VERSION = SoapEnvelope.VER10;
		
	private static SessionServiceWS _instance;
	
	private SessionServiceWS() {};
	
	public static SessionServiceWS getInstance() {
		if (_instance == null) {
			_instance = new SessionServiceWS();
		}
		return _instance;
	}
	
	@Override
	public String getEndPointName() {
		return "sessionservice.asmx";
	}

}
