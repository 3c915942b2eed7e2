/*
 * Implements the web-service client contract over SOAP, with only the process-list fetch doing any
 * work. That fetch points the shared SessionServiceWS at this client's URL and sends the device's
 * serial number, IP address and host name. It turns any SmartShareException into a
 * SmartShareApiException. The URL is set and the call made inside one lock on that shared
 * instance, so these two steps always happen as a pair.
 */
package br.com.pelterix.smartshare.wsclient.soap;

import br.com.pelterix.smartshare.wsclient.base.BaseWSClient;
import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.IndexResult;
import br.com.pelterix.smartshare.wsclient.domain.IndexValueType;
import br.com.pelterix.smartshare.wsclient.domain.ProcessIndexListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.exception.SmartShareApiException;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.EndTransferDTO;
import br.com.pelterix.smartshare.wsclient.soap.client.SessionServiceWS;
import br.com.pelterix.smartshare.wsclient.soap.exception.SmartShareException;
import br.com.pelterix.smartshare.wsclient.soap.param.ProcessListParam;

import java.util.List;

public class SoapClient extends BaseWSClient {

	@Override
	public ProcessListMFP fetchProcessListMFP(String ipAddress, String hostName, String serialNumber) throws SmartShareApiException {
		ProcessListMFP result = null;
		// The service object is one shared instance: the URL is set and used while holding it, so
		// another caller's URL cannot replace it in between.
		SessionServiceWS serviceWS = SessionServiceWS.getInstance();
		synchronized (serviceWS) {
			serviceWS.setWsUrl(this.getURL());
			// The three values become the serialMFP, ipMFP and nombreHost properties of the
			// GetProcessList request built in SessionServiceWS.getProcessList.
			ProcessListParam input = new ProcessListParam();
			input.setIpMFP(ipAddress);
			input.setNombreHost(hostName);
			input.setSerialMFP(serialNumber);
		
			// Remote faults, I/O errors and response-mapping errors all arrive as
			// SmartShareException from the service layer.
			try {
				serviceWS.getProcessList(input);
			} catch (SmartShareException e) {
				e.printStackTrace();
				// Wrapping keeps the service-layer exception as the cause, so callers catch only
				// the API exception type and still reach the original message.
				throw new SmartShareApiException(e); 
			}
		}
		return result;
	}

	@Override
	public ProcessIndexListMFP fetchIndexValueTypes(String cdProcess, String sessionId) throws SmartShareApiException {

		return null;
	}

	@Override
	public IndexResult fetchIndexResult(List<IndexValueType> indexesValue, String sessionId) throws SmartShareApiException {

		return null;
	}
	
	@Override
	public DocumentTypeList fetchDocumentTypeList(List<IndexValueType> indexesValueTypes, String valorItemConsulta, String sessionId) throws SmartShareApiException {

		return null;
	}

	@Override
	public EndTransferDTO fetchEndTransferByIndexes(String cdProcesso, String valorItemConsulta, String[] filesName,
			List<IndexValueType> indexesValue, String sessionId) throws SmartShareApiException{

		return null;
	}
	@Override
	public String fetchPublishOnSmartShare(String cdProcesso, String valorItemConsulta, String[] filesName,
			List<IndexValueType> indexesValue, String sessionId) throws SmartShareApiException {

		return null;
	}

	@Override
	public boolean login(String userLogin, String pwd, String userCode, String sessionID) throws SmartShareApiException {

		return false;
	}

}
