/*
 * Serializable bundle of everything needed to list processes: a session ID, a web service address,
 * an MFP, an IntegrationConfigMFP, an FTPConfig and a list of ProcessMFP. It can be built empty
 * and filled in through setters, or built in one step with the full constructor. Neither equals
 * nor hashCode is overridden, so two bundles are equal only when they are the same object.
 */
package br.com.pelterix.smartshare.wsclient.domain;

import java.io.Serializable;
import java.util.List;

public class ProcessListMFP implements Serializable {
	private static final long serialVersionUID = -7354817010581242219L;
	private String sessionID;
	private String ipWebService;
	private MFP mfp;
	private IntegrationConfigMFP integration;
	private FTPConfig ftpConfig;
	/**
	 * The explicit null matches the default a field gets anyway, so both constructors start from a
	 * null list until a value is assigned.
	 */
	private List<ProcessMFP> processList = null;

	public String getSessionID() {
		return sessionID;
	}
	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
	public String getIpWebService() {
		return ipWebService;
	}
	public void setIpWebService(String ipWebService) {
		this.ipWebService = ipWebService;
	}
	public MFP getMfp() {
		return mfp;
	}
	public void setMfp(MFP mfp) {
		this.mfp = mfp;
	}
	public IntegrationConfigMFP getIntegration() {
		return integration;
	}
	public void setIntegration(IntegrationConfigMFP integration) {
		this.integration = integration;
	}
	public FTPConfig getFtpConfig() {
		return ftpConfig;
	}
	public void setFtpConfig(FTPConfig ftpConfig) {
		this.ftpConfig = ftpConfig;
	}
	public List<ProcessMFP> getProcessList() {
		return processList;
	}
	public void setProcessList(List<ProcessMFP> processList) {
		this.processList = processList;
	}
	/**
	 * Leaves all six fields null; callers must use the setters before reading, because the getters
	 * return null otherwise.
	 */
	public ProcessListMFP() {}
	public ProcessListMFP(String sessionID, String ipWebService, MFP mfp, IntegrationConfigMFP integration, FTPConfig ftpConfig, List<ProcessMFP> processList) {
		this.sessionID = sessionID;
		this.ipWebService = ipWebService;
		this.mfp = mfp;
		this.integration = integration;
		this.ftpConfig = ftpConfig;
		this.processList = processList;
	}
	@Override
	public String toString() {
		// Each part is printed through its own toString, so if ftpConfig is an
		// IntegrationFTPConfig at run time, that subclass's override, with configFolder, is what
		// appears.
		return "ProcessListMFP [sessionID=" + sessionID + ", ipWebService=" + ipWebService + ", mfp=" + mfp + ", integration=" + integration + ", ftpConfig=" + ftpConfig + ", processList=" + processList + "]";
	}
}
