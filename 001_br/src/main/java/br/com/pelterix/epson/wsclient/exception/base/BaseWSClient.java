package br.com.pelterix.epson.wsclient.exception.base;

import br.com.pelterix.epson.wsclient.specification.IEpsonWSClient;

/**
 * Holds the endpoint URL shared by the SOAP and REST clients.
 */
public abstract class BaseWSClient implements IEpsonWSClient {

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
