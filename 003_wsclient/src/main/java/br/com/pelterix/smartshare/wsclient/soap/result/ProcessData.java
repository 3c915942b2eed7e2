package br.com.pelterix.smartshare.wsclient.soap.result;

import java.util.List;

/**
 * Encapsulates the data of a process
 *
 */
public class ProcessData {

	/**
	 * Indexation by document types
	 */
	public static final int INDEXING_BY_DOC_TYPE = 1;
	
	/**
	 * Indexation by individual indexes
	 */
	public static final int INDEXING_BY_INDEX = 2;
	
	/**
     * Identifier of the current process
     */
    private String idProcess;

    /**
     * Name of the current process
     */
    private String nameProcess;

    /**
     * User display name for the authenticated
     */
    private String displayLogin;

    /**
     * If an indexes search is required before the scan
     */
    private boolean requireIndexesSearch = true;

    /**
     * Indexing type of the scan
     */
    private int indexingType;

    /**
     * List of document types that can be use in the scan
     */
    private DocumentType tdList[] = new DocumentType[0];
    
    /**
     * Return message
     */
    private String ReturnMessage;
    
    /**
     * Label information
     */
    private String LabelInformation;

    public String getIdProcess() {
        return idProcess;
    }

    public void setIdProcess(String idProcess) {
        this.idProcess = idProcess;
    }

    public String getNameProcess() {
        return nameProcess;
    }

    public void setNameProcess(String nameProcess) {
        this.nameProcess = nameProcess;
    }

    public String getDisplayLogin() {
        return displayLogin;
    }

    public void setDisplayLogin(String displayLogin) {
        this.displayLogin = displayLogin;
    }

    /**
     * Defaults to true until set otherwise.
     */
    public boolean isRequireIndexesSearch() {
        return requireIndexesSearch;
    }

    public void setRequireIndexesSearch(boolean requireIndexesSearch) {
        this.requireIndexesSearch = requireIndexesSearch;
    }

    /**
     * Expected to be INDEXING_BY_DOC_TYPE or INDEXING_BY_INDEX. The default is 0, which matches
     * neither, until it is set.
     */
    public int getIndexingType() {
        return indexingType;
    }

    public void setIndexingType(int indexingType) {
        this.indexingType = indexingType;
    }

    /**
     * tdList starts as an empty array, so the null branch runs only after setTdList(null). For
     * example, length 0 grows to 1 and dt goes to index 0.
     */
    public void addTdList(DocumentType dt) {
        if (this.tdList == null) {
            this.tdList = new DocumentType[1];
        } else {
            DocumentType temp[] = new DocumentType[this.tdList.length + 1];
            for (int i = 0; i < this.tdList.length; i++) {
                temp[i] = this.tdList[i];
            }
            this.tdList = temp;
        }
        this.tdList[this.tdList.length - 1] = dt;
    }

    /**
     * Replaces the current list rather than appending to it. Every element must be a DocumentType
     * or toArray throws ArrayStoreException.
     */
    public void addAllTdList(List types) {
        this.tdList = (DocumentType[]) types.toArray(new DocumentType[types.size()]);
    }

    public DocumentType[] getTdList() {
        return tdList;
    }

    /**
     * Stores the array itself, so null is allowed and the caller's array is shared.
     */
    public void setTdList(DocumentType[] listOfTD) {
        this.tdList = listOfTD;
    }

	public String getReturnMessage() {
		return ReturnMessage;
	}

	/**
	 * A null message is replaced by "ERRO WS", so getReturnMessage returns null only if this
	 * setter was never called.
	 */
	public void setReturnMessage(String returnMessage) {
		ReturnMessage = returnMessage;
		if (returnMessage == null) {
			this.ReturnMessage = "ERRO WS";
		}
	}

	public String getLabelInformation() {
		return LabelInformation;
	}

	public void setLabelInformation(String labelInformation) {
		LabelInformation = labelInformation;
	}

}
