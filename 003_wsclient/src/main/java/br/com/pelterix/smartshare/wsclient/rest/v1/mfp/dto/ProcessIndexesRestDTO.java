/*
 * Wraps a list of index definitions under the JSON key lstIndex for Gson. An absent key leaves the
 * list null, not empty.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProcessIndexesRestDTO {

	@SerializedName("lstIndex")
	@Expose
	private List<IndexValueTypeRestDTO> lstIndex = null;

	public List<IndexValueTypeRestDTO> getLstIndex() {
		return lstIndex;
	}

	public void setLstIndex(List<IndexValueTypeRestDTO> lstIndex) {
		this.lstIndex = lstIndex;
	}

}
