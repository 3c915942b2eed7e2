/*
 * Base for the SOAP service clients. A subclass sets the service address with setWsUrl, builds a
 * ksoap2 envelope with the createPropertyInfo helpers, and passes it to call with a method name.
 * Each call first reinstalls a JVM-wide HTTPS socket factory backed by the platform trust store.
 * It then opens a fresh transport to the stored address with a 10000 ms timeout, sends NAMESPACE
 * plus the method name as the SOAP action with an Accept-Language header, and returns the
 * envelope's response. Failures come back as EpsonException.
 */
package br.com.pelterix.epson.wsclient.soap.client;

import br.com.pelterix.epson.wsclient.soap.exception.EpsonException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;

public abstract class AbstractWS {
	protected final String NAMESPACE = "http://ws.service.example/";

	protected String _wsUrl;
	
	public abstract String getEndPointName();
	
	/**
	 * url must be non-null, since trim is called on it; surrounding spaces, as in " host/ws ", are
	 * removed before the address is stored.
	 */
	public void setWsUrl(String url) {
		_wsUrl = url.trim();
	}
	
	protected String getWithNameSpace(String method) {
		return NAMESPACE + method;
	}
 
	protected final List createI18nHeader() {
		List header = new ArrayList();
		// Locale.toString joins language and country with an underscore, while the header uses a
		// hyphen, so en_US is sent as en-US.
		String locale = Locale.getDefault().toString().replace('_', '-');
		HeaderProperty prop = new HeaderProperty("Accept-Language", locale);
		header.add(prop);
		return header;
	}
	
	protected Object call(String method, SoapSerializationEnvelope envelope) throws EpsonException {
		Object response = null;
		try {
			
			HttpTransportSE ht = getHttpTransportSE();
			ht.call(getWithNameSpace(method), envelope, createI18nHeader());
			response = envelope.getResponse();
			
		} catch (SoapFault e) {
			// This branch must stay ahead of the IOException one, because ksoap2's SoapFault
			// extends IOException. With the branches swapped, faults would be reported as SERVER
			// errors without the parsed message.
			throw parseConfigFault(e);
		} catch (IOException e) {
			e.printStackTrace();
			throw new EpsonException(e.getMessage(), EpsonException.SERVER);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EpsonException(e.getMessage(), EpsonException.CONFIG);
		}
			
		return response;
	}
	
	private final HttpTransportSE getHttpTransportSE() {
		// Runs before every transport is built, so each request replaces the JVM default HTTPS
		// socket factory with a newly initialised TLS context.
		installDefaultSSL();
		return new HttpTransportSE(_wsUrl, 10000);
	}

	/**
	 * Created once and shared by every SSL context built in installDefaultSSL.
	 */
	private static TrustManager[] trustManagers;

	/**
	 * Delegates every check to the platform's default X509 trust manager. That manager is built
	 * once per instance from the default-algorithm factory initialised with a null KeyStore, which
	 * selects the JVM's default trust store.
	 */
	public static class DefaultX509TrustManager implements javax.net.ssl.X509TrustManager {
		private final javax.net.ssl.X509TrustManager delegate = platformTrustManager();
		
		private static javax.net.ssl.X509TrustManager platformTrustManager() {
			try {
				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmf.init((KeyStore) null);
				for (TrustManager tm : tmf.getTrustManagers()) {
					if (tm instanceof javax.net.ssl.X509TrustManager) {
						return (javax.net.ssl.X509TrustManager) tm;
					}
				}
			} catch (GeneralSecurityException e) {
				throw new IllegalStateException(e);
			}
			throw new IllegalStateException("No X509TrustManager available");
		}
		
    	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    		delegate.checkClientTrusted(chain, authType);
    	}
    	
    	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    		delegate.checkServerTrusted(chain, authType);
    	}

		
		/**
		 * Boolean form of checkClientTrusted. A null or empty chain is untrusted, the auth type is
		 * taken from the leaf key's algorithm (an RSA leaf is checked with "RSA"), and any
		 * CertificateException yields false.
		 */
		public boolean isClientTrusted(X509Certificate[] chain) {
			if (chain == null || chain.length == 0) return false;
			try {
				delegate.checkClientTrusted(chain, chain[0].getPublicKey().getAlgorithm());
				return true;
			} catch (CertificateException e) {
				return false;
			}
		}
		
		public boolean isServerTrusted(X509Certificate[] chain) {
			if (chain == null || chain.length == 0) return false;
			try {
				delegate.checkServerTrusted(chain, chain[0].getPublicKey().getAlgorithm());
				return true;
			} catch (CertificateException e) {
				return false;
			}
		}

		
		public X509Certificate[] getAcceptedIssuers() {
			return delegate.getAcceptedIssuers();
		}
	}

	public static void installDefaultSSL() {
	
		javax.net.ssl.SSLContext context = null;
	
		if (trustManagers == null) {
			trustManagers = new javax.net.ssl.TrustManager[] {new DefaultX509TrustManager()};
		}
	
		
		try {
			context = javax.net.ssl.SSLContext.getInstance("TLS");
			context.init(null, trustManagers, new SecureRandom());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}
		
		javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
	}
	
	/**
	 * Picks the message in three steps. With a non-empty detail, it uses the text of the first
	 * child of the detail's first element. With no faultstring, it wraps the fault itself.
	 * Otherwise it keeps the text after the first colon, so "Server:Bad login" gives "Bad login",
	 * and a string with no colon (indexOf -1, start 0) is kept whole.
	 */
	protected final EpsonException parseConfigFault(SoapFault fault) {
		
		if (fault.detail != null && fault.detail.getChildCount() != 0){
			Element errorItem = (Element)fault.detail.getChild(0);
			Element errorMsg = (Element)errorItem.getChild(0);
			return new EpsonException(errorMsg.getText(0), EpsonException.CONFIG);
		} else if (fault.faultstring == null){
			return new EpsonException(fault);
		} else {
			String msg = fault.faultstring;
			try {
				msg = msg.substring(msg.indexOf(':')+1, msg.length());
			} catch (Exception e) {}
			return new EpsonException(msg, EpsonException.CONFIG);
		}
	}
	
	protected PropertyInfo createPropertyInfo(String namespace, 
			String name, Object type, Object value) {
		PropertyInfo propInfo = createPropertyInfo(namespace, name, type);
		propInfo.setValue(value);
		return propInfo;
	}
	
	protected PropertyInfo createPropertyInfo(String namespace, 
			String name, Object type) {
		PropertyInfo propInfo = new PropertyInfo();
		propInfo.namespace = namespace;
		propInfo.name = name;
		propInfo.type = type;
		return propInfo;
	}
	
}
