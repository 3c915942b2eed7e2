package br.com.pelterix.smartshare.wsclient.soap.result;

/**
 * One entry of the user data's ItemValidationList: an id and its text.
 */
public class ItemValidation {

	private String id;

	private String text;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}
