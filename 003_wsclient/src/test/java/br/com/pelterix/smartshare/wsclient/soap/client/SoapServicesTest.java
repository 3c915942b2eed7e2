/*
 * Runs the SOAP session and transfer services against a MockWebServer that answers with hand-built
 * envelopes, then checks both the XML each call sent and how the reply was parsed. Successful
 * replies are SOAP 1.2 envelopes wrapping a method-named Result element; faults come back as
 * status 500 SOAP 1.1 envelopes. Each test queues replies in the order the calls are made and
 * reads the recorded requests back in the same order. Both services get the new server's URL
 * before every test, since the port changes each time.
 */
package br.com.pelterix.smartshare.wsclient.soap.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.pelterix.smartshare.wsclient.soap.exception.SmartShareException;
import br.com.pelterix.smartshare.wsclient.soap.param.ProcessListParam;
import br.com.pelterix.smartshare.wsclient.soap.param.UserDataTransferParam;
import br.com.pelterix.smartshare.wsclient.soap.result.DocumentType;
import br.com.pelterix.smartshare.wsclient.soap.result.IndexData;
import br.com.pelterix.smartshare.wsclient.soap.result.IndexOption;
import br.com.pelterix.smartshare.wsclient.soap.result.ProcessListReturn;
import br.com.pelterix.smartshare.wsclient.soap.result.UserDataReturn;

import java.io.File;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** SessionServiceWS and TransferServiceWS against a local SOAP 1.2 server, through the ksoap2 replacement. */
class SoapServicesTest {

	private MockWebServer server;
	private final SessionServiceWS session = SessionServiceWS.getInstance();
	private final TransferServiceWS transfer = TransferServiceWS.getInstance();

	@BeforeEach
	void start() throws Exception {
		server = new MockWebServer();
		server.start();
		// Both services share one base URL; each call appends its own asmx path, sessionservice or
		// transferservice.
		session.setWsUrl(server.url("/smartshare/").toString());
		transfer.setWsUrl(server.url("/smartshare/").toString());
	}

	@AfterEach
	void stop() throws Exception {
		server.shutdown();
	}

	private void reply(String method, String result) {
		// The newline and indentation inside the Response element put whitespace before the Result
		// element, so parsing runs with whitespace between elements.
		server.enqueue(new MockResponse().setHeader("Content-Type", "application/soap+xml; charset=utf-8")
				.setBody("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\">"
						+ "<soap:Body><" + method + "Response xmlns=\"http://wsselbetti.org/\">\n  <" + method + "Result>" + result
						+ "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>"));
	}

	private void fault(String faultXml) {
		// Status 500 with a SOAP 1.1 Fault body, which differs in namespace and content type from
		// the 1.2 replies above.
		server.enqueue(new MockResponse().setResponseCode(500).setHeader("Content-Type", "text/xml; charset=utf-8")
				.setBody("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>" + faultXml
						+ "</s:Fault></s:Body></s:Envelope>"));
	}

	private String request(String path, String action) throws Exception {
		RecordedRequest request = server.takeRequest();
		assertEquals("POST " + path, request.getMethod() + " " + request.getPath());
		// The SOAPAction header is the namespace plus the method name, wrapped in double quotes.
		assertEquals("\"http://wsselbetti.org/" + action + "\"", request.getHeader("SOAPAction"));
		return request.getBody().readUtf8();
	}

	/**
	 * IndexData takes its code and local type as strings; options are added one at a time in the
	 * given order.
	 */
	private static IndexData index(String cd, String localType, String value, IndexOption... options) {
		IndexData index = new IndexData();
		index.setCdIndex(cd);
		index.setLocalType(localType);
		index.setValue(value);
		for (IndexOption option : options) {
			index.addOption(option);
		}
		return index;
	}

	/**
	 * Two indexes: "12" with text value ABC and no options, and "15" with an empty value and one
	 * selected option, 7 Sul.
	 */
	private static UserDataTransferParam params() {
		IndexOption chosen = new IndexOption();
		chosen.setCdIndexValue(7);
		chosen.setValue("Sul");
		chosen.setSelected(true);
		UserDataTransferParam params = new UserDataTransferParam();
		params.setSessionID("S1");
		// List order matters: the transfer test expects valorIndice1 to carry ABC, the value of
		// the first index.
		params.setIndexData(List.of(index("12", "2", "ABC"), index("15", "1", "", chosen)));
		params.setValorItem1("42");
		params.setProcessID("1009");
		params.setNumberOfFiles("1");
		params.setPathFtp("/in/");
		return params;
	}

	@Test
	void processListIsParsedAndAServerMessageIsThrown() throws Exception {
		ProcessListParam param = new ProcessListParam();
		param.setSerialMFP("SER");
		param.setIpMFP("127.0.0.9");
		param.setNombreHost("host-a");
		reply("GetProcessList", "<SessionID>S1</SessionID><IPFTP>ftp.local</IPFTP><PortFTP>21</PortFTP><FolderFTP/>"
				+ "<ProcessList><ProcessData><IdProcess>1009</IdProcess><NameProcess>Notas</NameProcess>"
				+ "<RequireIndexesSearch>true</RequireIndexesSearch><IndexingType>2</IndexingType></ProcessData>"
				+ "<ProcessData><IdProcess>1010</IdProcess><LabelInformation>Etiqueta</LabelInformation></ProcessData></ProcessList>");
		ProcessListReturn result = session.getProcessList(param);

		String body = request("/smartshare/mfp/mfpservices/v6/sessionservice.asmx", "GetProcessList");
		// Parameter elements are matched on the end of their name only, because the namespace
		// prefix in the sent XML is not fixed.
		assertTrue(body.contains("serialMFP>SER</") && body.contains("ipMFP>127.0.0.9</") && body.contains("nombreHost>host-a</"), body);
		assertEquals("S1", result.getSessionID());
		// PortFTP stays the string "21", and the empty FolderFTP element reads as null, not as an
		// empty string.
		assertEquals("21", result.getPortFTP());
		assertNull(result.getFolderFTP());
		assertEquals("1009", result.getListOfProcess()[0].getIdProcess());
		assertTrue(result.getListOfProcess()[0].isRequireIndexesSearch());
		assertEquals(2, result.getListOfProcess()[0].getIndexingType());
		assertEquals("Etiqueta", result.getListOfProcess()[1].getLabelInformation());
		// The second process has no RequireIndexesSearch element, so it reads as false.
		assertFalse(result.getListOfProcess()[1].isRequireIndexesSearch());

		// A Message element in the result becomes a SmartShareException with that text instead of
		// a result.
		reply("GetProcessList", "<Message>MFP nao cadastrada</Message>");
		assertEquals("MFP nao cadastrada", assertThrows(SmartShareException.class, () -> session.getProcessList(param)).getMessage());
	}

	@Test
	void loginReadsTheErrorCodeAndFaultsBecomeExceptions() throws Exception {
		reply("Login", "<ErrorCode>0</ErrorCode>");
		assertTrue(session.login("ana", "x", "S1").isSuccess());
		String body = request("/smartshare/mfp/mfpservices/v6/sessionservice.asmx", "Login");
		assertTrue(body.contains("user>ana</") && body.contains("password>x</") && body.contains("sessionID>S1</"), body);

		// A nonzero ErrorCode, here 3, gives isSuccess false without throwing.
		reply("Login", "<ErrorCode>3</ErrorCode>");
		assertFalse(session.login("ana", "y", "S1").isSuccess());

		fault("<faultcode>s:Server</faultcode><faultstring>Server: Sessao expirada</faultstring>");
		// A plain fault yields the faultstring after its "Server:" prefix, leading space kept:
		// "Server: Sessao expirada" gives " Sessao expirada".
		assertEquals(" Sessao expirada", assertThrows(SmartShareException.class, () -> session.login("a", "b", "S1")).getMessage());
		// When the fault has a detail with Error/Message, that message is used instead of the
		// faultstring "x".
		fault("<faultcode>s:Server</faultcode><faultstring>x</faultstring><detail>\n <Error><Message>Usuario bloqueado</Message></Error></detail>");
		assertEquals("Usuario bloqueado", assertThrows(SmartShareException.class, () -> session.login("a", "b", "S1")).getMessage());
	}

	@Test
	void processDataIsParsedIntoIndexesWithOptions() throws Exception {
		reply("GetProcessIndexesData", "<IndexType><CdIndex>12</CdIndex><LocalType>2</LocalType><Value>ABC</Value></IndexType>"
				+ "<IndexType><CdIndex>15</CdIndex><LocalType>1</LocalType><IndexesValue>"
				+ "<IndexValueType><CdIndexValue>7</CdIndexValue><Value>Sul</Value><IsSelected>true</IsSelected></IndexValueType>"
				+ "<IndexValueType><CdIndexValue>8</CdIndexValue><Value>Norte</Value></IndexValueType></IndexesValue></IndexType>");
		IndexData[] indexes = transfer.getProcessData("S1", "1009").getListOfIndex();

		String body = request("/smartshare/mfp/mfpservices/v6/transferservice.asmx", "GetProcessIndexesData");
		assertTrue(body.contains("sessionID>S1</") && body.contains("idProcess>1009</"), body);
		assertEquals("ABC", indexes[0].getValue());
		// getIndex gives 2 for the second index, whose CdIndex is 15, so it does not return the
		// code.
		assertEquals(2, indexes[1].getIndex());
		assertEquals(8, indexes[1].getOptions()[1].getCdIndexValue());
		// An index without IndexesValue gets an empty options array, not null.
		assertEquals(0, indexes[0].getOptions().length);
		// getSelectedValue returns the text of the option marked selected, Sul; Norte has no
		// IsSelected element.
		assertEquals("Sul", indexes[1].getSelectedValue());
	}

	@Test
	void documentTypesSendTheIndexesAndAnEmptyReplyIsAnError() throws Exception {
		reply("GetDocumentTypeList", "<DocumentType><IdTD>5</IdTD><NameTD>Nota</NameTD><VlMinPaginas>2</VlMinPaginas></DocumentType>");
		DocumentType[] types = transfer.getDocumentTypeList(params()).getListOfDocumentTypes();

		String body = request("/smartshare/mfp/mfpservices/v6/transferservice.asmx", "GetDocumentTypeList");
		// The option-less index is sent as a nil IndexesValue element, and the selected option's
		// code and value follow in that order; the \w+ parts accept any namespace prefix.
		assertTrue(body.matches(".*IndexesValue i:nil=\"true\" />.*CdIndexValue>7</\\w+:CdIndexValue><\\w+:Value>Sul<.*"), body);
		assertTrue(body.contains("valorItem1>42</") && body.contains("processID>1009</"), body);
		assertEquals("5", types[0].getIdTD());
		// VlMinPaginas stays the string "2", unlike the int in the REST mapping.
		assertEquals("2", types[0].getVlMinPaginas());

		// An empty result is treated as an error, not as an empty list.
		reply("GetDocumentTypeList", "");
		assertThrows(SmartShareException.class, () -> transfer.getDocumentTypeList(params()));
	}

	@Test
	void userDataIsParsedWithItsValidationList() throws Exception {
		reply("GetUserDataByIndexes", "<UserName>ana</UserName><BatchID>9</BatchID>"
				+ "<ItemValidationList><ItemValidation><Id>1</Id><Text>Cliente 1</Text></ItemValidation></ItemValidationList>");
		UserDataReturn result = transfer.getUserData(params());

		String body = request("/smartshare/mfp/mfpservices/v6/transferservice.asmx", "GetUserDataByIndexes");
		assertTrue(body.contains("CdIndex>12</") && body.contains("Value>ABC</"), body);
		// The reply has no ErrorCode element, yet the result reports "0".
		assertEquals("0", result.getErrorCode());
		assertEquals("ana", result.getUserName());
		assertEquals("Cliente 1", result.getItemValidationList()[0].getText());
	}

	@Test
	void transfersSendTheirFieldsAndMinusOneIsAFailure() throws Exception {
		reply("InitTransfer", "1");
		transfer.initTransfer(params());
		String body = request("/smartshare/mfp/mfpservices/v6/transferservice.asmx", "InitTransfer");
		// valorIndice1 is filled from the first index's value, ABC.
		assertTrue(body.contains("valorIndice1>ABC</") && body.contains("numberOfFiles>1</") && body.contains("pathFtp>/in/</"), body);

		reply("EndTransferByIndexes", "0");
		transfer.endTransfer(params(), new File[] {new File("a.pdf")});
		body = request("/smartshare/mfp/mfpservices/v6/transferservice.asmx", "EndTransferByIndexes");
		// Each file goes out as an item built from pathFtp plus the file name: "/in/" and "a.pdf"
		// give "/in/a.pdf".
		assertTrue(body.contains("item>/in/a.pdf</") && body.contains("valorItem1>42</"), body);

		// A result of -1 counts as a failure and throws with a fixed message, even with no files.
		reply("EndTransferConcatenateByIndexes", "-1");
		assertEquals("Erro ao realizar transferência. [2]", assertThrows(SmartShareException.class,
				() -> transfer.endTransferConcatenate(params(), new File[0])).getMessage());
		// The failed call's request is still read and checked, which shows it was sent before the
		// error was raised.
		request("/smartshare/mfp/mfpservices/v6/transferservice.asmx", "EndTransferConcatenateByIndexes");
	}
}
