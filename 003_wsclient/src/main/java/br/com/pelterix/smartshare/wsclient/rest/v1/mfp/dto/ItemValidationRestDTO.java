/*
 * Gson-mapped id-and-text entry of the itemValidationList in an index result; a key missing from
 * the JSON leaves its field null.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the index result's itemValidationList: an id and its text.
 */
public class ItemValidationRestDTO implements Serializable {

	private static final long serialVersionUID = 3356012894571021716L;

	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("text")
	@Expose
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

	/**
	 * Quotes both values, so an empty text shows as text='' and a missing one as text='null'.
	 */
	@Override
	public String toString() {
		return "ItemValidationRestDTO{id='" + id + "', text='" + text + "'}";
	}
}
