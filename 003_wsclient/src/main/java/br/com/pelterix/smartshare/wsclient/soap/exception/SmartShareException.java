/*
 * Checked exception that carries an int category and an optional list of document errors beside
 * the usual message and cause. Constructors without a type argument leave the category at GENERAL,
 * and the list stays null until setDocumentErrors is called.
 */
package br.com.pelterix.smartshare.wsclient.soap.exception;

import java.util.List;

/**
 * Exception with an error type and an optional list of document errors
 *
 */
public class SmartShareException extends Exception {
	private static final long serialVersionUID = 4925727273260973587L;
	
	/**
	 * Values for the type field; it starts as GENERAL, which is 0.
	 */
	public static final int GENERAL = 0;
	public static final int SERVER = 1;
	public static final int CONFIG = 2;
	public static final int AUTH = 3;
	public static final int DOCUMENT = 4;
	
	private int type = GENERAL;
	
	private List documentErrors;

	public SmartShareException() {
		super();
	}

	public SmartShareException(String message) {
		super(message);
	}

	public SmartShareException(Throwable cause) {
		super(cause);
	}

	public SmartShareException(String message, Throwable cause) {
		super(message, cause);
	}

	public SmartShareException(String message, int type) {
		super(message);
		this.type = type;
	}

	public SmartShareException(Throwable cause, int type) {
		super(cause);
		this.type = type;
	}

	public SmartShareException(String message, Throwable cause, int type) {
		super(message, cause);
		this.type = type;
	}
	
	public final int getType() {
		return this.type;
	}
	
	public final void setType(int type) {
		this.type = type;
	}

	/**
	 * Returns null unless setDocumentErrors was called; the list is stored and returned as given.
	 */
	public final List getDocumentErrors() {
		return documentErrors;
	}

	public final void setDocumentErrors(List documentErrors) {
		this.documentErrors = documentErrors;
	}
	
}
