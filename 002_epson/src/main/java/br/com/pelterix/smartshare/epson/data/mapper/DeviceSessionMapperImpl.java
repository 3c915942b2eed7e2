/*
 * Converts scan sessions between the DeviceSession domain form and DeviceSessionEntity. It copies
 * the session id, the scan flags and job id, the file lists, the process indexes, the FTP config
 * and the document type list field by field. The nested device is rebuilt through this class's own
 * protected helpers rather than through DeviceMapper, so the device field list lives here as well
 * as in DeviceMapperImpl. The list methods delegate to the single-object methods, and every method
 * turns null input into null output.
 */
package br.com.pelterix.smartshare.epson.data.mapper;

import br.com.pelterix.smartshare.epson.data.entity.DeviceEntity;
import br.com.pelterix.smartshare.epson.data.entity.DeviceSessionEntity;
import br.com.pelterix.smartshare.epson.domain.Device;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;

import java.util.ArrayList;
import java.util.List;

public class DeviceSessionMapperImpl implements DeviceSessionMapper {

    /**
     * Each call creates a fresh entity and, when a device is present, a fresh DeviceEntity for it;
     * the remaining values go from getter to setter unchanged.
     */
    @Override
    public DeviceSessionEntity toEntity(DeviceSession domain) {
        if (domain == null) {
            return null;
        }

        DeviceSessionEntity deviceSessionEntity = new DeviceSessionEntity();

        deviceSessionEntity.setId(domain.getId());
        deviceSessionEntity.setSessionId(domain.getSessionId());
        deviceSessionEntity.setFileNames(domain.getFileNames());
        deviceSessionEntity.setScanFiles(domain.getScanFiles());
        deviceSessionEntity.setScanFile(domain.getScanFile());
        deviceSessionEntity.setCancelScan(domain.isCancelScan());
        deviceSessionEntity.setStartScan(domain.isStartScan());
        deviceSessionEntity.setScanJobId(domain.getScanJobId());
        deviceSessionEntity.setProcessListMFP(domain.getProcessListMFP());
        deviceSessionEntity.setSelectedIndexResult(domain.getSelectedIndexResult());
        deviceSessionEntity.setProcessIndexListMFP(domain.getProcessIndexListMFP());
        deviceSessionEntity.setCdProcess(domain.getCdProcess());
        deviceSessionEntity.setFtpConfig(domain.getFtpConfig());
        deviceSessionEntity.setProcessIndexResult(domain.getProcessIndexResult());
        deviceSessionEntity.setDocTypelist(domain.getDocTypelist());
        // deviceToDeviceEntity returns null for a missing device, so a session without a device
        // maps to an entity without one instead of failing.
        deviceSessionEntity.setDevice(deviceToDeviceEntity(domain.getDevice()));

        return deviceSessionEntity;
    }

    /**
     * Reverse of toEntity, with the device rebuilt by deviceEntityToDevice; the setters run in a
     * different order, but the same sixteen fields are each assigned once.
     */
    @Override
    public DeviceSession toDomain(DeviceSessionEntity entity) {
        if (entity == null) {
            return null;
        }

        DeviceSession deviceSession = new DeviceSession();

        deviceSession.setId(entity.getId());
        deviceSession.setDevice(deviceEntityToDevice(entity.getDevice()));
        deviceSession.setSessionId(entity.getSessionId());
        deviceSession.setStartScan(entity.isStartScan());
        deviceSession.setScanJobId(entity.getScanJobId());
        deviceSession.setScanFiles(entity.getScanFiles());
        deviceSession.setCancelScan(entity.isCancelScan());
        deviceSession.setProcessListMFP(entity.getProcessListMFP());
        deviceSession.setSelectedIndexResult(entity.getSelectedIndexResult());
        deviceSession.setCdProcess(entity.getCdProcess());
        deviceSession.setProcessIndexListMFP(entity.getProcessIndexListMFP());
        deviceSession.setFtpConfig(entity.getFtpConfig());
        deviceSession.setProcessIndexResult(entity.getProcessIndexResult());
        deviceSession.setScanFile(entity.getScanFile());
        deviceSession.setDocTypelist(entity.getDocTypelist());
        deviceSession.setFileNames(entity.getFileNames());

        return deviceSession;
    }

    /**
     * A null list gives null; otherwise there is one output element per input element in the same
     * order, and toEntity maps null elements to null.
     */
    @Override
    public List<DeviceSessionEntity> toEntity(List<DeviceSession> domains) {
        if (domains == null) {
            return null;
        }

        // Sized to the input, so no resizing happens while filling it.
        List<DeviceSessionEntity> list = new ArrayList<DeviceSessionEntity>(domains.size());
        for (DeviceSession deviceSession : domains) {
            list.add(toEntity(deviceSession));
        }

        return list;
    }

    /**
     * Same contract as the entity list method: null gives null, and size, order and null elements
     * are kept.
     */
    @Override
    public List<DeviceSession> toDomain(List<DeviceSessionEntity> entities) {
        if (entities == null) {
            return null;
        }

        List<DeviceSession> list = new ArrayList<DeviceSession>(entities.size());
        for (DeviceSessionEntity deviceSessionEntity : entities) {
            list.add(toDomain(deviceSessionEntity));
        }

        return list;
    }

    /**
     * Same copy of the six device fields as DeviceMapperImpl.toEntity; a field added to Device
     * must be added here too, or sessions will drop it on conversion.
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
}
