/*
 * Retrofit client for version 1 of a REST API. Each public method builds its own Retrofit instance
 * on getURL(), makes one synchronous call and maps the returned DTO to a domain type through
 * SmartShareMFPV1ApiMapper. fetchIndexValueTypes and login Base64-encode the session id;
 * fetchIndexResult, fetchDocumentTypeList and the two transfer calls send it unchanged. Every
 * method shares one error pattern: it reads the error body once and, if that body is JSON with a
 * "message" field, throws that text. Otherwise it throws a fallback, and IOException is wrapped.
 * On status 455, fetchEndTransferByIndexes falls through to fetchPublishOnSmartShare.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp;

import br.com.pelterix.smartshare.wsclient.base.BaseWSClient;
import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.IndexResult;
import br.com.pelterix.smartshare.wsclient.domain.IndexValueType;
import br.com.pelterix.smartshare.wsclient.domain.ProcessIndexListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.exception.SmartShareApiException;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.api.SmartShareMFPV1Api;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.api.SmartShareMFPV1ApiMapper;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.BdtRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.DocumentTypeListRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.EndTransferDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.ProcessIndexesRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.ProcessListMFPRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.SessionDataTypeDTO;
import br.com.pelterix.smartshare.wsclient.tools.Base64Tools;
import br.com.pelterix.smartshare.wsclient.tools.JsonTools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestV1Client extends BaseWSClient {

	/**
	 * Minimal shape Gson fills from a JSON error body; only the "message" field is read and any
	 * other fields are ignored.
	 */
	private class Error {
		public String message;
	}

	/**
	 * Base64-encodes the IP, host name and serial number and passes them to processListMFP in the
	 * order serial, IP, host. On success it stores the raw, unencoded values on the mapped
	 * result's mfp. Returns null when the response has no body.
	 */
	@Override
	public ProcessListMFP fetchProcessListMFP(String ipAddress, String hostName, String serialNumber)
			throws SmartShareApiException {
		ProcessListMFP result = null;

		// Uses Retrofit's default HTTP client, so no logging and no custom read timeout, unlike
		// the index and document calls below.
		Retrofit retrofit = new Retrofit.Builder().baseUrl(getURL())
				.addConverterFactory(GsonConverterFactory.create()).build();
		SmartShareMFPV1Api api = retrofit.create(SmartShareMFPV1Api.class);

		final String ipBase64 = Base64Tools.encode(ipAddress);
		final String hostNameBase64 = Base64Tools.encode(hostName);
		final String serialBase64 = Base64Tools.encode(serialNumber);
		
		
		Call<ProcessListMFPRestDTO> call = api.processListMFP(serialBase64, ipBase64, hostNameBase64);

		try {
			Response<ProcessListMFPRestDTO> response = call.execute();
			if (!response.isSuccessful()) {
				// the error body can only be consumed once
				String errorBody = response.errorBody().string();
				if (JsonTools.isValidJson(errorBody)) {
					Gson gson = new Gson();
					Error error = gson.fromJson(errorBody, Error.class);
					if (error != null && error.message != null) {
						throw new SmartShareApiException(error.message);
					}
				}

				// Reached when the body is not JSON or has no "message"; the raw error body
				// becomes the message, so an empty body gives an empty message.
				throw new SmartShareApiException(errorBody);
			}
			if (response.body() != null) {
				result = SmartShareMFPV1ApiMapper.mapper.toProcessDomain(response.body());
				// These lines dereference getMfp(), so the mapper's result must carry a non-null
				// mfp.
				result.getMfp().setHostName(hostName);
				result.getMfp().setIp(ipAddress);
				result.getMfp().setSerialNumber(serialNumber);
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new SmartShareApiException(e);
		}

		return result;
	}
	
	/**
	 * Only the session id is Base64-encoded; cdProcess goes as given. When the error body has no
	 * usable "message", the fallback is the HTTP reason phrase, not the body.
	 */
	@Override
	public ProcessIndexListMFP fetchIndexValueTypes(String cdProcess, String sessionId ) throws SmartShareApiException {
		ProcessIndexListMFP result = null;

		Retrofit retrofit = new Retrofit.Builder().baseUrl(getURL())
				.addConverterFactory(GsonConverterFactory.create()).build();
		SmartShareMFPV1Api api = retrofit.create(SmartShareMFPV1Api.class);

		Call<ProcessIndexesRestDTO> call = api.processIndex(Base64Tools.encode(sessionId), cdProcess);

		try {
			Response<ProcessIndexesRestDTO> response = call.execute();
			if (!response.isSuccessful()) {
				String errorBody = response.errorBody().string();
				if (JsonTools.isValidJson(errorBody)) {
					Gson gson = new Gson();
					Error error = gson.fromJson(errorBody, Error.class);
					if (error != null && error.message != null) {
						throw new SmartShareApiException(error.message);
					}
				}
				// response.message() is the status line's reason text, for example "Not Found" for
				// a 404.
				throw new SmartShareApiException(response.message());
			}
			if (response.body() != null) {
				result = SmartShareMFPV1ApiMapper.mapper.toProcessIndexes(response.body());
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new SmartShareApiException(e);
		}

		return result;
	}
	
	/**
	 * The thrown message is the status code, a semicolon and the server text, e.g. "400;Invalid
	 * index": the JSON "message" field, else the whole error body.
	 */
	@Override
	public IndexResult fetchIndexResult(List<IndexValueType> indexesValue, String sessionId ) throws SmartShareApiException { 
		IndexResult result = null;

		// BASIC level logs only the request line and the response status, not the sessionId header
		// or the index values sent.
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
		
		// Raises the read timeout to 30 seconds from OkHttp's 10-second default, giving the server
		// more time to answer the query.
		OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS);	
		httpClient.addInterceptor(logging);
		
		Retrofit retrofit = new Retrofit.Builder().baseUrl(getURL())
				.addConverterFactory(GsonConverterFactory.create()).client(httpClient.build()).build();
		SmartShareMFPV1Api api = retrofit.create(SmartShareMFPV1Api.class);
		
		Gson gson = new GsonBuilder()
        	.setPrettyPrinting()
        	.disableHtmlEscaping()
        	.create();
		// The serialized list is the whole request body, a bare JSON array; a null list serializes
		// as the text null.
		String json = gson.toJson(indexesValue);		
		System.out.println("fetchIndexResult");
		 
		RequestBody payload = RequestBody.create(
				MediaType.parse("application/json; charset=utf-8"), 
                json);

		// sessionId is passed as given, without the Base64 encoding used by fetchIndexValueTypes
		// and login.
		Call<BdtRestDTO> call = api.executeQueries(sessionId, payload);

		try {
			Response<BdtRestDTO> response = call.execute();
			if (!response.isSuccessful()) {
				Gson gsonError = new Gson();
				String errorBody = response.errorBody().string();
				// Parses only when the body is valid JSON, so a plain-text error body skips Gson
				// and goes to the fallback.
				Error error = JsonTools.isValidJson(errorBody) ? gsonError.fromJson(errorBody, Error.class) : null;
				if (error != null && error.message != null) {
					throw new SmartShareApiException(response.code() + ";" + error.message);
				}
				// Keeps the status-code prefix in the fallback too. For example, a 500 with body
				// "boom" throws "500;boom".
				throw new SmartShareApiException(response.code() + ";" + errorBody);
			}
			if (response.body() != null) {
				// Only the bdt part of the response body is mapped; any other fields in it are
				// ignored.
				result = SmartShareMFPV1ApiMapper.mapper.toIndexResult(response.body().getBdt());
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new SmartShareApiException(e);
		}

		return result;
	}
	
	/**
	 * Sends {"valorItemConsulta": ..., "lstIndex": [...]} and maps the reply to a
	 * DocumentTypeList, or returns null when the body is empty.
	 */
	@Override	
	public DocumentTypeList fetchDocumentTypeList(List<IndexValueType> indexesValue, String valorItemConsulta, String sessionId)
			throws SmartShareApiException {
		DocumentTypeList result = null;

		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
		
		OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS);	
		httpClient.addInterceptor(logging);
		
		Retrofit retrofit = new Retrofit.Builder().baseUrl(getURL())
				.addConverterFactory(GsonConverterFactory.create()).client(httpClient.build()).build();
		SmartShareMFPV1Api api = retrofit.create(SmartShareMFPV1Api.class);
						
		JsonObject jsonResult = new JsonObject();
		jsonResult.addProperty("valorItemConsulta", valorItemConsulta);
	
		// Serializing and parsing again turns the list into a JsonElement, so lstIndex is embedded
		// as a nested array and not as an escaped string.
		String json1 =  new Gson().toJson(indexesValue);
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(json1);
		
		jsonResult.add("lstIndex", jsonElement);
		RequestBody payload = RequestBody.create(
				MediaType.parse("application/json; charset=utf-8"), 
				jsonResult.toString());

		Call<DocumentTypeListRestDTO> call = api.documentTypes(sessionId, payload);

		try {
			Response<DocumentTypeListRestDTO> response = call.execute();
			if (!response.isSuccessful()) {
				String errorBody = response.errorBody().string();
				if (JsonTools.isValidJson(errorBody)) {
					Gson gson = new Gson();
					Error error = gson.fromJson(errorBody, Error.class);
					if (error != null && error.message != null) {
						throw new SmartShareApiException(error.message);
					}
				}
				// The fallback is the HTTP reason phrase, as in fetchIndexValueTypes.
				throw new SmartShareApiException(response.message());
			}
			if (response.body() != null) {
				result = SmartShareMFPV1ApiMapper.mapper.toDocumentTypeList(response.body());
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new SmartShareApiException(e);
		}

		return result;
	}
	
	/**
	 * Builds {"ValorItemConsulta", "filesPath", "lstIndex"}; this key starts with a capital V,
	 * unlike the other requests. cdProcesso travels as a separate call argument.
	 */
	@Override
	public EndTransferDTO fetchEndTransferByIndexes(String cdProcesso, String valorItemConsulta, String[] filesName, 
			List<IndexValueType> indexesValue, String sessionId) throws SmartShareApiException {
		EndTransferDTO result = null;
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
		
		// No readTimeout is set here, so OkHttp's default applies.
		OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
		httpClient.addInterceptor(logging);

		Retrofit retrofit = new Retrofit.Builder().baseUrl(getURL())
				.addConverterFactory(GsonConverterFactory.create()).client(httpClient.build()).build();
		SmartShareMFPV1Api api = retrofit.create(SmartShareMFPV1Api.class);

		JsonObject jsonResult = new JsonObject();
		jsonResult.addProperty("ValorItemConsulta", valorItemConsulta);
		
		String json1 =  new Gson().toJson(filesName);
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(json1);
		
		jsonResult.add("filesPath", jsonElement);
		json1 =  new Gson().toJson(indexesValue);
		parser = new JsonParser();
		jsonElement = parser.parse(json1);
					
		jsonResult.add("lstIndex", jsonElement);
		
		RequestBody payload = RequestBody.create(
				MediaType.parse("application/json; charset=utf-8"),
				jsonResult.toString());

		Call<EndTransferDTO> call = api.endTransferByIndexes(sessionId, cdProcesso, payload);
		try {
			Response<EndTransferDTO> response = call.execute();
			// Status 455 skips the error handling and continues to the body check below.
			if (!response.isSuccessful() && response.code() != 455) {
				String errorBody = response.errorBody().string();
				if (JsonTools.isValidJson(errorBody)) {
					Gson gson = new Gson();
					Error error = gson.fromJson(errorBody, Error.class);
					if (error != null && error.message != null) {
						throw new SmartShareApiException(error.message);
					}
				}

				throw new SmartShareApiException(response.message());
			}
			// Retrofit leaves body() null for any non-2xx response, so a 455 always reaches the
			// else branch. For example, a 455 produces a new EndTransferDTO whose message is the
			// string returned by fetchPublishOnSmartShare with the same arguments. A 2xx with no
			// body returns null.
			if (response.body() != null) {
				result = response.body();
			} else if (response.code() == 455) {
				result = new EndTransferDTO();
				result.setMessage(fetchPublishOnSmartShare(cdProcesso, valorItemConsulta, filesName, indexesValue, sessionId));
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new SmartShareApiException(e);
		}
		return result;
	}
	
	/**
	 * Sends valorItemConsulta, lstIndex and a docs array with one entry per file name, each tagged
	 * with cdProcesso as cdTipoDocumento. For example, files ["a.pdf","b.pdf"] with cdProcesso "7"
	 * give two docs that both carry "7". Returns "" when the response has no body.
	 */
	@Override
	public String fetchPublishOnSmartShare(String cdProcesso, String valorItemConsulta, String[] filesName, 
			List<IndexValueType> indexesValue, String sessionId) throws SmartShareApiException {		
		String result = "";
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
		
		OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
		httpClient.addInterceptor(logging);

		Retrofit retrofit = new Retrofit.Builder().baseUrl(getURL())
				.addConverterFactory(GsonConverterFactory.create()).client(httpClient.build()).build();
		SmartShareMFPV1Api api = retrofit.create(SmartShareMFPV1Api.class);

		JsonObject jsonResult = new JsonObject();
		jsonResult.addProperty("valorItemConsulta", valorItemConsulta);		
		String json1 =  new Gson().toJson(indexesValue);
		JsonParser parser = new JsonParser();
		JsonElement jsonElement = parser.parse(json1);
		
		jsonResult.add("lstIndex", jsonElement);
		
		JsonArray docs = new JsonArray();

		// Needs a non-null array; an empty array sends an empty docs list.
		for (String file : filesName) {
			JsonObject doc = new JsonObject();
			doc.addProperty("cdTipoDocumento", cdProcesso);	
			doc.addProperty("filePath", file);
			docs.add(doc);
		}
		jsonResult.add("docs", docs);		

		RequestBody payload = RequestBody.create(
				MediaType.parse("application/json; charset=utf-8"),
				jsonResult.toString());

		Call<String> call = api.publishOnSmartShare(sessionId, cdProcesso, payload);
		try {
			Response<String> response = call.execute();
			if (!response.isSuccessful()) {
				String errorBody = response.errorBody().string();
				if (JsonTools.isValidJson(errorBody)) {
					Gson gson = new Gson();
					Error error = gson.fromJson(errorBody, Error.class);
					if (error != null && error.message != null) {
						throw new SmartShareApiException(error.message);
					}
				}

				throw new SmartShareApiException(response.message());
			}
			if (response.body() != null) {
				result = response.body();
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new SmartShareApiException(e);
		}
		return result;
	}

	/**
	 * Returns true on a 2xx with a body; any non-2xx throws instead of returning false. userCode
	 * must be non-null, since isEmpty is called on it.
	 */
	@Override
	public boolean login(String userLogin, String pwd, String userCode, String sessionID) throws SmartShareApiException {
		Response<SessionDataTypeDTO> result = null;

		Retrofit retrofit = new Retrofit.Builder().baseUrl(getURL())
				.addConverterFactory(GsonConverterFactory.create()).build();
		SmartShareMFPV1Api api = retrofit.create(SmartShareMFPV1Api.class);

		Call<SessionDataTypeDTO> call = null;
		// userCode is not empty
		if (!userCode.isEmpty()) {
			final String session = Base64Tools.encode(sessionID);

			call = api.loginByCode(session, userCode);
		} else { // userLogin and pwd
			// HTTP Basic credentials: for user "u" and password "p" the header is "Basic "
			// followed by the Base64 of "u:p".
			final String auth = "Basic " + Base64Tools.encode(userLogin + ":" + pwd);
			final String session = Base64Tools.encode(sessionID);

			call = api.login(session, auth);
		}
		
		try {
			Response<SessionDataTypeDTO> response = call.execute();
			if (!response.isSuccessful()) {
				String errorBody = response.errorBody().string();
				if (JsonTools.isValidJson(errorBody)) {
					Gson gson = new Gson();
					Error error = gson.fromJson(errorBody, Error.class);
					if (error != null && error.message != null) {
						throw new SmartShareApiException(error.message);
					}
				}

				// The fallback here is the raw error body, as in fetchProcessListMFP.
				throw new SmartShareApiException(errorBody);
			}
			if (response.body() != null) {
				result = response;
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new SmartShareApiException(e);
		}

		return result.isSuccessful();
	}
	
	
	
	/**
	 * Returns a fixed JSON array in the lstIndex shape: each entry has cdIndex, value, localType
	 * and IndexesValue. The entries with localType 2 have an empty IndexesValue. The entries with
	 * localType 1 have one option whose value equals the entry's value and whose isSelected is
	 * true.
	 */
	private static String getJsonLstList() {
		return "[\n" + 
				"    {\n" + 
				"        \"cdIndex\": 1,\n" + 
				"        \"value\": \"123\",\n" + 
				"        \"localType\": 2,\n" + 
				"        \"IndexesValue\": []\n" + 
				"    },\n" + 
				"    {\n" + 
				"        \"cdIndex\": 10,\n" + 
				"        \"value\": \"rg\",\n" + 
				"        \"localType\": 2,\n" + 
				"        \"IndexesValue\": []\n" + 
				"    },\n" + 
				"    {\n" + 
				"        \"cdIndex\": 12,\n" + 
				"        \"value\": \"q\",\n" + 
				"        \"localType\": 2,\n" + 
				"        \"IndexesValue\": []\n" + 
				"    },\n" + 
				"    {\n" + 
				"        \"cdIndex\": 13,\n" + 
				"        \"value\": \"1\",\n" + 
				"        \"localType\": 2,\n" + 
				"        \"IndexesValue\": []\n" + 
				"    },\n" + 
				"    {\n" + 
				"        \"cdIndex\": 14,\n" + 
				"        \"value\": \"1\",\n" + 
				"        \"localType\": 2,\n" + 
				"        \"IndexesValue\": []\n" + 
				"    },\n" + 
				"    {\n" + 
				"        \"cdIndex\": 15,\n" + 
				"        \"value\": \"teste1\",\n" + 
				"        \"localType\": 1,\n" + 
				"        \"IndexesValue\": [\n" + 
				"            {\n" + 
				"                \"cdIndexValue\": 1,\n" + 
				"                \"value\": \"teste1\",\n" + 
				"                \"isSelected\": true\n" + 
				"            }\n" + 
				"        ]\n" + 
				"    },\n" + 
				"    {\n" + 
				"        \"cdIndex\": 17,\n" + 
				"        \"value\": \"1\",\n" + 
				"        \"localType\": 1,\n" + 
				"        \"IndexesValue\": [\n" + 
				"            {\n" + 
				"                \"cdIndexValue\": 1,\n" + 
				"                \"value\": \"1\",\n" + 
				"                \"isSelected\": true\n" + 
				"            }\n" + 
				"        ]\n" + 
				"    },\n" + 
				"    {\n" + 
				"        \"cdIndex\": 18,\n" + 
				"        \"value\": \"01/12/2022\",\n" + 
				"        \"localType\": 1,\n" + 
				"        \"IndexesValue\": [\n" + 
				"            {\n" + 
				"                \"cdIndexValue\": 1,\n" + 
				"                \"value\": \"01/12/2022\",\n" + 
				"                \"isSelected\": true\n" + 
				"            }\n" + 
				"        ]\n" + 
				"    }\n" + 
				"]";
	}
}
