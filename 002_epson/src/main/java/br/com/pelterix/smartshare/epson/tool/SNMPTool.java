/*
 * Builds a v2c target, sends one GET with two bindings and stores both answers as strings. The
 * getters return null until start() succeeds, and a failed start() leaves them as they were.
 */
package br.com.pelterix.smartshare.epson.tool;

import java.io.IOException;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Reads the device's identity over SNMP v2c (community "public") at an address such as
 * "udp:192.0.2.1/161": the Printer-MIB serial number (prtGeneralSerialNumber) and the MIB-II
 * sysName, both in one GET sent by start().
 */
public class SNMPTool {

	static final String OID_SERIAL_NUMBER = "1.3.6.1.2.1.43.5.1.1.17.1";
	static final String OID_HOST_NAME = "1.3.6.1.2.1.1.5.0";

	private final String address;
	private String serialNumber;
	private String hostName;

	public SNMPTool(String address) {
		this.address = address;
	}

	public void start() throws IOException {
		CommunityTarget<?> target = new CommunityTarget<>(GenericAddress.parse(address), new OctetString("public"));
		target.setVersion(SnmpConstants.version2c);
		// With one retry and a 1500 ms timeout, a device that does not answer makes start() wait
		// about 3 seconds before it throws.
		target.setRetries(1);
		target.setTimeout(1500);
		PDU pdu = new PDU();
		pdu.setType(PDU.GET);
		pdu.add(new VariableBinding(new OID(OID_SERIAL_NUMBER)));
		pdu.add(new VariableBinding(new OID(OID_HOST_NAME)));
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			// listen() opens the UDP transport so the answer can be received. close() in finally
			// releases the socket even when the send fails.
			snmp.listen();
			ResponseEvent<?> event = snmp.send(pdu, target);
			if (event == null || event.getResponse() == null || event.getResponse().getErrorStatus() != PDU.noError) {
				throw new IOException("Sem resposta SNMP de " + address);
			}
			// The answer keeps the order of the bindings, so index 0 holds the serial number and
			// index 1 the host name.
			serialNumber = event.getResponse().get(0).getVariable().toString();
			hostName = event.getResponse().get(1).getVariable().toString();
		} finally {
			snmp.close();
		}
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getHostName() {
		return hostName;
	}
}
