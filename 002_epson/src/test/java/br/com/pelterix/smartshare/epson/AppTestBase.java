/*
 * Base class for the app tests. It boots the full Spring Boot app with MockMvc, two Stub HTTP
 * servers and an embedded FTP server. The static initializer starts these servers and writes the
 * config once per JVM. Before each test the stubs are cleared and the two device rows are ensured.
 * Helpers then walk a session through choosing a process and recording scans, and Stub.take lets
 * tests assert on the requests the app made.
 */
package br.com.pelterix.smartshare.epson;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import br.com.pelterix.smartshare.epson.data.repository.DeviceRepository;
import br.com.pelterix.smartshare.epson.data.service.DeviceSessionService;
import br.com.pelterix.smartshare.epson.domain.Device;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.ScanFile;
import br.com.pelterix.smartshare.epson.domain.ScanFiles;
import br.com.pelterix.smartshare.epson.service.SessionService;

import com.google.gson.JsonParser;

import io.swagger.v3.core.util.Json;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The app as it starts, with the device and SmartShare answered by local HTTP servers and the
 * scans on a local FTP server. config/config.json is written before the context starts, so the
 * start-up reads the SmartShare URL and dev mode from it; the Custom-DeviceIP header then names
 * the device server ("127.0.0.1:port").
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class AppTestBase {

	static final Stub DEVICE = new Stub();
	static final Stub SMARTSHARE = new Stub();
	/**
	 * Static fields initialize in textual order, so DEVICE and SMARTSHARE have already started in
	 * their constructors before their ports are read here.
	 */
	static final String DEVICE_IP = "127.0.0.1:" + DEVICE.server.getPort();
	/**
	 * Its path contains "/v1/", so the Stub keys requests by what follows, e.g.
	 * "mfp/ProcessListMFP".
	 */
	static final String SMARTSHARE_URL = SMARTSHARE.server.url("/smartshare/smartshareapi/api/v1/mfp/").toString();
	static final String CONFIG_JSON = "{\"webServiceUrl\":\"" + SMARTSHARE_URL + "\",\"devMode\":true}";
	static final String SELECTED = "{\"id\":\"42\",\"text\":\"Cliente 42\"}";
	static final String SCAN_FILE = "20260101_120000_smartshare-epson_5";
	static final Path FTP_DIR;
	static final int FTP_PORT;

	static {
		try {
			Path home = Files.createTempDirectory("ftp");
			FTP_DIR = Files.createDirectories(home.resolve("scan"));
			// Binding port 0 lets the OS pick a free loopback port. The socket is closed at once
			// and the number is reused for the FTP listener, because the process-list answer must
			// carry the port in advance.
			try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
				FTP_PORT = socket.getLocalPort();
			}
			FtpServerFactory factory = new FtpServerFactory();
			ListenerFactory listener = new ListenerFactory();
			listener.setServerAddress("127.0.0.1");
			listener.setPort(FTP_PORT);
			factory.addListener("default", listener.createListener());
			// The FTP account the app is told to use in chooseProcess: user and password "scan",
			// the temp directory as home, and write permission.
			BaseUser user = new BaseUser();
			user.setName("scan");
			user.setPassword("scan");
			user.setHomeDirectory(home.toString());
			user.setAuthorities(List.of(new WritePermission()));
			UserManager users = new PropertiesUserManagerFactory().createUserManager();
			users.save(user);
			factory.setUserManager(users);
			factory.createServer().start();
			Path config = Path.of(SmartShareConstants.BASICCONFIG_FILEPATH);
			Files.createDirectories(config.getParent());
			Files.writeString(config, CONFIG_JSON);
		} catch (Exception e) {
			// Any failure aborts class initialization, so every test of every subclass fails
			// instead of running with a partial setup.
			throw new IllegalStateException(e);
		}
	}

	@Autowired
	MockMvc mvc;
	@Autowired
	DeviceRepository devices;
	@Autowired
	SessionService sessions;
	@Autowired
	DeviceSessionService store;

	@BeforeEach
	void devicesKnown() {
		// Clears the answers, codes and recorded requests left by the previous test, because the
		// stubs are static and outlive it.
		DEVICE.reset();
		SMARTSHARE.reset();
		// request.getRemoteAddr() (the interceptor) and the Custom-DeviceIP device: no SNMP needed
		for (String ip : List.of("127.0.0.1", DEVICE_IP)) {
			// The repository outlives each test, so each device row is saved only once, however
			// many tests run.
			if (devices.findDeviceByIpv4(ip) == null) {
				Device device = new Device();
				device.setIpv4(ip);
				device.setSerialNumber("SN-001");
				device.setHost("mfp-teste");
				devices.save(device);
			}
		}
	}

	static MockHttpServletRequestBuilder dev(MockHttpServletRequestBuilder request) {
		return request.header("Custom-DeviceIP", DEVICE_IP).contentType("application/json");
	}

	DeviceSession session() {
		return sessions.getSession(DEVICE_IP);
	}

	/** The device's path to a chosen process: process list, its indexes and the document types. */
	DeviceSession chooseProcess() throws Exception {
		// Answers for the three SmartShare calls the app makes during the walk below. The process
		// list also carries the FTP details, which point at the local FTP server.
		SMARTSHARE.on("mfp/ProcessListMFP", "{\"sessionID\":\"SESSAO-1\",\"ipftp\":\"127.0.0.1\",\"portFTP\":\"" + FTP_PORT
				+ "\",\"userFTP\":\"scan\",\"passwordFTP\":\"scan\",\"folderFTP\":\"scan\",\"ftppAth\":\"/scan\","
				+ "\"processList\":[{\"idProcess\":\"7\",\"nameProcess\":\"Contratos\"}]}");
		SMARTSHARE.on("mfp/ProcessIndex", "{\"lstIndex\":[{\"cdIndex\":1,\"dsIndex\":\"CPF\",\"localType\":2,\"value\":\"\"}]}");
		SMARTSHARE.on("mfp/DocumentTypes", "{\"lstDocumentType\":[{\"idtd\":\"5\",\"nameTD\":\"RG\",\"vlMinPaginas\":2},"
				+ "{\"idtd\":\"15\",\"nameTD\":\"CNH\",\"vlMinPaginas\":1}]}");
		mvc.perform(dev(get("/process"))).andExpect(status().isOk());
		mvc.perform(dev(post("/process/indexes")).content("{\"processId\":\"7\"}")).andExpect(status().isOk());
		mvc.perform(dev(post("/process/document")).content(SELECTED)).andExpect(status().isOk());
		// Drops the requests made during setup, so a test's take() sees only the requests its own
		// steps cause.
		SMARTSHARE.seen.clear();
		return session();
	}

	/** A scanned PDF of the given pages on the FTP server, recorded in the session as the scans are. */
	DeviceSession scanned(String fileName, int pages) throws IOException {
		try (PDDocument pdf = new PDDocument()) {
			for (int i = 0; i < pages; i++) {
				pdf.addPage(new PDPage());
			}
			pdf.save(FTP_DIR.resolve(fileName).toFile());
		}
		DeviceSession session = session();
		// Both fields hold pretty-printed JSON: the current scan under the fixed SCAN_FILE name,
		// and a one-entry list naming the PDF just written.
		session.setScanFile(Json.pretty(new ScanFile(5, SCAN_FILE)));
		session.setScanFiles(Json.pretty(new ScanFiles(List.of(new ScanFile(5, fileName)))));
		// save returns an Optional, and an empty one makes the setup throw here.
		return store.save(session).orElseThrow();
	}

	/** A local HTTP server answering by path (after "/v1/"; device/data also by its section). */
	static class Stub extends Dispatcher {
		final MockWebServer server = new MockWebServer();
		/**
		 * Holds, per key, the bodies still to serve. Both the server's dispatcher thread and the
		 * test thread use these, hence the concurrent map and the blocking queue.
		 */
		final Map<String, Deque<String>> answers = new ConcurrentHashMap<>();
		final Map<String, Integer> codes = new ConcurrentHashMap<>();
		final BlockingQueue<RecordedRequest> seen = new LinkedBlockingQueue<>();

		Stub() {
			server.setDispatcher(this);
			try {
				server.start(InetAddress.getLoopbackAddress(), 0);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		void reset() {
			answers.clear();
			codes.clear();
			seen.clear();
		}

		/** Answers in turn; the last one repeats. */
		void on(String key, String... bodies) {
			// Replaces any earlier answers for the key. For example, on(k, "a", "b") serves "a",
			// then serves "b" for every later request.
			answers.put(key, new ArrayDeque<>(Arrays.asList(bodies)));
		}

		void fail(String key, int code, String body) {
			on(key, body);
			codes.put(key, code);
		}

		@Override
		public MockResponse dispatch(RecordedRequest request) {
			seen.add(request);
			String path = request.getRequestUrl().encodedPath();
			// The key is the path after the first "/v1/", so "/api/v1/panel/screen" gives
			// "panel/screen".
			String key = path.substring(path.indexOf("/v1/") + 4);
			if (key.equals("device/data")) {
				// device/data is keyed together with its first requested section, so a body
				// {"section":["job_log"]} gives "device/data job_log". clone() reads a copy, which
				// keeps the recorded body readable for the test.
				key += " " + JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject()
						.getAsJsonArray("section").get(0).getAsString();
			}
			Deque<String> bodies = answers.get(key);
			if (bodies == null) {
				// An unexpected call gets a 404 whose JSON "message" names the key that had no
				// answer.
				return new MockResponse().setResponseCode(404).setBody("{\"message\":\"sem resposta: " + key + "\"}");
			}
			// Removes an answer while more than one is left, then keeps serving the last one.
			String body = bodies.size() > 1 ? bodies.poll() : bodies.peek();
			return new MockResponse().setResponseCode(codes.getOrDefault(key, 200))
					.setHeader("Content-Type", "application/json").setBody(body);
		}

		/** The next request to a path ending so, waiting for requests made in the background. */
		RecordedRequest take(String pathEnd) throws InterruptedException {
			RecordedRequest request;
			// Each wait lasts up to 10 seconds. Requests to other paths are removed here and are
			// no longer available to later take calls.
			while ((request = seen.poll(10, TimeUnit.SECONDS)) != null) {
				if (request.getPath().endsWith(pathEnd)) {
					return request;
				}
			}
			// Reached only after 10 seconds pass without any further request.
			throw new AssertionError("sem requisição a " + pathEnd);
		}
	}
}
