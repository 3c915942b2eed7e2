/*
 * Serializable Gson-mapped pair of a product key and a server-connection object, read from the
 * ProductKey and ServerConnectionObject JSON keys. Equality and hashing use both fields.
 */
package br.com.pelterix.epson.wsclient.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class OpenPlatformSettings implements Serializable {

    private static final long serialVersionUID = -7354817010251242433L;

    @SerializedName("ProductKey")
    @Expose
    private ProductKey productKey;

    @SerializedName("ServerConnectionObject")
    @Expose
    private ServerConnection serverConnectionObject;

    /**
     * The no-argument constructor leaves both fields null until a setter or Gson fills them.
     */
    public OpenPlatformSettings() {
    }

    public OpenPlatformSettings(ProductKey productKey, ServerConnection serverConnectionObject) {
        super();
        this.productKey = productKey;
        this.serverConnectionObject = serverConnectionObject;
    }

    public ProductKey getProductKey() {
        return productKey;
    }

    public void setProductKey(ProductKey productKey) {
        this.productKey = productKey;
    }

    public ServerConnection getServerConnectionObject() {
        return serverConnectionObject;
    }

    public void setServerConnectionObject(ServerConnection serverConnectionObject) {
        this.serverConnectionObject = serverConnectionObject;
    }

    /**
     * Uses Objects.equals, so two instances whose fields are both null compare as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OpenPlatformSettings that = (OpenPlatformSettings) o;
        return Objects.equals(productKey, that.productKey) &&
                Objects.equals(serverConnectionObject, that.serverConnectionObject);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals uses, so equal objects hash equally.
        return Objects.hash(productKey, serverConnectionObject);
    }

    @Override
    public String toString() {
        return "OpenPlatformSettings{" +
                "productKey=" + productKey +
                ", serverConnectionObject=" + serverConnectionObject +
                '}';
    }
}
