// SmartShare server stand-in: the REST calls under /smartshare/smartshareapi/api/v1/mfp/ (local runs only).
package br.com.pelterix.smartshare.stub;

import br.com.pelterix.smartshare.stub.SmartShareStub.Session;
import br.com.pelterix.smartshare.stub.SmartShareStub.StubException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One method per call of SmartShareMFPV1Api. Headers are read as RestV1Client sends them (device
 * data and sessionId in Base64); errors are {"message": ...} with a status code.
 */
public class RestHandler implements HttpHandler {

	private final SmartShareStub stub;

	RestHandler(SmartShareStub stub) {
		this.stub = stub;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String call = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
		SmartShareStub.log("REST " + exchange.getRequestMethod() + " " + call);
		int status = 200;
		JsonElement answer;
		try {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			answer = switch (call) {
				case "ProcessListMFP" -> processList(exchange);
				case "ProcessIndex" -> processIndex(exchange);
				case "ExecuteQueries" -> executeQueries(exchange, body);
				case "DocumentTypes" -> documentTypes(exchange, body);
				case "EndTransfer" -> endTransfer(exchange, body);
				case "PublicacaoDocumentos" -> publish(exchange, body);
				case "Login" -> login(exchange);
				case "LoginByCode" -> loginByCode(exchange);
				default -> throw new StubException(404, "Chamada desconhecida: " + call);
			};
		} catch (StubException e) {
			status = e.status;
			answer = message(e.getMessage());
		} catch (Exception e) {
			status = 400;
			answer = message("Requisição inválida: " + e);
		}
		if (status != 200) {
			SmartShareStub.log("REST " + call + " -> " + status + " " + answer);
		}
		byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static JsonObject message(String text) {
		JsonObject message = new JsonObject();
		message.addProperty("message", text);
		return message;
	}

	private static String header(HttpExchange exchange, String name) throws StubException {
		String value = exchange.getRequestHeaders().getFirst(name);
		if (value == null || value.isBlank()) {
			throw new StubException(400, "Cabeçalho " + name + " ausente.");
		}
		return value;
	}

	private Session session(HttpExchange exchange) throws StubException {
		return stub.session(header(exchange, "sessionId"));
	}

	/** The FTP settings under the keys ProcessListMFPRestDTO and SessionDataTypeDTO share. */
	private void addFtp(JsonObject answer, Session session) {
		answer.addProperty("sessionID", session.id);
		answer.addProperty("serialMFP", session.serial);
		answer.addProperty("ipmfp", session.ip);
		answer.addProperty("ftppAth", stub.ftpPath());
		answer.addProperty("ipftp", stub.ftp.get("server").getAsString());
		answer.addProperty("portFTP", stub.ftp.get("port").getAsString());
		answer.addProperty("userFTP", stub.ftp.get("user").getAsString());
		answer.addProperty("passwordFTP", stub.ftp.get("password").getAsString());
		answer.addProperty("folderFTP", stub.ftp.get("folder").getAsString());
	}

	private JsonElement processList(HttpExchange exchange) throws StubException {
		Session session = stub.openSession(SmartShareStub.decode(header(exchange, "serialMFP")), SmartShareStub.decode(header(exchange, "ipMFP")),
				SmartShareStub.decode(header(exchange, "hostMFP")));
		JsonObject answer = new JsonObject();
		answer.addProperty("ipWebservice", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/smartshare/smartshareapi");
		addFtp(answer, session);
		JsonArray processes = new JsonArray();
		// Processes, document types, records and users all come from the data file loaded at
		// startup, so these answers never reflect a live SmartShare repository.
		for (JsonElement p : stub.data.getAsJsonArray("processes")) {
			JsonObject summary = SmartShareStub.processSummary(p.getAsJsonObject());
			summary.add("tdList", p.getAsJsonObject().get("lstDocumentType"));
			processes.add(summary);
		}
		answer.add("processList", processes);
		return answer;
	}

	private JsonElement processIndex(HttpExchange exchange) throws StubException {
		Session session = session(exchange);
		JsonObject process = stub.process(header(exchange, "cdProcess"));
		session.process = process.get("idProcess").getAsString();
		JsonObject answer = new JsonObject();
		answer.add("lstIndex", process.get("lstIndex"));
		return answer;
	}

	private JsonElement executeQueries(HttpExchange exchange, String body) throws StubException {
		Session session = session(exchange);
		JsonObject process = stub.sessionProcess(session);
		List<JsonObject> found = stub.query(process, JsonParser.parseString(body).getAsJsonArray());
		JsonArray items = new JsonArray();
		for (JsonObject record : found) {
			JsonObject item = new JsonObject();
			item.add("id", record.get("id"));
			item.add("text", record.get("text"));
			items.add(item);
		}
		JsonObject bdt = new JsonObject();
		bdt.addProperty("errorCode", "0");
		bdt.addProperty("userName", session.user);
		bdt.addProperty("batchName", process.get("nameProcess").getAsString());
		bdt.addProperty("counting", String.valueOf(found.size()));
		bdt.addProperty("returnMessage", found.size() + " registro(s) encontrado(s).");
		bdt.add("itemValidationList", items);
		JsonObject answer = new JsonObject();
		answer.add("bdt", bdt);
		return answer;
	}

	private JsonElement documentTypes(HttpExchange exchange, String body) throws StubException {
		JsonObject process = stub.sessionProcess(session(exchange));
		stub.record(process, string(JsonParser.parseString(body).getAsJsonObject(), "valorItemConsulta"));
		JsonObject answer = new JsonObject();
		answer.add("lstDocumentType", process.get("lstDocumentType"));
		return answer;
	}

	private static String string(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
	}

	/** A process set to publish answers 455, and the client goes on to PublicacaoDocumentos. */
	private JsonElement endTransfer(HttpExchange exchange, String body) throws Exception {
		session(exchange);
		JsonObject process = stub.process(header(exchange, "cdProcesso"));
		if (process.get("publicacao").getAsBoolean()) {
			throw new StubException(455, "O processo " + process.get("nameProcess").getAsString() + " recebe por publicação de documentos.");
		}
		JsonObject request = JsonParser.parseString(body).getAsJsonObject();
		JsonObject record = stub.record(process, string(request, "ValorItemConsulta"));
		List<String> files = new ArrayList<>();
		for (JsonElement f : request.getAsJsonArray("filesPath")) {
			files.add(f.getAsString());
		}
		// Files are only moved into a local received folder, and the batch id comes from an
		// in-memory counter that restarts at 1 on each run. A live server would store the
		// documents in its repository instead.
		String batch = stub.takeIn(process.get("idProcess").getAsString(), files);
		return message("Transferência concluída: lote " + batch + ", " + files.size() + " arquivo(s) para " + record.get("text").getAsString() + ".");
	}

	/** Gson reads the Call<String> reply, so the answer is a JSON string. */
	private JsonElement publish(HttpExchange exchange, String body) throws Exception {
		session(exchange);
		JsonObject process = stub.process(header(exchange, "cdProcesso"));
		JsonObject request = JsonParser.parseString(body).getAsJsonObject();
		JsonObject record = stub.record(process, string(request, "valorItemConsulta"));
		List<String> files = new ArrayList<>();
		for (JsonElement d : request.getAsJsonArray("docs")) {
			files.add(d.getAsJsonObject().get("filePath").getAsString());
		}
		String batch = stub.takeIn(process.get("idProcess").getAsString(), files);
		return new JsonPrimitive(files.size() + " documento(s) publicado(s) no lote " + batch + " para " + record.get("text").getAsString() + ".");
	}

	private JsonElement login(HttpExchange exchange) throws StubException {
		Session session = session(exchange);
		String authorization = header(exchange, "Authorization");
		if (!authorization.startsWith("Basic ")) {
			throw new StubException(401, "Autenticação Basic esperada.");
		}
		String credentials = SmartShareStub.decode(authorization.substring(6));
		int colon = credentials.indexOf(':');
		return loggedIn(session, stub.user(colon < 0 ? credentials : credentials.substring(0, colon), colon < 0 ? "" : credentials.substring(colon + 1), null));
	}

	private JsonElement loginByCode(HttpExchange exchange) throws StubException {
		Session session = session(exchange);
		return loggedIn(session, stub.user(null, null, header(exchange, "user").trim()));
	}

	private JsonElement loggedIn(Session session, JsonObject user) {
		session.user = user.get("name").getAsString();
		SmartShareStub.log("Usuário " + session.user + " autenticado na sessão " + session.id);
		JsonObject answer = new JsonObject();
		answer.addProperty("ipWebservice", "http://" + SmartShareStub.HTTP_HOST + ":" + SmartShareStub.HTTP_PORT + "/smartshare/smartshareapi");
		addFtp(answer, session);
		answer.addProperty("errorCode", "0");
		answer.addProperty("message", "Bem-vindo(a), " + session.user + ".");
		return answer;
	}
}
