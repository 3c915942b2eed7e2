// Epson device stand-in: the device's state (screen, login, config, the running scan job, job log, changed sections).
package br.com.pelterix.epson.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A scan to folder scans one page, then asks "continuation" (query_operation) until nextAction
 * answers "no": the PDF with every page is then written to the job's FTP folder and the job moves
 * from job_state to job_log. Each change is reported once by checkForUpdate.
 */
class Device {

	private final JsonObject data;
	private final JsonObject config = new JsonObject();
	private final Set<String> changed = new LinkedHashSet<>();
	private final List<JsonObject> jobLog = new ArrayList<>();
	private String screen = "native";
	private JsonObject authorization = authorization("logged_out");
	private int nextJobId = 1;
	/** The running scan job (its job_state entry), or null. */
	private JsonObject job;
	private JsonObject jobFolder;
	private String query;

	Device(JsonObject data) {
		this.data = data;
	}

	synchronized JsonObject configure(JsonObject body) {
		body.entrySet().forEach(e -> config.add(e.getKey(), e.getValue()));
		return result("ok", "configured");
	}

	synchronized JsonObject getConfig() {
		return result("ok", config.toString());
	}

	synchronized JsonObject authorize(JsonObject body) {
		String action = string(body, "action");
		if ("login".equals(action)) {
			authorization = authorization("logged_in");
			authorization.addProperty("user_id", string(body, "user_id"));
			authorization.add("available_functions", body.get("available_functions"));
		} else if ("logout".equals(action)) {
			authorization = authorization("logged_out");
		} else {
			throw new IllegalArgumentException("invalid action: " + action);
		}
		changed.add("authorization");
		return result("ok", authorization.get("state").getAsString());
	}

	synchronized JsonObject changeScreen(JsonObject body) {
		String action = string(body, "action");
		if ("browse".equals(action) && string(body, "page_url") != null) {
			screen = string(body, "page_url");
		} else if ("native".equals(action)) {
			screen = "native";
		} else {
			throw new IllegalArgumentException("invalid screen request: " + body);
		}
		EpsonDeviceStub.log("Tela alterada para: " + screen);
		changed.add("device_state");
		return result("ok", screen);
	}

	synchronized JsonObject showMessage(JsonObject body) {
		EpsonDeviceStub.log("Mensagem no painel: " + string(body, "message"));
		return result("ok", null);
	}

	synchronized JsonObject checkForUpdate() {
		JsonObject json = new JsonObject();
		JsonArray sections = new JsonArray();
		changed.forEach(sections::add);
		json.add("changed_section", sections);
		changed.clear();
		return json;
	}

	synchronized JsonObject getDeviceData(JsonObject body) {
		JsonObject json = new JsonObject();
		for (JsonElement section : body.getAsJsonArray("section")) {
			String name = section.getAsString();
			switch (name) {
				case "job_state":
					JsonArray jobs = new JsonArray();
					if (job != null) jobs.add(job);
					json.add(name, jobs);
					break;
				case "job_log":
					int from = body.has("sequential_number") ? body.get("sequential_number").getAsInt() : 0;
					JsonArray log = new JsonArray();
					jobLog.stream().filter(j -> j.get("sequential_number").getAsInt() >= from).forEach(log::add);
					json.add(name, log);
					break;
				case "query_operation":
					JsonObject operation = new JsonObject();
					if (query != null) operation.addProperty("scan_query", query);
					json.add(name, operation);
					break;
				case "device_state":
					JsonObject state = new JsonObject();
					state.addProperty("printer", "idle");
					state.addProperty("scanner", job != null ? "busy" : "idle");
					state.addProperty("screen", screen);
					state.addProperty("system", "normal");
					json.add(name, state);
					break;
				case "device_capabilities":
					json.add(name, data.get("device_capabilities"));
					break;
				case "authorization":
					json.add(name, authorization);
					break;
				default:
					throw new IllegalArgumentException("unknown section: " + name);
			}
		}
		return json;
	}

	JsonObject getDeviceCapabilities() {
		JsonObject json = new JsonObject();
		json.add("device_capabilities", data.get("device_capabilities"));
		return json;
	}

	JsonObject getFolderCapabilities() {
		return data.getAsJsonObject("folder_capabilities");
	}

	synchronized JsonObject toFolder(JsonObject body) {
		JsonObject folder = body.getAsJsonObject("folder_parameters");
		JsonObject file = body.getAsJsonObject("file_parameters");
		JsonObject scan = body.getAsJsonObject("scan_parameters");
		if (folder == null || file == null || scan == null) {
			throw new IllegalArgumentException("folder_parameters, file_parameters and scan_parameters are required");
		}
		String refused = job != null ? "scanner busy with job " + job.get("job_id")
				: !"ftp".equals(string(folder, "protocol")) ? "protocol not supported: " + string(folder, "protocol")
				: invalidSetting(file, scan);
		if (refused != null) {
			JsonObject json = new JsonObject();
			json.addProperty("error", refused);
			return json;
		}
		job = new JsonObject();
		job.addProperty("job_id", nextJobId++);
		job.addProperty("state", "processing");
		job.addProperty("job_type", "scan");
		job.addProperty("start_time", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
		job.addProperty("num_impressions", 1);
		JsonObject scanInfo = new JsonObject();
		scanInfo.addProperty("destination", "folder");
		scanInfo.addProperty("folder_to", string(folder, "destination"));
		job.add("scan_info", scanInfo);
		jobFolder = body;
		query = "continuation";
		changed.addAll(List.of("job_state", "query_operation", "device_state"));
		EpsonDeviceStub.log("Digitalização iniciada, job " + job.get("job_id"));
		JsonObject json = new JsonObject();
		json.add("job_id", job.get("job_id"));
		return json;
	}

	/**
	 * "yes" scans one more page and asks again; "no" ends the job.
	 */
	synchronized JsonObject nextAction(JsonObject body) {
		String scanQuery = string(body, "scan_query");
		String answer = string(body, "answer");
		JsonObject json = new JsonObject();
		if (query == null || !query.equals(scanQuery)) {
			json.addProperty("result", "ng");
			json.addProperty("error", "no pending scan_query " + scanQuery);
		} else if ("yes".equals(answer)) {
			job.addProperty("num_impressions", job.get("num_impressions").getAsInt() + 1);
			changed.addAll(List.of("job_state", "query_operation"));
			json.addProperty("result", "ok");
		} else if ("no".equals(answer)) {
			int pages = job.get("num_impressions").getAsInt();
			try {
				ScanToFolder.write(jobFolder, pages, job.get("job_id").getAsInt());
				endJob("completed", null);
			} catch (IOException e) {
				EpsonDeviceStub.log("Falha ao gravar no destino: " + e.getMessage());
				endJob("aborted", "folder_error");
			}
			json.addProperty("result", "ok");
		} else {
			json.addProperty("result", "ng");
			json.addProperty("error", "invalid answer " + answer);
		}
		return json;
	}

	synchronized JsonObject cancelJob(JsonObject body) {
		JsonObject json = new JsonObject();
		if (job != null && job.get("job_id").equals(body.get("job_id"))) {
			json.add("job_id", job.get("job_id"));
			endJob("canceled", null);
		} else {
			json.addProperty("error", "job not found: " + body.get("job_id"));
		}
		return json;
	}

	private void endJob(String state, String abortedReason) {
		JsonObject entry = job.deepCopy();
		entry.addProperty("sequential_number", job.get("job_id").getAsInt());
		entry.addProperty("state", state);
		if (abortedReason != null) entry.addProperty("aborted_reason", abortedReason);
		entry.addProperty("num_sheets", job.get("num_impressions").getAsInt());
		jobLog.add(entry);
		EpsonDeviceStub.log("Job " + job.get("job_id") + " " + state + ", páginas: " + job.get("num_impressions"));
		job = null;
		jobFolder = null;
		query = null;
		// an unanswered query ends with its job
		changed.remove("query_operation");
		changed.addAll(List.of("job_state", "job_log", "device_state"));
	}

	/**
	 * Names the first file or scan setting that is not among the folder capabilities' options, or
	 * the first invalid combination the settings make; null when all are valid.
	 */
	private String invalidSetting(JsonObject file, JsonObject scan) {
		JsonObject capabilities = getFolderCapabilities();
		JsonObject settings = file.deepCopy();
		scan.entrySet().forEach(e -> settings.add(e.getKey(), e.getValue()));
		for (String group : List.of("file_capabilities", "scan_capabilities")) {
			for (Map.Entry<String, JsonElement> capability : capabilities.getAsJsonObject(group).entrySet()) {
				JsonElement value = settings.get(capability.getKey());
				if (value != null && !value.isJsonNull()
						&& !capability.getValue().getAsJsonObject().getAsJsonArray("options").contains(value)) {
					return "invalid " + capability.getKey() + ": " + value;
				}
			}
		}
		for (JsonElement combination : capabilities.getAsJsonArray("invalid_combinations")) {
			if (combination.getAsJsonObject().entrySet().stream().allMatch(e -> e.getValue().equals(settings.get(e.getKey())))) {
				return "invalid combination: " + combination;
			}
		}
		return null;
	}

	private static JsonObject authorization(String state) {
		JsonObject json = new JsonObject();
		json.addProperty("state", state);
		return json;
	}

	private static JsonObject result(String result, String message) {
		JsonObject json = new JsonObject();
		json.addProperty("result", result);
		json.addProperty("message", message);
		return json;
	}

	static String string(JsonObject json, String key) {
		JsonElement value = json.get(key);
		return value == null || value.isJsonNull() ? null : value.getAsString();
	}
}
