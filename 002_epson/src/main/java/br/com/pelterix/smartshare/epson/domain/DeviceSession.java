/*
 * Holds mutable per-session state: a device, ids, two boolean flags, a job number, an attribute
 * list and several string values, each with a plain getter and setter. setDefaultValues clears
 * most of these values while keeping the identity fields and a few others. The all-argument
 * constructor fills every field at once.
 */
package br.com.pelterix.smartshare.epson.domain;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.stereotype.Service;
import org.springframework.web.context.WebApplicationContext;

/**
 * Session scope with a class-based proxy gives each HTTP session its own instance. Singletons that
 * inject this bean reach the current session's copy through the proxy.
 */
@Service
@Scope(value = WebApplicationContext.SCOPE_SESSION, proxyMode = ScopedProxyMode.TARGET_CLASS)
public class DeviceSession {
    private Long id;
    private Device device;
    private String sessionId;
    private String userProcess;
    /**
     * startScan and cancelScan are primitives, so they read false rather than null until they are
     * set.
     */
    private boolean startScan;
    /**
     * Zero is the value that both a new instance and setDefaultValues leave here.
     */
    private int scanJobId;
    private String scanFiles;
    private boolean cancelScan;
    private String processListMFP;
    private String selectedIndexResult;
    private String cdProcess;
    private String processIndexListMFP;
    private String ftpConfig;
    /**
     * Stored and returned as the same list reference. Neither the constructor, the getter nor the
     * setter copies it.
     */
    private List<SessionAttribute> attributes;
    private String processIndexResult;
    private String scanFile;
    private String docTypelist;
    private String fileNames;

    /**
     * Resets twelve of the eighteen fields. It leaves id, device, sessionId, attributes, scanFile
     * and fileNames unchanged, so scanFiles is cleared but scanFile is not. A caller that needs
     * those six cleared must set them itself.
     */
    public void setDefaultValues(){
        this.userProcess = null;
        this.startScan = false;
        this.scanJobId = 0;
        this.scanFiles = null;
        this.cancelScan = false;
        this.processListMFP = null;
        this.selectedIndexResult = null;
        this.cdProcess = null;
        this.processIndexListMFP = null;
        this.ftpConfig = null;
        this.processIndexResult = null;
        this.docTypelist = null;
    }

    /**
     * Arguments follow the field declaration order. Most of them are Strings, so two swapped
     * arguments still compile and silently land in the wrong fields.
     */
    public DeviceSession(final Long id, final Device device, final String sessionId, final String userProcess, final boolean startScan, final int scanJobId, final String scanFiles, final boolean cancelScan, final String processListMFP, final String selectedIndexResult, final String cdProcess, final String processIndexListMFP, final String ftpConfig, final List<SessionAttribute> attributes, final String processIndexResult, final String scanFile, final String docTypelist, final String fileNames) {
        this.id = id;
        this.device = device;
        this.sessionId = sessionId;
        this.userProcess = userProcess;
        this.startScan = startScan;
        this.scanJobId = scanJobId;
        this.scanFiles = scanFiles;
        this.cancelScan = cancelScan;
        this.processListMFP = processListMFP;
        this.selectedIndexResult = selectedIndexResult;
        this.cdProcess = cdProcess;
        this.processIndexListMFP = processIndexListMFP;
        this.ftpConfig = ftpConfig;
        this.attributes = attributes;
        this.processIndexResult = processIndexResult;
        this.scanFile = scanFile;
        this.docTypelist = docTypelist;
        this.fileNames = fileNames;
    }

    /**
     * Leaves every field at its Java default: null references, false flags and a zero job id.
     */
    public DeviceSession() {
    }

    public Long getId() {
        return this.id;
    }

    public Device getDevice() {
        return this.device;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getUserProcess() {
        return this.userProcess;
    }

    public boolean isStartScan() {
        return this.startScan;
    }

    public int getScanJobId() {
        return this.scanJobId;
    }

    public String getScanFiles() {
        return this.scanFiles;
    }

    public boolean isCancelScan() {
        return this.cancelScan;
    }

    public String getProcessListMFP() {
        return this.processListMFP;
    }

    public String getSelectedIndexResult() {
        return this.selectedIndexResult;
    }

    public String getCdProcess() {
        return this.cdProcess;
    }

    public String getProcessIndexListMFP() {
        return this.processIndexListMFP;
    }

    public String getFtpConfig() {
        return this.ftpConfig;
    }

    /**
     * Returns the field itself, so a change the caller makes to the list changes this session's
     * list.
     */
    public List<SessionAttribute> getAttributes() {
        return this.attributes;
    }

    public String getProcessIndexResult() {
        return this.processIndexResult;
    }

    public String getScanFile() {
        return this.scanFile;
    }

    public String getDocTypelist() {
        return this.docTypelist;
    }

    public String getFileNames() {
        return this.fileNames;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setDevice(final Device device) {
        this.device = device;
    }

    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserProcess(final String userProcess) {
        this.userProcess = userProcess;
    }

    public void setStartScan(final boolean startScan) {
        this.startScan = startScan;
    }

    public void setScanJobId(final int scanJobId) {
        this.scanJobId = scanJobId;
    }

    public void setScanFiles(final String scanFiles) {
        this.scanFiles = scanFiles;
    }

    public void setCancelScan(final boolean cancelScan) {
        this.cancelScan = cancelScan;
    }

    public void setProcessListMFP(final String processListMFP) {
        this.processListMFP = processListMFP;
    }

    public void setSelectedIndexResult(final String selectedIndexResult) {
        this.selectedIndexResult = selectedIndexResult;
    }

    public void setCdProcess(final String cdProcess) {
        this.cdProcess = cdProcess;
    }

    public void setProcessIndexListMFP(final String processIndexListMFP) {
        this.processIndexListMFP = processIndexListMFP;
    }

    public void setFtpConfig(final String ftpConfig) {
        this.ftpConfig = ftpConfig;
    }

    public void setAttributes(final List<SessionAttribute> attributes) {
        this.attributes = attributes;
    }

    public void setProcessIndexResult(final String processIndexResult) {
        this.processIndexResult = processIndexResult;
    }

    public void setScanFile(final String scanFile) {
        this.scanFile = scanFile;
    }

    public void setDocTypelist(final String docTypelist) {
        this.docTypelist = docTypelist;
    }

    public void setFileNames(final String fileNames) {
        this.fileNames = fileNames;
    }
}
