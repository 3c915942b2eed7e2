/*
 * Carries scan settings for a folder destination in wire form: six strings plus resolution and
 * density as ints, each mapped to its JSON key by @SerializedName and marked @Expose. Unlike the
 * typed capability values, these are plain text and numbers with no validation. equals, canEqual
 * and hashCode cover all eight fields, and toString prints them.
 */
package br.com.pelterix.epson.wsclient.domain.folder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScanParameters implements Serializable{

    /**
     * Serialization version stamp; it must stay unchanged for instances serialized earlier to read
     * back.
     */
    private static final long serialVersionUID = 2220078124451726743L;

    @SerializedName("color_mode")
    @Expose
    private String color_mode;

    /**
     * Primitive int, so it is never null: a JSON payload without this key leaves it at 0 when Gson
     * builds the object through the no-arg constructor, and that 0 cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("resolution")
    @Expose
    private int resolution;

    /**
     * Same rule as resolution: an absent key leaves the value at 0.
     */
    @SerializedName("density")
    @Expose
    private int density;

    @SerializedName("document_type")
    @Expose
    private String document_type;

    @SerializedName("document_size")
    @Expose
    private String document_size;

    @SerializedName("orientation")
    @Expose
    private String orientation;

    @SerializedName("two_sided")
    @Expose
    private String two_sided;

    @SerializedName("binding_direction")
    @Expose
    private String binding_direction;

    /**
     * Stores each value as given; the ints are not range-checked, so a negative resolution or
     * density is accepted.
     */
    public ScanParameters(String color_mode,int resolution,int density,String document_type,String document_size,String orientation, String two_sided, String binding_direction) {
        this.color_mode = color_mode;
        this.resolution = resolution;
        this.density = density;
        this.document_type = document_type;
        this.document_size = document_size;
        this.orientation = orientation;
        this.two_sided = two_sided;
        this.binding_direction = binding_direction;
    }

    /**
     * Leaves the strings null and both ints 0.
     */
    public ScanParameters() {

    }

    public String getColor_mode() {
        return color_mode;
    }

    public int getResolution() {
        return resolution;
    }

    public int getDensity() {
        return density;
    }

    public String getDocument_type() {
        return document_type;
    }

    public String getDocument_size() {
        return document_size;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getTwo_sided() {
        return two_sided;
    }

    public String getBinding_direction() {
        return binding_direction;
    }

    public void setColor_mode(String color_mode) {
        this.color_mode = color_mode;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setDocument_type(String document_type) {
        this.document_type = document_type;
    }

    public void setDocument_size(String document_size) {
        this.document_size = document_size;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setTwo_sided(String two_sided) {
        this.two_sided = two_sided;
    }

    public void setBinding_direction(String binding_direction) {
        this.binding_direction = binding_direction;
    }

    /**
     * Checks the two ints first with != since they are primitives, then the six strings, with null
     * equal only to null.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof ScanParameters)) return false;
        final ScanParameters other = (ScanParameters) o;
        // Asks the argument rather than this, so a subclass overriding canEqual can refuse
        // equality from either side and symmetry holds.
        if (!other.canEqual(this)) return false;
        if (this.getResolution() != other.getResolution()) return false;
        if (this.getDensity() != other.getDensity()) return false;
        final java.lang.Object this$color_mode = this.getColor_mode();
        final java.lang.Object other$color_mode = other.getColor_mode();
        if (this$color_mode == null ? other$color_mode != null : !this$color_mode.equals(other$color_mode))
            return false;
        final java.lang.Object this$document_type = this.getDocument_type();
        final java.lang.Object other$document_type = other.getDocument_type();
        if (this$document_type == null ? other$document_type != null : !this$document_type.equals(other$document_type))
            return false;
        final java.lang.Object this$document_size = this.getDocument_size();
        final java.lang.Object other$document_size = other.getDocument_size();
        if (this$document_size == null ? other$document_size != null : !this$document_size.equals(other$document_size))
            return false;
        final java.lang.Object this$orientation = this.getOrientation();
        final java.lang.Object other$orientation = other.getOrientation();
        if (this$orientation == null ? other$orientation != null : !this$orientation.equals(other$orientation))
            return false;
        final java.lang.Object this$two_sided = this.getTwo_sided();
        final java.lang.Object other$two_sided = other.getTwo_sided();
        if (this$two_sided == null ? other$two_sided != null : !this$two_sided.equals(other$two_sided)) return false;
        final java.lang.Object this$binding_direction = this.getBinding_direction();
        final java.lang.Object other$binding_direction = other.getBinding_direction();
        if (this$binding_direction == null ? other$binding_direction != null : !this$binding_direction.equals(other$binding_direction))
            return false;
        return true;
    }

    /**
     * Accepts any ScanParameters, subclasses included; a subclass that adds fields should override
     * it to accept only its own type.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof ScanParameters;
    }

    /**
     * Combines fields as result = result * 59 + h, adding each int as its own value and each null
     * string as 43. With resolution 300, density 0 and all strings null it goes 1*59+300 = 359,
     * then 359*59+0 = 21181, then 21181*59+43 = 1249722 before the remaining strings; larger
     * products wrap silently in int arithmetic.
     */
    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getResolution();
        result = result * PRIME + this.getDensity();
        final java.lang.Object $color_mode = this.getColor_mode();
        result = result * PRIME + ($color_mode == null ? 43 : $color_mode.hashCode());
        final java.lang.Object $document_type = this.getDocument_type();
        result = result * PRIME + ($document_type == null ? 43 : $document_type.hashCode());
        final java.lang.Object $document_size = this.getDocument_size();
        result = result * PRIME + ($document_size == null ? 43 : $document_size.hashCode());
        final java.lang.Object $orientation = this.getOrientation();
        result = result * PRIME + ($orientation == null ? 43 : $orientation.hashCode());
        final java.lang.Object $two_sided = this.getTwo_sided();
        result = result * PRIME + ($two_sided == null ? 43 : $two_sided.hashCode());
        final java.lang.Object $binding_direction = this.getBinding_direction();
        result = result * PRIME + ($binding_direction == null ? 43 : $binding_direction.hashCode());
        return result;
    }

    /**
     * Prints all eight fields in declaration order, unset strings as null and unset ints as 0.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "ScanParameters(color_mode=" + this.getColor_mode() + ", resolution=" + this.getResolution() + ", density=" + this.getDensity() + ", document_type=" + this.getDocument_type() + ", document_size=" + this.getDocument_size() + ", orientation=" + this.getOrientation() + ", two_sided=" + this.getTwo_sided() + ", binding_direction=" + this.getBinding_direction() + ")";
    }
}
