package br.com.pelterix.smartshare.epson.controller;

import br.com.pelterix.smartshare.epson.annotation.SessionResource;
import br.com.pelterix.smartshare.epson.config.ApplicationConfig;
import br.com.pelterix.smartshare.epson.data.service.impl.DeviceSessionServiceImpl;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.ScanFiles;
import br.com.pelterix.smartshare.epson.domain.SessionAttribute;
import br.com.pelterix.smartshare.epson.service.ProcessService;
import br.com.pelterix.smartshare.epson.service.SessionService;
import br.com.pelterix.smartshare.epson.tool.FileTool;
import br.com.pelterix.smartshare.epson.tool.JsonTool;
import br.com.pelterix.smartshare.epson.tool.NetTool;
import br.com.pelterix.smartshare.epson.tool.PathTool;
import br.com.pelterix.smartshare.epson.tool.TranslatorTool;
import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.FTPConfig;
import br.com.pelterix.smartshare.wsclient.domain.IndexResult;
import br.com.pelterix.smartshare.wsclient.domain.ProcessIndexListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessMFP;
import br.com.pelterix.smartshare.wsclient.exception.SmartShareApiException;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.EndTransferDTO;
import br.com.pelterix.smartshare.wsclient.soap.exception.SmartShareException;
import br.com.pelterix.smartshare.wsclient.tools.Base64Tools;

import io.swagger.v3.core.util.Json;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * RequestMapping /process
 */
@RestController
@SessionResource(module = "SmartShare", resource = "process")
public class ProcessController {

    private static Logger logger = LoggerFactory.getLogger(PathTool.class);

    @Autowired
    private DeviceSessionServiceImpl service;

    @Autowired
    private SessionService sessionService;

    @Autowired
    ProcessService processService;

    @Autowired
    ApplicationConfig applicationConfig;

    /**
     * Método GET/POST
     * Recebe os dados do device para montar a lista de processos.
     *
     * @param request        - Parâmetros do device para montar a lista de processos.
     * @param customDeviceIP - IP do device
     */
    @RequestMapping(value = "/process", method = {RequestMethod.GET, RequestMethod.POST}, consumes = {"*/*"}, produces = "application/json")
    public ResponseEntity<String> getProcess(HttpServletRequest request, HttpServletResponse response,
                                             @RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP) {

        writeLog("********************* START PROCESS ***********************");
        writeLog("getProcess called from: " + request.getRemoteAddr());


        try {
            // Identifica o host local na rede
            writeLog("NetTool.getIpHost(): " + NetTool.getIpHost());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        try {
            // Resgata o IP do dispositivo
            String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), applicationConfig.isDevMode());
            DeviceSession session = sessionService.getSession(deviceIP);
            if (session == null || session.getDevice() == null) {
                throw new IOException();
            }
            session.setDefaultValues();
            writeLog("[SMARTSHARE][EPSON]: \n"
                    + "Serial number: " + session.getDevice().getSerialNumber() + "\n"
                    + "Device IP: " + deviceIP + "\n"
                    + "Host: " + session.getDevice().getHost());

            /**
             * passa para o método fetchProcessList o número serial do device, deviceIP( device ip)
             * e o host do device para fazer a requisição na api.
             * Este método retorna a lista dos processos.
             */
            ProcessListMFP processListMFP = processService.fetchProcessList(session.getDevice().getSerialNumber(), deviceIP, session.getDevice().getHost());
            writeLog("getProcess - sessionID: " + session.getSessionId());

            List<ProcessMFP> listProcessMFP = processListMFP.getProcessList();
            if (listProcessMFP.size() > 0) {

                session.setSessionId(processListMFP.getSessionID());
                session.setProcessListMFP(Json.pretty(processListMFP));

                writeLog("ProcessListMFP - " + Json.pretty(processListMFP));
                service.save(session);

                return new ResponseEntity<>(Json.pretty(processListMFP), HttpStatus.OK);
            } else {
                return new ResponseEntity<>(TranslatorTool.toLocale("message.error.method") + "getProcess", HttpStatus.OK);
            }

        } catch (SmartShareApiException e) {
            final String message = TranslatorTool.toLocale("message.process");
            return new ResponseEntity<>(message, HttpStatus.INTERNAL_SERVER_ERROR);
        } catch (IOException e) {
            final String message = TranslatorTool.toLocale("message.errorToReadServer");
            return new ResponseEntity<>(message, HttpStatus.BAD_REQUEST);
        } catch (Exception e) {
            final String message = "URL do SmartShare não configurada";
            return new ResponseEntity<>(message, HttpStatus.NOT_FOUND);
        }
    }


    /**
     * Método POST
     * Recebe os dados do device para montar o processo, com os indexes configurados.
     *
     * @param request         - Parâmetros do device para montar os indexes.
     * @param selectedRequest - Tipo do processo selecionado para buscar os indexes mapeados.
     * @param customDeviceIP  - IP do device
     */
    @RequestMapping(value = "/process/indexes", method = {RequestMethod.POST}, consumes = {"*/*"}, produces = "application/json")
    public ResponseEntity<String> getProcessIndexes(HttpServletRequest request, @RequestBody String selectedRequest,
                                                    @RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP) {

        writeLog("********************* PROCESS INDEXES ***********************");
        writeLog("getProcessIndexes called from: " + request.getRemoteAddr());


        ResponseEntity<String> result = null;
        String cdProcess = "";
        try {
            String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), applicationConfig.isDevMode());
            DeviceSession session = sessionService.getSession(deviceIP);
            if (session == null || session.getDevice() == null) {
                throw new IOException();
            }
            if (applicationConfig.isDevMode()){
                session.getDevice().setSerialNumber("X3BK002094");
                session.getDevice().setHost("127.0.0.1");
            }

            writeLog("getProcessIndexes -> Request: " + selectedRequest);


            String sessionID = session.getSessionId();


            if (selectedRequest != null && selectedRequest.length() > 0) {
                cdProcess = JsonTool.elementToObject(selectedRequest, "processId", String.class);
            } else {
                cdProcess = session.getCdProcess();
            }
            writeLog("getProcessIndexes -> sessionID: " + sessionID + " ; cdValue selected: " + cdProcess);


            if (session.getAttributes() == null) {
                List<SessionAttribute> attributes = new ArrayList<>();
                session.setAttributes(attributes);
            }
            session.setCdProcess(cdProcess);

            /**
             * Passa para o método fetchProcessIndexListMFP o valor do processo que foi selecionado
             * pelo usuário e o sessionID do usuário para fazer a requisição dos
             * indexes mapeados para este processo em específico.
             * Este método retorna os indexes qual o usuário terá que preencher.
             */
            ProcessIndexListMFP processIndexListMFP = processService.fetchProcessIndexListMFP(cdProcess, sessionID);

            if (processIndexListMFP.getLstIndex().size() > 0) {
                /**
                 * Se a busca retornar os indexes da lista serão salvo no banco de dados
                 */
                session.setProcessIndexListMFP(Json.pretty(processIndexListMFP));
                service.save(session);
            }

            return new ResponseEntity<>(Json.pretty(processIndexListMFP), HttpStatus.OK);

        } catch (SmartShareApiException e) {
            String msg = TranslatorTool.toLocale("message.type.error") + "processo: " + cdProcess;
            return new ResponseEntity<>(msg, HttpStatus.INTERNAL_SERVER_ERROR);
        } catch (JSONException e) {
            String msg = TranslatorTool.toLocale("message.index.consulting");
            return new ResponseEntity<>(msg, HttpStatus.NOT_ACCEPTABLE);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Método GET/POST
     * Recebe os valores adicionados nos indexes para buscar o resultado do index.
     *
     * @param request         - Parâmetros do device para montar os indexes.
     * @param stringJsonData - Objeto json com os valores dos Indexes preenchidos pelo usuário.
     * @param customDeviceIP  - IP do device
     */
    @RequestMapping(value = "/process/indexes/result", method = {RequestMethod.GET, RequestMethod.POST}, consumes = {"*/*"}, produces = "application/json")
    public ResponseEntity<IndexResult> getProcessIndexesResult(HttpServletRequest request, @RequestBody String stringJsonData,
                                                               @RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP) {
        writeLog("********************* PROCESS INDEXES RESULT ***********************");
        writeLog("getProcessIndexesResult called from: " + request.getRemoteAddr());


        writeLog("getProcessIndexesResult -> Request: " + stringJsonData);
        String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), applicationConfig.isDevMode());
        DeviceSession session = sessionService.getSession(deviceIP);
        if (session == null) {
            return new ResponseEntity(TranslatorTool.toLocale("message.errorToReadServer"), HttpStatus.BAD_REQUEST);
        }
        String sessionID = session.getSessionId();

        writeLog("getProcessIndexesResult-> sessionID: " + sessionID + ";");

        if (stringJsonData != null && !stringJsonData.isEmpty()) {

            ProcessIndexListMFP processIndexListMFP = JsonTool.toObject(stringJsonData, ProcessIndexListMFP.class);

            try {

                /**
                 * Se o usuário preencher os indexes corretamente ele irá passar para o método
                 * fetchProcessIndexesResult uma lista com os valores preenchidos nos indexes e
                 * o sessionID do usuário.
                 * Este método retorna o resultado dos indexes.
                 */
                IndexResult indexResult = processService.fetchProcessIndexesResult(processIndexListMFP.getLstIndex(), Base64Tools.encode(sessionID));

                session.setProcessIndexListMFP(stringJsonData);
                session.setProcessIndexResult(Json.pretty(indexResult));
                service.save(session);

                return new ResponseEntity<>(indexResult, HttpStatus.OK);

            } catch (Exception e) {
                String msg = String.valueOf(e.getMessage());

                String[] errorCode = msg.split(";");

                if (errorCode.length > 1 &&
                        errorCode[0].compareTo("458") == 0) {
                    return new ResponseEntity(errorCode[1], HttpStatus.UNAVAILABLE_FOR_LEGAL_REASONS);
                }

                msg = TranslatorTool.toLocale("message.index.result");
                return new ResponseEntity(msg, HttpStatus.INTERNAL_SERVER_ERROR);
            }
        } else {
            return new ResponseEntity<>(HttpStatus.BAD_REQUEST);
        }
    }


    /**
     * Método GET/POST
     * Método utilizado para buscar os tipos de documentos disponíveis em um processo.
     *
     * @param request         - Valores do device.
     * @param stringJsonData  - Resultado do index selecionado.
     * @param customDeviceIP  - IP do device
     * @return onSuccess- Objeto de retorno - DocumentTypeList
     */
    @RequestMapping(value = "/process/document", method = {RequestMethod.GET, RequestMethod.POST}, consumes = {"*/*"}, produces = "application/json")
    @ResponseBody
    protected ResponseEntity<DocumentTypeList> getProcessDocument(HttpServletRequest request, @RequestBody Optional<String> stringJsonData,
                                                                            @RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP) {

        writeLog("********************* PROCESS DOCUMENT TYPES ***********************");
        writeLog("getProcessDocumentType called from: " + request.getRemoteAddr());


        writeLog("getProcessDocumentType -> Request: " + stringJsonData);
        String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), applicationConfig.isDevMode());

        DeviceSession session = sessionService.getSession(deviceIP);


        String selectedIndexResult = "";
        if (stringJsonData != null && !stringJsonData.isEmpty()) {
            selectedIndexResult = stringJsonData.get();
        } else {
            /* Caso não exista nada no corpo da requisição ele
             * irá buscar o valor armazenado na sessão.
             */
            selectedIndexResult = session.getSelectedIndexResult();
        }


        String sessionID = session.getSessionId();

        writeLog("getProcessDocument-> sessionID: " + sessionID + ";");

        ProcessIndexListMFP processIndexListMFP = JsonTool.toObject(session.getProcessIndexListMFP(), ProcessIndexListMFP.class);

        try {

            DocumentTypeList documentTypeList;
            /*
             * Se houver corpo na requisição o metodo fetchDocumentTypeList irá fazer
             * uma requisição à API para retornar os tipos de documento.
             */
            if (stringJsonData != null && !stringJsonData.isEmpty()) {

                /*
                 * Passa para o método fetchDocumentTypeList a lista dos indexes, o valor do
                 * resultado do index selecionado e o sessionID do usuário.
                 * Este método retorna uma lista dos documentos.
                 */
                documentTypeList = processService.fetchDocumentTypeList(processIndexListMFP.getLstIndex(), selectedIndexResult,
                        Base64Tools.encode(sessionID));

            } else {
                /*
                 * Caso contrário ele irá pegar da sessão e fazer um parse
                 * para um objeto DocumentTypeList.class
                 */
                documentTypeList = JsonTool.toObject(session.getDocTypelist(),
                        DocumentTypeList.class);
            }


            /* salva o resultado do index selecionado no device.
             * A variável será utilizada no metodo sendProcess quando ele for fazer a interação
             * com a API
             */
            session.setSelectedIndexResult(selectedIndexResult);
            session.setDocTypelist(Json.pretty(documentTypeList));
            service.save(session);

            writeLog("DocTypelist - " + Json.pretty(documentTypeList));
            return new ResponseEntity<>(documentTypeList, HttpStatus.OK);
        } catch (SmartShareApiException e) {
            String msg = TranslatorTool.toLocale("message.process.documents");
            return new ResponseEntity(msg, HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * Método GET/PUT
     * Método para enviar todas as informações do processo.
     *
     * @param request        - Parâmetros do device para montar o processo.
     * @param customDeviceIP - IP do device
     * @return EndTransferDTO
     */
    @RequestMapping(value = "/process/send", method = {RequestMethod.GET, RequestMethod.PUT}, consumes = {"*/*"}, produces = "application/json")
    @ResponseBody
    protected ResponseEntity<EndTransferDTO> sendProcess(HttpServletRequest request,
                                                         @RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP) {

        writeLog("********************* PROCESS SEND ***********************");
        writeLog("sendProcess called from: " + request.getRemoteAddr());


        EndTransferDTO endTransferDTO;
        String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), applicationConfig.isDevMode());

        DeviceSession session = sessionService.getSession(deviceIP);
        if (session != null) {
            ProcessListMFP processListMFP = JsonTool.toObject(session.getProcessListMFP(),
                    ProcessListMFP.class);

            FTPConfig ftpConfig = processListMFP.getFtpConfig();
            String selectedIndexResultValue = "";

            ProcessIndexListMFP processIndexListMFP = JsonTool
                    .toObject(session.getProcessIndexListMFP(), ProcessIndexListMFP.class);


            ScanFiles scanFiles = JsonTool.toObject(session.getScanFiles(), ScanFiles.class);
            String[] fileNames = scanFiles.getFileCompletePath(ftpConfig.getFtppAth());


            String json = session.getSelectedIndexResult();

            Optional<String> jsonStringOptional = Optional.ofNullable(json);

            if (jsonStringOptional.isPresent()) {
                String jsonString = jsonStringOptional.get();

                jsonString = jsonString.substring(jsonString.indexOf("{"), jsonString.lastIndexOf("}") + 1);

                JSONObject jsonObject = new JSONObject(jsonString);

                selectedIndexResultValue = jsonObject.getString("id");
            } else {
                System.out.println("JSON string is not present");
            }


            try {
                /**
                 * Passa para o método fetchEndTransferByIndexes o processo selecionado pelo usuário,
                 * o valor do resultado do index selecionado, os fileNames, a lista dos indexes
                 * e o sessionID.
                 * Este método retorna o resultado da transferência.
                 */
                endTransferDTO = processService.fetchEndTransferByIndexes(session.getCdProcess(),
                        selectedIndexResultValue, fileNames,  processIndexListMFP.getLstIndex(), Base64Tools.encode(session.getSessionId()));

                return new ResponseEntity<>(endTransferDTO, HttpStatus.OK);
            } catch (SmartShareApiException e) {
                String msg = TranslatorTool.toLocale("message.process.documents");
                return new ResponseEntity(msg, HttpStatus.INTERNAL_SERVER_ERROR);
            }
        } else {
            final String msg = TranslatorTool.toLocale("message.scan.send.failure");
            return new ResponseEntity(msg, HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * Método POST
     * Método utilizado para login ao servidor
     *
     * @param request        - Parâmetros do device para montar o processo.
     * @param customDeviceIP - IP do device
     * @param auth           - Json em Base64 com as chaves userLogin e password
     */
    @RequestMapping(value = "/process/userAuth", method = {RequestMethod.POST}, consumes = {"*/*"}, produces = "application/json")
    public ResponseEntity<String> userAuth(HttpServletRequest request, @RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP, @RequestBody String auth) {

        logger.info("[EPSON] - ********************* USER ***********************");
        logger.info("[EPSON] - userAuth called from: " + request.getRemoteAddr());


        try {
            // Identifica o host local na rede
            logger.info("[SMARTSHARE][EPSON] - NetTool.getIpHost(): " + NetTool.getIpHost());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        String authDecoded = Base64Tools.decode(auth);

        String userLogin = JsonTool.elementToObject(authDecoded, "userLogin", String.class);
        String password = JsonTool.elementToObject(authDecoded, "password", String.class);


        String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), applicationConfig.isDevMode());
        try {
            logger.info("[SMARTSHARE][EPSON] - Device IP to call: " + deviceIP);
            DeviceSession session = sessionService.getSession(deviceIP);
            if (session == null || session.getDevice() == null) {
                throw new IOException();
            }

            boolean isUserAuth = processService.fetchUserAuthentication(userLogin, password, "", session.getSessionId());

            if (isUserAuth) {
                return new ResponseEntity<>(userLogin, HttpStatus.OK);
            } else {
                return new ResponseEntity<>(userLogin, HttpStatus.UNAUTHORIZED);
            }

        } catch (SmartShareException e) {
            return new ResponseEntity<>(TranslatorTool.toLocale("message.process.readUserAuth") + e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
        } catch (IOException e) {
            return new ResponseEntity<>(TranslatorTool.toLocale("message.process.connectServer"), HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * Método GET/POST
     * Método utilizado para cancelar o processo.
     *
     * @param request        - Parâmetros do device para montar o processo.
     * @param customDeviceIP - IP do device
     */
    @RequestMapping(value = "/process/cancel", method = {RequestMethod.GET, RequestMethod.POST}, consumes = {"*/*"}, produces = "application/json")
    public ResponseEntity<String> processCancel(HttpServletRequest request,
                                                @RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP) {

        writeLog("********************* PROCESS CANCEL ***********************");
        writeLog("processCancel called from: " + request.getRemoteAddr());


        String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), applicationConfig.isDevMode());

        DeviceSession session = sessionService.getSession(deviceIP);

        try {
            if (session.getScanFiles() != null && session.getScanFiles().length() > 0) {
                ScanFiles scanFiles = JsonTool.toObject(session.getScanFiles(), ScanFiles.class);
                ProcessListMFP processListMFP = JsonTool.toObject(session.getProcessListMFP(),
                        ProcessListMFP.class);
                FTPConfig ftpConfig = processListMFP.getFtpConfig();
                String[] fileNames = scanFiles.getScanFiles().stream().map(s -> s.getFileName()).toArray(String[]::new);

                FileTool.deleteFilesFromFtp(ftpConfig, fileNames);
            }
            service.delete(session.getId());

            return new ResponseEntity<>(TranslatorTool.toLocale("message.cancel.success"), HttpStatus.OK);
        } catch (Exception e) {
            String msg = TranslatorTool.toLocale("message.cancel.failure");
            return new ResponseEntity<>(msg, HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * Escreve linhas no log da aplicação
     * @param msg
     */

    private void writeLog(String msg) {
        logger.info("[SMARTSHARE][EPSON] - " + msg);
    }

    public String getTextFromStringJson(String json, String key) {
        return JsonTool.elementToObject(json, key, String.class);
}
}
