/*
 * Carries scan settings as short string codes, the shape UtilScanParam reads after parsing JSON.
 * The helpers there translate each code, for example orientation "1" to landscape. Gson's
 * SerializedName ties each field to a JSON key such as color_mode or two_sided. Expose marks every
 * field for inclusion when Gson filters by exposure.
 */
package br.com.pelterix.smartshare.epson.domain.epson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScanParametersVo  implements Serializable {
    /**
     * Fixed stream version id for Java serialization. Changing it makes instances serialized under
     * the old id fail to deserialize.
     */
    private static final long serialVersionUID = 2750836132714758377L;

    @SerializedName("color_mode")
    @Expose
    private String colorMode;

    @SerializedName("density")
    @Expose
    private String density;

    @SerializedName("orientation")
    @Expose
    private String orientation;

    @SerializedName("resolution")
    @Expose
    private String resolution;

    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("two_sided")
    @Expose
    private String twoSided;

    /**
     * Prints each field in quotes, for example ScanParametersVo{colorMode='1', density='5', ...}.
     * A null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "ScanParametersVo{"
                + "colorMode='" +  colorMode + "'"
                + ", density='" +  density + "'"
                + ", orientation='" +  orientation + "'"
                + ", resolution='" +  resolution + "'"
                + ", size='" +  size + "'" + ", twoSided='"
                +  twoSided + "'"+ "}";
    }

    public String getColorMode() {
        return this.colorMode;
    }

    public String getDensity() {
        return this.density;
    }

    public String getOrientation() {
        return this.orientation;
    }

    public String getResolution() {
        return this.resolution;
    }

    public String getSize() {
        return this.size;
    }

    public String getTwoSided() {
        return this.twoSided;
    }

    public void setColorMode(final String colorMode) {
        this.colorMode = colorMode;
    }

    public void setDensity(final String density) {
        this.density = density;
    }

    public void setOrientation(final String orientation) {
        this.orientation = orientation;
    }

    public void setResolution(final String resolution) {
        this.resolution = resolution;
    }

    public void setSize(final String size) {
        this.size = size;
    }

    public void setTwoSided(final String twoSided) {
        this.twoSided = twoSided;
    }

    /**
     * This is the only constructor, so creating an instance requires all six codes in declaration
     * order.
     */
    public ScanParametersVo(final String colorMode, final String density, final String orientation, final String resolution, final String size, final String twoSided) {
        this.colorMode = colorMode;
        this.density = density;
        this.orientation = orientation;
        this.resolution = resolution;
        this.size = size;
        this.twoSided = twoSided;
    }
}
