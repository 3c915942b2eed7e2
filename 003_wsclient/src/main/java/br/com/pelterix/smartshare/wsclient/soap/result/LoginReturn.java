package br.com.pelterix.smartshare.wsclient.soap.result;

/**
 * Result of the SOAP login: whether the user was accepted.
 */
public class LoginReturn {

	private boolean success;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

}
