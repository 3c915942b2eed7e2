/*
 * A Gson-mapped pair of result and message strings; either field stays null when the answer lacks
 * that member.
 */
package br.com.pelterix.epson.wsclient.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Device answer to a panel or configuration call, e.g. {"result":"ok","message":"..."}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResponseMessageResult implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -4410933164861950265L;

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("message")
    @Expose
    private String message;

}
