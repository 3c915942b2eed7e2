/*
 * Contract for a client of a document-sharing service. Callers set the base address with setURL
 * and then call methods that take a session id and values such as a process code, index values and
 * file names. Each method returns a domain object, DTO, string or boolean, or throws
 * SmartShareApiException. The interface itself does not enforce any order of calls.
 */
package br.com.pelterix.smartshare.wsclient.specification;

import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.IndexResult;
import br.com.pelterix.smartshare.wsclient.domain.IndexValueType;
import br.com.pelterix.smartshare.wsclient.domain.ProcessIndexListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.exception.SmartShareApiException;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.EndTransferDTO;

import java.util.List;

public interface ISmartShareWSClient {
	
	void setURL(String url);

	String getURL();

	ProcessListMFP fetchProcessListMFP(String ipAddress, String hostName, String serialNumber) throws SmartShareApiException;
	ProcessIndexListMFP fetchIndexValueTypes(String cdProcess, String sessionId) throws SmartShareApiException;
	IndexResult fetchIndexResult(List<IndexValueType> indexesValue, String sessionId) throws SmartShareApiException; 
	DocumentTypeList fetchDocumentTypeList(List<IndexValueType> indexesValue, String valorItemConsulta, String sessionId) throws SmartShareApiException;
	/**
	 * Takes the same parameters as fetchPublishOnSmartShare below and differs from it only in
	 * returning an EndTransferDTO instead of a String.
	 */
	EndTransferDTO fetchEndTransferByIndexes(String cdProcesso, String valorItemConsulta, String[] filesName, List<IndexValueType> indexesValue, String sessionId) throws SmartShareApiException;
	String fetchPublishOnSmartShare(String cdProcesso, String valorItemConsulta, String[] filesName, List<IndexValueType> indexesValue, String sessionId) throws SmartShareApiException;
	/**
	 * Failure may show up either as a false result or as the exception.
	 */
	boolean login(String userLogin, String pwd, String userCode, String sessionID) throws SmartShareApiException;
	
}
