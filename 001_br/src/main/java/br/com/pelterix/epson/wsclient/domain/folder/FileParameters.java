/*
 * Carries the output-file settings for a scan destination as six strings: header name, format,
 * compression ratio, the two PDF passwords and the PDF permission value. Each field maps to its
 * JSON key through @SerializedName and is marked @Expose, which matters only to a Gson built with
 * excludeFieldsWithoutExposeAnnotation. Values are kept as plain text without parsing, so
 * compression_ratio and the permission value stay strings. equals, canEqual and hashCode work
 * together over all six fields, and toString prints them all.
 */
package br.com.pelterix.epson.wsclient.domain.folder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FileParameters implements Serializable{

    /**
     * Serialization version stamp; altering it breaks reading back instances serialized before the
     * change.
     */
    private static final long serialVersionUID = 2220078944451722353L;

    @SerializedName("file_header_name")
    @Expose
    private String file_header_name;
    @SerializedName("format")
    @Expose
    private String format;
    @SerializedName("compression_ratio")
    @Expose
    private String compression_ratio;
    @SerializedName("pdf_user_password")
    @Expose
    private String pdf_user_password;
    @SerializedName("pdf_owner_password")
    @Expose
    private String pdf_owner_password;
    @SerializedName("pdf_user_access_permissions")
    @Expose
    private String pdf_user_access_permissions;

    /**
     * Assigns all six values directly; none is validated, trimmed or checked for null.
     */
    public FileParameters(String file_header_name, String format, String compression_ratio, String pdf_user_password, String pdf_owner_password, String pdf_user_access_permissions) {
        this.file_header_name = file_header_name;
        this.format = format;
        this.compression_ratio = compression_ratio;
        this.pdf_user_password = pdf_user_password;
        this.pdf_owner_password = pdf_owner_password;
        this.pdf_user_access_permissions = pdf_user_access_permissions;
    }

    /**
     * Leaves every field null, for Gson to fill or for building up through the setters.
     */
    public FileParameters() {

    }

    public String getFile_header_name() {
        return file_header_name;
    }

    public String getFormat() {
        return format;
    }

    public String getCompression_ratio() {
        return compression_ratio;
    }

    public String getPdf_user_password() {
        return pdf_user_password;
    }

    public String getPdf_owner_password() {
        return pdf_owner_password;
    }

    public String getPdf_user_access_permissions() {
        return pdf_user_access_permissions;
    }

    public void setFile_header_name(String file_header_name) {
        this.file_header_name = file_header_name;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setCompression_ratio(String compression_ratio) {
        this.compression_ratio = compression_ratio;
    }

    public void setPdf_user_password(String pdf_user_password) {
        this.pdf_user_password = pdf_user_password;
    }

    public void setPdf_owner_password(String pdf_owner_password) {
        this.pdf_owner_password = pdf_owner_password;
    }

    public void setPdf_user_access_permissions(String pdf_user_access_permissions) {
        this.pdf_user_access_permissions = pdf_user_access_permissions;
    }

    /**
     * Two objects are equal only when every field matches, with null equal only to null; the other
     * side's canEqual is consulted too, so a subclass that overrides canEqual to reject plain
     * FileParameters keeps the relation symmetric.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof FileParameters)) return false;
        final FileParameters other = (FileParameters) o;
        // Without this check, a base instance could equal a subclass instance while the reverse
        // call returned false.
        if (!other.canEqual(this)) return false;
        // Fields are read through the getters, so a subclass overriding a getter changes what is
        // compared here and in hashCode.
        final java.lang.Object this$file_header_name = this.getFile_header_name();
        final java.lang.Object other$file_header_name = other.getFile_header_name();
        if (this$file_header_name == null ? other$file_header_name != null : !this$file_header_name.equals(other$file_header_name))
            return false;
        final java.lang.Object this$format = this.getFormat();
        final java.lang.Object other$format = other.getFormat();
        if (this$format == null ? other$format != null : !this$format.equals(other$format)) return false;
        final java.lang.Object this$compression_ratio = this.getCompression_ratio();
        final java.lang.Object other$compression_ratio = other.getCompression_ratio();
        if (this$compression_ratio == null ? other$compression_ratio != null : !this$compression_ratio.equals(other$compression_ratio))
            return false;
        final java.lang.Object this$pdf_user_password = this.getPdf_user_password();
        final java.lang.Object other$pdf_user_password = other.getPdf_user_password();
        if (this$pdf_user_password == null ? other$pdf_user_password != null : !this$pdf_user_password.equals(other$pdf_user_password))
            return false;
        final java.lang.Object this$pdf_owner_password = this.getPdf_owner_password();
        final java.lang.Object other$pdf_owner_password = other.getPdf_owner_password();
        if (this$pdf_owner_password == null ? other$pdf_owner_password != null : !this$pdf_owner_password.equals(other$pdf_owner_password))
            return false;
        final java.lang.Object this$pdf_user_access_permissions = this.getPdf_user_access_permissions();
        final java.lang.Object other$pdf_user_access_permissions = other.getPdf_user_access_permissions();
        if (this$pdf_user_access_permissions == null ? other$pdf_user_access_permissions != null : !this$pdf_user_access_permissions.equals(other$pdf_user_access_permissions))
            return false;
        return true;
    }

    /**
     * Returns true for any FileParameters, subclasses included; a subclass that adds state should
     * override it to accept only its own type.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof FileParameters;
    }

    /**
     * Folds the six fields in declaration order as result = result * 59 + h, using 43 for a null
     * field; with all six null the value goes 102, 6061, 357642, 21100921, 1244954382 and then
     * wraps in int arithmetic to 437864549.
     */
    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $file_header_name = this.getFile_header_name();
        result = result * PRIME + ($file_header_name == null ? 43 : $file_header_name.hashCode());
        final java.lang.Object $format = this.getFormat();
        result = result * PRIME + ($format == null ? 43 : $format.hashCode());
        final java.lang.Object $compression_ratio = this.getCompression_ratio();
        result = result * PRIME + ($compression_ratio == null ? 43 : $compression_ratio.hashCode());
        final java.lang.Object $pdf_user_password = this.getPdf_user_password();
        result = result * PRIME + ($pdf_user_password == null ? 43 : $pdf_user_password.hashCode());
        final java.lang.Object $pdf_owner_password = this.getPdf_owner_password();
        result = result * PRIME + ($pdf_owner_password == null ? 43 : $pdf_owner_password.hashCode());
        final java.lang.Object $pdf_user_access_permissions = this.getPdf_user_access_permissions();
        result = result * PRIME + ($pdf_user_access_permissions == null ? 43 : $pdf_user_access_permissions.hashCode());
        return result;
    }

    /**
     * Concatenates all six fields, both passwords included, with unset ones appearing as the text
     * null.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "FileParameters(file_header_name=" + this.getFile_header_name() + ", format=" + this.getFormat() + ", compression_ratio=" + this.getCompression_ratio() + ", pdf_user_password=" + this.getPdf_user_password() + ", pdf_owner_password=" + this.getPdf_owner_password() + ", pdf_user_access_permissions=" + this.getPdf_user_access_permissions() + ")";
    }

}
