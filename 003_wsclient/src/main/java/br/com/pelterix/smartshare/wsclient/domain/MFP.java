/*
 * Serializable bean naming a device by IP, serial number and host name; every field starts null
 * and nothing is validated.
 */
package br.com.pelterix.smartshare.wsclient.domain;

import java.io.Serializable;

/**
 * The device a process list was fetched for.
 */
public class MFP implements Serializable {
	private static final long serialVersionUID = 2530283472209366921L;

	private String ip;
	private String serialNumber;
	private String hostName;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * Prints all three fields, so an unset one shows as null.
	 */
	@Override
	public String toString() {
		return "MFP [ip=" + ip + ", serialNumber=" + serialNumber + ", hostName=" + hostName + "]";
	}
}
