package br.com.pelterix.smartshare.wsclient.specification;

import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.IndexResult;
import br.com.pelterix.smartshare.wsclient.domain.IndexValueType;
import br.com.pelterix.smartshare.wsclient.domain.ProcessIndexListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.exception.SmartShareApiException;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.EndTransferDTO;

import java.util.List;

/**
 * Client operations against the service. Everything except the URL accessors may throw
 * SmartShareApiException, which callers must handle.
 */
public interface ISmartShareWSClient {
	
	void setURL(String uRL);

	String getURL();

	ProcessListMFP fetchProcessListMFP(String session, String serialMfp, String ipMfp) throws SmartShareApiException;
	ProcessIndexListMFP fetchIndexValueTypes(String batch, String serialMFP) throws SmartShareApiException;
	IndexResult fetchIndexResult(List<IndexValueType> indexValueTypes, String serialMfp) throws SmartShareApiException; 
	DocumentTypeList fetchDocumentTypeList(List<IndexValueType> indexValueTypes, String batch, String ip) throws SmartShareApiException;
	/**
	 * The same arguments as fetchPublishOnSmartShare, but the result comes back as an
	 * EndTransferDTO instead of a String.
	 */
	EndTransferDTO fetchEndTransferByIndexes(String session, String serialMFP, String[] indexes, List<IndexValueType> listValuesFilled, String batchID) throws SmartShareApiException;
	String fetchPublishOnSmartShare(String session, String serialMFP, String[] indexes, List<IndexValueType> listValuesFilled, String batchID) throws SmartShareApiException;
	boolean login(String user, String password, String serialMFP, String ip) throws SmartShareApiException;
	
}
