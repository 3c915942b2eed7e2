package br.com.pelterix.epson.wsclient.exception;

/**
 * Checked exception for the device clients. Message-only constructors carry the device's error
 * text; cause constructors wrap I/O failures.
 */
public class EpsonApiException extends Exception {

	private static final long serialVersionUID = 3418823475092315587L;

	public EpsonApiException() {
		super();
	}

	public EpsonApiException(String message, Throwable cause) {
		super(message, cause);
	}

	public EpsonApiException(Throwable cause) {
		super(cause);
	}

	public EpsonApiException(String message) {
		super(message);
	}
}
