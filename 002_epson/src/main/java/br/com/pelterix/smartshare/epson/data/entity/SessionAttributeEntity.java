/*
 * Stores one module/resource/key/value attribute of a device session as a row of
 * session_attribute, linked to its session through device_session_id. The getters and setters give
 * JPA and callers access to the fields, while id is set only by the database.
 */
package br.com.pelterix.smartshare.epson.data.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * JPQL queries refer to the entity name "SessionAttribute". key and value are SQL keywords, so
 * their columns have other names.
 */
@Entity(name = "SessionAttribute")
@Table(name = "session_attribute")
public class SessionAttributeEntity {

    /**
     * The database's identity column fills this on insert, so it stays null on a new entity until
     * the entity is persisted.
     */
    @Id
    @Column(nullable = false, updatable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Each attribute belongs to exactly one session, and the join column is NOT NULL, so an
     * attribute needs its session set before it is saved.
     */
    @ManyToOne
    @JoinColumn(name = "device_session_id", nullable = false)
    private DeviceSessionEntity deviceSession;

    @Column(length = 100)
    private String module;
    @Column(length = 100)
    private String resource;
    @Column(name = "attribute_key", length = 100)
    private String key;
    /**
     * Allows values of up to 10000 characters, while the other text columns hold at most 100.
     */
    @Column(name = "attribute_value", length = 10000)
    private String value;

    public DeviceSessionEntity getDeviceSession() { return deviceSession; }
    public String getModule() { return module; }
    public String getResource() { return resource; }
    public String getKey() { return key; }
    public String getValue() { return value; }

    public void setDeviceSession(final DeviceSessionEntity deviceSession) { this.deviceSession = deviceSession; }
    public void setModule(final String module) { this.module = module; }
    public void setResource(final String resource) { this.resource = resource; }
    public void setKey(final String key) { this.key = key; }
    public void setValue(final String value) { this.value = value; }
}
