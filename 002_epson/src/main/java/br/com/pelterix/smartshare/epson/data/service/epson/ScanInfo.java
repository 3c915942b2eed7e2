/*
 * Holds where a scan goes, a destination plus fax, email and folder targets, as a Serializable
 * bean nested in JobState as scan_info.
 */
package br.com.pelterix.smartshare.epson.data.service.epson;

import java.io.Serializable;

/**
 * Esta classe irá definir uma entidade de informação de scan.
 */
public class ScanInfo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized forms readable across builds as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String destination;
	
	private String fax_to;
	
	private String email_to;
	
	private String folder_to;

	public String getDestination() {
		return destination;
	}

	public String getFax_to() {
		return fax_to;
	}

	public String getEmail_to() {
		return email_to;
	}

	public String getFolder_to() {
		return folder_to;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public void setFax_to(String fax_to) {
		this.fax_to = fax_to;
	}

	public void setEmail_to(String email_to) {
		this.email_to = email_to;
	}

	public void setFolder_to(String folder_to) {
		this.folder_to = folder_to;
	}
	
	public ScanInfo() {
	}

	/**
	 * Sets all four targets as given, with no check that they agree with destination.
	 */
	public ScanInfo(String destination, String fax_to, String email_to, String folder_to) {
		this.destination = destination;
		this.fax_to = fax_to;
		this.email_to = email_to;
		this.folder_to = folder_to;
	}
	
	
}
