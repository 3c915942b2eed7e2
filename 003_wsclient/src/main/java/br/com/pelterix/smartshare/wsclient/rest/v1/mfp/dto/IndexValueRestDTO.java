/*
 * Gson-mapped option of an index, read from REST replies and written into requests under the keys
 * named in each SerializedName.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One option of an index: its code, its text and whether it is selected.
 */
public class IndexValueRestDTO implements Serializable {

	private static final long serialVersionUID = -6520713365270470371L;

	/**
	 * A primitive, so an option whose JSON has no cdIndexValue reads as 0 rather than null.
	 */
	@SerializedName("cdIndexValue")
	@Expose
	private int cdIndexValue;

	@SerializedName("value")
	@Expose
	private String value;

	/**
	 * Gson binds to the field, not to the isSelected/setSelected accessors, so the JSON key is the
	 * one annotated here, and a missing key gives false.
	 */
	@SerializedName("isSelected")
	@Expose
	private boolean isSelected;

	public int getCdIndexValue() {
		return cdIndexValue;
	}

	public void setCdIndexValue(int cdIndexValue) {
		this.cdIndexValue = cdIndexValue;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	@Override
	public String toString() {
		return "IndexValueRestDTO{cdIndexValue=" + cdIndexValue + ", value='" + value + "', isSelected=" + isSelected + '}';
	}
}
