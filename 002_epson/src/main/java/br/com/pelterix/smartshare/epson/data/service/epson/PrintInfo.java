/*
 * Carries a document's name and user name as a Serializable bean, used inside JobState as its
 * print_info.
 */
package br.com.pelterix.smartshare.epson.data.service.epson;

import java.io.Serializable;

/**
 * Esta classe irá definir uma entidade de informação de impressão.
 */
public class PrintInfo implements Serializable {
	private String document_name;
	private String document_username;
	
	public String getDocument_name() {
		return document_name;
	}
	public String getDocument_username() {
		return document_username;
	}
	public void setDocument_name(String document_name) {
		this.document_name = document_name;
	}
	public void setDocument_username(String document_username) {
		this.document_username = document_username;
	}
	public PrintInfo() {
	}
	
	/**
	 * Stores both strings as given; the no-argument constructor leaves them null instead.
	 */
	public PrintInfo(String document_name, String document_username) {
		this.document_name = document_name;
		this.document_username = document_username;
	}
	
	
	
}
