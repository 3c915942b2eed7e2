package br.com.pelterix.epson.wsclient.rest.v1.mfp;

import br.com.pelterix.epson.wsclient.domain.ChangedSection;
import br.com.pelterix.epson.wsclient.domain.ResponseJobID;
import br.com.pelterix.epson.wsclient.domain.ResponseMessageResult;
import br.com.pelterix.epson.wsclient.domain.ResponseNextAction;
import br.com.pelterix.epson.wsclient.domain.capabilities.DeviceCapabilities;
import br.com.pelterix.epson.wsclient.domain.capabilities.FolderCapabilities;
import br.com.pelterix.epson.wsclient.exception.EpsonApiException;
import br.com.pelterix.epson.wsclient.exception.base.BaseWSClient;
import br.com.pelterix.epson.wsclient.rest.v1.mfp.api.EpsonMFPV1Api;
import br.com.pelterix.epson.wsclient.rest.v1.mfp.dto.FolderCapabilitiesRestDTO;
import br.com.pelterix.epson.wsclient.tools.JsonTools;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * REST client of the device API at getURL() (e.g. "http://" + deviceIP). Every call builds its own
 * Retrofit instance, so nothing is shared or cached between calls. The device ID argument is not
 * sent: the URL already names the device.
 */
public class RestV1Client extends BaseWSClient {

	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

	/**
	 * Gson fills only "message" from an error body.
	 */
	private static class Error {
		public String message;
	}

	@Override
	public ResponseMessageResult configure(String customDeviceIP, String password, String json) throws EpsonApiException {
		return execute(api().configure(password, body(json)));
	}

	@Override
	public ResponseMessageResult authorize(String customDeviceIP, String json, String token) throws EpsonApiException {
		return execute(api().authorize(token, body(json)));
	}

	@Override
	public ResponseMessageResult changeScreen(String customDeviceIP, String json, String token) throws EpsonApiException {
		return execute(api().changeScreen(token, body(json)));
	}

	@Override
	public ChangedSection checkForUpdate(String customDeviceIP, String json, String token) throws EpsonApiException {
		return execute(api().checkForUpdate(token, body(json)));
	}

	@Override
	public JsonObject getDeviceData(String customDeviceIP, String json, String token) throws EpsonApiException {
		return execute(api().getDeviceData(token, body(json)));
	}

	@Override
	public ResponseMessageResult getConfig(String customDeviceIP, String password, String json) throws EpsonApiException {
		return execute(api().getConfig(password, body(json)));
	}

	/**
	 * The second argument is not sent; the device answers with the capabilities of its folder
	 * scan.
	 */
	@Override
	public FolderCapabilities getFolderCapabilities(String token, String jobID) throws EpsonApiException {
		FolderCapabilitiesRestDTO dto = execute(api().getFolderCapabilities(token));
		if (dto == null) {
			return null;
		}
		return new FolderCapabilities(dto.getFileCapabilities(), dto.getScanCapabilities(), dto.getInvalidCombinations());
	}

	@Override
	public ResponseJobID toFolder(String token, String json) throws EpsonApiException {
		return execute(api().toFolder(token, body(json)));
	}

	/**
	 * Sends the text as {"message": text}.
	 */
	@Override
	public void showMessage(String token, String message) throws EpsonApiException {
		JsonObject json = new JsonObject();
		json.addProperty("message", message);
		execute(api().showMessage(token, body(json.toString())));
	}

	@Override
	public ResponseNextAction nextAction(String token, String json) throws EpsonApiException {
		return execute(api().nextAction(token, body(json)));
	}

	@Override
	public ResponseJobID cancelJob(String token, String json) throws EpsonApiException {
		return execute(api().cancelJob(token, body(json)));
	}

	@Override
	public DeviceCapabilities getDeviceCapabilities(String token) throws EpsonApiException {
		return execute(api().getDeviceCapabilities(token));
	}

	private EpsonMFPV1Api api() {
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

		OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS);
		httpClient.addInterceptor(logging);

		Retrofit retrofit = new Retrofit.Builder().baseUrl(getURL())
				.addConverterFactory(GsonConverterFactory.create()).client(httpClient.build()).build();
		return retrofit.create(EpsonMFPV1Api.class);
	}

	private static RequestBody body(String json) {
		return RequestBody.create(JSON, json);
	}

	/**
	 * Returns the parsed body, or null when the answer has none. A non-2xx answer throws with the
	 * JSON "message" of its body, else "code;body" (or "code;reason" when the body is empty).
	 */
	private <T> T execute(Call<T> call) throws EpsonApiException {
		try {
			Response<T> response = call.execute();
			if (!response.isSuccessful()) {
				// the error body can only be consumed once
				String errorBody = response.errorBody() == null ? "" : response.errorBody().string();
				if (JsonTools.isValidJson(errorBody)) {
					Error error = new Gson().fromJson(errorBody, Error.class);
					if (error != null && error.message != null) {
						throw new EpsonApiException(error.message);
					}
				}
				throw new EpsonApiException(response.code() + ";" + (errorBody.isEmpty() ? response.message() : errorBody));
			}
			return response.body();
		} catch (IOException | JsonParseException e) {
			e.printStackTrace();
			throw new EpsonApiException(e);
		}
	}
}
