package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the EndTransfer call, handed on as it is to the device.
 */
public class EndTransferDTO implements Serializable {

	private static final long serialVersionUID = 8718403539164094316L;

	@SerializedName("message")
	@Expose
	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "EndTransferDTO{message='" + message + "'}";
	}
}
