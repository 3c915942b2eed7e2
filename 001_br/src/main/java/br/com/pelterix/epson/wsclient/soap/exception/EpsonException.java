package br.com.pelterix.epson.wsclient.soap.exception;

import java.util.List;

/**
 * Checked exception that carries an int type code (GENERAL, SERVER, CONFIG, AUTH or DOCUMENT) and,
 * optionally, a raw list of document errors.
 */
public class EpsonException extends Exception {

	private static final long serialVersionUID = 4925727273260973587L;
	
	/** Exception Type: General. */
	public static final int GENERAL = 0;
	/** Exception Type: Server side. */
	public static final int SERVER = 1;
	/** Exception Type: Configuration. */
	public static final int CONFIG = 2;
	/** Exception Type: Authentication. */
	public static final int AUTH = 3;
	/** Exception Type: Document. */
	public static final int DOCUMENT = 4;
	
	/**
	 * Constructors without a type argument leave this at GENERAL. setType can change it later.
	 */
	private int type = GENERAL;
	/**
	 * Null until setDocumentErrors is called. The list reference is stored as given.
	 */
	private List documentErrors;
	
	/**
	 * Creates a new generic Epson exception.
	 *
	 */
	public EpsonException() {
		super();
	}
	
	/**
	 * Creates a new generic Epson exception.
	 * @param m the message
	 */
	public EpsonException(final String m) {
		super(m);
	}

	/**
	 * Creates a new generic Epson exception.
	 * @param cause the cause of the exception
	 */
	public EpsonException(final Throwable cause) {
		super(cause);
	}
	
	/**
	 * Creates a new generic Epson exception.
	 * @param m the message
	 * @param cause the cause of the exception
	 */
	public EpsonException(final String m, final Throwable cause) {
		super(m, cause);
	}
	
	/**
	 * Creates a new specific Epson exception.
	 * @param m the message
	 * @param type the exception type
	 */
	public EpsonException(final String m, final int type) {
		super(m);
		// The code is not checked against the constants, so any int is kept.
		this.type = type;
	}

	/**
	 * Creates a new specific Epson exception.
	 * @param cause the cause of the exception
	 * @param type the exception type
	 */
	public EpsonException(final Throwable cause, final int type) {
		super(cause);
		this.type = type;
	}

	/**
	 * Creates a new specific Epson exception.
	 * @param m the message
	 * @param cause the cause of the exception
	 * @param type the exception type
	 */
	public EpsonException(final  String m, final Throwable cause, final int type) {
		super(m, cause);
		this.type = type;
	}
	
	/**
	 * Gets the document errors.
	 * @return the documentErrors
	 */
	public final List getDocumentErrors() {
		return documentErrors;
	}

	/**
	 * Sets the document errors.
	 * @param documentErrors the documentErrors to set
	 */
	public final void setDocumentErrors(List documentErrors) {
		this.documentErrors = documentErrors;
	}
	
	/**
	 * @return the type
	 */
	public final int getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public final void setType(int type) {
		this.type = type;
	}
}
