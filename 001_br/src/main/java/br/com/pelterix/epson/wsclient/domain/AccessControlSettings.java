/*
 * Gson-mapped pair of a basic access-control integer and a nested per-user setting object, with
 * value-based equals, hashCode and toString.
 */
package br.com.pelterix.epson.wsclient.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AccessControlSettings implements Serializable {

    private static final long serialVersionUID = -7354817010251242233L;

    @SerializedName("AccessControlBasic")
    @Expose
    private int accessControlBasic;

    @SerializedName("AccessControlUserSetting")
    @Expose
    private AccessControlUserSetting accessControlUserSetting;

    public AccessControlSettings() {
    }

    public AccessControlSettings(int accessControlBasic,
                                 AccessControlUserSetting accessControlUserSetting) {
        super();
        this.accessControlBasic = accessControlBasic;
        this.accessControlUserSetting = accessControlUserSetting;
    }

    public int getAccessControlBasic() {
        return accessControlBasic;
    }

    public void setAccessControlBasic(int accessControlBasic) {
        this.accessControlBasic = accessControlBasic;
    }

    public AccessControlUserSetting getAccessControlUserSetting() {
        return accessControlUserSetting;
    }

    public void setAccessControlUserSetting(
            AccessControlUserSetting accessControlUserSetting) {
        this.accessControlUserSetting = accessControlUserSetting;
    }

    /**
     * The getClass comparison means an instance never equals an instance of a subclass, even when
     * both fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccessControlSettings that = (AccessControlSettings) o;
        return accessControlBasic == that.accessControlBasic &&
                Objects.equals(accessControlUserSetting, that.accessControlUserSetting);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(accessControlBasic, accessControlUserSetting);
    }

    @Override
    public String toString() {
        return "AccessControlSettings{" +
                "accessControlBasic=" + accessControlBasic +
                ", accessControlUserSetting=" + accessControlUserSetting +
                '}';
    }
}
