/*
 * Implements the BaseWSClient operations for the SOAP path without sending any request. Every
 * method that returns a value returns null, and showMessage returns with no effect. None of the
 * parameters is read and no EpsonApiException is thrown, so a caller using this client gets a null
 * result from each value-returning call.
 */
package br.com.pelterix.epson.wsclient.soap;

import br.com.pelterix.epson.wsclient.domain.ChangedSection;
import br.com.pelterix.epson.wsclient.domain.ResponseJobID;
import br.com.pelterix.epson.wsclient.domain.ResponseMessageResult;
import br.com.pelterix.epson.wsclient.domain.ResponseNextAction;
import br.com.pelterix.epson.wsclient.domain.capabilities.DeviceCapabilities;
import br.com.pelterix.epson.wsclient.domain.capabilities.FolderCapabilities;
import br.com.pelterix.epson.wsclient.exception.EpsonApiException;
import br.com.pelterix.epson.wsclient.exception.base.BaseWSClient;

import com.google.gson.JsonObject;

/**
 * The first six operations take a device address plus a JSON string and either a token or a
 * password. The operations from getFolderCapabilities onward take a token and at most one more
 * string: a JSON payload, a job id or a message.
 */
public class SoapClient extends BaseWSClient {

	@Override
	public ResponseMessageResult configure(String customDeviceIP, String password, String json) throws EpsonApiException {
		return null;
	}

	@Override
	public ResponseMessageResult authorize(String customDeviceIP, String json, String token) throws EpsonApiException {
		return null;
	}

	@Override
	public ResponseMessageResult changeScreen(String customDeviceIP, String json, String token) throws EpsonApiException {
		return null;
	}

	@Override
	public ChangedSection checkForUpdate(String customDeviceIP, String json, String token) throws EpsonApiException {
		return null;
	}

	@Override
	public JsonObject getDeviceData(String customDeviceIP, String json, String token) throws EpsonApiException {
		return null;
	}

	@Override
	public ResponseMessageResult getConfig(String customDeviceIP, String password, String json) throws EpsonApiException {
		return null;
	}

	@Override
	public FolderCapabilities getFolderCapabilities(String token, String jobID) throws EpsonApiException {
		return null;
	}

	@Override
	public ResponseJobID toFolder(String token, String json) throws EpsonApiException {
		return null;
	}

	@Override
	public void showMessage(String token, String message) throws EpsonApiException {

	}

	@Override
	public ResponseJobID cancelJob(String token, String json) throws EpsonApiException {
		return null;
	}

	@Override
	public DeviceCapabilities getDeviceCapabilities(String token) throws EpsonApiException {
		return null;
	}

	@Override
	public ResponseNextAction nextAction(String token, String json) throws EpsonApiException {
		return null;
	}
}
