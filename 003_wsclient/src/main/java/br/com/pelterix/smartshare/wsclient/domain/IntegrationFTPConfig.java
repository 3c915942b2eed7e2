/*
 * FTPConfig with one more field, configFolder, which the constructor sets along with the six
 * inherited connection values; toString nests the parent's text, and ftppAth stays null until its
 * setter is called.
 */
package br.com.pelterix.smartshare.wsclient.domain;

public class IntegrationFTPConfig extends FTPConfig {

	private static final long serialVersionUID = -5749454595171014591L;
	private String configFolder;

	public String getConfigFolder() {
		return configFolder;
	}

	public void setConfigFolder(String configFolder) {
		this.configFolder = configFolder;
	}

	public IntegrationFTPConfig(String server, String username, String password, Integer port, Double connectionType, String path, String configFolder) {
		super(server, username, password, port, connectionType, path);
		this.configFolder = configFolder;
	}

	@Override
	public String toString() {
		return "IntegrationFTPConfig [configFolder=" + configFolder + ", toString()=" + super.toString() + "]";
	}
}
