/*
 * Base class for ksoap2 SOAP clients. A subclass names its endpoint, setWsUrl joins that name onto
 * a normalised base address, and call sends an envelope to the stored address. Each call sets the
 * SOAPAction to the namespace plus the method name and adds an Accept-Language header taken from
 * the default locale. Any failure comes back as a SmartShareException. setWsUrl must run before
 * call, because _wsUrl is the only place the transport reads its address from.
 */
package br.com.pelterix.smartshare.wsclient.soap.client;

import br.com.pelterix.smartshare.wsclient.soap.exception.SmartShareException;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;

public abstract class AbstractWS {
	
	/**
	 * Used as the namespace of every request property and as the prefix of each SOAPAction.
	 */
	protected final String NAMESPACE = "http://wsselbetti.org/";
	
	/**
	 * Full endpoint address, stored by setWsUrl and read by each new transport. It is instance
	 * state, so callers sharing one object must not interleave setWsUrl and call.
	 */
	protected String _wsUrl;
	
	public abstract String getEndPointName();
	
	public void setWsUrl(String url) {
		if ( url != null ) {
			url = url.trim();
			if (url.endsWith("/")==false) {
				url = url + '/';
			}
			if (url.indexOf("mfp/mfpservices")==-1) {
				url = url + "mfp/mfpservices/v6/";
			}
		}
		_wsUrl = url + getEndPointName();
	}
	
	protected String getWithNameSpace(String method) {
		return NAMESPACE + method;
	}
	
	protected final List createI18nHeader() {
		List header = new ArrayList();
		// A default locale of pt_BR becomes "pt-BR", the hyphenated tag form that the
		// Accept-Language header expects.
		String locale = Locale.getDefault().toString().replace('_', '-');
		HeaderProperty prop = new HeaderProperty("Accept-Language", locale);
		header.add(prop);
		return header;
	}
	
	/**
	 * Returns whatever envelope.getResponse yields, so each caller casts it to the shape its
	 * method returns.
	 */
	protected Object call(String method, SoapSerializationEnvelope envelope) throws SmartShareException {
		Object response = null;
		try {
			HttpTransportSE ht = getHttpTransportSE();
			ht.call(getWithNameSpace(method), envelope, createI18nHeader());
			response = envelope.getResponse();
		} catch (SoapFault e){
			throw parseConfigFault(e);
		} catch (IOException e) {
			e.printStackTrace();
			// Network and HTTP errors are tagged SERVER, and every other exception is tagged
			// CONFIG.
			throw new SmartShareException (e.getMessage(),SmartShareException.SERVER);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new SmartShareException (ex.getMessage(),SmartShareException.CONFIG);
		}

		return response;
	}
	
	/**
	 * A new transport with a 30000 ms timeout is built for each call, so the most recent _wsUrl is
	 * always the one used.
	 */
	private final HttpTransportSE getHttpTransportSE() {
		installDefaultSSL();
		return new HttpTransportSE(this._wsUrl, 30000);
	}
	
	
	
	
	private static TrustManager[] trustManagers;

	public static class _FakeX509TrustManager implements X509TrustManager {
		private static final X509Certificate[] _AcceptedIssuers = new X509Certificate[] {};

		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		}

		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		}

		public boolean isClientTrusted(X509Certificate[] chain) {

			return (true);
		}

		public boolean isServerTrusted(X509Certificate[] chain) {

			return (true);
		}

		public X509Certificate[] getAcceptedIssuers() {

			return (_AcceptedIssuers);
		}
	}

	/**
	 * Creates a TLS context whose null arguments select the platform's default key and trust
	 * managers. Installing it replaces the process-wide default HttpsURLConnection socket factory,
	 * and this runs before every call.
	 */
	public static void installDefaultSSL() {
		javax.net.ssl.SSLContext context = null;

		try {
			context = javax.net.ssl.SSLContext.getInstance("TLS");
			context.init(null, null, new SecureRandom());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}
		
		HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
	}

	
	/**
	 * Takes the message from the first text of the first child of the first detail element when
	 * the detail has children. Otherwise it uses the fault string, and as a last resort it wraps
	 * the fault itself.
	 */
	protected final SmartShareException parseConfigFault(SoapFault fault) {
		if(fault.detail != null && fault.detail.getChildCount()!=0){
			Element errorItem = (Element)fault.detail.getChild(0);
			Element errorMsg =(Element)errorItem.getChild(0);
			return new SmartShareException(errorMsg.getText(0),SmartShareException.CONFIG);
		}
		else if(fault.faultstring!= null) {
			String msg = fault.faultstring;
			try {
				// Keeps the text after the first colon: "Server: Invalid serial" becomes " Invalid
				// serial", keeping the leading space. With no colon, indexOf gives -1, so the
				// whole string is kept.
				msg = msg.substring(msg.indexOf(':')+1, msg.length());
			} catch (Exception e) {

			}
			return new SmartShareException (msg,SmartShareException.CONFIG);
			
		}

		return new SmartShareException(fault);
	}
	
	/**
	 * Delegates to the three-argument form, then sets the value that is serialised as the
	 * element's content.
	 */
	protected PropertyInfo createPropertyInfo(String namespace, String name, Object type, Object value) {
		PropertyInfo propInfo = createPropertyInfo(namespace, name,  type);
		propInfo.setValue(value);
		return propInfo;
	}
	
	protected PropertyInfo createPropertyInfo(String namespace, String name, Object type ) {
		PropertyInfo propInfo = new PropertyInfo();
		propInfo.namespace = namespace;
		propInfo.name = name;
		propInfo.type = type;
		return propInfo;
	}
	

}
