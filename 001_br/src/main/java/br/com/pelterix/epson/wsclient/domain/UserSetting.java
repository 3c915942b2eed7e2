/*
 * A user ID and password pair, mapped by Gson to the capitalised JSON members "UserID" and
 * "Password".
 */
package br.com.pelterix.epson.wsclient.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * One user entry of AccessControlUserSetting.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserSetting implements Serializable {

    private static final long serialVersionUID = -7354817010253242301L;

    @SerializedName("UserID")
    @Expose
    private String userId;

    /**
     * Like userId, this field is part of Lombok's generated equals, hashCode and toString.
     */
    @SerializedName("Password")
    @Expose
    private String password;

}
