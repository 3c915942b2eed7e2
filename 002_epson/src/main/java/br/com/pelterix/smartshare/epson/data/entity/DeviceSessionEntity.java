/*
 * JPA entity for the working session of one device, kept in device_session. Most of its state is
 * stored as strings, several sized up to 10000 characters, beside two boolean flags and an int job
 * id. Its one-to-one link to the device is the owning side, fetched eagerly and required, and
 * attributes hang off it in a one-to-many relation. Lifecycle callbacks refresh lastAccess on each
 * insert and update.
 */
package br.com.pelterix.smartshare.epson.data.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.PrePersist;
import jakarta.persistence.PreUpdate;
import jakarta.persistence.Table;

import java.time.LocalDate;
import java.util.Set;

@Entity(name = "DeviceSession")
@Table(name = "device_session")
public class DeviceSessionEntity {

    @Id
    @Column(nullable = false, updatable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(nullable = false)
    private String sessionId;
    /**
     * Non-null, but callers need not set it, because the callbacks below fill it before insert and
     * update.
     */
    @Column(nullable = false)
    private LocalDate lastAccess;
    @Column(length = 2000)
    private String fileNames;
    @Column(length = 10000)
    private String scanFiles;
    @Column(length = 10000)
    private String scanFile;
    /**
     * These are primitive columns, so a new session starts with both flags false and a job id of
     * 0.
     */
    @Column
    private boolean cancelScan;
    @Column
    private boolean startScan;
    @Column
    private int scanJobId;
    @Column(length = 10000)
    private String processListMFP;
    @Column(length = 1000)
    private String selectedIndexResult;
    @Column(length = 10000)
    private String processIndexListMFP;
    @Column(length = 1000)
    private String cdProcess;
    @Column(length = 1000)
    private String ftpConfig;
    @Column(length = 10000)
    private String processIndexResult;
    @Column(length = 10000)
    private String docTypelist;

    /**
     * Owning side of the device link: device_id is non-null, so a device must be set before
     * persist, and it is fetched together with every session load.
     */
    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "device_id", nullable = false)
    private DeviceEntity device;

    /**
     * Inverse side mapped by SessionAttributeEntity.deviceSession, the path the attribute DAO
     * queries filter on; as a one-to-many it loads lazily by default, and with no cascade, saving
     * the session does not save attributes.
     */
    @OneToMany(mappedBy = "deviceSession")
    private Set<SessionAttributeEntity> deviceSessionAttributeEntities;

    @PrePersist
    public void prePersist() { lastAccess = LocalDate.now(); }

    @PreUpdate
    public void preUpdate() { lastAccess = LocalDate.now(); }

    public Long getId() { return id; }
    public String getSessionId() { return sessionId; }
    public LocalDate getLastAccess() { return lastAccess; }
    public String getFileNames() { return fileNames; }
    public String getScanFiles() { return scanFiles; }
    public String getScanFile() { return scanFile; }
    public boolean isCancelScan() { return cancelScan; }
    public boolean isStartScan() { return startScan; }
    public int getScanJobId() { return scanJobId; }
    public String getProcessListMFP() { return processListMFP; }
    public String getSelectedIndexResult() { return selectedIndexResult; }
    public String getProcessIndexListMFP() { return processIndexListMFP; }
    public String getCdProcess() { return cdProcess; }
    public String getFtpConfig() { return ftpConfig; }
    public String getProcessIndexResult() { return processIndexResult; }
    public String getDocTypelist() { return docTypelist; }
    public DeviceEntity getDevice() { return device; }
    public Set<SessionAttributeEntity> getDeviceSessionAttributeEntities() { return deviceSessionAttributeEntities; }

    public void setId(final Long id) { this.id = id; }
    public void setSessionId(final String sessionId) { this.sessionId = sessionId; }
    public void setLastAccess(final LocalDate lastAccess) { this.lastAccess = lastAccess; }
    public void setFileNames(final String fileNames) { this.fileNames = fileNames; }
    public void setScanFiles(final String scanFiles) { this.scanFiles = scanFiles; }
    public void setScanFile(final String scanFile) { this.scanFile = scanFile; }
    public void setCancelScan(final boolean cancelScan) { this.cancelScan = cancelScan; }
    public void setStartScan(final boolean startScan) { this.startScan = startScan; }
    public void setScanJobId(final int scanJobId) { this.scanJobId = scanJobId; }
    public void setProcessListMFP(final String processListMFP) { this.processListMFP = processListMFP; }
    public void setSelectedIndexResult(final String selectedIndexResult) { this.selectedIndexResult = selectedIndexResult; }
    public void setProcessIndexListMFP(final String processIndexListMFP) { this.processIndexListMFP = processIndexListMFP; }
    public void setCdProcess(final String cdProcess) { this.cdProcess = cdProcess; }
    public void setFtpConfig(final String ftpConfig) { this.ftpConfig = ftpConfig; }
    public void setProcessIndexResult(final String processIndexResult) { this.processIndexResult = processIndexResult; }
    public void setDocTypelist(final String docTypelist) { this.docTypelist = docTypelist; }
    public void setDevice(final DeviceEntity device) { this.device = device; }
    public void setDeviceSessionAttributeEntities(final Set<SessionAttributeEntity> deviceSessionAttributeEntities) { this.deviceSessionAttributeEntities = deviceSessionAttributeEntities; }
}
