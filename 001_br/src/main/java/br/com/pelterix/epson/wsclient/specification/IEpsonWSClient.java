package br.com.pelterix.epson.wsclient.specification;

import br.com.pelterix.epson.wsclient.domain.ChangedSection;
import br.com.pelterix.epson.wsclient.domain.ResponseJobID;
import br.com.pelterix.epson.wsclient.domain.ResponseMessageResult;
import br.com.pelterix.epson.wsclient.domain.ResponseNextAction;
import br.com.pelterix.epson.wsclient.domain.capabilities.DeviceCapabilities;
import br.com.pelterix.epson.wsclient.domain.capabilities.FolderCapabilities;
import br.com.pelterix.epson.wsclient.exception.EpsonApiException;

import com.google.gson.JsonObject;

/**
 * Device-facing web-service operations. Every call takes the device ID first and reports failures
 * as EpsonApiException.
 */
public interface IEpsonWSClient {
	
	/**
	 * Sets the endpoint that later calls use.
	 */
	void setURL(String url);
	String getURL();
	
	ResponseMessageResult configure(String deviceId, String nodeName, String serverAddress) throws EpsonApiException;
	
	ResponseMessageResult authorize(String deviceId, String screenID, String data) throws EpsonApiException;
	
	ResponseMessageResult changeScreen(String deviceId, String screenID, String data) throws EpsonApiException;
	
	/**
	 * Returns the changed section for the given version and ticket.
	 */
	ChangedSection checkForUpdate(String deviceId, String version, String ticket) throws EpsonApiException;
	
	/**
	 * Returns device data for the target and identification as raw JSON.
	 */
	JsonObject getDeviceData(String deviceId, String target, String identificationID) throws EpsonApiException;
	
	ResponseMessageResult getConfig(String deviceId, String target, String name) throws EpsonApiException;
	
	FolderCapabilities getFolderCapabilities(String deviceId, String jobID) throws EpsonApiException;
	
	ResponseJobID toFolder(String deviceId, String job) throws EpsonApiException;
	
	void showMessage(String deviceId, String message) throws EpsonApiException;
	
	/**
	 * Asks for the next action for the job with this ID.
	 */
	ResponseNextAction nextAction(String deviceId, String jobID) throws EpsonApiException;
	
	ResponseJobID cancelJob(String deviceId, String jobID) throws EpsonApiException;
	
	DeviceCapabilities getDeviceCapabilities(String deviceId) throws EpsonApiException;
		
}
