/*
 * Serializable holder for one reply that pairs connection settings with a list of ProcessData. The
 * settings are a web-service address, device serial and IP, a session id, FTP host, port, user,
 * password and folders, an integration URL and token with their own FTP fields, and publisher
 * credentials. They are filled either by the setters or by the all-argument constructor, and
 * stored exactly as given, with ports kept as strings. The process array is grown one slot at a
 * time by addProcess, or replaced as a whole by addAllProcess or setListOfProcess.
 */
package br.com.pelterix.smartshare.wsclient.soap.result;

import java.io.Serializable;
import java.util.List;

public class ProcessListReturn implements Serializable {

    /**
     * Fixed so that Java serialization still accepts previously serialized instances after the
     * class is recompiled; adding or removing fields changes what those forms carry.
     */
    private static final long serialVersionUID = 6336561582164585760L;

    /**
     * Plain strings with no validation; any of them may be null when the object comes from the
     * no-argument constructor.
     */
    private String IPWebservice;
    private String SerialMFP;
    private String IPMFP;
    private String SessionID;
    private String FTPPAth;

    private String IPFTP;
    private String PortFTP;
    private String UserFTP;
    private String PasswordFTP;
    private String FolderFTP;

    /**
     * Null until addProcess, addAllProcess, setListOfProcess or the full constructor sets it, so
     * readers must handle a null array.
     */
    private ProcessData[] listOfProcess;

    /**
     * Integration and publisher settings, kept separate from the FTP fields above even though both
     * sets describe FTP access.
     */
    private String UrlIntegracao;
    private String TokenIntegracao;
    private String DsUserFTPIntegracao;
    private String DsPasswordFTPIntegracao;
    private String DsIpFTPIntegracao;
    private String DsPortaFTPIntegracao;
    private String DsFileFolderFTPIntegracao;
    private String DsConfigFolderFTPIntegracao;
    private String DsUsuarioPublicador;
    private String DsSenhaPublicador;
	
	/**
	 * Builds a new array one slot longer on every call, so n calls copy about n*n/2 elements in
	 * total. Example: with 2 entries, a length-3 array is made, indices 0 and 1 are copied, and
	 * the new process lands at index 2. A null process is stored like any other.
	 */
	public void addProcess(ProcessData process) {
		if (listOfProcess == null) {
			// On the first add, the single slot is filled by the shared assignment after the
			// branch.
			listOfProcess = new ProcessData[1];
		} else {
			ProcessData[] listOfProcessTemp = new ProcessData[listOfProcess.length + 1];

			for (int i = 0; i < listOfProcess.length; i++) {
				listOfProcessTemp[i] = listOfProcess[i];
			}

			listOfProcess = listOfProcessTemp;
		}
		listOfProcess[listOfProcess.length - 1] = process;
	}

	/**
	 * Replaces any existing entries rather than appending. The raw List must hold only
	 * ProcessData, otherwise toArray throws ArrayStoreException, and a null list fails on size().
	 */
	public void addAllProcess(List processes) {
		listOfProcess = (ProcessData[]) processes.toArray(new ProcessData[processes.size()]);
	}

	/**
	 * Returns the internal array itself, so changes a caller makes to its elements are seen by
	 * this object.
	 */
	public ProcessData[] getListOfProcess() {
		return listOfProcess;
	}

	public void setListOfProcess(ProcessData[] listOfProcess) {
		this.listOfProcess = listOfProcess;
	}

    public String getIPWebservice() {
        return IPWebservice;
    }

    public void setIPWebservice(String IPWebservice) {
        this.IPWebservice = IPWebservice;
    }

    public String getSerialMFP() {
        return SerialMFP;
    }

    public void setSerialMFP(String serialMFP) {
        SerialMFP = serialMFP;
    }

    public String getIPMFP() {
        return IPMFP;
    }

    public void setIPMFP(String IPMFP) {
        this.IPMFP = IPMFP;
    }

    public String getSessionID() {
        return SessionID;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public String getFTPPAth() {
        return FTPPAth;
    }

    public void setFTPPAth(String FTPPAth) {
        this.FTPPAth = FTPPAth;
    }

    public String getIPFTP() {
        return IPFTP;
    }

    public void setIPFTP(String IPFTP) {
        this.IPFTP = IPFTP;
    }

    public String getPortFTP() {
        return PortFTP;
    }

    public void setPortFTP(String portFTP) {
        PortFTP = portFTP;
    }

    public String getUserFTP() {
        return UserFTP;
    }

    public void setUserFTP(String userFTP) {
        UserFTP = userFTP;
    }

    public String getFolderFTP() {
        return FolderFTP;
    }

    public void setFolderFTP(String folderFTP) {
        FolderFTP = folderFTP;
    }

    public String getPasswordFTP() {
        return PasswordFTP;
    }

    public void setPasswordFTP(String passwordFTP) {
        PasswordFTP = passwordFTP;
    }

    public String getUrlIntegracao() {
        return UrlIntegracao;
    }

    public void setUrlIntegracao(String urlIntegracao) {
        UrlIntegracao = urlIntegracao;
    }

    public String getTokenIntegracao() {
        return TokenIntegracao;
    }

    public void setTokenIntegracao(String tokenIntegracao) {
        TokenIntegracao = tokenIntegracao;
    }

    public String getDsUserFTPIntegracao() {
        return DsUserFTPIntegracao;
    }

    public void setDsUserFTPIntegracao(String dsUserFTPIntegracao) {
        DsUserFTPIntegracao = dsUserFTPIntegracao;
    }

    public String getDsPasswordFTPIntegracao() {
        return DsPasswordFTPIntegracao;
    }

    public void setDsPasswordFTPIntegracao(String dsPasswordFTPIntegracao) {
        DsPasswordFTPIntegracao = dsPasswordFTPIntegracao;
    }

    public String getDsIpFTPIntegracao() {
        return DsIpFTPIntegracao;
    }

    public void setDsIpFTPIntegracao(String dsIpFTPIntegracao) {
        DsIpFTPIntegracao = dsIpFTPIntegracao;
    }

    public String getDsPortaFTPIntegracao() {
        return DsPortaFTPIntegracao;
    }

    public void setDsPortaFTPIntegracao(String dsPortaFTPIntegracao) {
        DsPortaFTPIntegracao = dsPortaFTPIntegracao;
    }

    public String getDsFileFolderFTPIntegracao() {
        return DsFileFolderFTPIntegracao;
    }

    public void setDsFileFolderFTPIntegracao(String dsFileFolderFTPIntegracao) {
        DsFileFolderFTPIntegracao = dsFileFolderFTPIntegracao;
    }

    public String getDsConfigFolderFTPIntegracao() {
        return DsConfigFolderFTPIntegracao;
    }

    public void setDsConfigFolderFTPIntegracao(String dsConfigFolderFTPIntegracao) {
        DsConfigFolderFTPIntegracao = dsConfigFolderFTPIntegracao;
    }

    public String getDsUsuarioPublicador() {
        return DsUsuarioPublicador;
    }

    public void setDsUsuarioPublicador(String dsUsuarioPublicador) {
        DsUsuarioPublicador = dsUsuarioPublicador;
    }

    public String getDsSenhaPublicador() {
        return DsSenhaPublicador;
    }

    public void setDsSenhaPublicador(String dsSenhaPublicador) {
        DsSenhaPublicador = dsSenhaPublicador;
    }

    /**
     * Leaves every field null, including the process array.
     */
    public ProcessListReturn() {
        super();
    }

    /**
     * Parameter order follows the field declaration order. Because almost every argument is a
     * String, swapping two of them still compiles and silently stores values in the wrong fields.
     */
    public ProcessListReturn(String IPWebservice, String serialMFP, String IPMFP, String sessionID, String FTPPAth,
            String IPFTP, String portFTP, String userFTP, String passwordFTP, String folderFTP,
            ProcessData[] listOfProcess, String urlIntegracao, String tokenIntegracao,
            String dsUserFTPIntegracao, String dsPasswordFTPIntegracao, String dsIpFTPIntegracao,
            String dsPortaFTPIntegracao, String dsFileFolderFTPIntegracao, String dsConfigFolderFTPIntegracao,
            String dsUsuarioPublicador, String dsSenhaPublicador) {
        super();

        this.IPWebservice = IPWebservice;
        SerialMFP = serialMFP;
        this.IPMFP = IPMFP;
        SessionID = sessionID;
        this.FTPPAth = FTPPAth;
        this.IPFTP = IPFTP;
        PortFTP = portFTP;
        UserFTP = userFTP;
        PasswordFTP = passwordFTP;
        FolderFTP = folderFTP;
        this.listOfProcess = listOfProcess;
        UrlIntegracao = urlIntegracao;
        TokenIntegracao = tokenIntegracao;
        DsUserFTPIntegracao = dsUserFTPIntegracao;
        DsPasswordFTPIntegracao = dsPasswordFTPIntegracao;
        DsIpFTPIntegracao = dsIpFTPIntegracao;
        DsPortaFTPIntegracao = dsPortaFTPIntegracao;
        DsFileFolderFTPIntegracao = dsFileFolderFTPIntegracao;
        DsConfigFolderFTPIntegracao = dsConfigFolderFTPIntegracao;
        DsUsuarioPublicador = dsUsuarioPublicador;
        DsSenhaPublicador = dsSenhaPublicador;
    }


}
