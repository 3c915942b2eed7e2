/*
 * Manual driver that parses sample capabilities JSON, builds a client through
 * EpsonWSClientFactory, points it at a device URL when the REST client is chosen, and asks the
 * device for its capabilities. The static methods return fixed JSON bodies for login, folder
 * capabilities, job cancellation and scan-to-folder requests.
 */
package br.com.pelterix.epson.wsclient;

import br.com.pelterix.epson.wsclient.exception.EpsonApiException;
import br.com.pelterix.epson.wsclient.rest.v1.mfp.dto.FolderCapabilitiesRestDTO;
import br.com.pelterix.epson.wsclient.specification.IEpsonWSClient;
import br.com.pelterix.epson.wsclient.specification.WSClientType;
import br.com.pelterix.epson.wsclient.tools.JsonTools;

public class Test {

	/**
	 * Base URL handed to the REST client only; it ends with a trailing slash. The system property
	 * epson.device.url (e.g. -Depson.device.url=http://localhost:8089/) overrides it.
	 */
	public static final String API_EPSON_HELLO_URL = "http://172.16.0.252/";

	public static void main(String[] args) {
		
		// Parses the sample document from getJsonFolderCapabilities into the REST DTO before any
		// client is built.
		FolderCapabilitiesRestDTO dto = JsonTools.toObject(getJsonFolderCapabilities(), FolderCapabilitiesRestDTO.class);

		WSClientType wsClientType = WSClientType.REST_V1;

		IEpsonWSClient wsClient = EpsonWSClientFactory.getClient(wsClientType);

		// Only the REST client is given a URL; on the SOAP path setURL is never called here.
		if(wsClientType == WSClientType.REST_V1){
			// System.getProperty returns API_EPSON_HELLO_URL when epson.device.url is not set.
			wsClient.setURL(System.getProperty("epson.device.url", API_EPSON_HELLO_URL));
		}

		try {
			// A fixed token string is sent as the credential for the capabilities request.
			String token = "TrackerToken";

			wsClient.getDeviceCapabilities(token);
		} catch (EpsonApiException e) {
			// The checked EpsonApiException is wrapped, with its cause kept, so main needs no
			// throws clause and ends with the full stack trace.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a fixed login body: the action, the user id, a password placeholder, the functions
	 * the user may use and the single-sign-on fields.
	 */
	private static String getJsonAuthorize() {

		String json = "{\n" +
			"  \"action\" : \"login\",\n" +
			"  \"user_id\" : \"demoUser2\",\n" +
			"  \"password\" : \"<password>\",\n" +
			"  \"available_functions\" : [ \"copy\", \"scan\", \"fax\", \"mem_print\", \"com_print\", \"color_print\" ],\n" +
			"  \"sso_user_id\" : \"user_id_sample\",\n" +
			"  \"sso_domain\" : \"\",\n" +
			"  \"sso_password\" : \"\",\n" +
			"  \"sso_user_name\" : \"sample\"\n" +
			"}";

		return json;
	}

	/**
	 * In the sample, each setting has an options list and a default that is one of those options.
	 * For example, resolution offers 200, 300 or 600 with 200 as default, and density runs from -4
	 * to 4 with 0 as default. Each entry in invalid_combinations names two values that may not be
	 * used together, such as multi-tiff with color.
	 */
	public static String getJsonFolderCapabilities() {

		String json = "{\n" +
			"  \"file_capabilities\": {\n" +
			"    \"format\": {\n" +
			"      \"options\": [\n" +
			"        \"pdf\",\n" +
			"        \"jpeg\",\n" +
			"        \"tiff\",\n" +
			"        \"multi-tiff\"\n" +
			"      ],\n" +
			"      \"default\": \"pdf\"\n" +
			"    },\n" +
			"    \"compression_ratio\": {\n" +
			"      \"options\": [\n" +
			"        \"high\",\n" +
			"        \"middle\",\n" +
			"        \"low\"\n" +
			"      ],\n" +
			"      \"default\": \"middle\"\n" +
			"    }\n" +
			"  },\n" +
			"  \"scan_capabilities\": {\n" +
			"    \"color_mode\": {\n" +
			"      \"options\": [\n" +
			"        \"color\",\n" +
			"        \"monochrome\"\n" +
			"      ],\n" +
			"      \"default\": \"color\"\n" +
			"    },\n" +
			"    \"resolution\": {\n" +
			"      \"options\": [\n" +
			"        200,\n" +
			"        300,\n" +
			"        600\n" +
			"      ],\n" +
			"      \"default\": 200\n" +
			"    },\n" +
			"    \"density\": {\n" +
			"      \"options\": [\n" +
			"        -4,\n" +
			"        -3,\n" +
			"        -2,\n" +
			"        -1,\n" +
			"        0,\n" +
			"        1,\n" +
			"        2,\n" +
			"        3,\n" +
			"        4\n" +
			"      ],\n" +
			"      \"default\": 0\n" +
			"    },\n" +
			"    \"document_type\": {\n" +
			"      \"options\": [\n" +
			"        \"text\",\n" +
			"        \"photo\",\n" +
			"        \"text&image\"\n" +
			"      ],\n" +
			"      \"default\": \"text\"\n" +
			"    },\n" +
			"    \"document_size\": {\n" +
			"      \"options\": [\n" +
			"        \"auto_size_detection\",\n" +
			"        \"auto_cropping\",\n" +
			"        \"max_area\",\n" +
			"        \"iso_a4_210x297mm\",\n" +
			"        \"na_invoice_5.5x8.5in\",\n" +
			"        \"na_executive_7.25x10.5in\",\n" +
			"        \"na_letter_8.5x11in\",\n" +
			"        \"na_legal_8.5x14in\"\n" +
			"      ],\n" +
			"      \"default\": \"na_letter_8.5x11in\"\n" +
			"    },\n" +
			"    \"orientation\": {\n" +
			"      \"options\": [\n" +
			"        \"portrait\",\n" +
			"        \"landscape\"\n" +
			"      ],\n" +
			"      \"default\": \"portrait\"\n" +
			"    },\n" +
			"    \"two_sided\": {\n" +
			"      \"options\": [\n" +
			"        \"on\",\n" +
			"        \"off\"\n" +
			"      ],\n" +
			"      \"default\": \"off\"\n" +
			"    },\n" +
			"    \"binding_direction\": {\n" +
			"      \"options\": [\n" +
			"        \"left\",\n" +
			"        \"top\"\n" +
			"      ],\n" +
			"      \"default\": \"left\"\n" +
			"    }\n" +
			"  },\n" +
			"  \"invalid_combinations\": [\n" +
			"    {\n" +
			"      \"format\": \"multi-tiff\",\n" +
			"      \"color_mode\": \"color\"\n" +
			"    },\n" +
			"    {\n" +
			"      \"document_size\": \"auto_cropping\",\n" +
			"      \"two_sided\": \"on\"\n" +
			"    },\n" +
			"    {\n" +
			"      \"document_size\": \"na_invoice_5.5x8.5in\",\n" +
			"      \"two_sided\": \"on\"\n" +
			"    },\n" +
			"    {\n" +
			"      \"document_size\": \"na_legal_8.5x14in\",\n" +
			"      \"two_sided\": \"on\"\n" +
			"    }\n" +
			"  ]\n" +
			"}";

		return json;
	}

	/**
	 * Cancel body that names the job by its numeric id, here 24.
	 */
	public static String getJsonCancelJob() {
		return "{\"job_id\": 24}";
	}

	public static String getJsonToFolder() {

		// Each backslash in the destination and account values is written as four in the Java
		// source. Java turns the four into two characters, and the JSON parser turns those two
		// into one backslash.
		String json = "{\n" +
			" \"folder_parameters\":{ \n" +
			" \t\"protocol\":\"cifs\", \n" +
			" \"destination\":\"\\\\172.16.0.196\\\\scanKyocera\", \n" +
			" \"account\":\"EXAMPLE\\\\scanuser\", \n" +
			" \"domain\":\"example\", \n" +
			" \"password\":\"<password>\" \n" +
			" }, \n" +
			" \"file_parameters\":{ \n" +
			" \"file_header_name\":\"epson\", \n" +
			" \"format\":\"pdf\", \n" +
			" \"compression_ratio\":\"middle\", \n" +
			" \"pdf_user_password\":\"1234\", \n" +
			" \"pdf_owner_password\":\"OwnerPassword\", \n" +
			" \"pdf_user_access_permissions\":\"print\" \n" +
			" }, \n" +
			" \"scan_parameters\":{ \n" +
			" \"color_mode\":\"color\", \n" +
			" \"resolution\":300, \n" +
			" \"density\":0, \n" +
			" \"document_type\":\"text&image\", \n" +
			" \"document_size\":\"iso_a4_210x297mm\", \n" +
			" \"orientation\":\"portrait\", \n" +
			" \"two_sided\":\"off\", \n" +
			" \"binding_direction\":\"left\" \n" +
			" } \n" +
			"}";

		return json;
	}
}
