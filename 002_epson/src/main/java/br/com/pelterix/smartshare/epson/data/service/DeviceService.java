/*
 * Device operations; unlike the other services here, results are returned directly, not as
 * Optional.
 */
package br.com.pelterix.smartshare.epson.data.service;

import br.com.pelterix.smartshare.epson.domain.Device;

public interface DeviceService {

    Device save(Device entity);

    Device retrieve(Long id);

    Device findDeviceByIpv4(String ipv4);

    Device delete(Long id);

}
