/*
 * Shared constants. The config file path is resolved once, when the class loads, against the
 * process working directory, so a different working directory moves the file that the config
 * endpoint writes.
 */
package br.com.pelterix.smartshare.epson;

import java.io.File;

public class SmartShareConstants
{
    public static final int LOCAL_TYPE_SELECTION = 1;
    public static final String LOG_PREFIX_SMARTSHARE_EPSON = "[SMARTSHARE][EPSON]";
    public static final String BASICCONFIG_FILEPATH = new File("").getAbsolutePath() + "/config/config.json";
    public static final String TOKEN = "ShareToken";
    public static final String API_REST_URL = "http://urlNotSet";


}
