/*
 * Checks the REST v1 client end to end against a MockWebServer: each test queues canned JSON
 * replies, calls the client, then reads the recorded requests to check method, path, headers and
 * body, and checks how the reply was mapped. Replies are served in queue order, so a test queues
 * one reply for each HTTP request the client will make, including follow-up requests. Error cases
 * check the SmartShareApiException message, whose form differs by endpoint: some give the server's
 * message alone, and one prefixes the status code.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.pelterix.smartshare.wsclient.SmartShareWSClientFactory;
import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.IndexResult;
import br.com.pelterix.smartshare.wsclient.domain.IndexValue;
import br.com.pelterix.smartshare.wsclient.domain.IndexValueType;
import br.com.pelterix.smartshare.wsclient.domain.ProcessIndexListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.exception.SmartShareApiException;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.EndTransferDTO;
import br.com.pelterix.smartshare.wsclient.specification.ISmartShareWSClient;
import br.com.pelterix.smartshare.wsclient.specification.WSClientType;
import br.com.pelterix.smartshare.wsclient.tools.Base64Tools;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RestV1ClientTest {

	/**
	 * A new server per test, so queued replies and recorded requests never carry over between
	 * tests.
	 */
	private MockWebServer server;
	private ISmartShareWSClient client;

	@BeforeEach
	void start() throws Exception {
		server = new MockWebServer();
		server.start();
		client = SmartShareWSClientFactory.getClient(WSClientType.REST_V1);
		// Every endpoint name is appended to this base, which is why all asserted paths start with
		// /api/v1/mfp/.
		client.setURL(server.url("/api/v1/mfp/").toString());
	}

	@AfterEach
	void stop() throws Exception {
		server.shutdown();
	}

	/**
	 * Queues one JSON reply; a reply left unconsumed by one call would be served to the next
	 * request.
	 */
	private void reply(int code, String json) {
		server.enqueue(new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(json));
	}

	/**
	 * One date index with code 18, local type 1 and one selected option; its value 03/12/2022 is
	 * what the logging test searches for.
	 */
	private static List<IndexValueType> indexes() {
		IndexValueType index = new IndexValueType();
		index.setCdIndex(18);
		index.setLocalType(1);
		index.setIndexesValue(List.of(new IndexValue(3, "03/12/2022", true)));
		return List.of(index);
	}

	@Test
	void processListSendsDeviceHeadersAndMapsTheReply() throws Exception {
		reply(200, "{\"sessionID\":\"S1\",\"ipWebservice\":\"ws\",\"serialMFP\":\"SER\",\"ipftp\":\"ftp.local\","
				+ "\"portFTP\":\"2121\",\"userFTP\":\"u\",\"passwordFTP\":\"p\",\"folderFTP\":\"FTP_MFP\",\"ftppAth\":\"ftp://ftp.local/FTP_MFP/\","
				+ "\"urlIntegracao\":\"http://int\",\"dsIpFTPIntegracao\":\"intftp\",\"dsConfigFolderFTPIntegracao\":\"CFG\","
				+ "\"processList\":[{\"idProcess\":\"1009\",\"nameProcess\":\"Notas\",\"requireIndexesSearch\":true}]}");
		// Arguments go in the order IP, host, serial; each is sent Base64-encoded in its own
		// header.
		ProcessListMFP list = client.fetchProcessListMFP("127.0.0.9", "host-a", "SER");

		RecordedRequest request = server.takeRequest();
		assertEquals("GET /api/v1/mfp/ProcessListMFP", request.getMethod() + " " + request.getPath());
		assertEquals(Base64Tools.encode("SER"), request.getHeader("serialMFP"));
		assertEquals(Base64Tools.encode("127.0.0.9"), request.getHeader("ipMFP"));
		assertEquals(Base64Tools.encode("host-a"), request.getHeader("hostMFP"));
		assertEquals("S1", list.getSessionID());
		// portFTP arrives as the string "2121" and is read back as the int 2121.
		assertEquals("ftp.local", list.getFtpConfig().getServer());
		assertEquals(2121, list.getFtpConfig().getPort());
		assertEquals("ftp://ftp.local/FTP_MFP/", list.getFtpConfig().getFtppAth());
		assertEquals("CFG", list.getIntegration().getFtpConfig().getConfigFolder());
		assertEquals("1009", list.getProcessList().get(0).getProcessId());
		// The host name is not in the reply, so it comes from the call's argument.
		assertEquals("host-a", list.getMfp().getHostName());

		// For this call a 404 with a message body becomes an exception carrying only the message
		// text, without the status code.
		reply(404, "{\"message\":\"MFP nao cadastrada\"}");
		assertEquals("MFP nao cadastrada",
				assertThrows(SmartShareApiException.class, () -> client.fetchProcessListMFP("127.0.0.9", "h", "s")).getMessage());
	}

	@Test
	void indexValueTypesAreMappedWithTheirOptions() throws Exception {
		reply(200, "{\"lstIndex\":[{\"cdIndex\":18,\"dsIndex\":\"Data\",\"localType\":1,\"isMultipleChoice\":true,"
				+ "\"indexesValue\":[{\"cdIndexValue\":3,\"value\":\"03/12/2022\",\"isSelected\":true}]}]}");
		ProcessIndexListMFP result = client.fetchIndexValueTypes("1009", "S1");

		RecordedRequest request = server.takeRequest();
		assertEquals("/api/v1/mfp/ProcessIndex", request.getPath());
		// Here the client Base64-encodes the session id, while cdProcess is sent as given.
		assertEquals(Base64Tools.encode("S1"), request.getHeader("sessionId"));
		assertEquals("1009", request.getHeader("cdProcess"));
		IndexValueType index = result.getLstIndex().get(0);
		assertEquals(18, index.getCdIndex());
		assertTrue(index.isMultipleChoice());
		assertEquals(3, index.getIndexesValue().get(0).getCdIndexValue());
		assertTrue(index.getIndexesValue().get(0).isSelected());
	}

	@Test
	void indexResultPostsTheIndexesAndReportsErrorsAsCodeAndMessage() throws Exception {
		reply(200, "{\"bdt\":{\"errorCode\":\"0\",\"userName\":\"ana\",\"exitID\":\"1\",\"signature\":\"sig\","
				+ "\"itemValidationList\":[{\"id\":\"7\",\"text\":\"Cliente 7\"}]}}");
		// The session id argument goes into the header unchanged, unlike fetchIndexValueTypes and
		// login, which encode theirs.
		IndexResult result = client.fetchIndexResult(indexes(), "U0E=");

		RecordedRequest request = server.takeRequest();
		assertEquals("POST /api/v1/mfp/ExecuteQueries", request.getMethod() + " " + request.getPath());
		assertEquals("U0E=", request.getHeader("sessionId"));
		String body = request.getBody().readUtf8();
		// The body is written with a space after the colon, unlike the compact DocumentTypes body.
		assertTrue(body.contains("\"cdIndex\": 18") && body.contains("\"isSelected\": true"), body);
		assertEquals("ana", result.getUserName());
		assertEquals("Cliente 7", result.getItemValidationList().get(0).getText());

		// Errors from this endpoint read "status;message": a JSON body gives its message field
		// (400 gives "400;Indice invalido"), a non-JSON body is kept whole (502 gives
		// "502;<html>Bad Gateway</html>"), and an empty 500 still throws.
		reply(400, "{\"message\":\"Indice invalido\"}");
		assertEquals("400;Indice invalido",
				assertThrows(SmartShareApiException.class, () -> client.fetchIndexResult(indexes(), "U0E=")).getMessage());
		reply(502, "<html>Bad Gateway</html>");
		assertEquals("502;<html>Bad Gateway</html>",
				assertThrows(SmartShareApiException.class, () -> client.fetchIndexResult(indexes(), "U0E=")).getMessage());
		reply(500, "");
		assertThrows(SmartShareApiException.class, () -> client.fetchIndexResult(indexes(), "U0E="));
	}

	@Test
	void indexResultWritesNeitherTheSessionIdNorTheIndexValuesOut() throws Exception {
		// System.out and OkHttpClient's java.util.logging logger both write into one buffer, so a
		// single search covers console output and HTTP logging.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		Logger okhttp = Logger.getLogger(OkHttpClient.class.getName());
		StreamHandler log = new StreamHandler(out, new SimpleFormatter());
		okhttp.addHandler(log);
		System.setOut(new PrintStream(out, true));
		try {
			reply(200, "{\"bdt\":{\"errorCode\":\"0\"}}");
			client.fetchIndexResult(indexes(), "U0E=");
		} finally {
			// Restored in finally so a failing call does not leave stdout redirected or the
			// handler attached for later tests.
			System.setOut(stdout);
			okhttp.removeHandler(log);
		}
		// StreamHandler buffers its output, so it must be flushed before the buffer is read.
		log.flush();
		assertFalse(out.toString().contains("U0E=") || out.toString().contains("03/12/2022"), out.toString());
	}

	@Test
	void documentTypesPostTheQueryValueAndIndexes() throws Exception {
		reply(200, "{\"lstDocumentType\":[{\"idtd\":\"5\",\"nameTD\":\"Nota\",\"required\":true,\"vlMinPaginas\":2}]}");
		DocumentTypeList result = client.fetchDocumentTypeList(indexes(), "42", "U0E=");

		RecordedRequest request = server.takeRequest();
		assertEquals("/api/v1/mfp/DocumentTypes", request.getPath());
		String body = request.getBody().readUtf8();
		// startsWith fixes both the key order, valorItemConsulta before lstIndex, and the compact
		// form with no spaces.
		assertTrue(body.startsWith("{\"valorItemConsulta\":\"42\",\"lstIndex\":[{\"cdIndex\":18"), body);
		DocumentTypeList.DocumentType type = result.getLstDocumentType().get(0);
		assertEquals("5", type.getIdtd());
		assertTrue(type.isRequired());
		assertEquals(2, type.getVlMinPaginas());
	}

	@Test
	void endTransferReturnsTheReplyAndOn455PublishesTheDocuments() throws Exception {
		String[] files = {"ftp://ftp.local/FTP_MFP/a.pdf"};
		reply(200, "{\"message\":\"ok\"}");
		EndTransferDTO done = client.fetchEndTransferByIndexes("3", "42", files, indexes(), "U0E=");
		RecordedRequest request = server.takeRequest();
		assertEquals("/api/v1/mfp/EndTransfer", request.getPath());
		// The process code goes in a cdProcesso header, and the body key is ValorItemConsulta with
		// a capital V, unlike DocumentTypes.
		assertEquals("3", request.getHeader("cdProcesso"));
		assertTrue(request.getBody().readUtf8().startsWith("{\"ValorItemConsulta\":\"42\",\"filesPath\":[\"ftp://ftp.local/FTP_MFP/a.pdf\"],\"lstIndex\":["));
		assertEquals("ok", done.getMessage());

		// A 455 makes the client follow up with a publish request, so two replies are queued; the
		// publish reply, the JSON string "publicado", becomes the message without its quotes.
		reply(455, "");
		reply(200, "\"publicado\"");
		assertEquals("publicado", client.fetchEndTransferByIndexes("3", "42", files, indexes(), "U0E=").getMessage());
		// Discards the EndTransfer request so that the next take returns the publish request.
		server.takeRequest();
		RecordedRequest publish = server.takeRequest();
		assertEquals("POST /api/v1/mfp/PublicacaoDocumentos", publish.getMethod() + " " + publish.getPath());
		// Each file is paired with the process code passed first, "3", as cdTipoDocumento.
		assertTrue(publish.getBody().readUtf8().endsWith("\"docs\":[{\"cdTipoDocumento\":\"3\",\"filePath\":\"ftp://ftp.local/FTP_MFP/a.pdf\"}]}"));
	}

	@Test
	void publishReturnsTheServerText() throws Exception {
		reply(200, "\"publicado\"");
		assertEquals("publicado", client.fetchPublishOnSmartShare("3", "42", new String[] {"a.pdf"}, indexes(), "U0E="));
		assertEquals("U0E=", server.takeRequest().getHeader("sessionId"));

		// Unlike fetchIndexResult, a 500 here gives the message alone, without the status prefix.
		reply(500, "{\"message\":\"Falha na publicacao\"}");
		assertEquals("Falha na publicacao", assertThrows(SmartShareApiException.class,
				() -> client.fetchPublishOnSmartShare("3", "42", new String[] {"a.pdf"}, indexes(), "U0E=")).getMessage());
	}

	@Test
	void loginUsesBasicAuthOrTheUserCode() throws Exception {
		reply(200, "{\"sessionID\":\"S1\",\"errorCode\":\"0\"}");
		// Non-empty user and password with an empty code select the Login endpoint, with HTTP
		// Basic auth over "ana:x"; this reply has an errorCode, the next one has none, and both
		// give true.
		assertTrue(client.login("ana", "x", "", "S1"));
		RecordedRequest basic = server.takeRequest();
		assertEquals("/api/v1/mfp/Login", basic.getPath());
		assertEquals("Basic " + Base64Tools.encode("ana:x"), basic.getHeader("Authorization"));
		assertEquals(Base64Tools.encode("S1"), basic.getHeader("sessionId"));

		reply(200, "{\"sessionID\":\"S1\"}");
		// Empty user and password with the code "777" switch to LoginByCode, which sends the code
		// unencoded in a user header.
		assertTrue(client.login("", "", "777", "S1"));
		RecordedRequest byCode = server.takeRequest();
		assertEquals("/api/v1/mfp/LoginByCode", byCode.getPath());
		assertEquals("777", byCode.getHeader("user"));

		// A 401 gives the server message alone as the exception text.
		reply(401, "{\"message\":\"Usuario invalido\"}");
		assertEquals("Usuario invalido",
				assertThrows(SmartShareApiException.class, () -> client.login("ana", "y", "", "S1")).getMessage());
	}
}
