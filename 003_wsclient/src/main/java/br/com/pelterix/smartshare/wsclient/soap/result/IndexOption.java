package br.com.pelterix.smartshare.wsclient.soap.result;

/**
 * One option of a selection index: its code, its text and whether it is selected.
 */
public class IndexOption implements Cloneable {

	private int cdIndexValue;

	private String value;

	private boolean selected;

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
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
