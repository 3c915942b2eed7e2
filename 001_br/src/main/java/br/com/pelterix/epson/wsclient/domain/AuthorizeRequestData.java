/*
 * Plain request object for an authorize call, holding the action, user credentials, allowed
 * functions, single-sign-on fields and a sender e-mail address. equals and hashCode cover all nine
 * fields, and toString hides both passwords.
 */
package br.com.pelterix.epson.wsclient.domain;

import java.util.List;
import java.util.Objects;

public class AuthorizeRequestData {

	private String action;

	private String user_id;

	private String password;

	/**
	 * Holds Integer entries. The constructor and setter store the caller's list as given.
	 */
	private List<Integer> available_functions_list;

	private String sso_user_id;

	private String sso_domain;

	private String sso_password;

	private String sso_user_name;

	private String sender_email_address;

	/**
	 * Sets only the action; every other field stays null until a setter is called.
	 */
	public AuthorizeRequestData(String action) {
		this.action = action;
	}

	public AuthorizeRequestData(String action, String user_id, String password, List<Integer> available_functions_list, String sso_user_id, String sso_domain, String sso_password, String sso_user_name, String sender_email_address) {
		this.action = action;
		this.user_id = user_id;
		this.password = password;
		this.available_functions_list = available_functions_list;
		this.sso_user_id = sso_user_id;
		this.sso_domain = sso_domain;
		this.sso_password = sso_password;
		this.sso_user_name = sso_user_name;
		this.sender_email_address = sender_email_address;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public List<Integer> getAvailable_functions_list() {
		return available_functions_list;
	}

	public void setAvailable_functions_list(List<Integer> available_functions_list) {
		this.available_functions_list = available_functions_list;
	}

	public String getSso_user_id() {
		return sso_user_id;
	}

	public void setSso_user_id(String sso_user_id) {
		this.sso_user_id = sso_user_id;
	}

	public String getSso_domain() {
		return sso_domain;
	}

	public void setSso_domain(String sso_domain) {
		this.sso_domain = sso_domain;
	}

	public String getSso_password() {
		return sso_password;
	}

	public void setSso_password(String sso_password) {
		this.sso_password = sso_password;
	}

	public String getSso_user_name() {
		return sso_user_name;
	}

	public void setSso_user_name(String sso_user_name) {
		this.sso_user_name = sso_user_name;
	}

	public String getSender_email_address() {
		return sender_email_address;
	}

	public void setSender_email_address(String sender_email_address) {
		this.sender_email_address = sender_email_address;
	}

	/**
	 * Compares all nine fields, passwords included, so two requests that differ only in password
	 * are not equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		AuthorizeRequestData that = (AuthorizeRequestData) o;
		return Objects.equals(action, that.action) &&
			Objects.equals(user_id, that.user_id) &&
			Objects.equals(password, that.password) &&
			Objects.equals(available_functions_list, that.available_functions_list) &&
			Objects.equals(sso_user_id, that.sso_user_id) &&
			Objects.equals(sso_domain, that.sso_domain) &&
			Objects.equals(sso_password, that.sso_password) &&
			Objects.equals(sso_user_name, that.sso_user_name) &&
			Objects.equals(sender_email_address, that.sender_email_address);
	}

	@Override
	public int hashCode() {
		return Objects.hash(action, user_id, password, available_functions_list, sso_user_id, sso_domain, sso_password, sso_user_name, sender_email_address);
	}

	@Override
	public String toString() {
		// Both password fields print as a fixed ****, whatever their value, including null, so
		// passwords never reach logs through this method.
		return "AuthorizeRequestData{" +
			"action='" + action + '\'' +
			", user_id='" + user_id + '\'' +
			", password='****'" +
			", available_functions_list=" + available_functions_list +
			", sso_user_id='" + sso_user_id + '\'' +
			", sso_domain='" + sso_domain + '\'' +
			", sso_password='****'" +
			", sso_user_name='" + sso_user_name + '\'' +
			", sender_email_address='" + sender_email_address + '\'' +
			'}';
	}
}
