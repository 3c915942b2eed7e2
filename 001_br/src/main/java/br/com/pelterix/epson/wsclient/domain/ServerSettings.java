/*
 * Holds the settings a server hands to the plugin: two web page URLs, an access token, a
 * notification URL and a notification timeout. Gson reads and writes them as JSON under the
 * PascalCase keys given in each @SerializedName. Callers either fill everything through the full
 * constructor or start from the no-arg one and use the setters. equals, hashCode and toString
 * cover all five fields.
 */
package br.com.pelterix.epson.wsclient.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Informations necessaries for the epson plugin
 */
public class ServerSettings implements Serializable {

    /**
     * Gson matches this field only to the JSON key InitialWebPageURL, case included; a key spelled
     * initialWebPageURL in the payload is ignored and the field stays null.
     */
    @SerializedName(value = "InitialWebPageURL")
    private String initialWebPageURL;

    @SerializedName(value = "RepresentativeWebPageURL")
    private String representativeWebPageURL;

    @SerializedName(value = "AccessToken")
    private String accessToken;

    @SerializedName(value = "NotificationURL")
    private String notificationURL;

    /**
     * This is a primitive, so a payload without NotificationTimeout leaves it at 0 rather than
     * null; this class does not fix the unit.
     */
    @SerializedName(value = "NotificationTimeout")
    private int notificationTimeout;

    /**
     * Presets the token, so an object built here, or by Gson when it uses this constructor, keeps
     * "EpsonToken" unless the JSON or setAccessToken supplies another; the other fields start as
     * null and 0.
     */
    public ServerSettings() {
        this.accessToken = "EpsonToken";
    }

    public ServerSettings(String initialWebPageURL, String representativeWebPageURL, String accessToken, String notificationURL,
                          int notificationTimeout) {
        this.initialWebPageURL = initialWebPageURL;
        this.representativeWebPageURL = representativeWebPageURL;
        this.accessToken = accessToken;
        this.notificationURL = notificationURL;
        this.notificationTimeout = notificationTimeout;
    }

    public String getInitialWebPageURL() {
        return initialWebPageURL;
    }

    public void setInitialWebPageURL(String initialWebPageURL) {
        this.initialWebPageURL = initialWebPageURL;
    }

    public String getRepresentativeWebPageURL() {
        return representativeWebPageURL;
    }

    public void setRepresentativeWebPageURL(String representativeWebPageURL) {
        this.representativeWebPageURL = representativeWebPageURL;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNotificationURL() {
        return notificationURL;
    }

    public void setNotificationURL(String notificationURL) {
        this.notificationURL = notificationURL;
    }

    public int getNotificationTimeout() {
        return notificationTimeout;
    }

    public void setNotificationTimeout(int notificationTimeout) {
        this.notificationTimeout = notificationTimeout;
    }

    /**
     * Two objects are equal only when they are exactly the same class and all five fields match,
     * with nulls matching nulls through Objects.equals; a subclass instance is never equal to a
     * plain ServerSettings.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServerSettings that = (ServerSettings) o;
        return notificationTimeout == that.notificationTimeout &&
                Objects.equals(initialWebPageURL, that.initialWebPageURL) &&
                Objects.equals(representativeWebPageURL, that.representativeWebPageURL) &&
                Objects.equals(accessToken, that.accessToken) &&
                Objects.equals(notificationURL, that.notificationURL);
    }

    @Override
    public int hashCode() {
        return Objects.hash(initialWebPageURL, representativeWebPageURL, accessToken, notificationURL, notificationTimeout);
    }

    @Override
    public String toString() {
        return "ServerSettings{" +
                "initialWebPageURL='" + initialWebPageURL + '\'' +
                ", representativeWebPageURL='" + representativeWebPageURL + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", notificationURL='" + notificationURL + '\'' +
                ", notificationTimeout=" + notificationTimeout +
                '}';
    }
}
