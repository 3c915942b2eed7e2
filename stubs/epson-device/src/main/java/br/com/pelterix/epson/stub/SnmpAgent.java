// Epson device stand-in: SNMP v2c agent answering GET for the serial number and the host name.
package br.com.pelterix.epson.stub;

import java.io.IOException;
import java.util.Map;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Printer-MIB prtGeneralSerialNumber.1 and MIB-II sysName.0; any other OID is noSuchObject.
 * Requests with another community are dropped.
 */
class SnmpAgent implements CommandResponder {

	private final Map<OID, OctetString> values;
	private final OctetString community;

	SnmpAgent(String serialNumber, String hostName, String community) {
		this.values = Map.of(new OID("1.3.6.1.2.1.43.5.1.1.17.1"), new OctetString(serialNumber),
				new OID("1.3.6.1.2.1.1.5.0"), new OctetString(hostName));
		this.community = new OctetString(community);
	}

	void start(String address) throws IOException {
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping((UdpAddress) new UdpAddress(address.replaceFirst("^udp:", ""))));
		snmp.addCommandResponder(this);
		snmp.listen();
	}

	@Override
	public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
		PDU request = event.getPDU();
		// GETNEXT and GETBULK requests get no reply here, though SNMP agents are expected to
		// answer them, so a walk of the tree times out instead of listing these two values.
		if (request == null || request.getType() != PDU.GET || event.getMessageProcessingModel() != MessageProcessingModel.MPv2c
				|| !community.equals(new OctetString(event.getSecurityName()))) {
			return;
		}
		PDU response = (PDU) request.clone();
		response.setType(PDU.RESPONSE);
		response.setErrorStatus(PDU.noError);
		response.setErrorIndex(0);
		for (VariableBinding binding : response.getVariableBindings()) {
			OctetString value = values.get(binding.getOid());
			binding.setVariable(value != null ? value : Null.noSuchObject);
		}
		try {
			event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
					event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
					event.getStateReference(), new StatusInformation());
			event.setProcessed(true);
		} catch (MessageException e) {
			EpsonDeviceStub.log("Falha ao responder SNMP: " + e.getMessage());
		}
	}
}
