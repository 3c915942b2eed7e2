/*
 * Declares the Retrofit HTTP endpoints of the MFP REST service. Each method returns an unexecuted
 * Call whose response body is converted into the named type. Paths are relative, so they resolve
 * against the base URL of the Retrofit instance that creates the proxy. Apart from ProcessListMFP,
 * which identifies the device by serial, IP and host headers, every call carries a sessionId
 * header. SmartShareMFPV1ApiMapper turns several of the returned DTOs into domain objects.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.api;

import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.BdtRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.DocumentTypeListRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.EndTransferDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.ProcessIndexesRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.ProcessListMFPRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.SessionDataTypeDTO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SmartShareMFPV1Api {

    /**
     * The form Content-Type is sent as a fixed header even though a GET carries no body; the three
     * device headers are the only request inputs.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=UTF-8"})
    @GET(value = "ProcessListMFP")
    Call<ProcessListMFPRestDTO> processListMFP(
            @Header(value = "serialMFP") String serialMFP,
            @Header(value = "ipMFP") String ipMFP,
            @Header(value = "hostMFP") String hostMFP
    );

    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=UTF-8; "})
    @GET(value = "ProcessIndex")
    Call<ProcessIndexesRestDTO> processIndex(
            @Header(value = "sessionId") String sessionId,
            @Header(value = "cdProcess") String cdProcess
    );

    /**
     * The RequestBody is sent unchanged, so its media type and encoding are whatever the caller
     * built; the Accept header only asks for JSON in return.
     */
    @Headers({"Accept: application/json; charset=UTF-8;"})
    @POST(value = "ExecuteQueries")
    Call<BdtRestDTO> executeQueries(
            @Header(value = "sessionId") String sessionId,
            @Body RequestBody requestBody
    );

    @Headers({"Accept: application/json; charset=UTF-8;"})
    @POST(value = "DocumentTypes")
    Call<DocumentTypeListRestDTO> documentTypes(
            @Header(value = "sessionId") String sessionId,
            @Body RequestBody requestBody
    );

    /**
     * The process code goes in a header named cdProcesso, not the cdProcess header used by
     * processIndex.
     */
    @Headers({"Accept: application/json; charset=UTF-8;"})
    @POST(value = "EndTransfer")
    Call<EndTransferDTO> endTransferByIndexes(
            @Header(value = "sessionId") String sessionId,
            @Header(value = "cdProcesso") String cdProcesso,
            @Body RequestBody requestBody
    );

    /**
     * Unlike the other calls, this response body is converted to a plain String, so the Retrofit
     * instance needs a converter able to produce String.
     */
    @Headers({"Accept: application/json; charset=UTF-8;"})
    @POST(value = "PublicacaoDocumentos")
    Call<String> publishOnSmartShare(
            @Header(value = "sessionId") String sessionId,
            @Header(value = "cdProcesso") String cdProcesso,
            @Body RequestBody requestBody
    );

    /**
     * The Authorization header is passed through exactly as the caller formats it; loginByCode
     * instead names the user directly in a user header.
     */
    @Headers({"Accept: application/json; charset=UTF-8;"})
    @GET(value = "Login")
    Call<SessionDataTypeDTO> login(
            @Header(value = "sessionId") String sessionId,
            @Header(value = "Authorization") String authorization
    );

    @Headers({"Accept: application/json; charset=UTF-8;"})
    @GET(value = "LoginByCode")
    Call<SessionDataTypeDTO> loginByCode(
            @Header(value = "sessionId") String sessionId,
            @Header(value = "user") String user
    );

}
