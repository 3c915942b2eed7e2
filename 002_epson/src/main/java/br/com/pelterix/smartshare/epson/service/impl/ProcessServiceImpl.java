/*
 * Spring service that forwards process, index, document-type, login and end-transfer requests from
 * the device front end to the SmartShare REST API. Every public method obtains a client from
 * getClientREST, which points it at the configured web service URL or a fixed default, then passes
 * its arguments on and returns the client's result. Error handling differs by method:
 * fetchProcessIndexListMFP, fetchDocumentTypeList, fetchUserAuthentication and
 * fetchEndTransferByIndexes print a SmartShareApiException and return null or false, while
 * fetchProcessList and fetchProcessIndexesResult let it reach the caller. fetchProcessList also
 * asks SessionService for the device's session, which creates device and session records on first
 * contact.
 */
package br.com.pelterix.smartshare.epson.service.impl;

import br.com.pelterix.smartshare.epson.config.ApplicationConfig;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.service.ProcessService;
import br.com.pelterix.smartshare.epson.service.SessionService;
import br.com.pelterix.smartshare.epson.tool.PathTool;
import br.com.pelterix.smartshare.wsclient.SmartShareWSClientFactory;
import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.IndexResult;
import br.com.pelterix.smartshare.wsclient.domain.IndexValueType;
import br.com.pelterix.smartshare.wsclient.domain.ProcessIndexListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.exception.SmartShareApiException;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.EndTransferDTO;
import br.com.pelterix.smartshare.wsclient.soap.exception.SmartShareException;
import br.com.pelterix.smartshare.wsclient.specification.ISmartShareWSClient;
import br.com.pelterix.smartshare.wsclient.specification.WSClientType;

import jakarta.servlet.http.HttpSession;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProcessServiceImpl implements ProcessService {

	private static Logger logger = LoggerFactory.getLogger(PathTool.class);
	@Autowired
	private HttpSession httpSession;
	
	@Autowired
	ApplicationConfig config;
	
	@Autowired
	private DeviceSession deviceSession;
	
	@Autowired
	private SessionService sessionService;
	
	@Override
	public ProcessListMFP fetchProcessList(String serialNum, String deviceIp, String host) throws SmartShareApiException {
		// The client is obtained and given its URL on every call rather than kept in a field.
		ISmartShareWSClient client = getClientREST();
		writeLog("Client para processList: " + client.getURL());
		// The client takes device IP, host and serial number, in a different order from this
		// method's parameters.
		ProcessListMFP processListMFP = client.fetchProcessListMFP(deviceIp, host, serialNum);
		
		// getSession creates the device record and its session when none exist for this IP, and
		// returns null if that fails. It runs only after the API call succeeds, because an API
		// exception leaves the method first.
		deviceSession = sessionService.getSession(deviceIp);
		
		// When a list is returned, its FTP configuration must be non-null, or the log line throws
		// NullPointerException.
		if ( processListMFP != null ) {
			logger.info(processListMFP.getFtpConfig().toString());
			processListMFP.toString();
		}
		
		return processListMFP;
	}	
	
	/**
	 * An API failure is printed and becomes a null return, so callers must treat null as failure
	 * despite the declared exception.
	 */
	@Override
	public ProcessIndexListMFP fetchProcessIndexListMFP(String cdValue, String sessionID) throws SmartShareApiException {		
		try {
			ProcessIndexListMFP processIndexListMFP = null;

			ISmartShareWSClient client = getClientREST();
			processIndexListMFP = client.fetchIndexValueTypes(cdValue, sessionID);
			
			if ( processIndexListMFP != null ) {
				processIndexListMFP.toString();
			}

			return processIndexListMFP;
		} catch (SmartShareApiException e) {
			e.printStackTrace();
		}
		return null;		
	}
	
	/**
	 * Unlike most methods here, an API failure is passed straight to the caller instead of
	 * becoming null.
	 */
	@Override
	public IndexResult fetchProcessIndexesResult(List<IndexValueType> indexValueTypeList, String sessionID) throws SmartShareApiException {		
		try {
			IndexResult indexResult = null;

			ISmartShareWSClient client = getClientREST();
			indexResult = client.fetchIndexResult(indexValueTypeList, sessionID);
			
			if ( indexResult != null ) {
				indexResult.toString();
			}

			return indexResult;
		} catch (SmartShareApiException e) {
			throw e;
		}
	}

	/**
	 * As with the index list, an API failure is printed and yields null.
	 */
	@Override
	public DocumentTypeList fetchDocumentTypeList(
			List<IndexValueType> indexesValueTypeList, String valorItemConsulta, String sessionID) throws SmartShareApiException {
		try {
			DocumentTypeList documentTypeList = null;
			
			ISmartShareWSClient client = getClientREST();
			documentTypeList = client.fetchDocumentTypeList(indexesValueTypeList, valorItemConsulta, sessionID);

			if ( documentTypeList != null ) {
				documentTypeList.toString();
			}

			return documentTypeList;
		} catch (SmartShareApiException e) {
			e.printStackTrace();
		}
		return null;		
	}	
	
	
	/**
	 * Returns false both when the API rejects the login and when the call fails with
	 * SmartShareApiException. The declared SmartShareException is not caught here.
	 */
	@Override
	public boolean fetchUserAuthentication(String userLogin, String pwd, String userCode, String sessionID) throws SmartShareException {
		try {
			ISmartShareWSClient client = getClientREST();
			return client.login(userLogin, pwd, userCode, sessionID);
		} catch (SmartShareApiException e) {
			e.printStackTrace();
		}
		return false;
	}	
	
	/**
	 * Returns null when the API call fails, after printing the stack trace.
	 */
	@Override
	public EndTransferDTO fetchEndTransferByIndexes(String cdProcesso, String valorItemConsulta, String[] filesName,
			List<IndexValueType> indexesValue, String sessionID) throws SmartShareApiException {
		try {
			ISmartShareWSClient client = getClientREST();
			return client.fetchEndTransferByIndexes(cdProcesso, valorItemConsulta, filesName, indexesValue, sessionID);
		} catch (SmartShareApiException e) {
			e.printStackTrace();
		}
		return null;
	}

	// ******************************************************************************
	//                               UTILS
	// ******************************************************************************	

	private void writeLog(String msg) {
		// Every message from this service carries the same SmartShare/Epson prefix, so its lines
		// can be filtered in shared logs.
		logger.info("[SMARTSHARE][EPSON] - " + msg);  
	}
	
	/**
	 * The type is fixed at REST_V1, so the URL branch always runs. A configured URL that is null
	 * or zero-length falls back to the fixed default endpoint.
	 */
	private ISmartShareWSClient getClientREST() {
		WSClientType type = WSClientType.REST_V1; // Default
		ISmartShareWSClient client = SmartShareWSClientFactory.getClient(type);
		if (type == WSClientType.REST_V1) {
			if ((config.getWebServiceUrl() != null) && (config.getWebServiceUrl().length() > 0)) {
				client.setURL(config.getWebServiceUrl());
			} else {
				client.setURL("http://203.0.113.10/smartshare/smartshareapi/api/v1/mfp/");
			}
		}
		return client;
	}
	
}
