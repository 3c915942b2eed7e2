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
 * Device-facing web-service operations. Every call takes the device IP or the access token first
 * and reports failures as EpsonApiException.
 */
public interface IEpsonWSClient {
	
	/**
	 * Sets the endpoint that later calls use.
	 */
	void setURL(String url);
	String getURL();
	
	ResponseMessageResult configure(String customDeviceIP, String password, String json) throws EpsonApiException;
	
	ResponseMessageResult authorize(String customDeviceIP, String json, String token) throws EpsonApiException;
	
	ResponseMessageResult changeScreen(String customDeviceIP, String json, String token) throws EpsonApiException;
	
	/**
	 * Returns the changed sections for the given json and token.
	 */
	ChangedSection checkForUpdate(String customDeviceIP, String json, String token) throws EpsonApiException;
	
	/**
	 * Returns device data for the sections named in the json as raw JSON.
	 */
	JsonObject getDeviceData(String customDeviceIP, String json, String token) throws EpsonApiException;
	
	ResponseMessageResult getConfig(String customDeviceIP, String password, String json) throws EpsonApiException;
	
	FolderCapabilities getFolderCapabilities(String token, String jobID) throws EpsonApiException;
	
	ResponseJobID toFolder(String token, String json) throws EpsonApiException;
	
	void showMessage(String token, String message) throws EpsonApiException;
	
	/**
	 * Sends the answer to the device's scan query given in the json.
	 */
	ResponseNextAction nextAction(String token, String json) throws EpsonApiException;
	
	ResponseJobID cancelJob(String token, String json) throws EpsonApiException;
	
	DeviceCapabilities getDeviceCapabilities(String token) throws EpsonApiException;
		
}
