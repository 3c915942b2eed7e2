/*
 * Holds one set of scan settings as eight typed values, each bound by Gson's @SerializedName to a
 * snake_case JSON key such as color_mode or two_sided. An instance is built either through the
 * all-fields constructor or through the no-arg constructor and the setters, and Gson can fill it
 * through the no-arg form. equals and hashCode read the same eight fields, so instances can serve
 * as map keys or set members as long as none is mutated while stored.
 */
package br.com.pelterix.epson.wsclient.domain.capabilities.scan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ScanCapabilities implements Serializable {

    /**
     * Fixed version stamp for Java serialization; changing it makes instances serialized before
     * the change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7694986035758209167L;


    @SerializedName("color_mode")
    private ColorMode colorMode;

    @SerializedName("resolution")
    private Resolution resolution;

    @SerializedName("density")
    private Density density;

    @SerializedName("document_type")
    private DocumentType document_type;

    @SerializedName("document_size")
    private DocumentSize documentSize;

    @SerializedName("orientation")
    private Orientation orientation;

    @SerializedName("two_sided")
    private TwoSided twoSided;

    @SerializedName("binding_direction")
    private BindingDirection bindingDirection;

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a ScanCapabilities
     * even with identical fields; Objects.equals treats two null fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScanCapabilities that = (ScanCapabilities) o;
        return Objects.equals(colorMode, that.colorMode) && Objects.equals(resolution, that.resolution) && Objects.equals(density, that.density) && Objects.equals(document_type, that.document_type) && Objects.equals(documentSize, that.documentSize) && Objects.equals(orientation, that.orientation) && Objects.equals(twoSided, that.twoSided) && Objects.equals(bindingDirection, that.bindingDirection);
    }

    /**
     * Hashes the same eight fields that equals compares, so equal objects get equal hash codes;
     * Objects.hash counts a null field as 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(colorMode, resolution, density, document_type, documentSize, orientation, twoSided, bindingDirection);
    }

    @Override
    public String toString() {
        return "ScanCapabilities{" +
                "twoSided=" + twoSided +
                '}';
    }

    /**
     * Stores each argument as given with no null check, so any setting may be absent.
     */
    public ScanCapabilities(ColorMode colorMode, Resolution resolution, Density density, DocumentType document_type, DocumentSize documentSize, Orientation orientation, TwoSided twoSided, BindingDirection bindingDirection) {
        this.colorMode = colorMode;
        this.resolution = resolution;
        this.density = density;
        this.document_type = document_type;
        this.documentSize = documentSize;
        this.orientation = orientation;
        this.twoSided = twoSided;
        this.bindingDirection = bindingDirection;
    }

    public ScanCapabilities() {
    }

    public ColorMode getColorMode() {
        return colorMode;
    }

    public Resolution getResolution() {
        return resolution;
    }

    public Density getDensity() {
        return density;
    }

    public DocumentType getDocument_type() {
        return document_type;
    }

    public DocumentSize getDocumentSize() {
        return documentSize;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public TwoSided getTwoSided() {
        return twoSided;
    }

    public BindingDirection getBindingDirection() {
        return bindingDirection;
    }

    public void setColorMode(ColorMode colorMode) {
        this.colorMode = colorMode;
    }

    public void setResolution(Resolution resolution) {
        this.resolution = resolution;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public void setDocument_type(DocumentType document_type) {
        this.document_type = document_type;
    }

    public void setDocumentSize(DocumentSize documentSize) {
        this.documentSize = documentSize;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setTwoSided(TwoSided twoSided) {
        this.twoSided = twoSided;
    }

    public void setBindingDirection(BindingDirection bindingDirection) {
        this.bindingDirection = bindingDirection;
    }
}
