package br.com.pelterix.epson.wsclient.domain.folder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Where the device sends the scanned file: protocol ("ftp" or "cifs"), destination, account and
 * password, plus the FTP port and transfer mode for ftp.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FolderParameters implements Serializable {

    private static final long serialVersionUID = -6406158254823510094L;

    @SerializedName("protocol")
    @Expose
    private String protocol;

    @SerializedName("destination")
    @Expose
    private String destination;

    @SerializedName("account")
    @Expose
    private String account;

    @SerializedName("domain")
    @Expose
    private String domain;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("ftp_port")
    @Expose
    private Integer ftp_port;

    @SerializedName("ftp_transfer_mode")
    @Expose
    private String ftp_transfer_mode;

}
