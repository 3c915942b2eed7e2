package br.com.pelterix.smartshare.wsclient.tools;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Gson helpers that create a new Gson instance on every call.
 */
public class JsonTools {

	public static <T> T toObject(String data, Type type) {
		Gson gson = new Gson();
		return gson.fromJson(data, type);
	}

	/**
	 * True only when the text is a JSON object, e.g. an error body such as {"message": "..."}.
	 */
	public static boolean isValidJson(String json) {
		try {
			return json != null && JsonParser.parseString(json).isJsonObject();
		} catch (JsonParseException e) {
			return false;
		}
	}
}
