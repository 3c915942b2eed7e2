/*
 * Holds one JSON payload, mapped by Gson, that bundles integration settings (a URL, a token, FTP
 * login, folders, host and port, a publisher login and a numeric FTP type), a list of
 * ProcessRestDTO entries, and a block of session and FTP fields whose keys match those of
 * SessionDataTypeDTO. Every field carries @Expose and @SerializedName, so a Gson instance built to
 * require @Expose reads and writes all of them, each under the key in its annotation. The class
 * only has plain getters and setters, so no call order matters, and every field stays null until
 * it is set or parsed.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProcessListMFPRestDTO implements Serializable {


    /**
     * Fixed stream version for Java serialization; while it stays unchanged, instances written by
     * one build can be read by another, but changing it makes older serialized instances fail to
     * load with InvalidClassException.
     */
    private static final long serialVersionUID = 7354817010581242219L;
    @SerializedName("urlIntegracao")
    @Expose
    private String urlIntegracao;
    @SerializedName("tokenIntegracao")
    @Expose
    private String tokenIntegracao;
    @SerializedName("dsUserFTPIntegracao")
    @Expose
    private String dsUserFTPIntegracao;
    @SerializedName("dsPasswordFTPIntegracao")
    @Expose
    private String dsPasswordFTPIntegracao;
    @SerializedName("dsFileFolderFTPIntegracao")
    @Expose
    private String dsFileFolderFTPIntegracao;
    @SerializedName("dsConfigFolderFTPIntegracao")
    @Expose
    private String dsConfigFolderFTPIntegracao;
    @SerializedName("dsIpFTPIntegracao")
    @Expose
    private String dsIpFTPIntegracao;
    /**
     * The port arrives as text, not a number; a caller that needs an int must parse it, for
     * example Integer.parseInt("2121") gives 2121, and a blank or non-numeric value throws
     * NumberFormatException there.
     */
    @SerializedName("dsPortaFTPIntegracao")
    @Expose
    private String dsPortaFTPIntegracao;
    @SerializedName("dsUsuarioPublicador")
    @Expose
    private String dsUsuarioPublicador;
    @SerializedName("dsSenhaPublicador")
    @Expose
    private String dsSenhaPublicador;
    /**
     * Declared as Double, so a JSON value 1 is held as 1.0; compare with intValue() or
     * equals(1.0), because equals(1) on the boxed Double is false.
     */
    @SerializedName("idTipoFtpIntegracao")
    @Expose
    private Double idTipoFtpIntegracao;
    /**
     * Stays null, not empty, when the JSON has no processList key, so readers must check for null
     * before iterating.
     */
    @SerializedName("processList")
    @Expose
    private List<ProcessRestDTO> processList = null;
    /**
     * From here on, the ten keys are the same as the first ten in SessionDataTypeDTO, so the same
     * JSON session block can fill either class.
     */
    @SerializedName("ipWebservice")
    @Expose
    private String ipWebservice;
    @SerializedName("serialMFP")
    @Expose
    private String serialMFP;
    @SerializedName("ipmfp")
    @Expose
    private String ipmfp;
    @SerializedName("sessionID")
    @Expose
    private String sessionID;
    /**
     * The key keeps its mixed casing "ftppAth"; a JSON field spelled ftpPath would not bind here,
     * and the value would stay null.
     */
    @SerializedName("ftppAth")
    @Expose
    private String ftppAth;
    @SerializedName("ipftp")
    @Expose
    private String ipftp;
    @SerializedName("portFTP")
    @Expose
    private String portFTP;
    @SerializedName("userFTP")
    @Expose
    private String userFTP;
    @SerializedName("passwordFTP")
    @Expose
    private String passwordFTP;
    @SerializedName("folderFTP")
    @Expose
    private String folderFTP;

    public String getUrlIntegracao() {
        return urlIntegracao;
    }

    public void setUrlIntegracao(String urlIntegracao) {
        this.urlIntegracao = urlIntegracao;
    }

    public String getTokenIntegracao() {
        return tokenIntegracao;
    }

    public void setTokenIntegracao(String tokenIntegracao) {
        this.tokenIntegracao = tokenIntegracao;
    }

    public String getDsUserFTPIntegracao() {
        return dsUserFTPIntegracao;
    }

    public void setDsUserFTPIntegracao(String dsUserFTPIntegracao) {
        this.dsUserFTPIntegracao = dsUserFTPIntegracao;
    }

    public String getDsPasswordFTPIntegracao() {
        return dsPasswordFTPIntegracao;
    }

    public void setDsPasswordFTPIntegracao(String dsPasswordFTPIntegracao) {
        this.dsPasswordFTPIntegracao = dsPasswordFTPIntegracao;
    }

    public String getDsFileFolderFTPIntegracao() {
        return dsFileFolderFTPIntegracao;
    }

    public void setDsFileFolderFTPIntegracao(String dsFileFolderFTPIntegracao) {
        this.dsFileFolderFTPIntegracao = dsFileFolderFTPIntegracao;
    }

    public String getDsConfigFolderFTPIntegracao() {
        return dsConfigFolderFTPIntegracao;
    }

    public void setDsConfigFolderFTPIntegracao(String dsConfigFolderFTPIntegracao) {
        this.dsConfigFolderFTPIntegracao = dsConfigFolderFTPIntegracao;
    }

    public String getDsIpFTPIntegracao() {
        return dsIpFTPIntegracao;
    }

    public void setDsIpFTPIntegracao(String dsIpFTPIntegracao) {
        this.dsIpFTPIntegracao = dsIpFTPIntegracao;
    }

    public String getDsPortaFTPIntegracao() {
        return dsPortaFTPIntegracao;
    }

    public void setDsPortaFTPIntegracao(String dsPortaFTPIntegracao) {
        this.dsPortaFTPIntegracao = dsPortaFTPIntegracao;
    }

    public String getDsUsuarioPublicador() {
        return dsUsuarioPublicador;
    }

    public void setDsUsuarioPublicador(String dsUsuarioPublicador) {
        this.dsUsuarioPublicador = dsUsuarioPublicador;
    }

    public String getDsSenhaPublicador() {
        return dsSenhaPublicador;
    }

    public void setDsSenhaPublicador(String dsSenhaPublicador) {
        this.dsSenhaPublicador = dsSenhaPublicador;
    }

    public Double getIdTipoFtpIntegracao() {
        return idTipoFtpIntegracao;
    }

    public void setIdTipoFtpIntegracao(Double idTipoFtpIntegracao) {
        this.idTipoFtpIntegracao = idTipoFtpIntegracao;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this DTO.
     */
    public List<ProcessRestDTO> getProcessList() {
        return processList;
    }

    /**
     * Keeps the given reference without copying it; passing null clears the list.
     */
    public void setProcessList(List<ProcessRestDTO> processList) {
        this.processList = processList;
    }

    public String getIpWebservice() {
        return ipWebservice;
    }

    public void setIpWebservice(String ipWebservice) {
        this.ipWebservice = ipWebservice;
    }

    public String getSerialMFP() {
        return serialMFP;
    }

    public void setSerialMFP(String serialMFP) {
        this.serialMFP = serialMFP;
    }

    public String getIpmfp() {
        return ipmfp;
    }

    public void setIpmfp(String ipmfp) {
        this.ipmfp = ipmfp;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getFtppAth() {
        return ftppAth;
    }

    public void setFtppAth(String ftppAth) {
        this.ftppAth = ftppAth;
    }

    public String getIpftp() {
        return ipftp;
    }

    public void setIpftp(String ipftp) {
        this.ipftp = ipftp;
    }

    public String getPortFTP() {
        return portFTP;
    }

    public void setPortFTP(String portFTP) {
        this.portFTP = portFTP;
    }

    public String getUserFTP() {
        return userFTP;
    }

    public void setUserFTP(String userFTP) {
        this.userFTP = userFTP;
    }

    public String getPasswordFTP() {
        return passwordFTP;
    }

    public void setPasswordFTP(String passwordFTP) {
        this.passwordFTP = passwordFTP;
    }

    public String getFolderFTP() {
        return folderFTP;
    }

    public void setFolderFTP(String folderFTP) {
        this.folderFTP = folderFTP;
    }
}
