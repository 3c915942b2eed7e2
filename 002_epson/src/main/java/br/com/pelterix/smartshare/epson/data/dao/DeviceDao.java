/*
 * Spring Data repository for DeviceEntity rows keyed by a Long id, with lookups by IPv4 address or
 * serial number and a bulk delete by IPv4 that returns the removed entities.
 */
package br.com.pelterix.smartshare.epson.data.dao;

import br.com.pelterix.smartshare.epson.data.entity.DeviceEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface DeviceDao extends JpaRepository<DeviceEntity, Long> {

    @Query("select d from Device d where d.ipv4 = :ipv4")
    DeviceEntity findDeviceByIpv4(String ipv4);
    DeviceEntity findDeviceBySerialNumber(String serialNumber);

    @Modifying
    List<DeviceEntity> deleteByIpv4(String ipv4);
}
