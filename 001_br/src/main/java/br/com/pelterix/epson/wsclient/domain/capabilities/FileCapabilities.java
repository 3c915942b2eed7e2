/*
 * Pairs a Format and a CompressionRatio, which Gson reads from the format and compression_ratio
 * keys, as the file part of a folder's capabilities. Lombok adds only the two constructors; the
 * accessors, equals, hashCode and toString are written by hand over both fields.
 */
package br.com.pelterix.epson.wsclient.domain.capabilities;

import br.com.pelterix.epson.wsclient.domain.capabilities.files.CompressionRatio;
import br.com.pelterix.epson.wsclient.domain.capabilities.files.Format;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Objects;

@AllArgsConstructor
@NoArgsConstructor
public class FileCapabilities implements Serializable {

    private static final long serialVersionUID = 8856771124380066999L;

    @SerializedName(value = "format")
    private Format format;

    @SerializedName(value = "compression_ratio")
    private CompressionRatio compressionRatio;

    /**
     * Equality rests on the own equals of Format and CompressionRatio, with null equal only to
     * null; instances of a subclass never match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileCapabilities that = (FileCapabilities) o;
        return Objects.equals(format, that.format) &&
                Objects.equals(compressionRatio, that.compressionRatio);
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects give equal hashes, which
     * HashMap and HashSet keys rely on.
     */
    @Override
    public int hashCode() {
        return Objects.hash(format, compressionRatio);
    }

    @Override
    public String toString() {
        return "FileCapabilities{" +
                "format=" + format +
                ", compressionRatio=" + compressionRatio +
                '}';
    }

    public Format getFormat() {
        return format;
    }

    public CompressionRatio getCompressionRatio() {
        return compressionRatio;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public void setCompressionRatio(CompressionRatio compressionRatio) {
        this.compressionRatio = compressionRatio;
    }
}
