package br.com.pelterix.smartshare.wsclient.base;

import br.com.pelterix.smartshare.wsclient.specification.ISmartShareWSClient;

/**
 * Holds the endpoint URL shared by the SOAP and REST clients.
 */
public abstract class BaseWSClient implements ISmartShareWSClient {

	private String url;

	@Override
	public void setURL(String url) {
		this.url = url;
	}

	@Override
	public String getURL() {
		return url;
	}
}
