/*
 * Lombok's @Data generates the accessors, equals, hashCode and toString for the two string fields.
 * Gson reads those fields from the scan_query and answer JSON keys.
 */
package br.com.pelterix.epson.wsclient.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class NextAction {

    private static final long serialVersionUID = -162345157550229312L;

    @SerializedName("scan_query")
    @Expose
    private String scan_query;

    @SerializedName("answer")
    @Expose
    private String answer;

}
