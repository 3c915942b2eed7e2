// Working replacement of ksoap2 for this project (ksoap2 is not served by Maven Central).
package org.ksoap2.transport;

/** The same transport over https://host:port/file. */
public class HttpsTransportSE extends HttpTransportSE {

	public HttpsTransportSE(String host, int port, String file, int timeout) {
		super("https://" + host + ":" + port + file, timeout);
	}
}
