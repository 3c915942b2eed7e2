/*
 * Holds FTP settings as a serializable bean, filled through one six-argument constructor and
 * changed through setters; toString lists every field except the password.
 */
package br.com.pelterix.smartshare.wsclient.base;

import java.io.Serializable;

/**
 * FTP server settings: the address, the credentials, the port, the connection type and the folder
 * the files go to.
 */
public class BaseFTPConfig implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after the class changes, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -1163468339232442517L;

	private String server;
	private String username;
	private String password;
	private Integer port;
	private Double connectionType;
	private String path;

	/**
	 * There is no no-argument constructor, so every field is given at creation; the constructor
	 * checks none of them, so null passes through.
	 */
	public BaseFTPConfig(String server, String username, String password, Integer port, Double connectionType, String path) {
		this.server = server;
		this.username = username;
		this.password = password;
		this.port = port;
		this.connectionType = connectionType;
		this.path = path;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public Double getConnectionType() {
		return connectionType;
	}

	public void setConnectionType(Double connectionType) {
		this.connectionType = connectionType;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Labels itself FTPConfig and leaves the password out, so printing the object does not show
	 * it.
	 */
	@Override
	public String toString() {
		return "FTPConfig [server=" + server + ", username=" + username + ", port=" + port + ", connectionType="
				+ connectionType + ", path=" + path + "]";
	}
}
