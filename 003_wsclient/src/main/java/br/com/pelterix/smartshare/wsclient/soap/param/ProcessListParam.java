/*
 * Carries three strings, a serial, an IP and a host name, with plain getters and setters. Nothing
 * is validated or parsed, and a field that is never set stays null.
 */
package br.com.pelterix.smartshare.wsclient.soap.param;

public class ProcessListParam {

	private String serialMFP;
	
	private String ipMFP;
	
	private String nombreHost;

	public String getSerialMFP() {
		return serialMFP;
	}

	public void setSerialMFP(String serialMFP) {
		this.serialMFP = serialMFP;
	}

	public String getIpMFP() {
		return ipMFP;
	}

	public void setIpMFP(String ipMFP) {
		this.ipMFP = ipMFP;
	}

	public String getNombreHost() {
		return nombreHost;
	}

	public void setNombreHost(String nombreHost) {
		this.nombreHost = nombreHost;
	}
	
}
