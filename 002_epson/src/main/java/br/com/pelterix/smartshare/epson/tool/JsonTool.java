package br.com.pelterix.smartshare.epson.tool;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Gson helpers that create a new Gson instance on every call.
 */
public class JsonTool {

    public static <T> T toObject(String data, Type type) {
    	Gson gson = new Gson();
    	T obj = gson.fromJson(data, type);
        return obj;
    }

    public static String toString(Object obj) {
    	Gson gson = new Gson();
        String json = gson.toJson(obj);
        return json;
    }
    
    public static <T> T elementToObject(String data, String elementName, Type type) {
    	Gson gson = new Gson();
    	JsonObject jsonObject = gson.fromJson(data, JsonObject.class);
        // get returns null when elementName is absent, so the next line then throws
        // NullPointerException.
        JsonElement elem = jsonObject.get(elementName);
        T obj = gson.fromJson(elem.toString(), type);
        return obj;
    }   
}
