/*
 * Client for the session service endpoint, shared as one lazily created instance. It builds SOAP
 * 1.2 requests for GetProcessList and Login and sends them through the inherited call to the
 * address set by setWsUrl. It then maps the response SoapObject into ProcessListReturn or
 * LoginReturn. The stored URL is shared by every user of the instance, so callers hold a lock on
 * it across setWsUrl and the request.
 */
package br.com.pelterix.smartshare.wsclient.soap.client;

import br.com.pelterix.smartshare.wsclient.soap.exception.SmartShareException;
import br.com.pelterix.smartshare.wsclient.soap.param.ProcessListParam;
import br.com.pelterix.smartshare.wsclient.soap.result.DocumentType;
import br.com.pelterix.smartshare.wsclient.soap.result.LoginReturn;
import br.com.pelterix.smartshare.wsclient.soap.result.ProcessData;
import br.com.pelterix.smartshare.wsclient.soap.result.ProcessListReturn;
import br.com.pelterix.smartshare.wsclient.soap.utils.SoapObjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class SessionServiceWS extends AbstractWS {

	/**
	 * Both requests are built as SOAP 1.2 envelopes.
	 */
	private final int SOAP_VERS = SoapEnvelope.VER12;

	private static final String METHOD_GET_PROCESS_LIST = "GetProcessList";
	private static final String METHOD_LOGIN = "Login";

	private static SessionServiceWS _instance;

	private SessionServiceWS() {

	}
	
	/**
	 * Creates the object on the first call and returns that same object afterwards, so the URL set
	 * by one caller stays in place for the next.
	 */
	public static SessionServiceWS getInstance() {
		if (_instance == null) {
			_instance = new SessionServiceWS();
		}
		return _instance;
	}
	
	public ProcessListReturn getProcessList(ProcessListParam params) throws SmartShareException {
		// Properties are added in the order serialMFP, ipMFP, nombreHost, each typed as a string
		// in the service namespace.
		SoapObject rpc = new SoapObject(NAMESPACE, METHOD_GET_PROCESS_LIST);
		rpc.addProperty(createPropertyInfo(NAMESPACE, "serialMFP", PropertyInfo.STRING_CLASS, params.getSerialMFP()));
		rpc.addProperty(createPropertyInfo(NAMESPACE, "ipMFP", PropertyInfo.STRING_CLASS, params.getIpMFP()));
		rpc.addProperty(createPropertyInfo(NAMESPACE, "nombreHost", PropertyInfo.STRING_CLASS, params.getNombreHost()));
		
		

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SOAP_VERS);
		envelope.bodyOut = rpc;

		// The cast assumes the body is a structured object. A plain primitive response would throw
		// a ClassCastException here, outside the mapping's try block.
		SoapObject response = (SoapObject) this.call(METHOD_GET_PROCESS_LIST, envelope);

		return this.createProcessListReturn(response);
	}
	
	

	private ProcessListReturn createProcessListReturn(SoapObject response) throws SmartShareException {
		
		
		ProcessListReturn result = new ProcessListReturn();
		
		// A "Message" property means the server reported an error. Its text is thrown and no other
		// field is read.
		if(response.hasProperty("Message")) {
			throw new SmartShareException(SoapObjectUtils.getPropertyAsString(response, "Message"));
		}
		else {
		
			// Any missing property or wrong cast while mapping, including a missing ProcessList,
			// is wrapped into a SmartShareException after its stack trace is printed.
			try {
				result.setIPWebservice(SoapObjectUtils.getPropertyAsString(response, "IPWebservice"));
				result.setSerialMFP(SoapObjectUtils.getPropertyAsString(response, "SerialMFP"));
				result.setIPMFP(SoapObjectUtils.getPropertyAsString(response, "IPMFP"));
				result.setSessionID(SoapObjectUtils.getPropertyAsString(response, "SessionID"));
				result.setFTPPAth(SoapObjectUtils.getPropertyAsString(response, "FTPPAth"));
				result.setIPFTP(SoapObjectUtils.getPropertyAsString(response, "IPFTP"));
				result.setPortFTP(SoapObjectUtils.getPropertyAsString(response, "PortFTP"));
				result.setUserFTP(SoapObjectUtils.getPropertyAsString(response, "UserFTP"));
				result.setPasswordFTP(SoapObjectUtils.getPropertyAsString(response, "PasswordFTP"));
				result.setFolderFTP(SoapObjectUtils.getPropertyAsString(response, "FolderFTP"));
				
				// Each child of ProcessList is one process, and the list it builds is added to the
				// result.
				result.addAllProcess(createProcessList((SoapObject) response.getProperty("ProcessList")));
								
				result.setUrlIntegracao(SoapObjectUtils.getPropertyAsString(response, "UrlIntegracao"));
				result.setTokenIntegracao(SoapObjectUtils.getPropertyAsString(response, "TokenIntegracao"));
				result.setDsIpFTPIntegracao(SoapObjectUtils.getPropertyAsString(response, "DsIpFTPIntegracao"));
				result.setDsPortaFTPIntegracao(SoapObjectUtils.getPropertyAsString(response, "DsPortaFTPIntegracao"));
				result.setDsUserFTPIntegracao(SoapObjectUtils.getPropertyAsString(response, "DsUserFTPIntegracao"));
				result.setDsPasswordFTPIntegracao(SoapObjectUtils.getPropertyAsString(response, "DsPasswordFTPIntegracao"));
				result.setDsFileFolderFTPIntegracao(SoapObjectUtils.getPropertyAsString(response, "DsFileFolderFTPIntegracao"));
				result.setDsConfigFolderFTPIntegracao(SoapObjectUtils.getPropertyAsString(response, "DsConfigFolderFTPIntegracao"));
				result.setDsUsuarioPublicador(SoapObjectUtils.getPropertyAsString(response, "DsUsuarioPublicador"));
				result.setDsSenhaPublicador(SoapObjectUtils.getPropertyAsString(response, "DsSenhaPublicador"));
				
				
				
			} catch (Exception e) {
				e.printStackTrace();
				throw new SmartShareException(e);
			}
		
		}
		return result;
	}

	
	/**
	 * Walks the children by index. An empty ProcessList gives an empty list.
	 */
	private List createProcessList(SoapObject processList) {
		List processes = new ArrayList();
		for (int i = 0; i < processList.getPropertyCount(); i++) {
			SoapObject item = (SoapObject) processList.getProperty(i);

			ProcessData process = new ProcessData();
			process.setIdProcess(SoapObjectUtils.getPropertyAsString(item, "IdProcess"));
			process.setNameProcess(SoapObjectUtils.getPropertyAsString(item, "NameProcess"));
			process.setDisplayLogin(SoapObjectUtils.getPropertyAsString(item, "DisplayLogin"));
			// RequireIndexesSearch and IndexingType are converted to boolean and integer. The
			// other fields stay strings.
			process.setRequireIndexesSearch(SoapObjectUtils.getPropertyAsBoolean(item, "RequireIndexesSearch"));
			process.setIndexingType(SoapObjectUtils.getPropertyAsInteger(item, "IndexingType"));

			// LabelInformation is optional, so it is read only when present, while the other five
			// fields are read unconditionally.
			if (item.hasProperty("LabelInformation")) {
				process.setLabelInformation(SoapObjectUtils.getPropertyAsString(item, "LabelInformation"));
			}

			processes.add(process);
		}
		return processes;
	}

	private List createDocumentTypeList(SoapObject tdList) {
		List types = new ArrayList();
		for (int i = 0; i < tdList.getPropertyCount(); i++) {
			SoapObject item = (SoapObject) tdList.getProperty(i);

			DocumentType document = new DocumentType();
			document.setIdTD(SoapObjectUtils.getPropertyAsString(item, "IdTD"));
			// A space is appended to every name, so "Invoice" is stored as "Invoice ".
			document.setNameTD(SoapObjectUtils.getPropertyAsString(item, "NameTD") + " ");
			document.setCanChangeAll(SoapObjectUtils.getPropertyAsString(item, "CanChangeAll"));
			document.setCanChangeDuplex(SoapObjectUtils.getPropertyAsString(item, "CanChangeDuplex"));
			document.setTipo(SoapObjectUtils.getPropertyAsString(item, "Tipo"));
			document.setDensidade(SoapObjectUtils.getPropertyAsString(item, "Densidade"));
			document.setTamanho(SoapObjectUtils.getPropertyAsString(item, "Tamanho"));
			document.setResolucao(SoapObjectUtils.getPropertyAsString(item, "Resolucao"));
			document.setLados(SoapObjectUtils.getPropertyAsString(item, "Lados"));
			document.setRotacao(SoapObjectUtils.getPropertyAsString(item, "Rotacao"));
			document.setZoom(SoapObjectUtils.getPropertyAsString(item, "Zoom"));

			types.add(document);
		}
		return types;
	}

	
	/**
	 * Sends user, password and sessionID in that order, and the reply is reduced to a success
	 * flag.
	 */
	public LoginReturn login(String user, String password, String sessionID) throws SmartShareException {
		SoapObject rpc = new SoapObject(NAMESPACE, METHOD_LOGIN);
		rpc.addProperty(createPropertyInfo(NAMESPACE, "user", PropertyInfo.STRING_CLASS, user));
		rpc.addProperty(createPropertyInfo(NAMESPACE, "password", PropertyInfo.STRING_CLASS, password));
		rpc.addProperty(createPropertyInfo(NAMESPACE, "sessionID", PropertyInfo.STRING_CLASS, sessionID));

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SOAP_VERS);
		envelope.bodyOut = rpc;

		SoapObject response = (SoapObject) this.call(METHOD_LOGIN, envelope);

		return this.createLoginReturn(response);
	}

	private LoginReturn createLoginReturn(SoapObject response) {
		LoginReturn result = new LoginReturn();
		// Success only when ErrorCode is exactly "0". Any other text, or null, gives false.
		result.setSuccess("0".equals(SoapObjectUtils.getPropertyAsString(response, "ErrorCode")));
		return result;
	}

	/**
	 * Joined to the base address by setWsUrl to form the full service URL.
	 */
	@Override
	public String getEndPointName() {

		return "sessionservice.asmx";
	}
}
