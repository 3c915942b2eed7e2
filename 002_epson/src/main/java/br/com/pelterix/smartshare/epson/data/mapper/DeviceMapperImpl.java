package br.com.pelterix.smartshare.epson.data.mapper;

import br.com.pelterix.smartshare.epson.data.entity.DeviceEntity;
import br.com.pelterix.smartshare.epson.domain.Device;

import java.util.ArrayList;
import java.util.List;

public class DeviceMapperImpl implements DeviceMapper {

    @Override
    public DeviceEntity toEntity(Device domain) {
        // A null domain gives null rather than an empty entity, and the list methods rely on this
        // to turn null elements into null entries.
        if (domain == null) {
            return null;
        }

        DeviceEntity deviceEntity = new DeviceEntity();

        deviceEntity.setId(domain.getId());
        deviceEntity.setModel(domain.getModel());
        deviceEntity.setIpv6(domain.getIpv6());
        deviceEntity.setIpv4(domain.getIpv4());
        deviceEntity.setSerialNumber(domain.getSerialNumber());
        deviceEntity.setHost(domain.getHost());

        return deviceEntity;
    }

    /**
     * Mirror of toEntity, and each value goes from getter to setter without conversion.
     */
    @Override
    public Device toDomain(DeviceEntity entity) {
        if (entity == null) {
            return null;
        }

        Device device = new Device();

        device.setId(entity.getId());
        device.setModel(entity.getModel());
        device.setSerialNumber(entity.getSerialNumber());
        device.setIpv4(entity.getIpv4());
        device.setIpv6(entity.getIpv6());
        device.setHost(entity.getHost());

        return device;
    }

    /**
     * A null list gives null, and an empty list gives a new empty list; order and size are kept,
     * e.g. [a, null, b] becomes [A, null, B].
     */
    @Override
    public List<DeviceEntity> toEntity(List<Device> domains) {
        if (domains == null) {
            return null;
        }

        // Sized to the input up front, so the loop never grows the backing array.
        List<DeviceEntity> list = new ArrayList<DeviceEntity>(domains.size());
        for (Device device : domains) {
            list.add(toEntity(device));
        }

        return list;
    }

    @Override
    public List<Device> toDomain(List<DeviceEntity> entities) {
        if (entities == null) {
            return null;
        }

        List<Device> list = new ArrayList<Device>(entities.size());
        for (DeviceEntity deviceEntity : entities) {
            list.add(toDomain(deviceEntity));
        }

        return list;
    }
}
