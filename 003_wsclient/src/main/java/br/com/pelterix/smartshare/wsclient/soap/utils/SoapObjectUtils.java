/*
 * Static readers for named properties of a ksoap2 SoapObject. The text ANY_TYPE counts as no
 * value. Any exception is printed and turned into a fallback: null, false or -1.
 */
package br.com.pelterix.smartshare.wsclient.soap.utils;

import org.ksoap2.serialization.SoapObject;

public class SoapObjectUtils {

	public static final String ANY_TYPE = "anyType{}";
	
	/**
	 * Returns null both for the ANY_TYPE text and when the lookup throws.
	 */
	public static String getPropertyAsString(SoapObject obj, String key) {
		try {
			String result = obj.getPropertyAsString(key);

			if (ANY_TYPE.equals(result)) {
				result = null;
			}

			return result;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * An absent value yields false through Boolean.valueOf(null), and so does a failed lookup.
	 * Only "true" in any letter case gives true.
	 */
	public static boolean getPropertyAsBoolean(SoapObject obj, String key) {
		try {

			String result = obj.getPropertyAsString(key);

			if (ANY_TYPE.equals(result)) {
				result = null;
			}

			return Boolean.valueOf(result);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Example: "42" gives 42, while "abc", ANY_TYPE or a missing key give -1 because
	 * Integer.valueOf throws. A real -1 value therefore looks the same as a failure.
	 */
	public static int getPropertyAsInteger(SoapObject obj, String key) {
		try {
			String result = obj.getPropertyAsString(key);
			
			if (ANY_TYPE.equals(result)) {
				result = null;
			}
			
			return Integer.valueOf(result);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return -1;
	}

}
