/*
 * Serializable data holder for one process record: two Boolean flags, a numeric indexing type,
 * identifiers and display strings, an untyped tdList and a list of IndexValueType entries, all
 * exposed through getters and setters. The two lists start null; only indexValueTypeList is
 * created on demand. The full constructor sets every field except indexValueTypeList, and toString
 * and hashCode both leave that list out.
 */
package br.com.pelterix.smartshare.wsclient.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProcessMFP implements Serializable {
	
	private static final long serialVersionUID = -872943390349969226L;
	private Boolean canChangeProfiles;
	private Double indexingType;
	/**
	 * Stays null until a setter or the constructor supplies a list, and getTdList hands back
	 * whatever is stored, null included.
	 */
	private List<Object> tdList = null;	
	private Boolean requireIndexesSearch;
	private String processId;
	private String processName;
	private String loginDisplay;
	private String connectionProtocol;
	/**
	 * Left null here on purpose of laziness: getIndexValueTypeList creates it on first read.
	 */
	private List<IndexValueType> indexValueTypeList = null;

	public Boolean getCanChangeProfiles() {
		return canChangeProfiles;
	}

	public void setCanChangeProfiles(Boolean canChangeProfiles) {
		this.canChangeProfiles = canChangeProfiles;
	}

	public Double getIndexingType() {
		return indexingType;
	}

	public void setIndexingType(Double indexingType) {
		this.indexingType = indexingType;
	}

	public List<Object> getTdList() {
		return tdList;
	}

	public void setTdList(List<Object> tdList) {
		this.tdList = tdList;
	}

	public Boolean getRequireIndexesSearch() {
		return requireIndexesSearch;
	}

	public void setRequireIndexesSearch(Boolean requireIndexesSearch) {
		this.requireIndexesSearch = requireIndexesSearch;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public String getLoginDisplay() {
		return loginDisplay;
	}

	public void setLoginDisplay(String loginDisplay) {
		this.loginDisplay = loginDisplay;
	}

	public String getConnectionProtocol() {
		return connectionProtocol;
	}

	public void setConnectionProtocol(String connectionProtocol) {
		this.connectionProtocol = connectionProtocol;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * On first call, or after setIndexValueTypeList(null), stores a new empty ArrayList and
	 * returns it. The caller gets the field itself, so entries added to the returned list stay in
	 * this object.
	 */
	public List<IndexValueType> getIndexValueTypeList() {
		if(indexValueTypeList == null) {
			indexValueTypeList = new ArrayList<IndexValueType>();
		}
		return indexValueTypeList;
	}

	public void setIndexValueTypeList(List<IndexValueType> indexValueTypeList) {
		this.indexValueTypeList = indexValueTypeList;
	}

	/**
	 * Prints eight fields; indexValueTypeList is not part of the text.
	 */
	@Override
	public String toString() {
		return "ProcessMFP [canChangeProfiles=" + canChangeProfiles + ", indexingType=" + indexingType + ", tdList="
				+ tdList + ", requireIndexesSearch=" + requireIndexesSearch + ", processId=" + processId
				+ ", processName=" + processName + ", loginDisplay=" + loginDisplay + ", connectionProtocol="
				+ connectionProtocol + "]";
	}
	
	

	/**
	 * Hashes the same eight fields as toString; adding or removing entries in indexValueTypeList
	 * does not change the hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(canChangeProfiles, connectionProtocol, indexingType, loginDisplay, processId, processName,
				requireIndexesSearch, tdList);
	}

	public ProcessMFP() {
	}

	/**
	 * Covers eight fields; indexValueTypeList is left null and is created by its getter when first
	 * read.
	 */
	public ProcessMFP(Boolean canChangeProfiles, Double indexingType, List<Object> tdList,
			Boolean requireIndexesSearch, String processId, String processName, String loginDisplay,
			String connectionProtocol) {
		super();
		this.canChangeProfiles = canChangeProfiles;
		this.indexingType = indexingType;
		this.tdList = tdList;
		this.requireIndexesSearch = requireIndexesSearch;
		this.processId = processId;
		this.processName = processName;
		this.loginDisplay = loginDisplay;
		this.connectionProtocol = connectionProtocol;
	}	
	
}
