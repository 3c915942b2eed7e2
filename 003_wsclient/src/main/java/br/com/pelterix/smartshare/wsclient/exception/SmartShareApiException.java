/*
 * Checked exception thrown by the REST client both for error messages taken from the server and
 * for I/O failures, which go in as the cause. Each constructor passes its arguments unchanged to
 * Exception.
 */
package br.com.pelterix.smartshare.wsclient.exception;

public class SmartShareApiException extends Exception {

	private static final long serialVersionUID = 1240291446248922554L;

	public SmartShareApiException() {
        super();
    }
 
    /**
     * enableSuppression and writableStackTrace have the same meaning as in Throwable's
     * four-argument constructor.
     */
    public SmartShareApiException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
 
    public SmartShareApiException(String message, Throwable cause) {
        super(message, cause);
    }
    
    public SmartShareApiException(Throwable cause) {
		super(cause);
	}
 
    public SmartShareApiException(String message) {
        super(message);
    }
}
