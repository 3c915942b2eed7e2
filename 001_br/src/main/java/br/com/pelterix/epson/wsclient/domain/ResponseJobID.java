package br.com.pelterix.epson.wsclient.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Device answer to a job request: the started job's id, or the reason (e.g. "paper_out_adf") or
 * error that kept it from starting.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResponseJobID implements Serializable {

    private static final long serialVersionUID = 5172937705581066712L;

    @SerializedName("job_id")
    @Expose
    private int jobId;

    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("error")
    @Expose
    private String error;

}
