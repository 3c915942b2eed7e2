package br.com.pelterix.epson.wsclient.domain.capabilities.scan;

import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * Two-sided options the device offers and its default.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TwoSided implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("options")
    private List<String> options;

    @SerializedName("default")
    private String defaultValue;

}
