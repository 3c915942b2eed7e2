/*
 * Device session operations, each result wrapped in Optional so callers can handle a missing
 * session without null checks.
 */
package br.com.pelterix.smartshare.epson.data.service;

import br.com.pelterix.smartshare.epson.domain.DeviceSession;

import java.util.Optional;

public interface DeviceSessionService {

    Optional<DeviceSession> save(DeviceSession entity);

    Optional<DeviceSession> retrieve(Long id);

    Optional<DeviceSession> delete(Long id);

    Optional<DeviceSession> findByIpv4(String ipv4);

}
