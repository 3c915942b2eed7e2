/*
 * Declares each device call as a Retrofit method. The two admin calls, configure and getConfig,
 * send the admin password header, all the other calls send the access token, and the two GET calls
 * send no body.
 */
package br.com.pelterix.epson.wsclient.rest.v1.mfp.api;

import br.com.pelterix.epson.wsclient.domain.ChangedSection;
import br.com.pelterix.epson.wsclient.domain.ResponseJobID;
import br.com.pelterix.epson.wsclient.domain.ResponseMessageResult;
import br.com.pelterix.epson.wsclient.domain.ResponseNextAction;
import br.com.pelterix.epson.wsclient.domain.capabilities.DeviceCapabilities;
import br.com.pelterix.epson.wsclient.rest.v1.mfp.dto.FolderCapabilitiesRestDTO;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service for the device's REST API. Paths are relative to the device root URL; bodies
 * are raw JSON built by the caller.
 */
public interface EpsonMFPV1Api {

	String TOKEN = "X-Access-Token";
	String ADMIN_PASSWORD = "X-Admin-Password";

	/**
	 * Paths have no leading slash, so Retrofit resolves them below the base URL's own path; a
	 * leading "/" would resolve them from the host root instead.
	 */
	@POST("api/v1/device/configure")
	Call<ResponseMessageResult> configure(@Header(ADMIN_PASSWORD) String password, @Body RequestBody body);

	@POST("api/v1/device/config")
	Call<ResponseMessageResult> getConfig(@Header(ADMIN_PASSWORD) String password, @Body RequestBody body);

	@POST("api/v1/panel/authorize")
	Call<ResponseMessageResult> authorize(@Header(TOKEN) String token, @Body RequestBody body);

	@POST("api/v1/panel/screen")
	Call<ResponseMessageResult> changeScreen(@Header(TOKEN) String token, @Body RequestBody body);

	/**
	 * With Void, the answer body is discarded, so the client's execute returns null for this call.
	 */
	@POST("api/v1/panel/message")
	Call<Void> showMessage(@Header(TOKEN) String token, @Body RequestBody body);

	@POST("api/v1/notifications/check")
	Call<ChangedSection> checkForUpdate(@Header(TOKEN) String token, @Body RequestBody body);

	/**
	 * Returned as a raw JsonObject because its members follow the sections named in the body, e.g.
	 * asking for job_log returns a job_log array.
	 */
	@POST("api/v1/device/data")
	Call<JsonObject> getDeviceData(@Header(TOKEN) String token, @Body RequestBody body);

	@GET("api/v1/device/capabilities")
	Call<DeviceCapabilities> getDeviceCapabilities(@Header(TOKEN) String token);

	@GET("api/v1/scan/folder/capabilities")
	Call<FolderCapabilitiesRestDTO> getFolderCapabilities(@Header(TOKEN) String token);

	@POST("api/v1/scan/folder")
	Call<ResponseJobID> toFolder(@Header(TOKEN) String token, @Body RequestBody body);

	@POST("api/v1/scan/next-action")
	Call<ResponseNextAction> nextAction(@Header(TOKEN) String token, @Body RequestBody body);

	@POST("api/v1/jobs/cancel")
	Call<ResponseJobID> cancelJob(@Header(TOKEN) String token, @Body RequestBody body);
}
