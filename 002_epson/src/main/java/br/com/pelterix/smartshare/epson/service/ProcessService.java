package br.com.pelterix.smartshare.epson.service;

import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.IndexResult;
import br.com.pelterix.smartshare.wsclient.domain.IndexValueType;
import br.com.pelterix.smartshare.wsclient.domain.ProcessIndexListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.exception.SmartShareApiException;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.EndTransferDTO;
import br.com.pelterix.smartshare.wsclient.soap.exception.SmartShareException;

import java.util.List;

import org.springframework.stereotype.Component;

@Component

public interface ProcessService {
    /**
     * Calls to the document-process service. After the process list, every method takes the
     * SmartShare session id, which the service uses to authorize the request.
     */
    ProcessListMFP fetchProcessList(String serialNumber, String deviceIp, String host) throws SmartShareApiException;
    ProcessIndexListMFP fetchProcessIndexListMFP(String processId, String sessionId) throws SmartShareApiException;
    IndexResult fetchProcessIndexesResult(List<IndexValueType> indexValues, String sessionId) throws SmartShareApiException;
    DocumentTypeList fetchDocumentTypeList(List<IndexValueType> indexValues, String selectedIndexResult, String sessionId) throws SmartShareApiException;
    /**
     * Ends the transfer of the process's scanned files in fileNames, with the selected index
     * value and indexValues.
     */
    EndTransferDTO fetchEndTransferByIndexes(String processId, String selectedIndexValue, String[] fileNames, List<IndexValueType> indexValues, String sessionId) throws SmartShareApiException;
    /**
     * Throws the SOAP client's exception type, unlike the other methods here, so callers need a
     * separate catch.
     */
    boolean fetchUserAuthentication(String userLogin, String password, String userCode, String sessionId) throws SmartShareException;
}
