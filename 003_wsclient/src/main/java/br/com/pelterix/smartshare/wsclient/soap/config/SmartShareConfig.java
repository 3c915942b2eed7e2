/*
 * Holds one shared set of SmartShare settings: a session token and a map of parameters keyed by
 * the string constants below. Typed getters read that map, cast each value to String, and parse it
 * into an int, boolean or double, with a default when the key is absent. The map has to be filled
 * through addParam or setParams before the getters return anything meaningful. Every caller of
 * getInstance gets the same object, so a token or parameter set in one place is visible
 * everywhere.
 */
package br.com.pelterix.smartshare.wsclient.soap.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class to organize all parameters provided by SmartShare
 *
 */
public class SmartShareConfig {

	/**
	 * The singleton instance
	 */
	private static SmartShareConfig _instance;
	
	/**
	 * Map keys read by the typed getters below; a value stored under any other key is reached only
	 * through getParam.
	 */
	public final static String LICENSED_TO = "LicensedTo";
	public final static String VALID_THRU = "ValidThru";
	public final static String HELP_MSG = "HelpMsg";
	public final static String TIMEOUT = "Timeout";
	public final static String AUTHORIZED_DEALER = "AuthorizedDealer";
	public final static String USE_ID_TAG = "UseIdTag";
	public final static String USE_PIN = "UsePin";
	public final static String QUOTA_TYPE = "QuotaType";
	/**
	 * Named values for the int that getQuotaType parses; an absent key yields 0, which equals
	 * QUOTA_TYPE_PAGE.
	 */
	public final static int QUOTA_TYPE_PAGE = 0;
	public final static int QUOTA_TYPE_CURR = 1;
	public final static String PRINT_COST_MONO_SIMPLEX = "PrintCostMonoSimplex";
	public final static String PRINT_COST_MONO_DUPLEX = "PrintCostMonoDuplex";
	public final static String PRINT_COST_COLOR_SIMPLEX = "PrintCostColorSimplex";
	public final static String PRINT_COST_COLOR_DUPLEX = "PrintCostColorDuplex";
	public final static String SCAN_COST = "ScanCost";
	public final static String STAPLE_COST = "StapleCost";
	
	/**
	 * Token for client interaction with SmartShare
	 */
	private String token = "";
	
	/**
	 * inner parameters
	 */
	private Map params = new HashMap();
	
	/**
	 * Just for singleton
	 */
	protected SmartShareConfig() {
	}
	
	/**
	 * Method to give access to the singleton
	 * @return SmartShareConfig singleton instance
	 */
	public final static SmartShareConfig getInstance() {
		// The instance is created on the first call, and every later call returns that same object
		// with its token and map.
		if (_instance == null) _instance = new SmartShareConfig();
		return _instance;
	}
	
	/**
	 * Token for client interaction with SmartShare
	 * @return token
	 */
	public final String getToken() {
		return this.token;
	}

	/**
	 * Token for client interaction with SmartShare
	 * @param token token
	 */
	public final void setToken(String token) {
		this.token = token;
	}
	
	/**
	 * All parameters map
	 * @return params
	 */
	public final Map getParams() {
		// Returns the stored map itself, not a copy, so puts made through it are seen by getParam
		// and by the typed getters.
		return this.params;
	}
	
	/**
	 * All parameters map
	 * @param params parameters
	 */
	public final void setParams(Map params) {
		// Replaces the whole map and drops entries added earlier; the typed getters cast to
		// String, so values under the key constants must be strings.
		this.params = params;
	}
	
	/**
	 * To add a parameter
	 * @param key
	 * @param value
	 */
	public final void addParam(Object key, Object value) {
		this.params.put(key, value);
	}
	
	/**
	 * To get a parameter
	 * @param key
	 * @return parameter value
	 */
	public final Object getParam(Object key) {
		return this.params.get(key);
	}
	
	/**
	 * Returns null when the key is absent; a non-String value under the key throws
	 * ClassCastException.
	 */
	public final String getLicensedTo() {
		return (String) this.params.get(LICENSED_TO);
	}
	
	public final String getValidThru() {
		return (String) this.params.get(VALID_THRU);
	}
	
	public final String getHelpMsg() {
		return (String) this.params.get(HELP_MSG);
	}
	
	public final int getTimeout() {
		String temp = (String) this.params.get(TIMEOUT);
		// A missing Timeout defaults to 60; "30" gives 30, and text that is not an integer, such
		// as "abc", throws NumberFormatException.
		if (temp == null) temp = "60";
		return new Integer(temp).intValue();
	}
	
	public final String getAuthorizedDealer() {
		return (String) this.params.get(AUTHORIZED_DEALER);
	}
	
	public final boolean isUseIdTag() {
		String temp = (String) this.params.get(USE_ID_TAG);
		// Only the exact string "1" counts as enabled; "true", "0" or an absent key all give
		// false.
		return ("1".equals(temp));
	}
	
	public final boolean isUsePin() {
		String temp = (String) this.params.get(USE_PIN);
		return ("1".equals(temp));
	}
	
	public final int getQuotaType() {
		String temp = (String) this.params.get(QUOTA_TYPE);
		if (temp == null) temp = "0";
		return new Integer(temp).intValue();
	}
	
	public final double getScanCost() {
		String temp = (String) this.params.get(SCAN_COST);
		// The cost getters share one rule: an absent key gives 0.0, "0.15" gives 0.15, and a comma
		// decimal such as "0,15" throws NumberFormatException.
		if (temp == null) temp = "0";
		return new Double(temp).doubleValue();
	}
	
	public final double getPrintCostMonoSimplex() {
		String temp = (String) this.params.get(PRINT_COST_MONO_SIMPLEX);
		if (temp == null) temp = "0";
		return new Double(temp).doubleValue();
	}
	
	public final double getPrintCostMonoDuplex() {
		String temp = (String) this.params.get(PRINT_COST_MONO_DUPLEX);
		if (temp == null) temp = "0";
		return new Double(temp).doubleValue();
	}
	
	public final double getPrintCostColorSimplex() {
		String temp = (String) this.params.get(PRINT_COST_COLOR_SIMPLEX);
		if (temp == null) temp = "0";
		return new Double(temp).doubleValue();
	}
	
	public final double getPrintCostColorDuplex() {
		String temp = (String) this.params.get(PRINT_COST_COLOR_DUPLEX);
		if (temp == null) temp = "0";
		return new Double(temp).doubleValue();
	}
	
	public final double getStapleCost() {
		String temp = (String) this.params.get(STAPLE_COST);
		if (temp == null) temp = "0";
		return new Double(temp).doubleValue();
	}
	
}
