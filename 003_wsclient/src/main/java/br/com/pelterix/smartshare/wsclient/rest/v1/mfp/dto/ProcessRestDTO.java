/*
 * Describes one process entry as exchanged in JSON, and is the element type of
 * ProcessListMFPRestDTO.processList. Three Java names differ from their JSON keys: processId is
 * idProcess, processName is nameProcess and loginDisplay is displayLogin, so code and payload must
 * be matched through the annotations, not the field names. It can be built empty, as Gson does, or
 * filled in one call through the eight-argument constructor, and toString and hashCode both read
 * all eight fields.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ProcessRestDTO implements Serializable {

	private static final long serialVersionUID = -872943390349969226L;

	public ProcessRestDTO() {
		super();
	}

	/**
	 * The argument order differs from the order the fields are declared in; for example, the fifth
	 * argument is processId and the sixth is processName, so swapping two String arguments still
	 * compiles but stores each value in the other field.
	 */
	public ProcessRestDTO(Boolean canChangeProfiles, Double indexingType, List<Object> tdList,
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

	@SerializedName("canChangeProfiles")
	@Expose
	private Boolean canChangeProfiles;
	@SerializedName("indexingType")
	@Expose
	private Double indexingType;
	/**
	 * Typed as List<Object>, so Gson fills it with its own generic values: JSON objects become
	 * maps, numbers become Double and strings become String.
	 */
	@SerializedName("tdList")
	@Expose
	private List<Object> tdList = null;
	@SerializedName("requireIndexesSearch")
	@Expose
	private Boolean requireIndexesSearch;
	@SerializedName("idProcess")
	@Expose
	private String processId;
	@SerializedName("nameProcess")
	@Expose
	private String processName;
	@SerializedName("displayLogin")
	@Expose
	private String loginDisplay;
	@SerializedName("connectionProtocol")
	@Expose
	private String connectionProtocol;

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

	@Override
	public String toString() {
		return "ProcessRestDTO [canChangeProfiles=" + canChangeProfiles + ", indexingType=" + indexingType + ", tdList="
				+ tdList + ", requireIndexesSearch=" + requireIndexesSearch + ", processId=" + processId
				+ ", processName=" + processName + ", loginDisplay=" + loginDisplay + ", connectionProtocol="
				+ connectionProtocol + "]";
	}

	/**
	 * Combines all eight fields through Objects.hash, which accepts nulls, so an instance with
	 * every field null still hashes without error; the tdList part depends on the list contents,
	 * so mutating that list after adding this object to a HashSet changes its hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(canChangeProfiles, connectionProtocol, indexingType, loginDisplay, processId, processName,
				requireIndexesSearch, tdList);
	}

}
