/*
 * Persists device sessions by mapping between DeviceSession and its entity through
 * DeviceSessionMapper and passing the work to DeviceSessionDao. DeviceDao is used only by the bulk
 * removal by IPv4 address. A single delete detaches the session from its device before removing
 * it. The IPv4 removal deletes every matching session before the device rows themselves, inside
 * one transaction.
 */
package br.com.pelterix.smartshare.epson.data.repository;

import br.com.pelterix.smartshare.epson.data.dao.DeviceDao;
import br.com.pelterix.smartshare.epson.data.dao.DeviceSessionDao;
import br.com.pelterix.smartshare.epson.data.entity.DeviceSessionEntity;
import br.com.pelterix.smartshare.epson.data.mapper.DeviceSessionMapper;
import br.com.pelterix.smartshare.epson.data.repository.base.AbstractBaseRepository;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;

import jakarta.transaction.Transactional;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class DeviceSessionRepository extends AbstractBaseRepository<DeviceSession, Long> {

    @Autowired
    private DeviceSessionDao deviceSessionDao;

    @Autowired
    private DeviceDao deviceDao;

    /**
     * The dao is set here and is also field-injected; deviceDao has no constructor path and is
     * filled only by field injection.
     */
    public DeviceSessionRepository(DeviceSessionDao deviceSessionDao) {
        this.deviceSessionDao = deviceSessionDao;
    }

    @Override
    public DeviceSession save(DeviceSession entity) {
        return DeviceSessionMapper.instance.toDomain(deviceSessionDao.save(DeviceSessionMapper.instance.toEntity(entity)));
    }

    @Override
    public DeviceSession retrieve(Long id) {
        return DeviceSessionMapper.instance.toDomain(deviceSessionDao.getReferenceById(id));
    }

    @Override
    public DeviceSession delete(Long id) {
        DeviceSessionEntity deviceSessionEntity = deviceSessionDao.getReferenceById(id);
        // the device still holding the removed session fails the flush (TransientObjectException)
        deviceSessionEntity.getDevice().setDeviceSession(null);
        deviceSessionDao.delete(deviceSessionEntity);
        return DeviceSessionMapper.instance.toDomain(deviceSessionEntity);
    }

    /**
     * Both steps share one transaction, so an escaping runtime exception undoes the session
     * deletions as well.
     */
    @Transactional
    public void deleteByIpv4(String ipv4) {
        // Sessions are deleted first so none is left referring to a device that the following call
        // removes.
        for (DeviceSessionEntity deviceSessionEntity : findAllByIpv4(ipv4)) {
            deviceSessionDao.delete(deviceSessionEntity);
        }
        deviceDao.deleteByIpv4(ipv4);
    }

    private List<DeviceSessionEntity> findAllByIpv4(String ipv4) {
        return deviceSessionDao.findAllByDeviceIpv4(ipv4);
    }
    public DeviceSession findByIpv4(String ipv4){
        return DeviceSessionMapper.instance.toDomain(deviceSessionDao.findByIpv4(ipv4));
    }
}
