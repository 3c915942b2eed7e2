/*
 * Converts session attributes between the domain and entity forms; each attribute is a resource,
 * module, key and value tied to a device session. Conversion is deep: a helper rebuilds the
 * attribute's session, and that helper rebuilds the session's device with another helper, so one
 * call can yield up to three new objects. These helpers repeat the field copies of
 * DeviceSessionMapperImpl and DeviceMapperImpl instead of calling them, so a field added to
 * DeviceSession or Device must be mirrored here as well. Each method maps null to null, and the
 * list methods delegate element by element.
 */
package br.com.pelterix.smartshare.epson.data.mapper;

import br.com.pelterix.smartshare.epson.data.entity.DeviceEntity;
import br.com.pelterix.smartshare.epson.data.entity.DeviceSessionEntity;
import br.com.pelterix.smartshare.epson.data.entity.SessionAttributeEntity;
import br.com.pelterix.smartshare.epson.domain.Device;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.SessionAttribute;

import java.util.ArrayList;
import java.util.List;

public class SessionAttributeMapperImpl implements SessionAttributeMapper {

    /**
     * Fills the four attribute values and then converts the owning session; e.g. an attribute
     * whose session holds a device produces three new objects: an attribute entity, a session
     * entity and a device entity.
     */
    @Override
    public SessionAttributeEntity toEntity(SessionAttribute domain) {
        if (domain == null) {
            return null;
        }

        SessionAttributeEntity sessionAttributeEntity = new SessionAttributeEntity();

        sessionAttributeEntity.setResource(domain.getResource());
        sessionAttributeEntity.setModule(domain.getModule());
        sessionAttributeEntity.setKey(domain.getKey());
        sessionAttributeEntity.setValue(domain.getValue());
        // A null session stays null, and a session with a null device gets a null device entity,
        // so partial graphs convert without error.
        sessionAttributeEntity.setDeviceSession(deviceSessionToDeviceSessionEntity(domain.getDeviceSession()));

        return sessionAttributeEntity;
    }

    /**
     * Mirror of toEntity: it converts the session through deviceSessionEntityToDeviceSession, then
     * copies the four plain values.
     */
    @Override
    public SessionAttribute toDomain(SessionAttributeEntity entity) {
        if (entity == null) {
            return null;
        }

        SessionAttribute sessionAttribute = new SessionAttribute();

        sessionAttribute.setDeviceSession(deviceSessionEntityToDeviceSession(entity.getDeviceSession()));
        sessionAttribute.setModule(entity.getModule());
        sessionAttribute.setResource(entity.getResource());
        sessionAttribute.setKey(entity.getKey());
        sessionAttribute.setValue(entity.getValue());

        return sessionAttribute;
    }

    /**
     * A null list gives null; each element, null ones included, becomes one entry at the same
     * position, so the output size always equals the input size.
     */
    @Override
    public List<SessionAttributeEntity> toEntity(List<SessionAttribute> domains) {
        if (domains == null) {
            return null;
        }

        // Sized to the input, so adding elements never forces a resize.
        List<SessionAttributeEntity> list = new ArrayList<SessionAttributeEntity>(domains.size());
        for (SessionAttribute sessionAttribute : domains) {
            list.add(toEntity(sessionAttribute));
        }

        return list;
    }

    /**
     * Same rules as the entity list method: null gives null, and positions and null elements are
     * kept.
     */
    @Override
    public List<SessionAttribute> toDomain(List<SessionAttributeEntity> entities) {
        if (entities == null) {
            return null;
        }

        List<SessionAttribute> list = new ArrayList<SessionAttribute>(entities.size());
        for (SessionAttributeEntity sessionAttributeEntity : entities) {
            list.add(toDomain(sessionAttributeEntity));
        }

        return list;
    }

    /**
     * Repeats the device copy from DeviceSessionMapperImpl; it is called here from
     * deviceSessionToDeviceSessionEntity, and its six fields must be kept in step with
     * DeviceMapperImpl.
     */
    protected DeviceEntity deviceToDeviceEntity(Device device) {
        if (device == null) {
            return null;
        }

        DeviceEntity deviceEntity = new DeviceEntity();

        deviceEntity.setId(device.getId());
        deviceEntity.setModel(device.getModel());
        deviceEntity.setIpv6(device.getIpv6());
        deviceEntity.setIpv4(device.getIpv4());
        deviceEntity.setSerialNumber(device.getSerialNumber());
        deviceEntity.setHost(device.getHost());

        return deviceEntity;
    }

    /**
     * Copies the same sixteen session fields as DeviceSessionMapperImpl.toEntity; only the device
     * is delegated, and every other value passes through unchanged.
     */
    protected DeviceSessionEntity deviceSessionToDeviceSessionEntity(DeviceSession deviceSession) {
        if (deviceSession == null) {
            return null;
        }

        DeviceSessionEntity deviceSessionEntity = new DeviceSessionEntity();

        deviceSessionEntity.setId(deviceSession.getId());
        deviceSessionEntity.setSessionId(deviceSession.getSessionId());
        deviceSessionEntity.setFileNames(deviceSession.getFileNames());
        deviceSessionEntity.setScanFiles(deviceSession.getScanFiles());
        deviceSessionEntity.setScanFile(deviceSession.getScanFile());
        deviceSessionEntity.setCancelScan(deviceSession.isCancelScan());
        deviceSessionEntity.setStartScan(deviceSession.isStartScan());
        deviceSessionEntity.setScanJobId(deviceSession.getScanJobId());
        deviceSessionEntity.setProcessListMFP(deviceSession.getProcessListMFP());
        deviceSessionEntity.setSelectedIndexResult(deviceSession.getSelectedIndexResult());
        deviceSessionEntity.setProcessIndexListMFP(deviceSession.getProcessIndexListMFP());
        deviceSessionEntity.setCdProcess(deviceSession.getCdProcess());
        deviceSessionEntity.setFtpConfig(deviceSession.getFtpConfig());
        deviceSessionEntity.setProcessIndexResult(deviceSession.getProcessIndexResult());
        deviceSessionEntity.setDocTypelist(deviceSession.getDocTypelist());
        // Last step of the entity-side chain, which runs from attribute to session to device.
        deviceSessionEntity.setDevice(deviceToDeviceEntity(deviceSession.getDevice()));

        return deviceSessionEntity;
    }

    /**
     * Rebuilds the device for deviceSessionEntityToDeviceSession; null in gives null out, and
     * otherwise a new Device holds the six values.
     */
    protected Device deviceEntityToDevice(DeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return null;
        }

        Device device = new Device();

        device.setId(deviceEntity.getId());
        device.setModel(deviceEntity.getModel());
        device.setSerialNumber(deviceEntity.getSerialNumber());
        device.setIpv4(deviceEntity.getIpv4());
        device.setIpv6(deviceEntity.getIpv6());
        device.setHost(deviceEntity.getHost());

        return device;
    }

    /**
     * Reverse of deviceSessionToDeviceSessionEntity, assigning the same sixteen fields to a new
     * DeviceSession.
     */
    protected DeviceSession deviceSessionEntityToDeviceSession(DeviceSessionEntity deviceSessionEntity) {
        if (deviceSessionEntity == null) {
            return null;
        }

        DeviceSession deviceSession = new DeviceSession();

        deviceSession.setId(deviceSessionEntity.getId());
        // The device is converted before the plain fields, and a missing device stays null rather
        // than becoming an empty Device.
        deviceSession.setDevice(deviceEntityToDevice(deviceSessionEntity.getDevice()));
        deviceSession.setSessionId(deviceSessionEntity.getSessionId());
        deviceSession.setStartScan(deviceSessionEntity.isStartScan());
        deviceSession.setScanJobId(deviceSessionEntity.getScanJobId());
        deviceSession.setScanFiles(deviceSessionEntity.getScanFiles());
        deviceSession.setCancelScan(deviceSessionEntity.isCancelScan());
        deviceSession.setProcessListMFP(deviceSessionEntity.getProcessListMFP());
        deviceSession.setSelectedIndexResult(deviceSessionEntity.getSelectedIndexResult());
        deviceSession.setCdProcess(deviceSessionEntity.getCdProcess());
        deviceSession.setProcessIndexListMFP(deviceSessionEntity.getProcessIndexListMFP());
        deviceSession.setFtpConfig(deviceSessionEntity.getFtpConfig());
        deviceSession.setProcessIndexResult(deviceSessionEntity.getProcessIndexResult());
        deviceSession.setScanFile(deviceSessionEntity.getScanFile());
        deviceSession.setDocTypelist(deviceSessionEntity.getDocTypelist());
        deviceSession.setFileNames(deviceSessionEntity.getFileNames());

        return deviceSession;
    }
}
