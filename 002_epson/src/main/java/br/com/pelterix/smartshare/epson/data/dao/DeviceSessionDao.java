/*
 * Spring Data repository for DeviceSessionEntity; both queries reach sessions through the linked
 * device's ipv4, one returning a single entity and the other every match as a list.
 */
package br.com.pelterix.smartshare.epson.data.dao;

import br.com.pelterix.smartshare.epson.data.entity.DeviceSessionEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface DeviceSessionDao extends JpaRepository<DeviceSessionEntity, Long> {

    @Query("select d from DeviceSession d where d.device.ipv4 = :ipv4")
    DeviceSessionEntity findByIpv4(@Param("ipv4") String ipv4);

    List<DeviceSessionEntity> findAllByDeviceIpv4(String ipv4);
}
