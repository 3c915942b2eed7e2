/*
 * Spring service that keeps per-device session state in repositories, keyed by the device's IPv4
 * address. getSession looks the device up by IP. On first contact it reads the serial number and
 * host name over SNMP, saves the new device, then finds or creates its DeviceSession. Session
 * attributes are stored per session under module, resource and key. addAttribute updates an
 * existing key or inserts a new one, and both it and the resource-level clearAttributes reload the
 * attribute list into the attributeList field afterwards. Because the service is a singleton, that
 * field is shared by all callers.
 */
package br.com.pelterix.smartshare.epson.service.impl;

import br.com.pelterix.smartshare.epson.data.repository.DeviceRepository;
import br.com.pelterix.smartshare.epson.data.repository.DeviceSessionRepository;
import br.com.pelterix.smartshare.epson.data.repository.SessionAttributeRepository;
import br.com.pelterix.smartshare.epson.domain.Device;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.SessionAttribute;
import br.com.pelterix.smartshare.epson.service.SessionService;
import br.com.pelterix.smartshare.epson.tool.SNMPTool;

import io.swagger.v3.core.util.Json;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SessionServiceImpl implements SessionService {

	private static final Logger LOG = LoggerFactory.getLogger(SessionServiceImpl.class);
	
	@Autowired 
	private DeviceRepository deviceRepository;
	
	@Autowired
	private DeviceSessionRepository deviceSessionRepository;
	
	@Autowired
	private SessionAttributeRepository attributeRepository;
	
	@Autowired
	private DeviceSession deviceSession;
	
	/**
	 * Holds the result of the most recent findSessionAttributes call from any caller; each call
	 * overwrites it.
	 */
	@Autowired
	private List<SessionAttribute> attributeList;
	
	/**
	 * Verifica se existe uma sessão para o dispositivo informado, 
	 * se não houver essa sessão será criada.
	 * @return
	 */
	@Transactional
	private DeviceSession createSessionIfNotExists(String ipv4) throws IOException{
		LOG.info("[SMARTSHARE][EPSON] - createSessionIfNotExists start.");

		Device device = null;
		// Local, not the deviceSession field: this singleton serves every device at once.
		DeviceSession deviceSession = null;
		
        // If the device lookup throws, every session stored for this IP is deleted and device
        // stays null. The code then builds a new device record just as it does for an unknown IP.
        try { 
        	device = deviceRepository.findDeviceByIpv4(ipv4);
        } catch (Exception e) { 
        	deviceSessionRepository.deleteByIpv4(ipv4);
        }

        if (device == null) {
        	device = new Device();
        	device.setIpv4(ipv4);
        	LOG.info("[SMARTSHARE][EPSON] - Iniciando leitura de Serial Number e Host...: "+ipv4);

        	// Inicializa Simple SNMP
        	SNMPTool snmp = new SNMPTool("udp:"+ipv4+"/161");
        	snmp.start();

        	// Obtem Device
        	device.setSerialNumber(snmp.getSerialNumber());
        	device.setHost(snmp.getHostName());
        	LOG.info("[SMARTSHARE][EPSON] - Finalizada leitura com sucesso Serial Number e Host");
        	
        	// Salva Device
        	device = deviceRepository.save(device);
        }

        // A failed session lookup is only logged, and a new session is then created.
        try {
        	deviceSession = this.deviceSessionRepository.findByIpv4(device.getIpv4());
        } catch (Exception e) {
        	LOG.info("[SMARTSHARE][EPSON] - Erro ao recuperar dados da sess\u00e3o do dispositivo: "+e.getMessage());
        }
        
        // Caso a sessão não exista, cria a mesma
        if (deviceSession == null) {
        	LOG.info("[SMARTSHARE][EPSON] - DeviceSession is null! The new DeviceSession will be create.");
            deviceSession = new DeviceSession();
            // A new session starts with an empty session id and is linked to the device before it
            // is saved.
            deviceSession.setSessionId("");
            deviceSession.setDevice(device);
            // Salva dados DeviceSession
            deviceSession = this.deviceSessionRepository.save(deviceSession);
        }
		// Json.pretty from Swagger serialises the session, including its device, for the log.
		LOG.info("[SMARTSHARE][EPSON] - DeviceSession: "+Json.pretty(deviceSession));

        LOG.info("[SMARTSHARE][EPSON] - createSessionIfNotExists end.");

        return deviceSession;
	}

	/**
	 * Any exception during lookup or creation, including SNMP I/O errors, is logged and turned
	 * into a null return, so callers must handle null.
	 */
	@Override
	public DeviceSession getSession(String ipv4)
	{
		try {
			return this.createSessionIfNotExists(ipv4);
		} catch (Exception e) {
			e.printStackTrace();
			LOG.info("[SMARTSHARE][EPSON] - getSession() ERROR: "+e.getMessage());
		}
		return null;
	}

	@Override
	public List<SessionAttribute> findSessionAttributes(DeviceSession deviceSession, String module, String resource) {
		// Overwrites the shared field as well as returning the list.
		this.attributeList = this.attributeRepository.findAttributes(deviceSession, module, resource);
		return this.attributeList;
	}

	@Override
	@Transactional
	public void addAttribute(DeviceSession deviceSession, String module, String resource, String key, String value) {
		// Lookup uses key, module, resource and session id. An existing attribute keeps its
		// identity and only its value changes, so this method never stores a second attribute for
		// the same key in one scope.
		SessionAttribute attribute = this.attributeRepository.getAttributeByKey(key, module, resource, deviceSession.getId());
		if (attribute == null) {
			attribute = new SessionAttribute(deviceSession, module, resource, key, value);
		} else {
			attribute.setValue(value);
		}
		this.attributeRepository.save(attribute);
		// Reloads the shared attributeList; the returned list is not used here.
		this.findSessionAttributes(deviceSession, module, resource);
	}
	@Override
	public void deleteAttribute(Long attributeId) {
		this.attributeRepository.delete(attributeId);
	}
	@Override
	public void clearAttributes(DeviceSession deviceSession, String module, String resource) {
		// The repository takes resource before module, the reverse of this method's parameters.
		this.attributeRepository.delete(deviceSession, resource, module);
		this.findSessionAttributes(deviceSession, module, resource);
	}
	@Override
	public void clearAttributes(DeviceSession deviceSession, String module) {
		// Unlike the three-argument overload, this one does not reload attributeList afterwards.
		this.attributeRepository.delete(deviceSession, module);
	}

	@Override
	public SessionAttribute getAttributeValue(String key, String module, String resource, Long deviceSessionId) {
		// Looks up by the same four-part scope that addAttribute uses.
		return this.attributeRepository.getAttributeByKey(key, module, resource, deviceSessionId);
	}

}
