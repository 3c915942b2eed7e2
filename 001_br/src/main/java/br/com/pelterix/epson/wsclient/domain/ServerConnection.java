/*
 * Gson-mapped server connection settings: a list of per-server settings plus three integer
 * switches and a configuration tag string. It offers lazy list creation on add, along with
 * value-based equals, hashCode and toString.
 */
package br.com.pelterix.epson.wsclient.domain;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ServerConnection {

    @SerializedName("ServerSettings")
    private List<ServerSettings> serverSettings;

    /**
     * If this key is missing from the JSON, the field keeps the int default of 0 set by the
     * no-argument constructor. The same holds for the other two int fields.
     */
    @SerializedName("VerifyCertForBrowser")
    private int verifyCertForBrowser;

    @SerializedName("EnableQuotaManagement")
    private int enableQuotaManagement;

    @SerializedName("DeviceConfigTag")
    private String deviceConfigTag;

    @SerializedName("LogLimitOperation")
    private int logLimitOperation;

    public ServerConnection() {

    }

    /**
     * Stores the caller's list as given, so later adds go into that same list.
     */
    public ServerConnection(List<ServerSettings> serverSettings,
                            int verifyCertForBrowser, int enableQuotaManagement,
                            String deviceConfigTag, int logLimitOperation) {
        super();
        this.serverSettings = serverSettings;
        this.verifyCertForBrowser = verifyCertForBrowser;
        this.enableQuotaManagement = enableQuotaManagement;
        this.deviceConfigTag = deviceConfigTag;
        this.logLimitOperation = logLimitOperation;
    }

    /**
     * Creates an ArrayList on the first call when the list is null, then appends the entry. A null
     * argument is appended like any other value.
     */
    public void addServerSettings(ServerSettings serverSettings) {
        if (this.serverSettings == null) {
            this.serverSettings = new ArrayList<br.com.pelterix.epson.wsclient.domain.ServerSettings>();
        }
        this.serverSettings.add(serverSettings);
    }

    public List<ServerSettings> getServerSettings() {
        return serverSettings;
    }

    public void setServerSettings(List<ServerSettings> serverSettings) {
        this.serverSettings = serverSettings;
    }

    public int getVerifyCertForBrowser() {
        return verifyCertForBrowser;
    }

    public void setVerifyCertForBrowser(int verifyCertForBrowser) {
        this.verifyCertForBrowser = verifyCertForBrowser;
    }

    public int getEnableQuotaManagement() {
        return enableQuotaManagement;
    }

    public void setEnableQuotaManagement(int enableQuotaManagement) {
        this.enableQuotaManagement = enableQuotaManagement;
    }

    public String getDeviceConfigTag() {
        return deviceConfigTag;
    }

    public void setDeviceConfigTag(String deviceConfigTag) {
        this.deviceConfigTag = deviceConfigTag;
    }

    public int getLogLimitOperation() {
        return logLimitOperation;
    }

    public void setLogLimitOperation(int logLimitOperation) {
        this.logLimitOperation = logLimitOperation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServerConnection that = (ServerConnection) o;
        // The three ints are compared with ==. The list and the tag are compared null-safely, and
        // the list comparison follows element order.
        return verifyCertForBrowser == that.verifyCertForBrowser &&
                enableQuotaManagement == that.enableQuotaManagement &&
                logLimitOperation == that.logLimitOperation &&
                Objects.equals(serverSettings, that.serverSettings) &&
                Objects.equals(deviceConfigTag, that.deviceConfigTag);
    }

    @Override
    public int hashCode() {
        // Hashes all five fields that equals compares.
        return Objects.hash(serverSettings, verifyCertForBrowser, enableQuotaManagement, deviceConfigTag, logLimitOperation);
    }

    @Override
    public String toString() {
        return "ServerConnection{" +
                "serverSettings=" + serverSettings +
                ", verifyCertForBrowser=" + verifyCertForBrowser +
                ", enableQuotaManagement=" + enableQuotaManagement +
                ", deviceConfigTag='" + deviceConfigTag + '\'' +
                ", logLimitOperation=" + logLimitOperation +
                '}';
    }
}
