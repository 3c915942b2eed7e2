/*
 * Static Gson helpers that convert between JSON text and objects. Each call creates its own Gson
 * instance with default settings.
 */
package br.com.pelterix.smartshare.epson.tool;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class JsonTool {

    public static <T> T toObject(String data, Type type) {
    	Gson gson = new Gson();
    	return gson.fromJson(data, type);
    }

    public static String toString(Object obj) {
    	Gson gson = new Gson();
        return gson.toJson(obj);
    }
    
    public static <T> T elementToObject(String data, String elementName, Type type) {
    	Gson gson = new Gson();
    	JsonObject jsonObject = gson.fromJson(data, JsonObject.class);
        // If the named member is absent, elem is null and the next line throws
        // NullPointerException.
        JsonElement elem = jsonObject.get(elementName);
        return gson.fromJson(elem.toString(), type);
    }   
}
