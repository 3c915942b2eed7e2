package br.com.pelterix.smartshare.epson.service.impl;

import br.com.pelterix.epson.wsclient.EpsonWSClientFactory;
import br.com.pelterix.epson.wsclient.domain.ChangedSection;
import br.com.pelterix.epson.wsclient.domain.NextAction;
import br.com.pelterix.epson.wsclient.domain.ResponseJobID;
import br.com.pelterix.epson.wsclient.domain.ResponseMessageResult;
import br.com.pelterix.epson.wsclient.domain.ResponseNextAction;
import br.com.pelterix.epson.wsclient.domain.capabilities.DeviceCapabilities;
import br.com.pelterix.epson.wsclient.exception.EpsonApiException;
import br.com.pelterix.epson.wsclient.specification.IEpsonWSClient;
import br.com.pelterix.epson.wsclient.specification.WSClientType;
import br.com.pelterix.smartshare.epson.SmartShareConstants;
import br.com.pelterix.smartshare.epson.config.ApplicationConfig;
import br.com.pelterix.smartshare.epson.data.service.epson.DeviceData;
import br.com.pelterix.smartshare.epson.data.service.epson.DeviceState;
import br.com.pelterix.smartshare.epson.data.service.epson.JobLog;
import br.com.pelterix.smartshare.epson.data.service.impl.DeviceSessionServiceImpl;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.ScanFile;
import br.com.pelterix.smartshare.epson.domain.ScanFiles;
import br.com.pelterix.smartshare.epson.service.EpsonService;
import br.com.pelterix.smartshare.epson.service.SessionService;
import br.com.pelterix.smartshare.epson.tool.FileTool;
import br.com.pelterix.smartshare.epson.tool.JsonTool;
import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.FTPConfig;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.exception.SmartShareApiException;

import com.google.gson.JsonObject;

import io.swagger.v3.core.util.Json;

import jakarta.servlet.http.HttpSession;

import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class EpsonServiceImpl implements EpsonService {

    private static Logger logger = LoggerFactory.getLogger(EpsonServiceImpl.class);

    @Autowired
    private HttpSession httpSession;
    @Autowired
    ApplicationConfig config;

    @Autowired
    private DeviceSession deviceSession;
    @Autowired
    private SessionService sessionService;

    /**
     * Persists the DeviceSession each time the scan flow changes its flags, file lists or document
     * types.
     */
    @Autowired
    private DeviceSessionServiceImpl service;

    /**
     * The device IP is used both in the client URL and as an argument to changeScreen. In the
     * resolver paths, json is the browse action built by getJsonChangeScreen. A null result is
     * returned unlogged.
     */
    @Override
    public ResponseMessageResult fetchEpsonChangeScreen(String customDeviceIP, String json) throws EpsonApiException {

        var client = getClientRESTEpson("http://" + customDeviceIP);

        writeLog("Client para fetchEpsonChangeScreen: " + client.getURL());

        ResponseMessageResult responseMessageResult =  client.changeScreen(customDeviceIP, json, SmartShareConstants.TOKEN);

        if (responseMessageResult != null) {
            logger.info(responseMessageResult.toString());
        }

        return responseMessageResult;
    }

    @Override
    public ChangedSection fetchEpsonCheckForUpdate(String customDeviceIP) throws EpsonApiException {

        var client = getClientRESTEpson("http://" + customDeviceIP);

        writeLog("Client para fetchEpsonCheckForUpdate: " + client.getURL());

        // Sends an empty JSON object as the body. The result names the changed sections, which
        // checkForUpdateResolver tests one name at a time.
        ChangedSection changedSectionResult =  client.checkForUpdate(customDeviceIP, "{}", SmartShareConstants.TOKEN);

        if (changedSectionResult != null) {
            logger.info(changedSectionResult.toString());
        }

        return changedSectionResult;
    }

    @Override
    public JsonObject fetchEpsonGetDeviceData(String customDeviceIP, String json) throws EpsonApiException {

        var client = getClientRESTEpson("http://" + customDeviceIP);

        writeLog("Client para fetchEpsonCheckForUpdate: " + client.getURL());

        // Returns the raw JsonObject; getDeviceData maps it into DeviceData through its string
        // form.
        JsonObject jResult =  client.getDeviceData(customDeviceIP, json, SmartShareConstants.TOKEN);

        if (jResult != null) {
            logger.info(jResult.toString());
        }

        return jResult;
    }

    @Override
    public DeviceCapabilities getDeviceCapabilities(String deviceIP) throws EpsonApiException {
        var client = getClientRESTEpson("http://" + deviceIP);

        writeLog("Client para fetchEpsonCheckForUpdate: " + client.getURL());

        // Only the token is sent, so the device is chosen by the client URL alone.
        DeviceCapabilities deviceCapabilities =  client.getDeviceCapabilities(SmartShareConstants.TOKEN);

        if (deviceCapabilities != null) {
            logger.info(deviceCapabilities.toString());
        }

        return deviceCapabilities;
    }

    @Override
    public ResponseJobID fetchScanToFolder(String deviceIP, String json) throws EpsonApiException {

        var client = getClientRESTEpson("http://" + deviceIP);

        writeLog("Client para scan/toFolder: " + client.getURL());

        // The token comes first and the JSON body second, the reverse of the argument order used
        // by changeScreen.
        ResponseJobID result =  client.toFolder(SmartShareConstants.TOKEN, json);

        if (result != null) {
            logger.info(result.toString());
        }

        return result;
    }

    @Override
    public ResponseNextAction fetchNextAction(String deviceIP, String json) throws EpsonApiException {

        var client = getClientRESTEpson("http://" + deviceIP);

        writeLog("Client para scan/nextAction: " + client.getURL());

        // processQueryOperation uses this call to answer no to a continuation prompt when the
        // session has cancelled the scan.
        ResponseNextAction result =  client.nextAction(SmartShareConstants.TOKEN, json);

        if (result != null) {
            logger.info(result.toString());
        }

        return result;
    }

    /**
     * When called through the Spring bean proxy, this runs on the async executor, so the
     * notification caller does not wait for the device round trips. Sections are checked in a
     * fixed order; device_state comes before job_state, so deviceState is already set when both
     * changed in the same notification.
     */
    @Async
    @Override
    public CompletableFuture<Void> checkForUpdateResolver(String deviceIP, String url, DeviceSession session) {
        DeviceState deviceState = null;
        // A failed update check is rethrown unchecked, and the resolver ends before any section is
        // handled.
        ChangedSection responseCheckforUpdate = checkForUpdate(deviceIP);
        writeLog("/notifications | checkForUpdate: " + responseCheckforUpdate);

        if (responseCheckforUpdate.getChanged_section().contains("idcard_state")) {
            getDeviceData(deviceIP, "{\"section\":[\"idcard_state\"]}");
        }

        if (responseCheckforUpdate.getChanged_section().contains("job_log")) {
            getDeviceData(deviceIP, "{\"section\":[\"job_log\"]}");
        }

        if (responseCheckforUpdate.getChanged_section().contains("authorization")) {
            getDeviceData(deviceIP, "{\"section\":[\"authorization\"]}");
        }

        if (responseCheckforUpdate.getChanged_section().contains("device_state")) {
            writeLog("/notifications | getDeviceData - device_state");
            // deviceState stays null unless device_state changed in this same notification.
            DeviceData responseGetDeviceData = getDeviceData(deviceIP, "{\"section\":[\"device_state\"]}");
            deviceState = responseGetDeviceData.getDevice_state();
        }

        if (responseCheckforUpdate.getChanged_section().contains("device_capabilities")) {
            writeLog("/notifications | getDeviceData - device_capabilities");
            getDeviceData(deviceIP, "{\"section\":[\"device_capabilities\"]}");
        }

        if (responseCheckforUpdate.getChanged_section().contains("printing_info")) {
            writeLog("/notifications | getDeviceData - printing_info");
            getDeviceData(deviceIP, "{\"section\":[\"printing_info\"]}");
        }

        if (responseCheckforUpdate.getChanged_section().contains("job_state")) {
            writeLog("/notifications | getDeviceData - job_state");
            // processJobState may throw the checked SmartShareApiException, and this method
            // declares none, so the exception is wrapped.
            try {
                processJobState(deviceIP, url, session, deviceState);
            } catch (SmartShareApiException e) {
                throw new RuntimeException(e);
            }
        }

        if (responseCheckforUpdate.getChanged_section().contains("query_operation")) {
            writeLog("/notifications | getDeviceData - query_operation");
            processQueryOperation(deviceIP, url, session);
        }

        return null;
    }

    /**
     * Acts only when the device reports no running job and this session has started a scan. There
     * are three outcomes. If the job was aborted, the device shows the scanning page with
     * abortedScan. If the user cancelled, the uploaded file is deleted and the device returns to
     * scan-properties. Otherwise the scan is recorded and the device goes to the doc-type page.
     * A job missing from the job log leaves the session as it is.
     */
    private void processJobState(String deviceIP, String url, DeviceSession session, DeviceState deviceState) throws SmartShareApiException {
        DeviceData responseGetDeviceData;
        // Asks only for the job_state section, whose list is empty when the device has no job
        // running.
        String json = "{ \"section\": [ \"job_state\" ] }";

        responseGetDeviceData = getDeviceData(deviceIP, json);
        //Print Job Status

        //Caso não haja job em andamento, processo.
        ProcessListMFP processListMFP;
        FTPConfig ftpConfig;

        // If a job is still running or no scan was started, the method returns with the session
        // unchanged, so a later job_state notification tries again.
        if (responseGetDeviceData.getJob_state().isEmpty() && session.isStartScan()) {
            var jobLog = getJobLogBySequentialNumber(deviceIP, session);
            // Sem o job no job_log a sessão fica como está, para uma próxima notificação.
            if (jobLog == null) {
                return;
            }
            // compareTo(...) == 0 is an exact, case-sensitive match. Any other state, including a
            // finished one, takes the else branch.
            if (jobLog.getState().compareTo("aborted")==0) {
                //Processar erro.
                //Gravar status.
                session.setStartScan(false);
                // Clearing startScan and setting scanJobId to 0 stops later notifications from
                // handling this job again.
                session.setScanJobId(0);
                service.save(session);
                //Desviar para tela
                var changeScreenJson = getJsonChangeScreen(url, "scanning.html?abortedScan");
                changeScreenExec(deviceIP, changeScreenJson);
            } else {
                // The process list and the scan file are held in the session as JSON text. The FTP
                // config from the process list decides the name the file has on the server.
                processListMFP = JsonTool.toObject(session.getProcessListMFP(), ProcessListMFP.class);
                ftpConfig = processListMFP.getFtpConfig();
                ScanFile scanFile = JsonTool.toObject(session.getScanFile(), ScanFile.class);
                // Both the cancel branch and the record branch use this server-side name.
                String updatedFileName = FileTool.updateFileName(ftpConfig, scanFile.getFileName());

                if (session.isCancelScan()) {
                    // Deletes only the file from this scan, using its FTP-side name.
                    FileTool.deleteFilesFromFtp(ftpConfig, new String[]{updatedFileName});
                    session.setCancelScan(false);
                    session.setStartScan(false);
                    // cancelScan is cleared as well, so the next scan is not treated as cancelled.
                    session.setScanJobId(0);
                    service.save(session);
                    //Desviar para tela
                    var changeScreenJson = getJsonChangeScreen(url, "scan-properties.html");
                    changeScreenExec(deviceIP, changeScreenJson);
                } else {
                    ScanFiles scanFiles = null;
                    // Absent or empty scanFiles text starts a new list. Otherwise the new file is
                    // appended to the files already scanned in this session.
                    if (session.getScanFiles() != null && session.getScanFiles().length() > 0) {
                        scanFiles = JsonTool.toObject(session.getScanFiles(), ScanFiles.class);
                    } else {
                        scanFiles = new ScanFiles();
                    }
                    // Stores the FTP-side name, so later steps refer to the uploaded file.
                    scanFile.setFileName(updatedFileName);

                    DocumentTypeList documentTypeList = JsonTool.toObject(session.getDocTypelist(), DocumentTypeList.class);
                    // Updates documentTypeList in place; the method returns null, and the updated
                    // list is written back to the session on the next line.
                    getUpdatedScanFile(documentTypeList, scanFile, jobLog);

                    session.setDocTypelist(Json.pretty(documentTypeList));

                    scanFiles.add(scanFile);
                    session.setScanFiles(Json.pretty(scanFiles));
                    // Only startScan is cleared here; scanJobId keeps its value, unlike in the
                    // other two branches.
                    session.setStartScan(false);
                    service.save(session);

                    //Desviar para tela
                    String changeScreenJson = getJsonChangeScreen(url, "doc-type.html");
                    changeScreenExec(deviceIP, changeScreenJson);
                }
            }

        }
    }

    /**
     * Adds the job's impression count to the document type whose idtd is the scan file's type
     * id. A type counts as scanned once its total reaches the minimum, or when the minimum is 0.
     * For example, a minimum of 3 with 1 page already scanned and 2 impressions gives 3, so the
     * type is marked scanned.
     */
    private DocumentTypeList.DocumentType getUpdatedScanFile(DocumentTypeList documentTypeList, ScanFile scanFile, JobLog jobLog) {

        try {
            for (DocumentTypeList.DocumentType type : documentTypeList.getLstDocumentType()) {
                // idtd is compared as a string, so the type id is converted first; for example, 7
                // becomes "7".
                if (String.valueOf(scanFile.getIdDocumentType()).equals(type.getIdtd())) {
                    // Each type with a matching idtd gets the job's impression count added to its
                    // total.
                    type.setVlPagesScanned(type.getVlPagesScanned() + jobLog.getNum_impressions());
                    if (type.getVlPagesScanned() >= type.getVlMinPaginas() || type.getVlMinPaginas() == 0) {
                        type.setScanned(true);
                    }
                }
            }
        } catch (Exception e) {
            writeLog("getUpdatedScanFile ERROR: " + e.getMessage());
        }
        return null;
    }

    /**
     * Returns the first scan file whose document type id equals id, or null when none matches or
     * the list is empty.
     */
    private ScanFile getScanFileById(int id, ScanFiles scanFiles) {
        for (ScanFile scanFile : scanFiles.getScanFiles()) {
            if (scanFile.getIdDocumentType() == id) {
                return scanFile;
            }
        }
        return null;
    }

    /**
     * Asks the device's job_log for the session's scan job by sequential number. For example, a
     * scanJobId of 42 gives a body with "sequential_number": 42.
     */
    private JobLog getJobLogBySequentialNumber(String deviceIP, DeviceSession session) {
        String json = "{\n" +
                "\"section\":\n" +
                "        [\"job_log\"],\n" +
                "      \"sequential_number\": " + session.getScanJobId() + " }";

        var deviceData = getDeviceData(deviceIP, json);
        JobLog jResult = null;
        if (deviceData != null) {
            // Keeps only the entry whose job_id equals scanJobId. If no entry matches, the result
            // stays null, and processJobState leaves the session unchanged.
            for (JobLog job : deviceData.getJob_log()) {
                if (job.getJob_id() == session.getScanJobId()) {
                    jResult = job;
                    break;
                }
            }
        }

        return jResult;
    }

    /**
     * Acts only when the device's scan_query is exactly "continuation"; any other value is
     * ignored. A cancelled session answers no; otherwise the device shows the new-page screen for
     * the user to choose.
     */
    private void processQueryOperation(String deviceIP, String url, DeviceSession session) {
        DeviceData responseGetDeviceData;
        responseGetDeviceData = getDeviceData(deviceIP, "{\"section\":[\"query_operation\"]}");
        writeLog("/notifications | DeviceData response: " + responseGetDeviceData.toString());
        if (responseGetDeviceData.getQuery_operation().getScan_query().compareTo("continuation") == 0) {
            if (session.isCancelScan()) {
                NextAction nextAction = new NextAction();
                nextAction.setScan_query("continuation");
                nextAction.setAnswer("no");
                try {
                    // The answer is sent as the JSON form of the NextAction. If the call fails,
                    // the error is only logged, unlike the other device calls in the resolver,
                    // which rethrow.
                    fetchNextAction(deviceIP, Json.pretty(nextAction));
                } catch (EpsonApiException e) {
                    logger.error(e.getMessage());

                }
            } else {
                var changeScreenJson = getJsonChangeScreen(url, "scan-new-page.html");
                changeScreenExec(deviceIP, changeScreenJson);
            }

        }
    }

    /**
     * Wraps the checked exception so the async resolver and its helpers need not declare it.
     */
    private ChangedSection checkForUpdate(String deviceIP) {
        try {
            return fetchEpsonCheckForUpdate(deviceIP);
        } catch (EpsonApiException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts the JsonObject to its string form and maps that into DeviceData through JsonTool.
     */
    private DeviceData getDeviceData(String deviceIP, String json) {
        try {
            var resp = fetchEpsonGetDeviceData(deviceIP, json);

            return JsonTool.toObject(resp.toString(), DeviceData.class);
        } catch (EpsonApiException e) {
            throw new RuntimeException(e);
        }
    }

    private String getJsonChangeScreen(String url, String targetScreen) {

        return "{\"action\":\"browse\", \"page_url\": \"" + url + targetScreen + "\"}";
    }

    private ResponseMessageResult changeScreenExec(String deviceIP, String json) {
        try {
            return fetchEpsonChangeScreen(deviceIP, json);
        } catch (EpsonApiException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The type is fixed to REST_V1, so the client URL is always set to apiUrl.
     */
    private IEpsonWSClient getClientRESTEpson(String apiUrl) {
        WSClientType type = WSClientType.REST_V1;
        IEpsonWSClient client;

        client = EpsonWSClientFactory.getClient(type);
        if (type == WSClientType.REST_V1) {
            client.setURL(apiUrl);
        }

        return client;
    }

    /**
     * Points the client at the configured web-service URL when one is set and non-empty; otherwise
     * it uses the API_REST_URL constant.
     */
    private IEpsonWSClient getClientREST() {
        WSClientType type = WSClientType.REST_V1;
        IEpsonWSClient client;

        client = EpsonWSClientFactory.getClient(type);
        if (type == WSClientType.REST_V1) {
            if (config.getWebServiceUrl() != null && config.getWebServiceUrl().length() > 0) {
                client.setURL(config.getWebServiceUrl());
            } else {
                client.setURL(SmartShareConstants.API_REST_URL);
            }
        }

        return client;
    }

    /**
     * Prefixes every message with a fixed tag so this module's entries can be found in the shared
     * log.
     */
    private void writeLog(String message) {
        logger.info("[SMARTSHARE][EPSON] - " + message);
    }
}
