/*
 * Gson target for the folder-capabilities answer, which RestV1Client copies into a
 * FolderCapabilities. A member missing from the JSON leaves its field null.
 */
package br.com.pelterix.epson.wsclient.rest.v1.mfp.dto;

import br.com.pelterix.epson.wsclient.domain.capabilities.FileCapabilities;
import br.com.pelterix.epson.wsclient.domain.capabilities.InvalidCombinations;
import br.com.pelterix.epson.wsclient.domain.capabilities.scan.ScanCapabilities;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Folder-capabilities answer of the device, as in Test.getJsonFolderCapabilities().
 */
@Data
@NoArgsConstructor
public class FolderCapabilitiesRestDTO {

	@SerializedName("file_capabilities")
	private FileCapabilities fileCapabilities;

	@SerializedName("scan_capabilities")
	private ScanCapabilities scanCapabilities;

	/**
	 * A JSON array in which each element becomes one InvalidCombinations entry; the sample answer
	 * yields four.
	 */
	@SerializedName("invalid_combinations")
	private List<InvalidCombinations> invalidCombinations;

}
