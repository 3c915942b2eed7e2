// SmartShare server stand-in: the SOAP calls of SessionServiceWS and TransferServiceWS under /smartshare/mfp/mfpservices/ (local runs only).
package br.com.pelterix.smartshare.stub;

import br.com.pelterix.smartshare.stub.SmartShareStub.Session;
import br.com.pelterix.smartshare.stub.SmartShareStub.StubException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the method element of the SOAP body and answers <Method>Response/<Method>Result, whose
 * children carry the names the clients read (IPWebservice, ProcessList/ProcessData, IndexType,
 * DocumentType, ErrorCode...). Errors go back the way each client reads them: Message, ErrorCode
 * or "-1"; an envelope that can't be read gets a SOAP fault.
 */
public class SoapHandler implements HttpHandler {

	private static final Map<String, String> ITEMS = Map.of("IndexesValue", "IndexValueType", "ItemValidationList", "ItemValidation",
			"ProcessList", "ProcessData");

	private final SmartShareStub stub;

	SoapHandler(SmartShareStub stub) {
		this.stub = stub;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String soapNs = "http://www.w3.org/2003/05/soap-envelope";
		String xml;
		int status = 200;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
			soapNs = envelope.getNamespaceURI();
			Element call = first(child(envelope, "Body"), null);
			String method = call.getLocalName();
			SmartShareStub.log("SOAP " + method);
			Object result = switch (method) {
				case "GetProcessList" -> processList(exchange, call);
				case "Login" -> login(call);
				case "GetProcessIndexesData" -> processData(call);
				case "GetDocumentTypeList" -> documentTypes(call);
				case "GetUserDataByIndexes" -> userData(call);
				case "InitTransfer" -> initTransfer(call);
				case "EndTransferByIndexes", "EndTransferConcatenateByIndexes" -> endTransfer(call, method);
				default -> throw new IllegalArgumentException("Método desconhecido: " + method);
			};
			StringBuilder sb = new StringBuilder("<" + method + "Response xmlns=\"" + call.getNamespaceURI() + "\">");
			element(sb, method + "Result", result instanceof JsonElement ? (JsonElement) result : new JsonPrimitive(result.toString()));
			xml = sb.append("</").append(method).append("Response>").toString();
		} catch (Exception e) {
			status = 500;
			xml = "<soap:Fault><soap:Code><soap:Value>soap:Sender</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"pt\">"
					+ escape(String.valueOf(e.getMessage())) + "</soap:Text></soap:Reason></soap:Fault>";
		}
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + soapNs + "\"><soap:Body>" + xml
				+ "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", (soapNs.contains("2003") ? "application/soap+xml" : "text/xml") + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static Element child(Element parent, String name) {
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (name == null || name.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		return null;
	}

	private static Element first(Element parent, String name) {
		Element e = child(parent, name);
		if (e == null) {
			throw new IllegalArgumentException("Elemento " + (name == null ? "do método" : name) + " ausente.");
		}
		return e;
	}

	private static List<Element> children(Element parent) {
		List<Element> list = new ArrayList<>();
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				list.add((Element) n);
			}
		}
		return list;
	}

	private static String text(Element parent, String name) {
		Element e = child(parent, name);
		return e == null ? null : e.getTextContent().trim();
	}

	/** The "indexes" element (IndexType with CdIndex, Value and the chosen IndexesValue) as the REST index list. */
	private static JsonArray indexes(Element call) {
		JsonArray list = new JsonArray();
		for (Element type : children(child(call, "indexes"))) {
			JsonObject index = new JsonObject();
			index.addProperty("cdIndex", text(type, "CdIndex"));
			index.addProperty("value", text(type, "Value"));
			JsonArray options = new JsonArray();
			for (Element value : children(child(type, "IndexesValue"))) {
				JsonObject option = new JsonObject();
				option.addProperty("cdIndexValue", text(value, "CdIndexValue"));
				option.addProperty("value", text(value, "Value"));
				option.addProperty("isSelected", true);
				options.add(option);
			}
			index.add("indexesValue", options);
			list.add(index);
		}
		return list;
	}

	private static JsonObject message(StubException e) {
		SmartShareStub.log("SOAP -> " + e.getMessage());
		JsonObject message = new JsonObject();
		message.addProperty("Message", e.getMessage());
		return message;
	}

	private JsonElement processList(HttpExchange exchange, Element call) {
		Session session = stub.openSession(text(call, "serialMFP"), text(call, "ipMFP"), text(call, "nombreHost"));
		JsonObject result = new JsonObject();
		result.addProperty("IPWebservice", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/smartshare/mfp/mfpservices");
		result.addProperty("SerialMFP", session.serial);
		result.addProperty("IPMFP", session.ip);
		result.addProperty("SessionID", session.id);
		result.addProperty("FTPPAth", stub.ftpPath());
		result.addProperty("IPFTP", stub.ftp.get("server").getAsString());
		result.addProperty("PortFTP", stub.ftp.get("port").getAsString());
		result.addProperty("UserFTP", stub.ftp.get("user").getAsString());
		result.addProperty("PasswordFTP", stub.ftp.get("password").getAsString());
		result.addProperty("FolderFTP", stub.ftp.get("folder").getAsString());
		JsonArray processes = new JsonArray();
		for (JsonElement p : stub.data.getAsJsonArray("processes")) {
			processes.add(SmartShareStub.processSummary(p.getAsJsonObject()));
		}
		result.add("ProcessList", processes);
		for (String key : new String[] {"UrlIntegracao", "TokenIntegracao", "DsIpFTPIntegracao", "DsPortaFTPIntegracao", "DsUserFTPIntegracao",
				"DsPasswordFTPIntegracao", "DsFileFolderFTPIntegracao", "DsConfigFolderFTPIntegracao", "DsUsuarioPublicador", "DsSenhaPublicador"}) {
			result.addProperty(key, "");
		}
		return result;
	}

	private JsonElement login(Element call) {
		JsonObject result = new JsonObject();
		try {
			Session session = stub.session(text(call, "sessionID"));
			session.user = stub.user(text(call, "user"), text(call, "password"), null).get("name").getAsString();
			SmartShareStub.log("Usuário " + session.user + " autenticado na sessão " + session.id);
			result.addProperty("ErrorCode", "0");
			result.addProperty("Message", "Bem-vindo(a), " + session.user + ".");
		} catch (StubException e) {
			result.addProperty("ErrorCode", String.valueOf(e.status));
			result.addProperty("Message", e.getMessage());
		}
		return result;
	}

	private JsonElement processData(Element call) {
		try {
			Session session = stub.session(text(call, "sessionID"));
			JsonObject process = stub.process(text(call, "idProcess"));
			session.process = process.get("idProcess").getAsString();
			return list(process.getAsJsonArray("lstIndex"), "IndexType");
		} catch (StubException e) {
			return message(e);
		}
	}

	private JsonElement documentTypes(Element call) {
		try {
			Session session = stub.session(text(call, "sessionID"));
			JsonObject process = stub.process(text(call, "processID"));
			session.process = process.get("idProcess").getAsString();
			stub.record(process, text(call, "valorItem1"));
			return list(process.getAsJsonArray("lstDocumentType"), "DocumentType");
		} catch (StubException e) {
			return message(e);
		}
	}

	/** An array as a SOAP list: each element under the given name. */
	private static JsonObject list(JsonArray array, String itemName) {
		JsonObject list = new JsonObject();
		JsonArray items = new JsonArray();
		items.addAll(array);
		list.add(itemName, items);
		return list;
	}

	private JsonElement userData(Element call) {
		JsonObject result = new JsonObject();
		JsonArray items = new JsonArray();
		try {
			Session session = stub.session(text(call, "sessionID"));
			JsonObject process = stub.sessionProcess(session);
			List<JsonObject> found = stub.query(process, indexes(call));
			for (JsonObject record : found) {
				JsonObject item = new JsonObject();
				item.add("Id", record.get("id"));
				item.add("Text", record.get("text"));
				items.add(item);
			}
			result.addProperty("ErrorCode", "0");
			result.addProperty("UserName", session.user == null ? "" : session.user);
			result.addProperty("BatchName", process.get("nameProcess").getAsString());
			result.addProperty("Counting", String.valueOf(found.size()));
			result.addProperty("ReturnMessage", found.size() + " registro(s) encontrado(s).");
		} catch (StubException e) {
			result.addProperty("ErrorCode", String.valueOf(e.status));
			result.addProperty("ReturnMessage", e.getMessage());
		}
		for (String key : new String[] {"UserName", "BatchName", "BatchID", "BatchImage", "Free", "TD", "Auto", "AutoType", "IndexButton", "Counting",
				"ExitID", "Signature", "ReturnMessage", "LabelInformation"}) {
			if (!result.has(key)) {
				result.addProperty(key, "");
			}
		}
		result.add("ItemValidationList", items);
		return result;
	}

	/** Checks the session and the announced number of files; answers "0", or "-1" on error. */
	private String initTransfer(Element call) {
		try {
			stub.session(text(call, "sessionID"));
			if (Integer.parseInt(text(call, "numberOfFiles")) < 1) {
				throw new StubException(400, "Nenhum arquivo anunciado.");
			}
			return "0";
		} catch (StubException | RuntimeException e) {
			SmartShareStub.log("SOAP InitTransfer -> " + e.getMessage());
			return "-1";
		}
	}

	/** Takes in the files of "di" (the concatenating call takes them into one batch too); answers the batch id or "-1". */
	private String endTransfer(Element call, String method) {
		try {
			Session session = stub.session(text(call, "sessionID"));
			JsonObject process = stub.sessionProcess(session);
			stub.record(process, text(call, "valorItem1"));
			List<String> files = new ArrayList<>();
			for (Element item : children(child(call, "di"))) {
				files.add(item.getTextContent().trim());
			}
			if (files.size() != Integer.parseInt(text(call, "numberOfFiles"))) {
				throw new StubException(400, "numberOfFiles (" + text(call, "numberOfFiles") + ") difere dos " + files.size() + " arquivo(s) enviados.");
			}
			return stub.takeIn(process.get("idProcess").getAsString(), files);
		} catch (Exception e) {
			SmartShareStub.log("SOAP " + method + " -> " + e.getMessage());
			return "-1";
		}
	}

	/**
	 * Writes a value as an element: objects as child elements (keys capitalised); an array in ITEMS as a
	 * wrapper of items, any other array as repeated elements under its key.
	 */
	private static void element(StringBuilder sb, String name, JsonElement value) {
		sb.append('<').append(name).append('>');
		if (value.isJsonObject()) {
			for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
				String item = ITEMS.get(soapName(e.getKey()));
				if (e.getValue().isJsonArray() && item == null) {
					for (JsonElement i : e.getValue().getAsJsonArray()) {
						element(sb, e.getKey(), i);
					}
				} else if (e.getValue().isJsonArray()) {
					sb.append('<').append(soapName(e.getKey())).append('>');
					for (JsonElement i : e.getValue().getAsJsonArray()) {
						element(sb, item, i);
					}
					sb.append("</").append(soapName(e.getKey())).append('>');
				} else if (!e.getValue().isJsonNull()) {
					element(sb, soapName(e.getKey()), e.getValue());
				}
			}
		} else {
			sb.append(escape(value.getAsString()));
		}
		sb.append("</").append(name).append('>');
	}

	private static String soapName(String key) {
		return "idtd".equals(key) ? "IdTD" : Character.toUpperCase(key.charAt(0)) + key.substring(1);
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
