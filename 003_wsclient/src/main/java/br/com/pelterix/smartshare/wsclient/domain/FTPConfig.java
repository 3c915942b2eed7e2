/*
 * Serializable FTP settings that pass all six connection values to BaseFTPConfig and add a
 * separate ftppAth string, which the constructor leaves null until setFtppAth is called.
 */
package br.com.pelterix.smartshare.wsclient.domain;

import br.com.pelterix.smartshare.wsclient.base.BaseFTPConfig;

import java.io.Serializable;

public class FTPConfig extends BaseFTPConfig implements Serializable {

	private static final long serialVersionUID = 7604066388672980788L;

	private String ftppAth;

	public FTPConfig(String server, String username, String password, Integer port, Double connectionType, String path) {
		super(server, username, password, port, connectionType, path);
	}

	public String getFtppAth() {
		return ftppAth;
	}

	public void setFtppAth(String ftppAth) {
		this.ftppAth = ftppAth;
	}
}
