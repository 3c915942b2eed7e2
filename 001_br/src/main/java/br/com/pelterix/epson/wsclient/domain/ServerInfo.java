/*
 * Serializable record of one server's initial URL, representative URL, notify value and access
 * token, plus a primary-server flag. The flag is set only through its setter.
 */
package br.com.pelterix.epson.wsclient.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ServerInfo implements Serializable {

    private boolean isPrimaryServer;

    @SerializedName("InitialURL")
    private String initialURL;

    @SerializedName("RepresentativeURL")
    private String representativeURL;

    @SerializedName("Notify")
    private String notify;

    @SerializedName("AccessToken")
    private String accessToken;

    /**
     * The only constructor takes the four string values and leaves the primary flag false.
     */
    public ServerInfo(String initialURL, String representativeURL, String notify, String accessToken) {
        this.initialURL = initialURL;
        this.representativeURL = representativeURL;
        this.notify = notify;
        this.accessToken = accessToken;
    }

    public boolean isPrimaryServer() {
        return isPrimaryServer;
    }

    /**
     * Accessors follow the JavaBean boolean form, isPrimaryServer and setPrimaryServer, with no is
     * prefix on the setter.
     */
    public void setPrimaryServer(boolean primaryServer) {
        isPrimaryServer = primaryServer;
    }

    public String getInitialURL() {
        return initialURL;
    }

    public void setInitialURL(String initialURL) {
        this.initialURL = initialURL;
    }

    public String getRepresentativeURL() {
        return representativeURL;
    }

    public void setRepresentativeURL(String representativeURL) {
        this.representativeURL = representativeURL;
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServerInfo that = (ServerInfo) o;
        // Includes the primary flag, so two records with the same URLs and token but a different
        // flag are not equal.
        return isPrimaryServer == that.isPrimaryServer &&
                Objects.equals(initialURL, that.initialURL) &&
                Objects.equals(representativeURL, that.representativeURL) &&
                Objects.equals(notify, that.notify) &&
                Objects.equals(accessToken, that.accessToken);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, flag included.
        return Objects.hash(isPrimaryServer, initialURL, representativeURL, notify, accessToken);
    }

    @Override
    public String toString() {
        return "ServerInfo{" +
                "isPrimaryServer=" + isPrimaryServer +
                ", initialURL='" + initialURL + '\'' +
                ", representativeURL='" + representativeURL + '\'' +
                ", notify='" + notify + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
