/*
 * Holds, as a serializable bean, the integration settings a process list carries: endpoint URL,
 * token, publisher credentials and a nested FTP configuration. Fields start null and change only
 * through the setters; nothing is checked or derived.
 */
package br.com.pelterix.smartshare.wsclient.domain;

import java.io.Serializable;

/**
 * The integration settings of a process list: its URL and token, the publisher's credentials and
 * the integration's own FTP.
 */
public class IntegrationConfigMFP implements Serializable {
	/**
	 * Fixed so that serialized copies stay readable after the class changes, as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -3870186339622380473L;

	private String url;
	private String token;
	private String publisherUser;
	private String publisherPassword;
	private IntegrationFTPConfig ftpConfig;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getPublisherUser() {
		return publisherUser;
	}

	public void setPublisherUser(String publisherUser) {
		this.publisherUser = publisherUser;
	}

	public String getPublisherPassword() {
		return publisherPassword;
	}

	public void setPublisherPassword(String publisherPassword) {
		this.publisherPassword = publisherPassword;
	}

	public IntegrationFTPConfig getFtpConfig() {
		return ftpConfig;
	}

	public void setFtpConfig(IntegrationFTPConfig ftpConfig) {
		this.ftpConfig = ftpConfig;
	}

	/**
	 * Leaves token and publisherPassword out, so printing or logging the object does not show
	 * them; the FTP part prints through its own toString.
	 */
	@Override
	public String toString() {
		return "IntegrationConfigMFP [url=" + url + ", publisherUser=" + publisherUser + ", ftpConfig=" + ftpConfig + "]";
	}
}
