package br.com.pelterix.smartshare.epson.tool;

import java.util.ResourceBundle;

/**
 * Reads user messages from the messages bundle; a key that the bundle lacks is returned as given.
 */
public class TranslatorTool {

	private static final ResourceBundle MESSAGES = ResourceBundle.getBundle("messages");

	public static String toLocale(String key) {
		return MESSAGES.containsKey(key) ? MESSAGES.getString(key) : key;
	}
}
