/*
 * Holds session data and an error report returned as JSON: the same ten session and FTP keys that
 * ProcessListMFPRestDTO carries, plus errorCode and message. Gson fills it through the implicit
 * no-argument constructor and the annotated fields. The getters and setters only read and write
 * the fields, and toString prints all twelve.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SessionDataTypeDTO implements Serializable {

    private static final long serialVersionUID = -872943390349969226L;

    /**
     * Each value is wrapped in single quotes by plain concatenation, so a null field prints as
     * 'null', the same as the four-letter string "null"; for example, a null sessionID gives
     * sessionID='null'.
     */
    @Override
    public String toString() {
        return "SessionDataTypeDTO{" +
                "ipWebservice='" + ipWebservice + '\'' +
                ", serialMFP='" + serialMFP + '\'' +
                ", ipmfp='" + ipmfp + '\'' +
                ", sessionID='" + sessionID + '\'' +
                ", ftppAth='" + ftppAth + '\'' +
                ", ipftp='" + ipftp + '\'' +
                ", portFTP='" + portFTP + '\'' +
                ", userFTP='" + userFTP + '\'' +
                ", passwordFTP='" + passwordFTP + '\'' +
                ", folderFTP='" + folderFTP + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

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
     * Uses the same ftppAth key as ProcessListMFPRestDTO, so values can be copied between the two
     * classes through matching getter and setter pairs.
     */
    @SerializedName("ftppAth")
    @Expose
    private String ftppAth;
    @SerializedName("ipftp")
    @Expose
    private String ipftp;
    /**
     * The port is kept as a String, as in ProcessListMFPRestDTO, and must be parsed before any
     * numeric use.
     */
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
    /**
     * errorCode is text, not a number, so compare it with equals rather than ==, because == on
     * Strings tests identity.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * errorCode and message are the two fields this class has beyond the session block in
     * ProcessListMFPRestDTO; both stay null when the JSON omits them.
     */
    @SerializedName("message")
    @Expose
    private String message;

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

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
