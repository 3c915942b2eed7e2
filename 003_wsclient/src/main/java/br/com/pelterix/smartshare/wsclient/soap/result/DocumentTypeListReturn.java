/*
 * Collects document types in an array that grows by exactly one slot on each add. The array stays
 * null until the first add or set.
 */
package br.com.pelterix.smartshare.wsclient.soap.result;

public class DocumentTypeListReturn {

    private DocumentType listOfDocs[];

    /**
     * Each call copies the old entries into a new array one slot longer. With 2 entries, a 3-slot
     * array is built, slots 0 and 1 are copied, and dt goes into slot 2.
     */
    public void addDocumentType(DocumentType dt) {
        if (this.listOfDocs == null) {
            this.listOfDocs = new DocumentType[1];
        } else {
            DocumentType listOfDocumentTypesTemp[] = new DocumentType[this.listOfDocs.length + 1];
            for (int i = 0; i < this.listOfDocs.length; i++) {
                listOfDocumentTypesTemp[i] = this.listOfDocs[i];
            }
            this.listOfDocs = listOfDocumentTypesTemp;
        }
        this.listOfDocs[this.listOfDocs.length - 1] = dt;
    }

    /**
     * Returns the stored array, not a copy, or null if nothing was added or set.
     */
    public DocumentType[] getListOfDocumentTypes() {
        return this.listOfDocs;
    }

    public void setListOfDocumentTypes(DocumentType[] listOfDocumentTypes) {
        this.listOfDocs = listOfDocumentTypes;
    }

}
