/*
 * Device persistence adapter: each call maps the domain Device to its entity through the shared
 * DeviceMapper instance, runs the DeviceDao operation, and maps the result back.
 */
package br.com.pelterix.smartshare.epson.data.repository;

import br.com.pelterix.smartshare.epson.data.dao.DeviceDao;
import br.com.pelterix.smartshare.epson.data.entity.DeviceEntity;
import br.com.pelterix.smartshare.epson.data.mapper.DeviceMapper;
import br.com.pelterix.smartshare.epson.data.repository.base.AbstractBaseRepository;
import br.com.pelterix.smartshare.epson.domain.Device;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class DeviceRepository extends AbstractBaseRepository<Device, Long> {

    @Autowired
    private DeviceDao deviceDao;

    @Override
    public Device save(Device entity) {
        // The result is mapped from the entity the dao returns, not from the argument passed in.
        return DeviceMapper.instance.toDomain(deviceDao.save(DeviceMapper.instance.toEntity(entity)));
    }

    @Override
    public Device retrieve(Long id) {
        return DeviceMapper.instance.toDomain(deviceDao.getReferenceById(id));
    }

    @Override
    public Device delete(Long id) {
        DeviceEntity deviceEntity = deviceDao.getReferenceById(id);
        deviceDao.delete(deviceEntity);
        // The entity is mapped after the delete call, so the returned Device is built from the
        // reference fetched before removal.
        return DeviceMapper.instance.toDomain(deviceEntity);
    }

    public Device findDeviceByIpv4(String ipv4){
        return DeviceMapper.instance.toDomain(deviceDao.findDeviceByIpv4(ipv4));
    }

}
