/*
 * Pairs a file name with an integer document-type id. The name is mutable, so ScanFiles can
 * rewrite it into a full path.
 */
package br.com.pelterix.smartshare.epson.domain;

public class ScanFile {
    private int idDocumentType;
    private String fileName;

    public int getIdDocumentType() {
        return this.idDocumentType;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setIdDocumentType(final int idDocumentType) {
        this.idDocumentType = idDocumentType;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public ScanFile(final int idDocumentType, final String fileName) {
        this.idDocumentType = idDocumentType;
        this.fileName = fileName;
    }

    public ScanFile() {
    }
}
