/*
 * JPA entity for a device, stored in the device table under the entity name "Device" that the JPQL
 * queries use. It holds identifying and network fields and the inverse side of a one-to-one link
 * to its session.
 */
package br.com.pelterix.smartshare.epson.data.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

@Entity(name = "Device")
@Table(name = "device")
public class DeviceEntity {

    @Id
    @Column(nullable = false, updatable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(length = 100)
    private String model;
    @Column(length = 100)
    private String ipv6;
    /**
     * Besides the id, this is the only required field, capped at 25 characters; the repository
     * lookups and deletes key on it.
     */
    @Column(nullable = false, length = 25)
    private String ipv4;
    @Column(nullable = true, length = 50)
    private String serialNumber;
    @Column(nullable = true, length = 30)
    private String host;

    /**
     * Inverse side: the device_id foreign key lives in device_session, so setting this field alone
     * does not change the stored link.
     */
    @OneToOne(mappedBy = "device")
    private DeviceSessionEntity deviceSession;

    public Long getId() { return id; }
    public String getModel() { return model; }
    public String getIpv6() { return ipv6; }
    public String getIpv4() { return ipv4; }
    public String getSerialNumber() { return serialNumber; }
    public String getHost() { return host; }
    public DeviceSessionEntity getDeviceSession() { return deviceSession; }

    public void setId(final Long id) { this.id = id; }
    public void setModel(final String model) { this.model = model; }
    public void setIpv6(final String ipv6) { this.ipv6 = ipv6; }
    public void setIpv4(final String ipv4) { this.ipv4 = ipv4; }
    public void setSerialNumber(final String serialNumber) { this.serialNumber = serialNumber; }
    public void setHost(final String host) { this.host = host; }
    public void setDeviceSession(final DeviceSessionEntity deviceSession) { this.deviceSession = deviceSession; }
}
