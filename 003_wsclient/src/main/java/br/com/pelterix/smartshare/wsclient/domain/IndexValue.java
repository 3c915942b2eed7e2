/*
 * A serializable bean for one selectable index option, with an empty constructor and a full one;
 * when built empty, the code is 0 and the selection flag is false.
 */
package br.com.pelterix.smartshare.wsclient.domain;

import java.io.Serializable;

/**
 * One option of an index: its code, its text and whether the user selected it.
 */
public class IndexValue implements Serializable {
	private static final long serialVersionUID = -872943390349969229L;

	private int cdIndexValue;
	private String value;
	private boolean isSelected;

	public IndexValue() {
	}

	public IndexValue(int cdIndexValue, String value, boolean isSelected) {
		this.cdIndexValue = cdIndexValue;
		this.value = value;
		this.isSelected = isSelected;
	}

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

	/**
	 * The field isSelected is exposed as the bean property selected, through isSelected and
	 * setSelected.
	 */
	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	@Override
	public String toString() {
		return "IndexValue{cdIndexValue=" + cdIndexValue + ", value='" + value + "', isSelected=" + isSelected + '}';
	}
}
