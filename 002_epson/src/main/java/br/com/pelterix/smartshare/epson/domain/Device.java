package br.com.pelterix.smartshare.epson.domain;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A device known by its IPv4; serial number and host name are read over SNMP when it is first seen.
 */
@Getter
@Setter
@NoArgsConstructor
public class Device {
    private Long id;
    private String model;
    private String ipv4;
    private String ipv6;
    private String serialNumber;
    private String host;
}
