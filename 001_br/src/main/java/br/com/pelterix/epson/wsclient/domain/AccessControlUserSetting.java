/*
 * Serializable holder for a raw list of user settings that is created on the first add, with
 * equality based on that list.
 */
package br.com.pelterix.epson.wsclient.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AccessControlUserSetting implements Serializable {

    private static final long serialVersionUID = -7354817010253242219L;

    /**
     * The list starts null and stays null until addUSerSetting or the setter supplies one.
     */
    private List userSettingList = null;

    public AccessControlUserSetting() {
    }

    public AccessControlUserSetting(List userSettingList) {
        super();
        this.userSettingList = userSettingList;
    }

    public List getUserSettingList() {
        // Returns the stored list itself, so changes a caller makes to it change this object.
        return userSettingList;
    }

    /**
     * Creates the list on the first call, so the first add never fails on a null list.
     */
    public void addUSerSetting(UserSetting userSetting) {
        if (userSettingList == null) {
            userSettingList = new ArrayList();
        }
        userSettingList.add(userSetting);
    }

    public void setUserSettingList(List userSettingList) {
        this.userSettingList = userSettingList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccessControlUserSetting that = (AccessControlUserSetting) o;
        // A null list equals only another null list; an empty list is not equal to null.
        return Objects.equals(userSettingList, that.userSettingList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userSettingList);
    }

    @Override
    public String toString() {
        return "AccessControlUserSetting{" +
                "userSettingList=" + userSettingList +
                '}';
    }
}
