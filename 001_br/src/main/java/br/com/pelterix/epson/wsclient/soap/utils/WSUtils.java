package br.com.pelterix.epson.wsclient.soap.utils;

import br.com.pelterix.epson.wsclient.soap.exception.EpsonException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.HttpsTransportSE;

public class WSUtils {

	/**
     * Cria um PropertyInfo configurado e com seu valor definido.
     * 
     * @param namespace
     * @param name
     * @param type
     * @param value
     * @return PropertyInfo
     */
    public static PropertyInfo createPropertyInfo(String namespace, String name, Object type, Object value) {
    	PropertyInfo propInfo = createPropertyInfo(namespace, name, type);
    	propInfo.setValue(value);
    	return propInfo;
    }
    
    /**
     * Cria um PropertyInfo configurado.
     * 
     * @param namespace
     * @param name
     * @param type
     * @return PropertyInfo
     */
    public static PropertyInfo createPropertyInfo(String namespace, String name, Object type) {
    	PropertyInfo propInfo = new PropertyInfo();
    	propInfo.namespace = namespace;
    	propInfo.name = name;
    	propInfo.type = type;
    	return propInfo;
    }
    
    /**
     * Invoca o WS definido no envelope e sua url.
     * 
     * @param wsUrl
     * @param method
     * @param envelope
     * @return Object
     */
    public static Object call(String wsUrl, String method, SoapSerializationEnvelope envelope) 
    		throws EpsonException {
        try {
            HttpTransportSE ht = getHttpTransportSE(wsUrl);
            // The SOAPAction is sent empty and the endpoint comes from wsUrl. Every call sends an
            // Accept-Language header.
            ht.call("", envelope, createI18nHeader());
            return envelope.getResponse();
        } catch (Exception e) {
            e.printStackTrace();
            throw new EpsonException(e);
        }
    }
    
    /**
     * Cria os headers para as chamadas.
     * 
     * @return List
     */
    public static final List createI18nHeader() {
		List header = new ArrayList();
		// Example: locale pt_BR becomes "pt-BR" and en_US becomes "en-US".
		String locale = Locale.getDefault().toString().replace('_', '-');
		HeaderProperty prop = new HeaderProperty("Accept-Language", locale);
		header.add(prop);
		return header;
	}
    
    /**
     * Pega o transportador adequado dependendo se a URL é HTTP ou HTTPS.
     * 
     * @param wsUrl
     * @return HttpTransportSE
     */
    private static final HttpTransportSE getHttpTransportSE(String wsUrl) {
    	HttpTransportSE ht = null;
    	if (wsUrl != null && wsUrl.startsWith("https")) {
    		String url = wsUrl.substring(8);
    		// Sem caminho depois do host, o caminho é "/".
    		if (url.indexOf("/") < 0) url += "/";
    		String host = url.substring(0, url.indexOf("/"));
    		String port = "443";
    		
    		if (host.indexOf(":") > -1) {
    			port = host.substring(host.indexOf(":") + 1);
    			host = host.substring(0, host.indexOf(":"));
    		}
    		
    		String file = url.substring(url.indexOf("/"));
			// Both transports use a 30000 ms timeout.
			ht = new HttpsTransportSE(host, Integer.valueOf(port).intValue(), file, 30000);
    	} else {
    		// A null URL, or one not starting with "https", goes through plain HTTP.
    		ht = new HttpTransportSE(wsUrl, 30000);
    	}
    	return ht;
    }

	public static int getAsInt(SoapObject wsResult, String key) {
		Integer intObj = getAsIntObject(wsResult, key);
		// The delegate returns a primitive, so this never yields 0 for a missing key. It yields
		// -1.
		return intObj == null ? 0 : intObj.intValue();
	}
	
	/**
	 * A missing key, or "anyType{}" which getAsString returns as "", gives -1.
	 */
	public static int getAsIntObject(SoapObject wsResult, String key) {
		String propertyValue = getAsString(wsResult, key);
		int result = -1;
		if (propertyValue != null && !propertyValue.isEmpty()) {
			result = Integer.parseInt(propertyValue);
		}
		return result;
	}
	
	public static long getAsLong(SoapObject wsResult, String key) {
		Long longObj = getAsLongObject(wsResult, key);
		return longObj == null ? 0 : longObj.longValue();
	}
	
	/**
	 * A missing key unboxes a null Long, and "" fails parseLong. Both are caught and return -1.
	 */
	public static long getAsLongObject(SoapObject wsResult, String key) {
		try {
			String propertyValue = getAsString(wsResult, key);
			Long result = null;
			if (propertyValue != null) {
				result = Long.parseLong(propertyValue);
			}
			return result;
		} catch (Exception e) {
			System.out.println(" #### >>>> Property " + key + " not found in " + wsResult.toString() );
		}
		return -1;
	}
	
	public static String getAsString(SoapObject wsResult, String key) {
		try {
			String result = wsResult.getPropertyAsString(key);
			// Here "anyType{}" becomes "", not null. Null means the lookup threw.
			if ("anyType{}".equals(result))
				result = "";
			return result;
		} catch (Exception e) {
			System.out.println(" #### >>>> Property " + key + " not found in " + wsResult.toString()  );
		}
		return null;
	}
	
	public static boolean getAsBoolean(SoapObject wsResult, String key) {
		Boolean boolObj = getAsBooleanObject(wsResult, key);
		return (boolObj == null ? false : boolObj.booleanValue());
	}
	
	/**
	 * Only "true" in any case parses as true. A missing key gives null.
	 */
	public static Boolean getAsBooleanObject(SoapObject wsResult, String key) {
		String propertyValue = getAsString(wsResult, key);
		Boolean result = null;
		if (propertyValue != null) {
			result = Boolean.parseBoolean(propertyValue);
		}
		return result;
	}
}
