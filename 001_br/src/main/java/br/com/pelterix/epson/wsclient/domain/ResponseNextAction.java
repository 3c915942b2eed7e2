/*
 * Gson fills result and error from the device's JSON. A member absent from the answer leaves its
 * field null, so an answer like {"result":"ok"} leaves error null.
 */
package br.com.pelterix.epson.wsclient.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Device answer to a NextAction, e.g. {"result":"ok"} or {"result":"ng","error":"..."}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResponseNextAction implements Serializable {

    private static final long serialVersionUID = -1259735102377614620L;

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("error")
    @Expose
    private String error;

}
