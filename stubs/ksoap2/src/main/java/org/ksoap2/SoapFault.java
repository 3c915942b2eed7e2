// Working replacement of ksoap2 for this project (ksoap2 is not served by Maven Central).
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Element;

/** A SOAP fault sent back by the server (SOAP 1.1 or 1.2 form). */
public class SoapFault extends IOException {

	private static final long serialVersionUID = 1L;

	public String faultcode;
	public String faultstring;
	public String faultactor;
	/** The detail (1.1) or Detail (1.2) element, or null; whitespace between elements is dropped. */
	public Element detail;

	@Override
	public String getMessage() {
		return faultstring;
	}

	@Override
	public String toString() {
		return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "' faultactor: '" + faultactor
				+ "' detail: " + detail;
	}
}
