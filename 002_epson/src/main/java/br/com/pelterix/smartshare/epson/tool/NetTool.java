/*
 * Small static network helpers: the server's own address and the choice of device IP.
 */
package br.com.pelterix.smartshare.epson.tool;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Optional;

public class NetTool {

	/** 
	 * Obtem IP do servidor
	 * @return
	 * @throws UnknownHostException
	 */
	public static String getIpHost() throws UnknownHostException {
    	InetAddress ip = InetAddress.getLocalHost();
	    ip.getHostAddress();
	    return ip.getHostAddress();
	}

	public static String getDeviceIP(Optional<String> customDeviceIP, String remoteAddressIP, boolean isDev) {
        return isDev
            ? (customDeviceIP != null && !customDeviceIP.isEmpty() ? customDeviceIP.get() : remoteAddressIP)
            : remoteAddressIP;
    }
}
