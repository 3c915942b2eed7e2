// Working replacement of ksoap2 for this project (ksoap2 is not served by Maven Central).
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Posts the envelope to the URL (http or https) with a SOAPAction header and the given headers, and
 * parses the reply into the envelope. A SOAP fault (also under HTTP 500) lands in bodyIn; any other
 * HTTP error is an IOException.
 */
public class HttpTransportSE {

	protected final String url;
	protected final int timeout;

	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public String getUrl() {
		return url;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope, List headers)
			throws IOException, XmlPullParserException {
		ByteArrayOutputStream request = new ByteArrayOutputStream();
		envelope.write(request);

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
		connection.setRequestProperty("Content-Type", envelope.version == SoapEnvelope.VER12
				? "application/soap+xml;charset=utf-8" : "text/xml;charset=utf-8");
		if (headers != null) {
			for (Object header : headers) {
				HeaderProperty property = (HeaderProperty) header;
				connection.setRequestProperty(property.getKey(), property.getValue());
			}
		}
		connection.setFixedLengthStreamingMode(request.size());
		try (OutputStream out = connection.getOutputStream()) {
			request.writeTo(out);
		}

		int status = connection.getResponseCode();
		byte[] reply;
		try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
			reply = in == null ? new byte[0] : in.readAllBytes();
		} finally {
			connection.disconnect();
		}
		if (status >= 400) {
			try {
				envelope.parse(new ByteArrayInputStream(reply));
			} catch (XmlPullParserException | RuntimeException e) {
				envelope.bodyIn = null;
			}
			if (!(envelope.bodyIn instanceof SoapFault)) {
				throw new IOException("HTTP request failed, HTTP status: " + status);
			}
			return;
		}
		envelope.parse(new ByteArrayInputStream(reply));
	}
}
