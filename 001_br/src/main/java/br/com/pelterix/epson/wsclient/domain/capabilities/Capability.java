package br.com.pelterix.epson.wsclient.domain.capabilities;

import com.google.gson.annotations.SerializedName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * One capability of the device: the options it offers and its default. Each capability
 * (ColorMode, Resolution, Format, ...) names its value type.
 */
@Getter
@Setter
@EqualsAndHashCode
public abstract class Capability<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("options")
    private List<T> options;

    @SerializedName("default")
    private T defaultValue;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(options=" + options + ", defaultValue=" + defaultValue + ")";
    }
}
