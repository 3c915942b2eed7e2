/*
 * Exposes three POST endpoints under the "scan" path that drive a scan job on an Epson device
 * identified by caller IP. startScan loads the device's stored session, reads the FTP settings out
 * of its JSON process list, builds a scan-to-folder request, sends it to the device, and then
 * records the job id and target file on the session. cancelScan only raises the session's cancel
 * flag and saves it. nextAction forwards a JSON answer to the device unchanged. Each endpoint
 * turns failures into a 500 response instead of throwing.
 */
package br.com.pelterix.smartshare.epson.controller;

import br.com.pelterix.epson.wsclient.domain.ResponseJobID;
import br.com.pelterix.epson.wsclient.domain.folder.FileParameters;
import br.com.pelterix.epson.wsclient.domain.folder.Folder;
import br.com.pelterix.epson.wsclient.domain.folder.FolderParameters;
import br.com.pelterix.epson.wsclient.domain.folder.ScanParameters;
import br.com.pelterix.epson.wsclient.exception.EpsonApiException;
import br.com.pelterix.smartshare.epson.annotation.SessionResource;
import br.com.pelterix.smartshare.epson.config.ApplicationConfig;
import br.com.pelterix.smartshare.epson.data.service.DeviceSessionService;
import br.com.pelterix.smartshare.epson.data.util.UtilScanParam;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.ScanFile;
import br.com.pelterix.smartshare.epson.service.EpsonService;
import br.com.pelterix.smartshare.epson.service.SessionService;
import br.com.pelterix.smartshare.epson.tool.FileTool;
import br.com.pelterix.smartshare.epson.tool.JsonTool;
import br.com.pelterix.smartshare.epson.tool.NetTool;
import br.com.pelterix.smartshare.epson.tool.TranslatorTool;
import br.com.pelterix.smartshare.wsclient.domain.FTPConfig;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;

import com.fasterxml.jackson.core.JsonProcessingException;

import io.swagger.v3.core.util.Json;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@SessionResource(module = "SmartShare", resource = ScanController.RESOURCE)
public class ScanController {

    static final String RESOURCE = "scan";

    @Autowired
    private ApplicationConfig config;
    @Autowired
    private DeviceSessionService service;
    @Autowired
    private SessionService sessionService;
    @Autowired
    private EpsonService epsonService;

    @RequestMapping(value = RESOURCE + "/startScan", method = RequestMethod.POST, consumes = "*/*", produces = "application/json")
    public ResponseEntity<String> startScan(HttpServletRequest request, @RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP,
                                            @RequestHeader("DocTypeId") Integer docTypeId, @RequestBody String scanSettings) {
        try {
            // The device address is derived from the optional Custom-DeviceIP header, the
            // request's remote address and the dev-mode flag, and each endpoint resolves it the
            // same way.
            String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), config.isDevMode());

            DeviceSession session = sessionService.getSession(deviceIP);
            // A missing session is thrown as a plain Exception, so the caller gets the generic
            // localized error message in the catch below, not this text.
            if (session == null)
                throw new Exception("Session to deviceIP [" + deviceIP + "] is NULL");

            // The flag is set on the in-memory session before anything can fail, but it is written
            // only by the service.save call at the end, which the early return and exceptions
            // skip.
            session.setStartScan(true);
            String fileName = FileTool.createFileName(docTypeId.toString());
            // The FTP target comes from the process list stored as JSON on the session, not from
            // the request.
            ProcessListMFP processListMFP = JsonTool.toObject(session.getProcessListMFP(), ProcessListMFP.class);
            FTPConfig ftpConfig = processListMFP.getFtpConfig();
            Folder folder = getFolder(ftpConfig, scanSettings, fileName);
            ResponseJobID jobId = epsonService.fetchScanToFolder(deviceIP, Json.pretty(folder));
            // Only the "paper_out_adf" reason triggers a retry. Any other reason or error, also
            // from the retry, fails the request and nothing is saved.
            if (jobId.getReason() != null) {
                if (jobId.getReason().compareTo("paper_out_adf") == 0) {
                    folder.getScan_parameters().setTwo_sided("off");
                    // This retry happens once, with duplex switched off.
                    jobId = epsonService.fetchScanToFolder(deviceIP, Json.pretty(folder));
                }
            }
            // A reason still present after the retry, or any error, ends the request; the body is
            // the localized job message plus the error when present, otherwise the reason, for
            // example "<message> paper_out_adf" when the retry returned that reason again.
            if (jobId.getReason() != null || jobId.getError() != null)
                return new ResponseEntity(TranslatorTool.toLocale("message.epson.job") + " " + (jobId.getError() != null ? jobId.getError() : jobId.getReason()), HttpStatus.INTERNAL_SERVER_ERROR);

            ScanFile scanFile = new ScanFile(docTypeId, fileName);
            // The file and job id are put on the session only after the device accepted a job.
            session.setScanFile(Json.pretty(scanFile));
            session.setScanJobId(jobId.getJobId());
            service.save(session);
            return new ResponseEntity(HttpStatus.OK);
        } catch (EpsonApiException ex) {
            ex.printStackTrace();
            return new ResponseEntity(TranslatorTool.toLocale("message.epson.api"), HttpStatus.INTERNAL_SERVER_ERROR);
        } catch (Exception ex) {
            ex.printStackTrace();
            return new ResponseEntity(TranslatorTool.toLocale("message.type.error"), HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }

    @RequestMapping(value = RESOURCE + "/nextAction", method = RequestMethod.POST, consumes = "*/*", produces = "application/json")
    public ResponseEntity<String> nextAction(HttpServletRequest request, @RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP,
                                             @RequestBody String jsonAnswer) {
        try {
            String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), config.isDevMode());
            epsonService.fetchNextAction(deviceIP, jsonAnswer);
            return new ResponseEntity(HttpStatus.OK);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Unlike startScan, this returns the raw exception message as the body.
            return new ResponseEntity(ex.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }

    @RequestMapping(value = RESOURCE + "/cancelScan", method = RequestMethod.POST, consumes = "*/*", produces = "application/json")
    public ResponseEntity<String> cancelScan(HttpServletRequest request, @RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP) {
        try {
            String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), config.isDevMode());
            DeviceSession session = sessionService.getSession(deviceIP);
            if (session == null)
                throw new Exception("Session to deviceIP [" + deviceIP + "] is NULL");

            session.setCancelScan(true);
            service.save(session);
            return new ResponseEntity(HttpStatus.OK);
        } catch (Exception ex) {
            // No stack trace is printed here; the exception message, such as the missing-session
            // text above, becomes the response body.
            return new ResponseEntity(ex.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }

    private Folder getFolder(FTPConfig ftpConfig, String scanSettings, String fileName) throws JsonProcessingException {
        FolderParameters folderParameters = new FolderParameters();
        folderParameters.setDestination("ftp://" + ftpConfig.getServer() + "/" + ftpConfig.getPath());
        folderParameters.setAccount(ftpConfig.getUsername());
        folderParameters.setPassword(ftpConfig.getPassword());
        folderParameters.setFtp_port(ftpConfig.getPort());
        // Transfer mode, protocol, pdf format and middle compression are fixed, and only the file
        // header name varies per scan.
        folderParameters.setFtp_transfer_mode("passive");
        folderParameters.setProtocol("ftp");

        FileParameters fileParameters = new FileParameters();
        fileParameters.setFormat("pdf");
        fileParameters.setCompression_ratio("middle");
        fileParameters.setFile_header_name(fileName);

        // Scan options are mapped from the raw request body; the declared JsonProcessingException
        // reaches startScan's general catch.
        ScanParameters scanParameters = UtilScanParam.getDeParaSettings(scanSettings);

        return new Folder(folderParameters, fileParameters, scanParameters);
    }
}
