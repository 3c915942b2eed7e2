/*
 * Pairs a session ID string with a raw Vector of indexes; the getter returns the stored Vector
 * itself, so changes made through it are kept.
 */
package br.com.pelterix.smartshare.wsclient.soap.param;

import java.util.Vector;

public class UserDataParamByIndex {

	private String sessionID;
	
	private Vector indexes;

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public Vector getIndexes() {
		return indexes;
	}

	public void setIndexes(Vector indexes) {
		this.indexes = indexes;
	}
	
}
