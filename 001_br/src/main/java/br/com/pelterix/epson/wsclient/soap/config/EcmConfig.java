/*
 * Holds a single process-wide session token and a map of named settings, reached through
 * getInstance, which creates the instance on the first call. Values are written raw with addParam
 * or setParams under the key constants. Typed getters cast each value to String and parse it,
 * falling back to a default when the key is absent. A non-String value under one of those keys
 * fails the cast, and text that does not parse throws NumberFormatException.
 */
package br.com.pelterix.epson.wsclient.soap.config;

import java.util.HashMap;
import java.util.Map;

public class EcmConfig  {

	private static EcmConfig _instance;
	
	
	public static final String LICENSED_TO = "LicensedTo";
	public static final String VALID_THRU = "ValidThru";
	public static final String HELP_MSG = "HelpMsg";
	public static final String TIMEOUT = "Timeout";
	public static final String AUTHORIZED_DEALER = "AuthorizedDealer";
	
	public static final String USE_ID_TAG = "UseIdTag";
	public static final String USE_PIN = "UsePin";
	public static final String QUOTA_TYPE = "QuotaType";
	
	public static final int QUOTA_TYPE_PAGE = 0;
	public static final int QUOTA_TYPE_CURR = 1;
	
	
	public static final String PRINT_COST_MONO_SIMPLEX = "PrintCostMonoSimplex";
	public static final String PRINT_COST_MONO_DUPLEX = "PrintCostMonoDuplex";
	public static final String PRINT_COST_COLOR_SIMPLEX = "PrintCostColorSimplex";
	public static final String PRINT_COST_COLOR_DUPLEX = "PrintCostColorDuplex";
	public static final String SCAN_COST = "ScanCost";
	public static final String STAPLE_COST = "StapleCost";
	
	
	/**
	 * Starts as an empty string, not null, until setToken is called.
	 */
	private String token = "";
	private Map  params = new HashMap();
	
	protected EcmConfig(){};
	
	public static final EcmConfig getInstance(){
		if (_instance == null) _instance = new EcmConfig();
		return _instance;
	}
	
	public final String getToken() {
		return token;
	}
	public final void setToken(String token) {
		this.token = token;
	}
	
	/**
	 * Returns the live map, not a copy, so changes made through it show up in every getter.
	 */
	public final Map getParams() {
		return params;
	}

	/**
	 * Replaces the map reference itself, so the caller's map becomes the live store and later
	 * addParam calls write into it.
	 */
	public final void setParams(Map params) {
		this.params = params;
	}
	
	public final void addParam(Object key, Object value) {
		params.put(key, value);
	}
	
	public final Object getParam(Object key) {
		return params.get(key);
	}
	
	public final String getLicensedTo() {
		return (String) params.get(LICENSED_TO);
	}
	
	public final String getValidThru() {
		return (String) params.get(VALID_THRU);
	}
	
	public final String getHelpMsg() {
		return (String) params.get(HELP_MSG);
	}
	
	public final int getTimeout() {
		String timeout =  (String) params.get(TIMEOUT);
		// An absent timeout reads as "60", so the result is 60; a stored "30" returns 30.
		if (timeout == null) timeout = "60";
		return Integer.valueOf(timeout);
	}
	
	public final String getAuthorizedDealer() {
		return (String) params.get(AUTHORIZED_DEALER);
	}
	
	public final boolean isUseIdTag() {
		String useIdTag =  (String) params.get(USE_ID_TAG);
		// Only the exact string "1" counts as true; "true", "0" or an absent key all give false.
		return "1".equals(useIdTag);
	}
	
	public final boolean isUsePin() {
		String usePin =  (String) params.get(USE_PIN);
		return "1".equals(usePin);
	}
	
	public final int getQuotaType() {
		String quotaType =  (String) params.get(QUOTA_TYPE);
		// An absent value means 0, which equals QUOTA_TYPE_PAGE, and 1 is QUOTA_TYPE_CURR; any
		// other number is returned unchanged.
		if (quotaType == null) quotaType = "0";
		return Integer.valueOf(quotaType);
	}
	
	public final double getScanCost() {
		String scanCost =  (String) params.get(SCAN_COST);
		// Each cost getter treats an absent value as 0.0 and parses stored text as a double, so
		// "0.15" gives 0.15.
		if (scanCost == null) scanCost = "0";
		return Double.valueOf(scanCost);
	}
	
	public final double getPrintCostMonoSimplex() {
		String printCost =  (String) params.get(PRINT_COST_MONO_SIMPLEX);
		if (printCost == null) printCost = "0";
		return Double.valueOf(printCost);
	}
	
	public final double getPrintCostMonoDuplex() {
		String printCost =  (String) params.get(PRINT_COST_MONO_DUPLEX);
		if (printCost == null) printCost = "0";
		return Double.valueOf(printCost);
	}
	
	public final double getPrintCostColorSimplex() {
		String printCost =  (String) params.get(PRINT_COST_COLOR_SIMPLEX);
		if (printCost == null) printCost = "0";
		return Double.valueOf(printCost);
	}
	
	public final double getPrintCostColorDuplex() {
		String printCost =  (String) params.get(PRINT_COST_COLOR_DUPLEX);
		if (printCost == null) printCost = "0";
		return Double.valueOf(printCost);
	}
	
	public final double getStapleCost() {
		String stapleCost =  (String) params.get(STAPLE_COST);
		if (stapleCost == null) stapleCost = "0";
		return Double.valueOf(stapleCost);
	}
	
}
