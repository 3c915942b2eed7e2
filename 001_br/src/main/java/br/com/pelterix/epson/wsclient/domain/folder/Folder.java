/*
 * Groups one destination's folder, file and scan parameter objects under the JSON keys
 * folder_parameters, file_parameters and scan_parameters for Gson. It defines no equals or
 * hashCode, so two Folder objects compare by identity even when their parts are equal.
 */
package br.com.pelterix.epson.wsclient.domain.folder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Folder implements Serializable {

    private static final long serialVersionUID = -3080482882207457456L;
    /**
     * Fields are package-private, so other classes in this package can read and write them without
     * the accessors.
     */
    @SerializedName("folder_parameters")
    @Expose
    FolderParameters folder_parameters;

    @SerializedName("file_parameters")
    @Expose
    FileParameters file_parameters;

    @SerializedName("scan_parameters")
    @Expose
    ScanParameters scan_parameters;

    /**
     * Keeps the given references rather than copies, so later changes made through them show up in
     * this Folder.
     */
    public Folder(FolderParameters folder_parameters, FileParameters file_parameters, ScanParameters scan_parameters) {
        this.folder_parameters = folder_parameters;
        this.file_parameters = file_parameters;
        this.scan_parameters = scan_parameters;
    }

    public Folder() {

    }

    public FolderParameters getFolder_parameters() {
        return folder_parameters;
    }

    public FileParameters getFile_parameters() {
        return file_parameters;
    }

    public ScanParameters getScan_parameters() {
        return scan_parameters;
    }

    public void setFolder_parameters(FolderParameters folder_parameters) {
        this.folder_parameters = folder_parameters;
    }

    public void setFile_parameters(FileParameters file_parameters) {
        this.file_parameters = file_parameters;
    }

    public void setScan_parameters(ScanParameters scan_parameters) {
        this.scan_parameters = scan_parameters;
    }


}
