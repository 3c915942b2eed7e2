// SmartShare server stand-in (local runs only): REST and SOAP on 127.0.0.1:8090, FTP on 127.0.0.1:2121, data from smartshare-data.json.
package br.com.pelterix.smartshare.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Starts the FTP server and the HTTP server and holds what both the REST and the SOAP side use:
 * the data file, the sessions of the devices and the rules that compute each answer.
 */
public class SmartShareStub {

	static final String HTTP_HOST = "127.0.0.1";
	static final int HTTP_PORT = 8090;

	/** An error answered to the caller: the HTTP status and the message. */
	static class StubException extends Exception {
		final int status;

		StubException(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	/** A device's session, opened by ProcessListMFP / GetProcessList. */
	static class Session {
		String id, serial, ip, host, user, process;
	}

	final JsonObject data;
	final JsonObject ftp;
	final Path ftpHome, ftpFolder, received;
	final Map<String, Session> sessions = new ConcurrentHashMap<>();
	final AtomicInteger batches = new AtomicInteger();

	SmartShareStub(JsonObject data, Path ftpHome) {
		this.data = data;
		this.ftp = data.getAsJsonObject("ftp");
		this.ftpHome = ftpHome.toAbsolutePath().normalize();
		this.ftpFolder = this.ftpHome.resolve(ftp.get("folder").getAsString());
		this.received = this.ftpHome.resolve("received");
	}

	public static void main(String[] args) throws Exception {
		JsonObject data;
		try (InputStreamReader in = new InputStreamReader(SmartShareStub.class.getResourceAsStream("/smartshare-data.json"), StandardCharsets.UTF_8)) {
			data = JsonParser.parseReader(in).getAsJsonObject();
		}
		SmartShareStub stub = new SmartShareStub(data, Path.of(System.getProperty("java.io.tmpdir"), "smartshare-stub", "ftp"));
		stub.startFtp();
		HttpServer http = HttpServer.create(new InetSocketAddress(HTTP_HOST, HTTP_PORT), 0);
		http.createContext("/smartshare/smartshareapi/api/v1/mfp/", new RestHandler(stub));
		http.createContext("/smartshare/mfp/mfpservices/", new SoapHandler(stub));
		http.setExecutor(Executors.newCachedThreadPool());
		http.start();
		log("REST em http://" + HTTP_HOST + ":" + HTTP_PORT + "/smartshare/smartshareapi/api/v1/mfp/, SOAP em http://" + HTTP_HOST + ":"
				+ HTTP_PORT + "/smartshare/mfp/mfpservices/");
	}

	static void log(String message) {
		System.out.println("[SMARTSHARE][STUB] - " + message);
	}

	/** Apache FtpServer with the one account of the data file, its home under the temp folder. */
	void startFtp() throws Exception {
		Files.createDirectories(ftpFolder);
		Files.createDirectories(received);
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress(ftp.get("server").getAsString());
		listener.setPort(ftp.get("port").getAsInt());
		UserManager users = new PropertiesUserManagerFactory().createUserManager();
		BaseUser user = new BaseUser();
		user.setName(ftp.get("user").getAsString());
		user.setPassword(ftp.get("password").getAsString());
		user.setHomeDirectory(ftpHome.toString());
		user.setAuthorities(List.of(new WritePermission()));
		users.save(user);
		FtpServerFactory factory = new FtpServerFactory();
		factory.addListener("default", listener.createListener());
		factory.setUserManager(users);
		FtpServer server = factory.createServer();
		server.start();
		log("FTP em ftp://" + ftp.get("server").getAsString() + ":" + ftp.get("port").getAsInt() + "/ (pasta " + ftpHome + ")");
	}

	/** The FTP folder as a URL, e.g. ftp://127.0.0.1:2121/scan: the back end puts the file names after it. */
	String ftpPath() {
		return "ftp://" + ftp.get("server").getAsString() + ":" + ftp.get("port").getAsInt() + "/" + ftp.get("folder").getAsString();
	}

	Session openSession(String serial, String ip, String host) {
		Session session = new Session();
		session.id = UUID.randomUUID().toString();
		session.serial = serial;
		session.ip = ip;
		session.host = host;
		sessions.put(session.id, session);
		log("Sessão " + session.id + " aberta para o dispositivo " + serial + " (" + ip + ", " + host + ")");
		return session;
	}

	/** The session named by the value as sent (raw or Base64). */
	Session session(String value) throws StubException {
		if (value != null) {
			Session session = sessions.get(value.trim());
			if (session == null) {
				session = sessions.get(decode(value));
			}
			if (session != null) {
				return session;
			}
		}
		throw new StubException(401, "Sessão inválida ou expirada: " + value);
	}

	static String decode(String base64) {
		try {
			return new String(Base64.getMimeDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return base64;
		}
	}

	JsonObject process(String id) throws StubException {
		for (JsonElement p : data.getAsJsonArray("processes")) {
			if (p.getAsJsonObject().get("idProcess").getAsString().equals(id == null ? null : id.trim())) {
				return p.getAsJsonObject();
			}
		}
		throw new StubException(404, "Processo não encontrado: " + id);
	}

	JsonObject sessionProcess(Session session) throws StubException {
		if (session.process == null) {
			throw new StubException(400, "Nenhum processo escolhido nesta sessão: peça antes os índices do processo.");
		}
		return process(session.process);
	}

	/** A process as the process list shows it, without its indexes, records and document types. */
	static JsonObject processSummary(JsonObject process) {
		JsonObject summary = new JsonObject();
		for (String key : new String[] {"idProcess", "nameProcess", "displayLogin", "requireIndexesSearch", "indexingType", "canChangeProfiles", "connectionProtocol"}) {
			summary.add(key, process.get(key));
		}
		return summary;
	}

	/** The user with this login and password, or with this code when login is null. */
	JsonObject user(String login, String password, String code) throws StubException {
		for (JsonElement u : data.getAsJsonArray("users")) {
			JsonObject user = u.getAsJsonObject();
			if (login != null ? login.equals(user.get("login").getAsString()) && user.get("password").getAsString().equals(password)
					: user.get("code").getAsString().equals(code)) {
				return user;
			}
		}
		throw new StubException(401, login != null ? "Usuário ou senha inválidos." : "Código de usuário inválido.");
	}

	/** The selected item's id: the plain value or the "id" of a JSON item such as {"id":"1","text":"..."}. */
	static String itemId(String value) {
		if (value != null && value.contains("{")) {
			return JsonParser.parseString(value.substring(value.indexOf('{'))).getAsJsonObject().get("id").getAsString();
		}
		return value == null ? null : value.trim();
	}

	JsonObject record(JsonObject process, String value) throws StubException {
		String id = itemId(value);
		for (JsonElement r : process.getAsJsonArray("records")) {
			if (r.getAsJsonObject().get("id").getAsString().equals(id)) {
				return r.getAsJsonObject();
			}
		}
		throw new StubException(404, "Registro " + id + " não encontrado no processo " + process.get("nameProcess").getAsString() + ".");
	}

	/**
	 * Checks the filled index values against the process's indexes (required, options, number,
	 * date, regEx) and gives the records whose values agree with every filled one. A failed check or
	 * no record is answered with 458 and a message for the user.
	 */
	List<JsonObject> query(JsonObject process, JsonArray filled) throws StubException {
		Map<String, String> values = new LinkedHashMap<>();
		for (JsonElement i : process.getAsJsonArray("lstIndex")) {
			JsonObject index = i.getAsJsonObject();
			String name = index.get("dsIndex").getAsString();
			JsonObject sent = null;
			for (JsonElement f : filled) {
				if (f.getAsJsonObject().get("cdIndex").getAsInt() == index.get("cdIndex").getAsInt()) {
					sent = f.getAsJsonObject();
				}
			}
			String value = sent == null || !sent.has("value") || sent.get("value").isJsonNull() ? "" : sent.get("value").getAsString().trim();
			int localType = index.get("localType").getAsInt();
			if (sent != null && (localType == 1 || localType == 4)) {
				List<String> chosen = new ArrayList<>();
				JsonArray options = sent.has("indexesValue") && sent.get("indexesValue").isJsonArray() ? sent.getAsJsonArray("indexesValue") : new JsonArray();
				for (JsonElement o : options) {
					JsonObject option = o.getAsJsonObject();
					if (flag(option, "isSelected") || flag(option, "selected")) {
						chosen.add(option(index, option.get("cdIndexValue").getAsInt(), null, name));
					}
				}
				value = !chosen.isEmpty() ? String.join(";", chosen) : value.isEmpty() ? "" : option(index, -1, value, name);
			}
			if (value.isEmpty()) {
				if (index.get("isRequired").getAsBoolean()) {
					throw new StubException(458, "Preencha o índice obrigatório " + name + ".");
				}
				continue;
			}
			String regEx = index.get("regEx").getAsString();
			if ((index.get("valueType").getAsInt() == 2 && !value.matches("[0-9;]+")) || (index.get("valueType").getAsInt() == 3 && !isDate(value))
					|| (!regEx.isEmpty() && !value.matches(regEx))) {
				throw new StubException(458, "Valor inválido para o índice " + name + ": " + value);
			}
			values.put(index.get("cdIndex").getAsString(), value);
		}
		if (values.isEmpty()) {
			throw new StubException(458, "Preencha ao menos um índice para a consulta.");
		}
		List<JsonObject> found = new ArrayList<>();
		for (JsonElement r : process.getAsJsonArray("records")) {
			JsonObject recordValues = r.getAsJsonObject().getAsJsonObject("values");
			boolean match = true;
			for (Map.Entry<String, String> v : values.entrySet()) {
				if (recordValues.has(v.getKey())) {
					match &= List.of(v.getValue().toLowerCase().split(";")).contains(recordValues.get(v.getKey()).getAsString().toLowerCase());
				}
			}
			if (match) {
				found.add(r.getAsJsonObject());
			}
		}
		if (found.isEmpty()) {
			throw new StubException(458, "Nenhum registro encontrado para os índices informados.");
		}
		return found;
	}

	private static boolean flag(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
	}

	/** The text of the index's option with this code (or this text), else a 458. */
	private static String option(JsonObject index, int code, String text, String name) throws StubException {
		for (JsonElement o : index.getAsJsonArray("indexesValue")) {
			JsonObject option = o.getAsJsonObject();
			if (option.get("cdIndexValue").getAsInt() == code || option.get("value").getAsString().equalsIgnoreCase(text == null ? "" : text)) {
				return option.get("value").getAsString();
			}
		}
		throw new StubException(458, "Opção inválida para o índice " + name + ": " + (text == null ? code : text));
	}

	private static boolean isDate(String value) {
		try {
			for (String v : value.split(";")) {
				LocalDate.parse(v, DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT));
			}
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	/**
	 * Takes in a transfer: every file must be in the FTP folder (given as ftp://host:port/folder/name,
	 * /folder/name or name); then all are moved to received/<process>/<batch>/. Gives the batch id.
	 */
	String takeIn(String processId, List<String> files) throws Exception {
		if (files.isEmpty()) {
			throw new StubException(400, "Nenhum arquivo informado.");
		}
		List<Path> paths = new ArrayList<>();
		for (String file : files) {
			String name = file.trim().replaceFirst("^ftp://[^/]*", "").replaceFirst("^/+", "");
			Path path = (name.contains("/") ? ftpHome.resolve(name) : ftpFolder.resolve(name)).normalize();
			if (!path.startsWith(ftpFolder) || !Files.isRegularFile(path)) {
				throw new StubException(404, "Arquivo não encontrado na pasta FTP: " + file);
			}
			paths.add(path);
		}
		String batch = String.valueOf(batches.incrementAndGet());
		Path target = Files.createDirectories(received.resolve(processId).resolve(batch));
		for (Path path : paths) {
			Files.move(path, target.resolve(path.getFileName()));
		}
		log("Lote " + batch + " do processo " + processId + " recebido: " + paths.size() + " arquivo(s) em " + target);
		return batch;
	}
}
