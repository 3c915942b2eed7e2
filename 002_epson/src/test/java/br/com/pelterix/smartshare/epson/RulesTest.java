/*
 * Checks the rules under the jobs. Notification rounds run straight through
 * EpsonService.checkForUpdateResolver with stubbed device replies, while the rest go through
 * MockMvc or call the settings mapper directly. The helpers notify and scanning share job id 30
 * and return the session as stored, so each test reads state back from the store rather than from
 * its own object.
 */
package br.com.pelterix.smartshare.epson;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import br.com.pelterix.epson.wsclient.domain.folder.ScanParameters;
import br.com.pelterix.smartshare.epson.data.util.UtilScanParam;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.service.EpsonService;

import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** The rules the jobs rest on: the notification branches, 458 -> 451, scan settings, ADF retry. */
class RulesTest extends AppTestBase {

	@Autowired
	EpsonService epsonService;

	/**
	 * Stubs one full notification round: the changed section, an idle job_state, the given log
	 * entries, and the panel and next-action replies. It then waits at most 10 seconds for the
	 * resolver's future, so a stalled round fails with a timeout instead of hanging. An empty
	 * jobLog gives the log [].
	 */
	private DeviceSession notify(DeviceSession session, String section, String jobLog) throws Exception {
		DEVICE.on("notifications/check", "{\"changed_section\":[\"" + section + "\"]}");
		DEVICE.on("device/data job_state", "{\"job_state\":[]}");
		DEVICE.on("device/data job_log", "{\"job_log\":[" + jobLog + "]}");
		DEVICE.on("panel/screen", "{\"result\":\"ok\",\"message\":\"ok\"}");
		DEVICE.on("scan/next-action", "{\"result\":\"ok\"}");
		epsonService.checkForUpdateResolver(DEVICE_IP, "http://app/", session).get(10, TimeUnit.SECONDS);
		return session();
	}

	/**
	 * Marks the session as scanning job 30 with the given cancel flag; orElseThrow fails the test
	 * if the store does not hand the saved session back.
	 */
	private DeviceSession scanning(DeviceSession session, boolean cancel) {
		session.setStartScan(true);
		session.setScanJobId(30);
		session.setCancelScan(cancel);
		return store.save(session).orElseThrow();
	}

	/**
	 * An aborted job sends the panel to scanning.html?abortedScan under the given base URL. It
	 * clears the scanning flag and drops the job id to 0.
	 */
	@Test
	void jobStateAbortedShowsTheAbortedScan() throws Exception {
		DeviceSession after = notify(scanning(session(), false), "job_state", "{\"job_id\":30,\"state\":\"aborted\"}");
		assertTrue(DEVICE.take("panel/screen").getBody().readUtf8().contains("http://app/scanning.html?abortedScan"));
		assertFalse(after.isStartScan());
		assertEquals(0, after.getScanJobId());
	}

	/**
	 * With the cancel flag set, a completed job 30 is not kept. Its FTP file is deleted, the panel
	 * goes back to scan-properties.html, and both flags are cleared.
	 */
	@Test
	void jobStateCancelledDeletesTheScan() throws Exception {
		chooseProcess();
		DeviceSession session = scanning(scanned(SCAN_FILE + "_0001.pdf", 1), true);
		DeviceSession after = notify(session, "job_state", "{\"job_id\":30,\"state\":\"completed\",\"num_impressions\":1}");
		assertTrue(DEVICE.take("panel/screen").getBody().readUtf8().contains("scan-properties.html"));
		assertFalse(Files.exists(FTP_DIR.resolve(SCAN_FILE + "_0001.pdf")));
		assertFalse(after.isCancelScan() || after.isStartScan());
	}

	/**
	 * While job_state still lists job 30 as processing, the round changes nothing and shows no
	 * page, which is checked by the absence of any panel/screen request.
	 */
	@Test
	void jobStateWaitsWhileAJobRuns() throws Exception {
		DEVICE.on("device/data job_state", "{\"job_state\":[{\"job_id\":30,\"state\":\"processing\"}]}");
		DeviceSession session = scanning(session(), false);
		DEVICE.on("notifications/check", "{\"changed_section\":[\"job_state\"]}");
		epsonService.checkForUpdateResolver(DEVICE_IP, "http://app/", session).get(10, TimeUnit.SECONDS);
		assertTrue(session().isStartScan());
		assertTrue(DEVICE.seen.stream().noneMatch(r -> r.getPath().endsWith("panel/screen")));
		// the job finished but is not in the job log yet: the session waits as well
		DeviceSession after = notify(session, "job_state", "{\"job_id\":29,\"state\":\"completed\"}");
		assertTrue(after.isStartScan());
		assertEquals(30, after.getScanJobId());
	}

	/**
	 * For a continuation query the cancel flag picks the branch. When set, the device is answered
	 * no at once; when clear, the user is shown scan-new-page.html.
	 */
	@Test
	void queryOperationAnswersNoWhenCancelledElseAsksTheUser() throws Exception {
		DEVICE.on("device/data query_operation", "{\"query_operation\":{\"scan_query\":\"continuation\"}}");
		DeviceSession session = session();
		session.setCancelScan(true);
		notify(session, "query_operation", "");
		// Whitespace is stripped so that the check holds however the JSON body is laid out.
		assertTrue(DEVICE.take("scan/next-action").getBody().readUtf8().replaceAll("\\s", "").contains("\"answer\":\"no\""));
		session.setCancelScan(false);
		notify(session, "query_operation", "");
		assertTrue(DEVICE.take("panel/screen").getBody().readUtf8().contains("scan-new-page.html"));
	}

	/**
	 * A SmartShare status of 458 becomes HTTP 451 with the message text as the whole body; other
	 * errors such as 500 keep their status.
	 */
	@Test
	void smartShare458BecomesHttp451() throws Exception {
		chooseProcess();
		SMARTSHARE.fail("mfp/ExecuteQueries", 458, "{\"message\":\"Documento bloqueado\"}");
		mvc.perform(dev(post("/process/indexes/result")).content("{\"lstIndex\":[{\"cdIndex\":1,\"value\":\"123\"}]}"))
				.andExpect(status().is(451)).andExpect(content().string("Documento bloqueado"));
		SMARTSHARE.fail("mfp/ExecuteQueries", 500, "{\"message\":\"falha\"}");
		mvc.perform(dev(post("/process/indexes/result")).content("{\"lstIndex\":[]}")).andExpect(status().is(500));
	}

	/**
	 * Form codes become device values. color_mode 1 gives color, resolution 4 gives 600, density 4
	 * stays 4, orientation 1 gives landscape, size 3 gives auto_size_detection and two_sided 1
	 * gives on, with text&image and left added. Codes of 9 give monochrome, 200, portrait and
	 * iso_a4_210x297mm, and two_sided 0 gives off.
	 */
	@Test
	void scanSettingsMapToDeviceValues() throws Exception {
		ScanParameters p = UtilScanParam.getDeParaSettings(
				"{\"color_mode\":\"1\",\"density\":\"4\",\"orientation\":\"1\",\"resolution\":\"4\",\"size\":\"3\",\"two_sided\":\"1\"}");
		assertEquals("color/600/4/landscape/auto_size_detection/on/text&image/left", p.getColor_mode() + "/" + p.getResolution()
				+ "/" + p.getDensity() + "/" + p.getOrientation() + "/" + p.getDocument_size() + "/" + p.getTwo_sided()
				+ "/" + p.getDocument_type() + "/" + p.getBinding_direction());
		p = UtilScanParam.getDeParaSettings(
				"{\"color_mode\":\"9\",\"density\":\"0\",\"orientation\":\"9\",\"resolution\":\"9\",\"size\":\"9\",\"two_sided\":\"0\"}");
		assertEquals("monochrome/200/portrait/iso_a4_210x297mm/off", p.getColor_mode() + "/" + p.getResolution() + "/"
				+ p.getOrientation() + "/" + p.getDocument_size() + "/" + p.getTwo_sided());
	}

	/**
	 * When the first scan/folder reply reports paper_out_adf, the start is sent again with
	 * two_sided off instead of on, and the job id 25 from the second reply is stored.
	 */
	@Test
	void startScanRetriesWithoutDuplexWhenTheAdfIsEmpty() throws Exception {
		chooseProcess();
		DEVICE.on("scan/folder", "{\"reason\":\"paper_out_adf\"}", "{\"job_id\":25}");
		MockHttpServletRequestBuilder start = dev(post("/scan/startScan")).header("DocTypeId", "5").content(
				"{\"color_mode\":\"0\",\"density\":\"0\",\"orientation\":\"0\",\"resolution\":\"1\",\"size\":\"0\",\"two_sided\":\"1\"}");
		mvc.perform(start).andExpect(status().isOk());
		assertTrue(DEVICE.take("scan/folder").getBody().readUtf8().replaceAll("\\s", "").contains("\"two_sided\":\"on\""));
		assertTrue(DEVICE.take("scan/folder").getBody().readUtf8().replaceAll("\\s", "").contains("\"two_sided\":\"off\""));
		assertEquals(25, session().getScanJobId());
		// a retry that fails, or any other reason, fails the scan and keeps the session
		DEVICE.on("scan/folder", "{\"reason\":\"paper_out_adf\"}");
		// With paper_out_adf as the reply to the retry as well, the request ends in 500.
		mvc.perform(start).andExpect(status().is(500));
		DEVICE.on("scan/folder", "{\"reason\":\"paper_jam\"}");
		mvc.perform(start).andExpect(status().is(500)).andExpect(content().string(containsString("paper_jam")));
		// Neither failure replaced job id 25 from the earlier successful start.
		assertEquals(25, session().getScanJobId());
	}
}
