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
     * Calls to the document-process service. Every method takes the caller's token, which the
     * service uses to authorize the request.
     */
    ProcessListMFP fetchProcessList(String user, String domain, String token) throws SmartShareApiException;
    ProcessIndexListMFP fetchProcessIndexListMFP(String processId, String token) throws SmartShareApiException;
    IndexResult fetchProcessIndexesResult(List<IndexValueType> indexValues, String token) throws SmartShareApiException;
    DocumentTypeList fetchDocumentTypeList(List<IndexValueType> indexValues, String processId, String token) throws SmartShareApiException;
    /**
     * Ends a transfer of the files in fileNames, found under path, and sends indexValues with
     * them.
     */
    EndTransferDTO fetchEndTransferByIndexes(String token, String path, String[] fileNames, List<IndexValueType> indexValues, String typeFile) throws SmartShareApiException;
    /**
     * Throws the SOAP client's exception type, unlike the other methods here, so callers need a
     * separate catch.
     */
    boolean fetchUserAuthentication(String user, String password, String domain, String token) throws SmartShareException;
}
