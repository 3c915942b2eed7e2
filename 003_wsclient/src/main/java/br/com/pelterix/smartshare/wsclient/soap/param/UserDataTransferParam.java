/*
 * Adds four string fields to what it inherits from UserDataParam, with plain accessors. pathFtp
 * and processID start as empty strings, so their getters return "" rather than null until set.
 * valorItem1 and numberOfFiles start as null, and the file count is held as text, not a number.
 */
package br.com.pelterix.smartshare.wsclient.soap.param;

public class UserDataTransferParam extends UserDataParam {
	
	private String valorItem1;
	
	private String numberOfFiles;
	
	private String pathFtp = "";
	
	private String processID = "";

	public String getValorItem1() {
		return valorItem1;
	}

	public void setValorItem1(String valorItem1) {
		this.valorItem1 = valorItem1;
	}

	public String getNumberOfFiles() {
		return numberOfFiles;
	}

	public void setNumberOfFiles(String numberOfFiles) {
		this.numberOfFiles = numberOfFiles;
	}

	public String getPathFtp() {
		return pathFtp;
	}

	public void setPathFtp(String pathFtp) {
		this.pathFtp = pathFtp;
	}

	public String getProcessID() {
		return processID;
	}

	public void setProcessID(String processID) {
		this.processID = processID;
	}
	
}
