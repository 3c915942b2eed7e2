/*
 * Drives each back-end job through the HTTP layer with MockMvc and checks three things per job:
 * the response, the requests the application sent to the stubbed SmartShare and device servers,
 * and the device session left in the store. Most tests first call chooseProcess, and several seed
 * a scan with scanned. Replies are set with on before a request, and the outgoing call is read
 * back with take after it. Tests that touch the config file or the injected configuration put both
 * back in a finally block, because the other tests read them.
 */
package br.com.pelterix.smartshare.epson;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import br.com.pelterix.smartshare.epson.config.ApplicationConfig;
import br.com.pelterix.smartshare.epson.config.RemoteConfig;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.ScanFile;
import br.com.pelterix.smartshare.epson.domain.ScanFiles;
import br.com.pelterix.smartshare.epson.domain.SessionAttribute;
import br.com.pelterix.smartshare.epson.tool.FileTool;
import br.com.pelterix.smartshare.epson.tool.JsonTool;
import br.com.pelterix.smartshare.epson.tool.PathTool;
import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.FTPConfig;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;

import com.jayway.jsonpath.JsonPath;

import io.swagger.v3.core.util.Json;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;

/** One test per job of the back end (shared/JOBS.md 1-18). */
class JobsTest extends AppTestBase {

	@Autowired
	ApplicationConfig config;

	/**
	 * Base64 of the UTF-8 bytes, the form the tests expect for the device headers and the login
	 * body; b64("ana:x") gives YW5hOng=.
	 */
	private static String b64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The startup job: the loaded configuration must carry the test URL and dev mode, and both the
	 * config and image folders must exist under the application path.
	 */
	@Test
	void job01_startUpReadsConfigAndMakesPaths() throws Exception {
		assertEquals(SMARTSHARE_URL, config.getWebServiceUrl());
		assertTrue(config.isDevMode());
		String app = new PathTool().getApplicationPath();
		assertTrue(Files.isDirectory(Path.of(app + "/config")) && Files.isDirectory(Path.of(app + "/image")));
		// a second start finds the config.json that the first one created empty
		Path file = Path.of(SmartShareConstants.BASICCONFIG_FILEPATH);
		Files.writeString(file, "");
		try {
			// FileTool.getRemoteConfig must cope with the empty file and return an object rather
			// than null.
			assertNotNull(FileTool.getRemoteConfig());
		} finally {
			// Put back in finally so that later tests do not meet an empty file, even when the
			// assertion above fails.
			Files.writeString(file, CONFIG_JSON);
		}
	}

	/**
	 * A valid JSON body is applied and answered with the new URL. The malformed body x gets 400
	 * and must leave both that URL and the saved file as the first post set them.
	 */
	@Test
	void job02_remoteConfigIsSetAndSaved() throws Exception {
		String body = "{\"webServiceUrl\":\"http://127.0.0.1:1/smartshare/\",\"devMode\":true}";
		try {
			mvc.perform(post("/config/remoteConfig").content(body)).andExpect(status().isOk())
					.andExpect(jsonPath("$.message").value(containsString("WebService: http://127.0.0.1:1/smartshare/")));
			mvc.perform(post("/config/remoteConfig").content("x")).andExpect(status().isBadRequest())
					.andExpect(jsonPath("$.message").value("POST request result : not success."));
			assertEquals("http://127.0.0.1:1/smartshare/", config.getWebServiceUrl());
			// The saved file must equal the posted text exactly, so the body is stored as sent;
			// writing it out again with other spacing or key order would fail here.
			assertEquals(body, Files.readString(Path.of(SmartShareConstants.BASICCONFIG_FILEPATH)));
		} finally {
			// Both the in-memory configuration and the file are restored, since the other tests
			// expect SMARTSHARE_URL.
			config.setRemoteConfig(new RemoteConfig(SMARTSHARE_URL, true));
			Files.writeString(Path.of(SmartShareConstants.BASICCONFIG_FILEPATH), CONFIG_JSON);
		}
	}

	@Test
	void job03_processListOfTheDevice() throws Exception {
		chooseProcess();
		// Empties the recorded SmartShare requests so that the one taken below comes from GET
		// /process and not from the earlier setup.
		SMARTSHARE.seen.clear();
		mvc.perform(dev(get("/process"))).andExpect(status().isOk()).andExpect(content().string(containsString("Contratos")));
		RecordedRequest request = SMARTSHARE.take("ProcessListMFP");
		// Each device header is sent Base64-encoded, so the expected values go through b64 as
		// well.
		assertEquals(b64(DEVICE_IP), request.getHeader("ipMFP"));
		assertEquals(b64("mfp-teste"), request.getHeader("hostMFP"));
		assertEquals(b64("SN-001"), request.getHeader("serialMFP"));
		// The SmartShare session id SESSAO-1 must end up in the device session.
		assertEquals("SESSAO-1", session().getSessionId());
	}

	/**
	 * The processId from the JSON body travels to SmartShare as the cdProcess header and is kept
	 * in the session as the current process.
	 */
	@Test
	void job04_indexesOfTheChosenProcess() throws Exception {
		chooseProcess();
		mvc.perform(dev(post("/process/indexes")).content("{\"processId\":\"7\"}"))
				.andExpect(status().isOk()).andExpect(content().string(containsString("CPF")));
		assertEquals("7", SMARTSHARE.take("ProcessIndex").getHeader("cdProcess"));
		assertEquals("7", session().getCdProcess());
	}

	@Test
	void job05_filledIndexesGiveTheirResult() throws Exception {
		chooseProcess();
		// An errorCode of 0 with batch B1 is a successful reply; B1 must then appear in the
		// session's index result, which shows that the reply is kept.
		SMARTSHARE.on("mfp/ExecuteQueries", "{\"bdt\":{\"errorCode\":\"0\",\"batchID\":\"B1\"}}");
		mvc.perform(dev(post("/process/indexes/result")).content("{\"lstIndex\":[{\"cdIndex\":1,\"value\":\"123\"}]}"))
				.andExpect(status().isOk());
		// The typed value 123 must reach SmartShare in the ExecuteQueries body.
		assertTrue(SMARTSHARE.take("ExecuteQueries").getBody().readUtf8().contains("123"));
		assertTrue(session().getProcessIndexResult().contains("B1"));
	}

	/**
	 * The session already holds SELECTED, so GET /process/document must answer from it. The reply
	 * holds RG while no SmartShare request is recorded.
	 */
	@Test
	void job06_documentTypesFromSmartShareThenFromSession() throws Exception {
		chooseProcess();
		DeviceSession session = session();
		assertEquals(SELECTED, session.getSelectedIndexResult());
		mvc.perform(dev(get("/process/document"))).andExpect(status().isOk())
				.andExpect(content().string(containsString("RG")));
		assertTrue(SMARTSHARE.seen.isEmpty());
	}

	/**
	 * The login body arrives Base64-encoded, and the reply is the bare user name. SmartShare
	 * receives the name and password as HTTP Basic credentials, here Basic YW5hOng=.
	 */
	@Test
	void job07_userLogin() throws Exception {
		chooseProcess();
		SMARTSHARE.on("mfp/Login", "{\"sessionID\":\"SESSAO-1\"}");
		mvc.perform(dev(post("/process/userAuth")).content(b64("{\"userLogin\":\"ana\",\"password\":\"x\"}")))
				.andExpect(status().isOk()).andExpect(content().string("ana"));
		assertEquals("Basic " + b64("ana:x"), SMARTSHARE.take("Login").getHeader("Authorization"));
	}

	/**
	 * The DocTypeId header sets the suffix of the FTP folder the device scans into: with 5, the
	 * folder contains _smartshare-epson_5. The job_id of the device reply, 24, is stored, and the
	 * session is marked as scanning.
	 */
	@Test
	void job08_startScanToTheFtpFolder() throws Exception {
		chooseProcess();
		DEVICE.on("scan/folder", "{\"job_id\":24}");
		mvc.perform(dev(post("/scan/startScan")).header("DocTypeId", "5").content(
				"{\"color_mode\":\"1\",\"density\":\"3\",\"orientation\":\"0\",\"resolution\":\"2\",\"size\":\"0\",\"two_sided\":\"1\"}"))
				.andExpect(status().isOk());
		String folder = DEVICE.take("scan/folder").getBody().readUtf8();
		assertTrue(folder.contains("ftp://127.0.0.1/scan") && folder.contains("_smartshare-epson_5"), folder);
		DeviceSession session = session();
		assertEquals(24, session.getScanJobId());
		assertTrue(session.isStartScan());
	}

	/**
	 * The user's answer is passed to the device's next-action endpoint unchanged, exactly as
	 * posted.
	 */
	@Test
	void job09_nextActionGoesToTheDevice() throws Exception {
		DEVICE.on("scan/next-action", "{\"result\":\"ok\"}");
		String answer = "{\"scan_query\":\"continuation\",\"answer\":\"yes\"}";
		mvc.perform(dev(post("/scan/nextAction")).content(answer)).andExpect(status().isOk());
		assertEquals(answer, DEVICE.take("scan/next-action").getBody().readUtf8());
	}

	@Test
	void job10_cancelScanIsRecorded() throws Exception {
		DeviceSession session = session();
		// Cleared and saved first, so that the true read afterwards can only come from the cancel
		// request.
		session.setCancelScan(false);
		store.save(session);
		mvc.perform(dev(post("/scan/cancelScan"))).andExpect(status().isOk());
		assertTrue(session().isCancelScan());
	}

	/**
	 * Sets up a session that is scanning job 24 with no scan files yet, then feeds one
	 * notification round. In it, job_state has changed, no job is still running, and the log shows
	 * job 24 completed with 2 impressions.
	 */
	@Test
	void job11_notificationRecordsTheFinishedScan() throws Exception {
		chooseProcess();
		DeviceSession session = scanned(SCAN_FILE + "_0001.pdf", 1);
		session.setScanFiles(null);
		session.setStartScan(true);
		session.setScanJobId(24);
		store.save(session);
		DEVICE.on("notifications/check", "{\"changed_section\":[\"job_state\"]}");
		DEVICE.on("device/data job_state", "{\"job_state\":[]}");
		DEVICE.on("device/data job_log", "{\"job_log\":[{\"job_id\":24,\"state\":\"completed\",\"num_impressions\":2}]}");
		DEVICE.on("panel/screen", "{\"result\":\"ok\",\"message\":\"ok\"}");
		mvc.perform(dev(post("/notifications")).content("{}")).andExpect(status().isOk());
		// Once the scan is recorded, the panel is sent to the document-type page.
		assertTrue(DEVICE.take("panel/screen").getBody().readUtf8().contains("doc-type.html"));
		session = session();
		assertFalse(session.isStartScan());
		assertTrue(session.getScanFiles().contains(SCAN_FILE + "_0001.pdf"));
		// The counts per document type read [2, 0]: the 2 impressions of job 24 are credited to
		// one type and the other stays 0.
		assertEquals(List.of(2, 0), JsonPath.read(session.getDocTypelist(), "$.lstDocumentType[*].vlPagesScanned"));
	}

	@Test
	void job12_previewOfAPage() throws Exception {
		chooseProcess();
		scanned("doc5.pdf", 2);
		// System.out is swapped for a buffer to read the FTP client's log. It is put back in
		// finally so that a failed request still restores the console.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		MvcResult result;
		try {
			result = mvc.perform(dev(get("/preview/getImage")).header("PageNumber", "1").header("DocTypeId", "5"))
					.andExpect(status().isOk()).andExpect(jsonPath("$.totalPages").value(2)).andReturn();
		} finally {
			System.setOut(out);
		}
		// The log must show the USER command but must not contain the PASS command with the
		// password.
		assertTrue(printed.toString().contains("USER scan") && !printed.toString().contains("PASS scan"));
		String image = JsonPath.read(result.getResponse().getContentAsString(), "$.image");
		byte[] jpeg = Base64.getDecoder().decode(image);
		// FF D8 is the start-of-image marker of a JPEG, so the page came back rendered as a JPEG.
		assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, new byte[] {jpeg[0], jpeg[1]});
		// the files are read from FTP byte for byte
		byte[] binary = {'%', '\r', '\n', 0, (byte) 0xE2};
		// The sample holds CR LF, a NUL and a byte above 0x7F, any of which an ASCII-mode transfer
		// or a text decode would alter; the bytes read back must match exactly.
		Files.write(FTP_DIR.resolve("binary.pdf"), binary);
		FTPConfig ftp = JsonTool.<ProcessListMFP>toObject(session().getProcessListMFP(), ProcessListMFP.class).getFtpConfig();
		assertArrayEquals(binary, FileTool.getInputStreamToPreview(ftp, "binary.pdf").readAllBytes());
	}

	/**
	 * Two scans, doc5.pdf for type 5 and doc15.pdf for type 15, each count one page. Removing page
	 * 0 of type 5 deletes only doc5.pdf, turns the counts [1, 1] into [0, 1] and drops that file
	 * from the scan files. Removing type 15 too leaves the scan files as an empty string.
	 */
	@Test
	void job13_removePageDeletesTheScanOfThatType() throws Exception {
		chooseProcess();
		DeviceSession session = scanned("doc5.pdf", 1);
		// doc15.pdf is a copy of doc5.pdf, so both files exist in the FTP folder before the
		// removals.
		Files.copy(FTP_DIR.resolve("doc5.pdf"), FTP_DIR.resolve("doc15.pdf"));
		session.setScanFiles(Json.pretty(new ScanFiles(List.of(new ScanFile(5, "doc5.pdf"), new ScanFile(15, "doc15.pdf")))));
		DocumentTypeList types = JsonTool.toObject(session.getDocTypelist(), DocumentTypeList.class);
		types.getLstDocumentType().forEach(type -> type.setVlPagesScanned(1));
		session.setDocTypelist(Json.pretty(types));
		store.save(session);
		mvc.perform(dev(post("/preview/removePage")).header("PageNumber", "0").header("DocTypeId", "5"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.deleted").value(true));
		assertFalse(Files.exists(FTP_DIR.resolve("doc5.pdf")));
		assertTrue(Files.exists(FTP_DIR.resolve("doc15.pdf")));
		session = session();
		assertEquals(List.of(0, 1), JsonPath.read(session.getDocTypelist(), "$.lstDocumentType[*].vlPagesScanned"));
		assertTrue(session.getScanFiles().contains("doc15.pdf") && !session.getScanFiles().contains("doc5.pdf"));
		mvc.perform(dev(post("/preview/removePage")).header("PageNumber", "0").header("DocTypeId", "15"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.deleted").value(true));
		assertFalse(Files.exists(FTP_DIR.resolve("doc15.pdf")));
		assertEquals("", session().getScanFiles());
	}

	/**
	 * The send job hands SmartShare's message back as is. The EndTransfer call carries process 7
	 * in the cdProcesso header and a body naming the FTP path /scan/doc5.pdf and the index value
	 * 42.
	 */
	@Test
	void job14_sendEndsTheTransfer() throws Exception {
		chooseProcess();
		scanned("doc5.pdf", 1);
		SMARTSHARE.on("mfp/EndTransfer", "{\"message\":\"Documentos enviados\"}");
		mvc.perform(dev(put("/process/send"))).andExpect(status().isOk())
				.andExpect(jsonPath("$.message").value("Documentos enviados"));
		RecordedRequest request = SMARTSHARE.take("EndTransfer");
		String body = request.getBody().readUtf8();
		assertEquals("7", request.getHeader("cdProcesso"));
		assertTrue(body.contains("/scan/doc5.pdf") && body.contains("\"ValorItemConsulta\":\"42\""), body);
	}

	/**
	 * Cancelling deletes the scanned file and the session itself, so the next lookup yields a
	 * session with another id.
	 */
	@Test
	void job15_cancelDeletesScansAndSession() throws Exception {
		chooseProcess();
		Long id = scanned("doc5.pdf", 1).getId();
		mvc.perform(dev(get("/process/cancel"))).andExpect(status().isOk())
				.andExpect(content().string("Processo cancelado."));
		assertFalse(Files.exists(FTP_DIR.resolve("doc5.pdf")));
		assertNotEquals(id, session().getId());
	}

	/**
	 * Going back to the native screen is a single panel/screen call whose body is exactly
	 * {"action":"native"}.
	 */
	@Test
	void job16_backToTheNativeScreen() throws Exception {
		DEVICE.on("panel/screen", "{\"result\":\"ok\",\"message\":\"ok\"}");
		mvc.perform(dev(get("/epson/changeToNativeScreen"))).andExpect(status().isOk());
		assertEquals("{\"action\":\"native\"}", DEVICE.take("panel/screen").getBody().readUtf8());
	}

	/**
	 * The device's capabilities reply is passed through, so its device_id shows in the response.
	 */
	@Test
	void job17_deviceCapabilities() throws Exception {
		DEVICE.on("device/capabilities", "{\"device_capabilities\":{\"device_id\":\"EPSON-1\",\"screen_horizontal_pixel\":800}}");
		mvc.perform(dev(get("/epson/getDeviceCapabilities"))).andExpect(status().isOk())
				.andExpect(content().string(containsString("EPSON-1")));
	}

	@Test
	void job18_interceptorHandsTheCallersSession() throws Exception {
		sessions.addAttribute(sessions.getSession("127.0.0.1"), "SmartShare", "process", "tela", "indexes");
		MockHttpSession http = new MockHttpSession();
		mvc.perform(dev(post("/process/cancel")).session(http)).andExpect(status().isOk());
		DeviceSession session = (DeviceSession) http.getAttribute("epson-session");
		assertEquals("127.0.0.1", session.getDevice().getIpv4());
		assertEquals("127.0.0.1", http.getAttribute("Custom-DeviceIP"));
		// The attributes come back untyped, hence the unchecked cast; the first one is the value
		// seeded above.
		List<SessionAttribute> attributes = (List<SessionAttribute>) http.getAttribute("epson-session-attributes");
		assertEquals("indexes", attributes.get(0).getValue());
		// a handler without a session resource gets no attributes of an earlier request
		http = new MockHttpSession();
		// This request goes without dev() and ends in 400, yet the HTTP session still gets a
		// device session.
		mvc.perform(post("/config/remoteConfig").content("x").session(http)).andExpect(status().isBadRequest());
		assertNotNull(http.getAttribute("epson-session"));
		assertNull(http.getAttribute("epson-session-attributes"));
	}
}
