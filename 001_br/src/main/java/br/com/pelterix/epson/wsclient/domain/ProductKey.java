/*
 * Holds one product key string that Gson reads from and writes to JSON. Lombok generates the
 * accessors, equality and both constructors.
 */
package br.com.pelterix.epson.wsclient.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Product key entry of OpenPlatformSettings.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProductKey implements Serializable {

    private static final long serialVersionUID = -7354817010251242511L;

    /**
     * Gson matches "Key" case-sensitively, so a lowercase "key" member in the JSON would be
     * ignored.
     */
    @SerializedName("Key")
    @Expose
    private String key;

}
