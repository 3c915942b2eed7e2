/*
 * Starts a fresh MockWebServer for each test, points the REST client at it and queues one canned
 * answer. Each test then makes one client call and checks two things: the parsed result, and the
 * request the server recorded. For the request it checks the method, the path, the access-token
 * header and, for POSTs, the exact JSON body.
 */
package br.com.pelterix.epson.wsclient.rest.v1.mfp;

import br.com.pelterix.epson.wsclient.EpsonWSClientFactory;
import br.com.pelterix.epson.wsclient.domain.capabilities.FolderCapabilities;
import br.com.pelterix.epson.wsclient.exception.EpsonApiException;
import br.com.pelterix.epson.wsclient.specification.IEpsonWSClient;
import br.com.pelterix.epson.wsclient.specification.WSClientType;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Each device call of the REST client against a local stand-in device (MockWebServer).
 */
class RestV1ClientTest {

	private static final String DEVICE = "127.0.0.1";
	/**
	 * Every call sends this as X-Access-Token, and sent() checks that the header holds exactly
	 * this value.
	 */
	private static final String TOKEN = "ShareToken";

	private MockWebServer server;
	private IEpsonWSClient client;

	@BeforeEach
	void setUp() throws Exception {
		server = new MockWebServer();
		server.start();
		// A new client per test. Its URL ends in "/", which Retrofit needs so that the relative
		// paths are appended to the base URL.
		client = EpsonWSClientFactory.getClient(WSClientType.REST_V1);
		client.setURL(server.url("/").toString());
	}

	@AfterEach
	void tearDown() throws Exception {
		server.shutdown();
	}

	/**
	 * Queues one response. MockWebServer serves queued responses in order, one per request, so
	 * each test queues exactly the answers it expects.
	 */
	private void answer(int code, String json) {
		server.enqueue(new MockResponse().setResponseCode(code).setBody(json));
	}

	private RecordedRequest sent(String method, String path) throws InterruptedException {
		// Blocks until the server has received a request, so this also proves the client made the
		// call.
		RecordedRequest request = server.takeRequest();
		assertEquals(method, request.getMethod());
		assertEquals(path, request.getPath());
		assertEquals(TOKEN, request.getHeader("X-Access-Token"));
		return request;
	}

	@Test
	void changeScreenPostsTheScreenJson() throws Exception {
		answer(200, "{\"result\":\"ok\",\"message\":\"done\"}");
		String json = "{\"action\":\"native\"}";

		assertEquals("done", client.changeScreen(DEVICE, json, TOKEN).getMessage());
		// The body arrives exactly as given, because the client passes the caller's JSON through
		// without re-serializing it.
		assertEquals(json, sent("POST", "/api/v1/panel/screen").getBody().readUtf8());
	}

	@Test
	void checkForUpdateReadsChangedSections() throws Exception {
		answer(200, "{\"changed_section\":[\"job_state\",\"query_operation\"]}");

		assertEquals(List.of("job_state", "query_operation"), client.checkForUpdate(DEVICE, "{}", TOKEN).getChanged_section());
		assertEquals("{}", sent("POST", "/api/v1/notifications/check").getBody().readUtf8());
	}

	@Test
	void getDeviceDataReturnsTheRawAnswer() throws Exception {
		answer(200, "{\"job_log\":[{\"job_id\":24,\"state\":\"completed\"}]}");
		String json = "{\"section\":[\"job_log\"],\"sequential_number\":24}";

		var data = client.getDeviceData(DEVICE, json, TOKEN);
		// Walks the raw tree: the job_log array, its first element, that element's job_id, which
		// is 24.
		assertEquals(24, data.getAsJsonArray("job_log").get(0).getAsJsonObject().get("job_id").getAsInt());
		assertEquals(json, sent("POST", "/api/v1/device/data").getBody().readUtf8());
	}

	@Test
	void getDeviceCapabilitiesReadsTheDevice() throws Exception {
		answer(200, "{\"device_capabilities\":{\"device_id\":\"X1\",\"screen_horizontal_pixel\":800,\"supporting_functions\":[\"scan\"]}}");

		var device = client.getDeviceCapabilities(TOKEN).getDeviceCapabilities();
		assertEquals("X1", device.getDeviceID());
		assertEquals(800, device.getScreenHorizontalPixel());
		assertEquals("scan", device.getSupportingFunctions()[0]);
		// Called after the assertions only to check the method, path and token; a GET has no body
		// to compare.
		sent("GET", "/api/v1/device/capabilities");
	}

	@Test
	void getFolderCapabilitiesReadsTheSampleAnswer() throws Exception {
		// Exercises the client's copy from the DTO into FolderCapabilities with a full sample
		// answer.
		answer(200, br.com.pelterix.epson.wsclient.Test.getJsonFolderCapabilities());

		// The REST client ignores the second argument, so null is enough here.
		FolderCapabilities capabilities = client.getFolderCapabilities(TOKEN, null);
		assertEquals(200, capabilities.getScanCapabilities().getResolution().getDefaultValue());
		assertEquals("middle", capabilities.getFileCapabilities().getCompressionRatio().getDefaultValue());
		assertEquals(4, capabilities.getInvalidCombinations().size());
		assertEquals("auto_cropping", capabilities.getInvalidCombinations().get(1).getDocument_size());
		assertEquals("on", capabilities.getInvalidCombinations().get(1).getTwo_sided());
		// Writing to a discarding stream throws NotSerializableException if any object reachable
		// from the result is not Serializable.
		new ObjectOutputStream(OutputStream.nullOutputStream()).writeObject(capabilities);
		sent("GET", "/api/v1/scan/folder/capabilities");
	}

	@Test
	void toFolderPostsTheJobAndReadsItsId() throws Exception {
		answer(200, "{\"job_id\":24}");

		var result = client.toFolder(TOKEN, br.com.pelterix.epson.wsclient.Test.getJsonToFolder());
		assertEquals(24, result.getJobId());
		// The answer has no reason member, so Gson leaves the field null.
		assertNull(result.getReason());
		assertEquals(br.com.pelterix.epson.wsclient.Test.getJsonToFolder(), sent("POST", "/api/v1/scan/folder").getBody().readUtf8());
	}

	@Test
	void nextActionPostsTheAnswer() throws Exception {
		answer(200, "{\"result\":\"ok\"}");
		String json = "{\"scan_query\":\"continuation\",\"answer\":\"no\"}";

		assertEquals("ok", client.nextAction(TOKEN, json).getResult());
		assertEquals(json, sent("POST", "/api/v1/scan/next-action").getBody().readUtf8());
	}

	@Test
	void nonSuccessAnswerThrowsWithTheDeviceMessage() {
		// A JSON error body with a "message" member becomes the exception text as it is, instead
		// of the "code;body" form.
		answer(503, "{\"message\":\"device busy\"}");

		EpsonApiException e = assertThrows(EpsonApiException.class, () -> client.changeScreen(DEVICE, "{}", TOKEN));
		assertEquals("device busy", e.getMessage());
	}
}
