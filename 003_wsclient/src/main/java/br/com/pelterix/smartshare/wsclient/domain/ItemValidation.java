/*
 * Serializable id-and-text pair for one validation list entry; both values come in through the
 * constructor, as there is no no-arg constructor.
 */
package br.com.pelterix.smartshare.wsclient.domain;

import java.io.Serializable;

/**
 * One entry of an index result's validation list: an id and its text.
 */
public class ItemValidation implements Serializable {
	private static final long serialVersionUID = -2849689833420923092L;

	private String id;
	private String text;

	/**
	 * Stores the values as given; null or empty values are not checked.
	 */
	public ItemValidation(String id, String text) {
		this.id = id;
		this.text = text;
	}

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

	@Override
	public String toString() {
		return "ItemValidation{id='" + id + "', text='" + text + "'}";
	}
}
