// Epson device stand-in: serves the device REST API that 001_br's RestV1Client calls and an SNMP agent, for local runs only.
package br.com.pelterix.epson.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Starts the device on 127.0.0.1: HTTP on port 80 and SNMP on udp port 161. Its serial number,
 * host name and capabilities come from epson-device.json.
 */
public class EpsonDeviceStub {

	private static final String HOST = "127.0.0.1";

	public static void main(String[] args) throws IOException {
		JsonObject data;
		try (InputStream in = EpsonDeviceStub.class.getResourceAsStream("/epson-device.json")) {
			data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		Device device = new Device(data);

		new SnmpAgent(data.get("serial_number").getAsString(), data.get("host_name").getAsString(),
				data.get("snmp_community").getAsString()).start("udp:" + HOST + "/161");

		HttpServer server = HttpServer.create(new InetSocketAddress(HOST, 80), 0);
		server.createContext("/", exchange -> handle(device, exchange));
		server.start();
		log("Equipamento " + data.get("host_name").getAsString() + " ouvindo em http://" + HOST + ":80 e udp " + HOST + ":161");
	}

	private static void handle(Device device, HttpExchange exchange) throws IOException {
		String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
		log(route);
		try {
			JsonObject body = readBody(exchange);
			JsonElement answer;
			switch (route) {
				case "POST /api/v1/device/configure": answer = device.configure(body); break;
				case "POST /api/v1/device/config": answer = device.getConfig(); break;
				case "POST /api/v1/panel/authorize": answer = device.authorize(body); break;
				case "POST /api/v1/panel/screen": answer = device.changeScreen(body); break;
				case "POST /api/v1/panel/message": answer = device.showMessage(body); break;
				case "POST /api/v1/notifications/check": answer = device.checkForUpdate(); break;
				case "POST /api/v1/device/data": answer = device.getDeviceData(body); break;
				case "GET /api/v1/device/capabilities": answer = device.getDeviceCapabilities(); break;
				case "GET /api/v1/scan/folder/capabilities": answer = device.getFolderCapabilities(); break;
				case "POST /api/v1/scan/folder": answer = device.toFolder(body); break;
				case "POST /api/v1/scan/next-action": answer = device.nextAction(body); break;
				case "POST /api/v1/jobs/cancel": answer = device.cancelJob(body); break;
				default: send(exchange, 404, error("not found: " + route)); return;
			}
			send(exchange, 200, answer);
		} catch (RuntimeException e) {
			send(exchange, 400, error(String.valueOf(e.getMessage())));
		}
	}

	/**
	 * An empty body reads as an empty object; a body that is not a JSON object is refused.
	 */
	private static JsonObject readBody(HttpExchange exchange) throws IOException {
		String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
	}

	private static JsonObject error(String message) {
		JsonObject json = new JsonObject();
		json.addProperty("message", message);
		return json;
	}

	private static void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
		byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	static void log(String message) {
		System.out.println("[SMARTSHARE][EPSON-STUB] - " + message);
	}
}
