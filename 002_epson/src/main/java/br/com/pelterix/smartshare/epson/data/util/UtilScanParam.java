/*
 * Translates a JSON string of numeric scan codes into a ScanParameters request object.
 * getDeParaSettings parses the JSON into a ScanParametersVo, then passes each coded field through
 * one of the private lookup helpers. Document type and binding direction are set to constants. An
 * unknown code falls back to that helper's default instead of failing.
 */
package br.com.pelterix.smartshare.epson.data.util;

import br.com.pelterix.epson.wsclient.domain.folder.ScanParameters;
import br.com.pelterix.epson.wsclient.tools.JsonTools;
import br.com.pelterix.smartshare.epson.domain.epson.ScanParametersVo;

import com.fasterxml.jackson.core.JsonProcessingException;

public class UtilScanParam {
    /**
     * Every coded field must be present, because a null code makes a switch or an equals call
     * throw NullPointerException. A JSON error propagates as JsonProcessingException. For example,
     * a parsed value object with color mode "1", resolution "4", density "5", size "1",
     * orientation "1" and two-sided "1" yields color, 600, density 5, na_letter_8.5x11in,
     * landscape and duplex on.
     */
    public static ScanParameters getDeParaSettings(String jsonSettings) throws JsonProcessingException {

        ScanParameters scanParameters = new ScanParameters();

        ScanParametersVo scanParametersVo = JsonTools.toObject(jsonSettings, ScanParametersVo.class);
        scanParameters.setColor_mode(getStrColorMode(scanParametersVo.getColorMode()));
        scanParameters.setResolution(getIntResolution(scanParametersVo.getResolution()));
        // Density is the only field not looked up in a table. It must be a decimal integer string,
        // otherwise parseInt throws NumberFormatException.
        scanParameters.setDensity(Integer.parseInt(scanParametersVo.getDensity()));

        //fixo
        scanParameters.setDocument_type("text&image");
        scanParameters.setDocument_size(getStrDocumentSize(scanParametersVo.getSize()));
        scanParameters.setOrientation(getStrOrientation(scanParametersVo.getOrientation()));

        scanParameters.setTwo_sided(getStrDuplex(scanParametersVo.getTwoSided()));
        scanParameters.setBinding_direction("left"); //fixo
        return scanParameters;

    }

    /**
     * Only the exact string "1" turns duplex on; "0", "2" or any other value gives "off".
     */
    private static String getStrDuplex(String duplex) {
        if (duplex.equals("1")) {
            return "on";
        } else {
            return "off";
        }
    }

    private static String getStrOrientation(String orientation) {
        String ret = "";
        switch (orientation) {
            case "0":
                ret = "portrait";
                break;
            case "1":
                ret = "landscape";
                break;
            default:
                ret = "portrait";


        }
        return ret;
    }

    /**
     * Codes "2" and "3" both map to 300. Anything outside "1" to "4" falls back to 200, the same
     * as "1".
     */
    private static int getIntResolution(String resolution) {
        int ret = 0;
        switch (resolution) {
            case "1":
                ret = 200;
                break;
            case "2":
                ret = 300;
                break;
            case "3":
                ret = 300;
                break;
            case "4":
                ret = 600;
                break;
            default:
                ret = 200;

        }
        return ret;
    }

    /**
     * Only "1" selects color; every other code, including "0", gives monochrome.
     */
    private static String getStrColorMode(String colorMode) {
        String ret = "";
        switch (colorMode) {
            case "0":
                ret = "monochrome";
                break;
            case "1":
                ret = "color";
                break;
            default:
                ret = "monochrome";
        }
        return ret;
    }

    /**
     * An unrecognised size code falls back to A4, the same as code "0".
     */
    private static String getStrDocumentSize(String document_size) {
        String ret = "";
        switch (document_size) {
            case "0":
                ret = "iso_a4_210x297mm";
                break;
            case "1":
                ret = "na_letter_8.5x11in";
                break;
            case "2":
                ret = "na_executive_7.25x10.5in";
                break;
            case "3":
                ret = "auto_size_detection";
                break;
            default:
                ret = "iso_a4_210x297mm";
        }
        return ret;
    }

}
