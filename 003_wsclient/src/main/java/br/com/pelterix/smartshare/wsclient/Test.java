/*
 * Drives one pass through the SmartShare MFP client calls against a server, with no assertions:
 * results are only logged or printed. main builds a client through SmartShareWSClientFactory and
 * sets its base URL. It then calls, in this order, the process-list fetch, login, index-type
 * fetch, index-result fetch, document-type fetch and end-transfer. State moves between steps
 * through locals declared outside each try. The session ID from the first step feeds every later
 * call, and the index list from the third step feeds the last two. The fourth step takes its
 * indexes from the fixed JSON text of getIndexesTypes instead.
 */
package br.com.pelterix.smartshare.wsclient;

import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.IndexResult;
import br.com.pelterix.smartshare.wsclient.domain.IndexValueType;
import br.com.pelterix.smartshare.wsclient.domain.ProcessIndexListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.exception.SmartShareApiException;
import br.com.pelterix.smartshare.wsclient.specification.ISmartShareWSClient;
import br.com.pelterix.smartshare.wsclient.specification.WSClientType;
import br.com.pelterix.smartshare.wsclient.tools.Base64Tools;
import br.com.pelterix.smartshare.wsclient.tools.JsonTools;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Has only static members: main runs the steps, and the two string methods return fixed sample
 * text.
 */
public class Test {
    /**
     * Results are logged at INFO through this java.util.logging logger, while failures bypass it
     * and go to standard error through printStackTrace.
     */
    private static final Logger LOGGER = Logger.getLogger(Test.class.getName());

    /**
     * Default base URL for the REST client, used only when the type is REST_V1 and the
     * smartshare.url system property is unset; it keeps its trailing slash as written.
     */
    public static final String API_REST_URL = "http://172.16.0.193/smartshare/smartshareapi/api/v1/mfp/";
    /**
     * Default base URL for the SOAP client, chosen on the same terms as the REST one whenever the
     * type is anything other than REST_V1.
     */
    public static final String API_SOAP_URL = "http://172.16.0.193/smartshare/mfp/mfpservices/";


    /**
     * args is never read; configuration comes only from the smartshare.url property and the type
     * set below. Each step logs its result when non-null and prints any SmartShareApiException or
     * NullPointerException, so those two exception types never stop the run.
     */
    public static void main(String[] args) {
        // -Dsmartshare.url=<base URL> points the driver at another server (e.g. a local stand-in).
        // This value picks both the factory's client and the URL branch below. Any type other than
        // REST_V1 gets the SOAP client and the SOAP URL, so the two always stay paired.
        WSClientType type = WSClientType.REST_V1;

        // Every factory call builds a new client; this single instance serves all the steps below,
        // so the URL set next applies to each call.
        ISmartShareWSClient client = SmartShareWSClientFactory.getClient(type);
        // Declared before the first try so later steps can read it. It stays null if the fetch
        // throws, and every later step dereferences it for the session ID.
        ProcessListMFP processListMFP = null;
        if (type == WSClientType.REST_V1) {
            // The system property overrides both defaults whatever the type. When it is set, it
            // has to point at an endpoint that matches the client the factory returned, and
            // nothing here checks that it does.
            client.setURL(System.getProperty("smartshare.url", API_REST_URL));
        } else {
            client.setURL(System.getProperty("smartshare.url", API_SOAP_URL));
        }

        // Each step has its own try. A SmartShareApiException in one step, or the
        // NullPointerException a step meets when an earlier one left its result null, is printed
        // and the next step still runs.
        try {
            // First call of the run, with three literal strings, two of which match the mfp ip and
            // hostName in the getLstIndex sample. The object it returns carries the session ID
            // that every later step sends.
            processListMFP = client.fetchProcessListMFP("172.16.0.244", "RNP58387917FB79", "G988XC06734");
            if (processListMFP != null) {
                LOGGER.log(Level.INFO, processListMFP.toString());
            }
            // The string is discarded. This call only matters when the fetch returned null: it
            // then throws, and the catch below ends this step.
            processListMFP.toString();
        } catch (SmartShareApiException | NullPointerException e) {
            e.printStackTrace();
        }
        try {
            // Fixed login values for this run; the user code is sent as an empty string.
            String userLogin = "root";
            String pwd = "<password>";
            String userCode = "";
            // Taken from the first step's result. If that step failed, this line throws and login
            // is never attempted.
            String sessionID = processListMFP.getSessionID();
            // login reports its outcome as a boolean. On true an empty INFO message is logged. On
            // false nothing is logged and the run goes on, because no later step looks at the
            // outcome.
            if( client.login( userLogin, pwd, userCode, sessionID )){
                LOGGER.log(Level.INFO, "");
            }
        } catch (SmartShareApiException | NullPointerException e) {
            e.printStackTrace();
        }


        // Declared outside its try so the document-type and end-transfer steps can read the index
        // list it receives. It stays null when this step fails, and both those steps then throw at
        // getLstIndex.
        ProcessIndexListMFP resultIndexes = null;
        try {
            // Prints to standard output rather than through the logger. It uses the same Base64
            // encoding that the index-result, document-type and end-transfer calls send, so it
            // shows the exact value they pass.
            System.out
                  .println("SessionId (Base64):" + Base64Tools.encode(processListMFP.getSessionID()));
            // Asks for the index types of process "1009", the processId of one entry in the
            // getLstIndex sample. Like login, it passes the session ID unencoded, while the three
            // later calls get it Base64-encoded.
            resultIndexes = client.fetchIndexValueTypes("1009", processListMFP.getSessionID());
            if (resultIndexes != null) {
                LOGGER.log(Level.INFO, resultIndexes.toString());
            }
            resultIndexes.toString();
        } catch (SmartShareApiException | NullPointerException e) {
            e.printStackTrace();
        }

        // Kept outside the try because the end-transfer step logs it. When this step fails it
        // stays null, and the end-transfer step then throws only after its own transfer call has
        // already run.
        IndexResult indexResult = null;
        try {
            // The index list sent here comes from the fixed JSON of getIndexesTypes, not from
            // resultIndexes, so its values don't depend on what the server returned in the
            // previous step. The elements are whatever JsonTools produces for List.class.
            List<IndexValueType> lstList = JsonTools.toObject(getIndexesTypes(), List.class);
            // Sends the parsed sample list with the encoded session ID. The result is used only
            // for logging, here and again in the last step.
            indexResult = client
                  .fetchIndexResult(lstList, Base64Tools.encode(processListMFP.getSessionID()));
            if (indexResult != null) {
                LOGGER.log(Level.INFO, indexResult.toString());
            }
            indexResult.toString();
        } catch (SmartShareApiException | NullPointerException e) {
            e.printStackTrace();
        }

        DocumentTypeList documentTypeList = null;
        try {
            // Uses the server's index list from the third step, not the sample JSON the fourth
            // step parsed, so the values sent are whatever the server returned. It throws here,
            // before the call, if the third step left resultIndexes null.
            List<IndexValueType> lstList = resultIndexes.getLstIndex();
            // Passes the literal "1" as the middle argument and the encoded session ID last. The
            // same literal appears as the first two arguments of the end-transfer call.
            documentTypeList = client.fetchDocumentTypeList(lstList, "1", Base64Tools.encode(processListMFP.getSessionID()) );
            if (documentTypeList != null) {
                LOGGER.log(Level.INFO, documentTypeList.toString());
            }
            documentTypeList.toString();
        } catch (SmartShareApiException | NullPointerException e) {
            e.printStackTrace();
        }

        // One-element array holding an FTP URL for a single PDF. The end-transfer call takes an
        // array, so further paths go in as extra elements.
        String[] filesPath = {"ftp://172.16.0.193/FTP_MFP/20230203_181131955_0_35_172.16.0.249.pdf"};
        try {
            // Reads the same server index list as the document-type step, so this step also throws
            // before any transfer when the third step left resultIndexes null.
            List<IndexValueType> lstList = resultIndexes.getLstIndex();
            // Nothing this call returns is kept. The logging that follows reports indexResult from
            // the fourth step, not anything from the transfer.
            client.fetchEndTransferByIndexes("1", "1", filesPath, lstList, Base64Tools.encode(processListMFP.getSessionID()) );
            if (indexResult != null) {
                LOGGER.log(Level.INFO, indexResult.toString());
            }
            // Throws when the fourth step left indexResult null, so this step's catch can print a
            // stack trace even though the transfer call above returned normally.
            indexResult.toString();
        } catch (SmartShareApiException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a fixed JSON array of six index definitions with order fields 1 to 6. main parses it
     * with JsonTools to build the index list for the index-result call.
     */
    public static String getIndexesTypes(){
        // The three entries with localType 2 have a filled value and an empty indexesValue. The
        // three with localType 1 have an empty value and an option list in which exactly one
        // option has isSelected true. Keys here carry the is prefix (isRequired, isMultipleChoice,
        // isSelected), while the getLstIndex sample uses required, multipleChoice and selected.
        return "[\n" +
              "  {\n" +
              "    \"cdIndex\": 14,\n" +
              "    \"dsIndex\": \"Informado_Data\",\n" +
              "    \"regEx\": \"\",\n" +
              "    \"sql\": \"\",\n" +
              "    \"cdSqlConnection\": 0,\n" +
              "    \"localType\": 2,\n" +
              "    \"valueType\": 3,\n" +
              "    \"isMultipleChoice\": false,\n" +
              "    \"order\": 1,\n" +
              "    \"isRequired\": false,\n" +
              "    \"mask\": \"\",\n" +
              "    \"indexesValue\": [],\n" +
              "    \"help\": \"\",\n" +
              "    \"value\": \"07/01/2023\",\n" +
              "    \"defaultValue\": \"\"\n" +
              "  },\n" +
              "  {\n" +
              "    \"cdIndex\": 12,\n" +
              "    \"dsIndex\": \"Informado_Letras_Numeros\",\n" +
              "    \"regEx\": \"\",\n" +
              "    \"sql\": \"\",\n" +
              "    \"cdSqlConnection\": 0,\n" +
              "    \"localType\": 2,\n" +
              "    \"valueType\": 1,\n" +
              "    \"isMultipleChoice\": false,\n" +
              "    \"order\": 2,\n" +
              "    \"isRequired\": false,\n" +
              "    \"mask\": \"\",\n" +
              "    \"indexesValue\": [],\n" +
              "    \"help\": \"\",\n" +
              "    \"value\": \"LLLKKKJ8885\",\n" +
              "    \"defaultValue\": \"\"\n" +
              "  },\n" +
              "  {\n" +
              "    \"cdIndex\": 13,\n" +
              "    \"dsIndex\": \"Informado_Numeros\",\n" +
              "    \"regEx\": \"\",\n" +
              "    \"sql\": \"\",\n" +
              "    \"cdSqlConnection\": 0,\n" +
              "    \"localType\": 2,\n" +
              "    \"valueType\": 2,\n" +
              "    \"isMultipleChoice\": false,\n" +
              "    \"order\": 3,\n" +
              "    \"isRequired\": false,\n" +
              "    \"mask\": \"\",\n" +
              "    \"indexesValue\": [],\n" +
              "    \"help\": \"\",\n" +
              "    \"value\": \"4542355\",\n" +
              "    \"defaultValue\": \"\"\n" +
              "  },\n" +
              "  {\n" +
              "    \"cdIndex\": 18,\n" +
              "    \"dsIndex\": \"Selecao_data_unico\",\n" +
              "    \"regEx\": \"\",\n" +
              "    \"sql\": \"\",\n" +
              "    \"cdSqlConnection\": 0,\n" +
              "    \"localType\": 1,\n" +
              "    \"valueType\": 3,\n" +
              "    \"isMultipleChoice\": false,\n" +
              "    \"order\": 4,\n" +
              "    \"isRequired\": false,\n" +
              "    \"mask\": \"\",\n" +
              "    \"indexesValue\": [\n" +
              "      {\n" +
              "        \"cdIndexValue\": 1,\n" +
              "        \"value\": \"01/12/2022\",\n" +
              "        \"isSelected\": false\n" +
              "      },\n" +
              "      {\n" +
              "        \"cdIndexValue\": 2,\n" +
              "        \"value\": \"02/12/2022\",\n" +
              "        \"isSelected\": false\n" +
              "      },\n" +
              "      {\n" +
              "        \"cdIndexValue\": 3,\n" +
              "        \"value\": \"03/12/2022\",\n" +
              "        \"isSelected\": true\n" +
              "      },\n" +
              "      {\n" +
              "        \"cdIndexValue\": 4,\n" +
              "        \"value\": \"04/12/2022\",\n" +
              "        \"isSelected\": false\n" +
              "      }\n" +
              "    ],\n" +
              "    \"help\": \"\",\n" +
              "    \"value\": \"\",\n" +
              "    \"defaultValue\": \"\"\n" +
              "  },\n" +
              "  {\n" +
              "    \"cdIndex\": 15,\n" +
              "    \"dsIndex\": \"Selecao_Letras_Numeros_unica\",\n" +
              "    \"regEx\": \"\",\n" +
              "    \"sql\": \"\",\n" +
              "    \"cdSqlConnection\": 0,\n" +
              "    \"localType\": 1,\n" +
              "    \"valueType\": 1,\n" +
              "    \"isMultipleChoice\": false,\n" +
              "    \"order\": 5,\n" +
              "    \"isRequired\": false,\n" +
              "    \"mask\": \"\",\n" +
              "    \"indexesValue\": [\n" +
              "      {\n" +
              "        \"cdIndexValue\": 1,\n" +
              "        \"value\": \"teste1\",\n" +
              "        \"isSelected\": false\n" +
              "      },\n" +
              "      {\n" +
              "        \"cdIndexValue\": 2,\n" +
              "        \"value\": \"teste2\",\n" +
              "        \"isSelected\": false\n" +
              "      },\n" +
              "      {\n" +
              "        \"cdIndexValue\": 3,\n" +
              "        \"value\": \"teste3\",\n" +
              "        \"isSelected\": true\n" +
              "      }\n" +
              "    ],\n" +
              "    \"help\": \"\",\n" +
              "    \"value\": \"\",\n" +
              "    \"defaultValue\": \"\"\n" +
              "  },\n" +
              "  {\n" +
              "    \"cdIndex\": 17,\n" +
              "    \"dsIndex\": \"Selecao_Numeros_unico\",\n" +
              "    \"regEx\": \"\",\n" +
              "    \"sql\": \"\",\n" +
              "    \"cdSqlConnection\": 0,\n" +
              "    \"localType\": 1,\n" +
              "    \"valueType\": 2,\n" +
              "    \"isMultipleChoice\": false,\n" +
              "    \"order\": 6,\n" +
              "    \"isRequired\": false,\n" +
              "    \"mask\": \"\",\n" +
              "    \"indexesValue\": [\n" +
              "      {\n" +
              "        \"cdIndexValue\": 1,\n" +
              "        \"value\": \"1\",\n" +
              "        \"isSelected\": true\n" +
              "      },\n" +
              "      {\n" +
              "        \"cdIndexValue\": 2,\n" +
              "        \"value\": \"2\",\n" +
              "        \"isSelected\": false\n" +
              "      },\n" +
              "      {\n" +
              "        \"cdIndexValue\": 3,\n" +
              "        \"value\": \"3\",\n" +
              "        \"isSelected\": false\n" +
              "      },\n" +
              "      {\n" +
              "        \"cdIndexValue\": 4,\n" +
              "        \"value\": \"4\",\n" +
              "        \"isSelected\": false\n" +
              "      },\n" +
              "      {\n" +
              "        \"cdIndexValue\": 5,\n" +
              "        \"value\": \"5\",\n" +
              "        \"isSelected\": false\n" +
              "      }\n" +
              "    ],\n" +
              "    \"help\": \"\",\n" +
              "    \"value\": \"\",\n" +
              "    \"defaultValue\": \"\"\n" +
              "  }\n" +
              "]";
    }

    /**
     * Returns fixed sample text in three labelled parts: processListMFP, processIndexListMFP and
     * processIndexResult. Each part's body follows its label wrapped in quotes and uses CRLF line
     * ends.
     */
    private static String getLstIndex() {
        // The process list holds twelve processes, including processId 1009, and each has
        // requireIndexesSearch true with empty tdList and indexValueTypeList. The index list
        // repeats the six cdIndex values of getIndexesTypes in the same order, but every option is
        // unselected and only cdIndex 13 carries a value. The index result holds a single
        // itemValidationList entry.
        return "\"processListMFP\" : \"{\r\n" +
               "  \"sessionID\" : \"<session-id>\",\r\n" +
               "  \"ipWebService\" : \"http://172.16.0.193/smartshare/SmartShareAPI\",\r\n" +
               "  \"mfp\" : {\r\n" +
               "    \"ip\" : \"172.16.0.244\",\r\n" +
               "    \"serialNumber\" : \"G988XC0673\",\r\n" +
               "    \"hostName\" : \"RNP58387917FB79\"\r\n" +
               "  },\r\n" +
               "  \"integration\" : {\r\n" +
               "    \"url\" : \"http://agent.portal.example\",\r\n" +
               "    \"token\" : \"<integration-token>\",\r\n" +
               "    \"publisherUser\" : \"teste\",\r\n" +
               "    \"publisherPassword\" : \"teste\",\r\n" +
               "    \"ftpConfig\" : {\r\n" +
               "      \"server\" : \"FTP de Integra\u00fe\u00d2o IP\",\r\n" +
               "      \"username\" : \"USUARIO\",\r\n" +
               "      \"password\" : \"SENHA\",\r\n" +
               "      \"path\" : \"PASTA ARQUIVOS\",\r\n" +
               "      \"configFolder\" : \"PASTA CONFIG\"\r\n" +
               "    }\r\n" +
               "  },\r\n" +
               "  \"ftpConfig\" : {\r\n" +
               "    \"server\" : \"172.16.0.193\",\r\n" +
               "    \"username\" : \"ftp\",\r\n" +
               "    \"password\" : \"ftp\",\r\n" +
               "    \"port\" : 21,\r\n" +
               "    \"path\" : \"FTP_MFP\"\r\n" +
               "  },\r\n" +
               "  \"processList\" : [ {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"1\",\r\n" +
               "    \"processName\" : \"Processo Status\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  }, {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"2\",\r\n" +
               "    \"processName\" : \"Teste Exemplo !@#$% \u2534 a\u00df - teste quantidade caract\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  }, {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"3\",\r\n" +
               "    \"processName\" : \"Cliente B - MG - Teste\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  }, {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"4\",\r\n" +
               "    \"processName\" : \"Processo Teste Documento\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  }, {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"5\",\r\n" +
               "    \"processName\" : \"Teste Cliente A\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  }, {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"6\",\r\n" +
               "    \"processName\" : \"TESTE 2 - CLIENTE A\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  }, {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"7\",\r\n" +
               "    \"processName\" : \"TESTE 3 - CLIENTE A\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  }, {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"8\",\r\n" +
               "    \"processName\" : \"Processo Simples\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  }, {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"9\",\r\n" +
               "    \"processName\" : \"Teste RP 01\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  }, {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"10\",\r\n" +
               "    \"processName\" : \"Teste RP 02\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  }, {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"1009\",\r\n" +
               "    \"processName\" : \"TESTE Brother 1\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  }, {\r\n" +
               "    \"canChangeProfiles\" : false,\r\n" +
               "    \"indexingType\" : 0.0,\r\n" +
               "    \"tdList\" : [ ],\r\n" +
               "    \"requireIndexesSearch\" : true,\r\n" +
               "    \"processId\" : \"1010\",\r\n" +
               "    \"processName\" : \"TESTE Brother 2\",\r\n" +
               "    \"loginDisplay\" : \"0\",\r\n" +
               "    \"connectionProtocol\" : \"1\",\r\n" +
               "    \"indexValueTypeList\" : [ ]\r\n" +
               "  } ]\r\n" +
               "}\",\n" +
               "  \"processIndexListMFP\" : \"{\r\n" +
               "  \"lstIndex\" : [ {\r\n" +
               "    \"cdIndex\" : 14,\r\n" +
               "    \"dsIndex\" : \"Informado_Data\",\r\n" +
               "    \"regEx\" : \"\",\r\n" +
               "    \"sql\" : \"\",\r\n" +
               "    \"cdSqlConnection\" : 0,\r\n" +
               "    \"localType\" : 2,\r\n" +
               "    \"valueType\" : 3,\r\n" +
               "    \"order\" : 1,\r\n" +
               "    \"mask\" : \"\",\r\n" +
               "    \"indexesValue\" : [ ],\r\n" +
               "    \"help\" : \"\",\r\n" +
               "    \"value\" : \"\",\r\n" +
               "    \"defaultValue\" : \"\",\r\n" +
               "    \"required\" : false,\r\n" +
               "    \"multipleChoice\" : false\r\n" +
               "  }, {\r\n" +
               "    \"cdIndex\" : 12,\r\n" +
               "    \"dsIndex\" : \"Informado_Letras_Numeros\",\r\n" +
               "    \"regEx\" : \"\",\r\n" +
               "    \"sql\" : \"\",\r\n" +
               "    \"cdSqlConnection\" : 0,\r\n" +
               "    \"localType\" : 2,\r\n" +
               "    \"valueType\" : 1,\r\n" +
               "    \"order\" : 2,\r\n" +
               "    \"mask\" : \"\",\r\n" +
               "    \"indexesValue\" : [ ],\r\n" +
               "    \"help\" : \"\",\r\n" +
               "    \"value\" : \"\",\r\n" +
               "    \"defaultValue\" : \"\",\r\n" +
               "    \"required\" : false,\r\n" +
               "    \"multipleChoice\" : false\r\n" +
               "  }, {\r\n" +
               "    \"cdIndex\" : 13,\r\n" +
               "    \"dsIndex\" : \"Informado_Numeros\",\r\n" +
               "    \"regEx\" : \"\",\r\n" +
               "    \"sql\" : \"\",\r\n" +
               "    \"cdSqlConnection\" : 0,\r\n" +
               "    \"localType\" : 2,\r\n" +
               "    \"valueType\" : 2,\r\n" +
               "    \"order\" : 3,\r\n" +
               "    \"mask\" : \"\",\r\n" +
               "    \"indexesValue\" : [ ],\r\n" +
               "    \"help\" : \"\",\r\n" +
               "    \"value\" : \"555\",\r\n" +
               "    \"defaultValue\" : \"\",\r\n" +
               "    \"required\" : false,\r\n" +
               "    \"multipleChoice\" : false\r\n" +
               "  }, {\r\n" +
               "    \"cdIndex\" : 18,\r\n" +
               "    \"dsIndex\" : \"Selecao_data_unico\",\r\n" +
               "    \"regEx\" : \"\",\r\n" +
               "    \"sql\" : \"\",\r\n" +
               "    \"cdSqlConnection\" : 0,\r\n" +
               "    \"localType\" : 1,\r\n" +
               "    \"valueType\" : 3,\r\n" +
               "    \"order\" : 4,\r\n" +
               "    \"mask\" : \"\",\r\n" +
               "    \"indexesValue\" : [ {\r\n" +
               "      \"cdIndexValue\" : 1,\r\n" +
               "      \"value\" : \"01/12/2022\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    }, {\r\n" +
               "      \"cdIndexValue\" : 2,\r\n" +
               "      \"value\" : \"02/12/2022\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    }, {\r\n" +
               "      \"cdIndexValue\" : 3,\r\n" +
               "      \"value\" : \"03/12/2022\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    }, {\r\n" +
               "      \"cdIndexValue\" : 4,\r\n" +
               "      \"value\" : \"04/12/2022\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    } ],\r\n" +
               "    \"help\" : \"\",\r\n" +
               "    \"value\" : \"\",\r\n" +
               "    \"defaultValue\" : \"\",\r\n" +
               "    \"required\" : false,\r\n" +
               "    \"multipleChoice\" : false\r\n" +
               "  }, {\r\n" +
               "    \"cdIndex\" : 15,\r\n" +
               "    \"dsIndex\" : \"Selecao_Letras_Numeros_unica\",\r\n" +
               "    \"regEx\" : \"\",\r\n" +
               "    \"sql\" : \"\",\r\n" +
               "    \"cdSqlConnection\" : 0,\r\n" +
               "    \"localType\" : 1,\r\n" +
               "    \"valueType\" : 1,\r\n" +
               "    \"order\" : 5,\r\n" +
               "    \"mask\" : \"\",\r\n" +
               "    \"indexesValue\" : [ {\r\n" +
               "      \"cdIndexValue\" : 1,\r\n" +
               "      \"value\" : \"teste1\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    }, {\r\n" +
               "      \"cdIndexValue\" : 2,\r\n" +
               "      \"value\" : \"teste2\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    }, {\r\n" +
               "      \"cdIndexValue\" : 3,\r\n" +
               "      \"value\" : \"teste3\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    } ],\r\n" +
               "    \"help\" : \"\",\r\n" +
               "    \"value\" : \"\",\r\n" +
               "    \"defaultValue\" : \"\",\r\n" +
               "    \"required\" : false,\r\n" +
               "    \"multipleChoice\" : false\r\n" +
               "  }, {\r\n" +
               "    \"cdIndex\" : 17,\r\n" +
               "    \"dsIndex\" : \"Selecao_Numeros_unico\",\r\n" +
               "    \"regEx\" : \"\",\r\n" +
               "    \"sql\" : \"\",\r\n" +
               "    \"cdSqlConnection\" : 0,\r\n" +
               "    \"localType\" : 1,\r\n" +
               "    \"valueType\" : 2,\r\n" +
               "    \"order\" : 6,\r\n" +
               "    \"mask\" : \"\",\r\n" +
               "    \"indexesValue\" : [ {\r\n" +
               "      \"cdIndexValue\" : 1,\r\n" +
               "      \"value\" : \"1\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    }, {\r\n" +
               "      \"cdIndexValue\" : 2,\r\n" +
               "      \"value\" : \"2\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    }, {\r\n" +
               "      \"cdIndexValue\" : 3,\r\n" +
               "      \"value\" : \"3\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    }, {\r\n" +
               "      \"cdIndexValue\" : 4,\r\n" +
               "      \"value\" : \"4\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    }, {\r\n" +
               "      \"cdIndexValue\" : 5,\r\n" +
               "      \"value\" : \"5\",\r\n" +
               "      \"selected\" : false\r\n" +
               "    } ],\r\n" +
               "    \"help\" : \"\",\r\n" +
               "    \"value\" : \"\",\r\n" +
               "    \"defaultValue\" : \"\",\r\n" +
               "    \"required\" : false,\r\n" +
               "    \"multipleChoice\" : false\r\n" +
               "  } ]\r\n" +
               "}\",\n" +
               "  \"processIndexResult\" : \"{\r\n" +
               "  \"userName\" : \"<session-id>\",\r\n" +
               "  \"batchName\" : \"Digitalize\",\r\n" +
               "  \"batchID\" : \"1\",\r\n" +
               "  \"batchImage\" : \"carrito.bmp\",\r\n" +
               "  \"free\" : \"0\",\r\n" +
               "  \"td\" : \"1\",\r\n" +
               "  \"auto\" : \"0\",\r\n" +
               "  \"autoType\" : \"0\",\r\n" +
               "  \"indexButton\" : \"0\",\r\n" +
               "  \"counting\" : \"0\",\r\n" +
               "  \"exitID\" : \"1\",\r\n" +
               "  \"returnMessage\" : \"[RET_CONSULTA_1]\",\r\n" +
               "  \"labelInformation\" : \"TESTE Brother 1\",\r\n" +
               "  \"itemValidationList\" : [ {\r\n" +
               "    \"id\" : \"1\",\r\n" +
               "    \"text\" : \"1\"\r\n" +
               "  } ]\r\n" +
               "}\"";
    }
}
