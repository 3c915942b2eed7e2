/*
 * Holds a code and a value, both strings, with plain accessors and no checks; each field is null
 * until set.
 */
package br.com.pelterix.smartshare.wsclient.soap.param;

public class IndexValueParam {
	
	private String cdIndexValue;

	private String value;

	public String getCdIndexValue() {
		return cdIndexValue;
	}

	public void setCdIndexValue(String cdIndexValue) {
		this.cdIndexValue = cdIndexValue;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
