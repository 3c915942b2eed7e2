/*
 * Offers an endpoint that replaces the runtime remote configuration from a JSON body and saves the
 * same body to the config file. The in-memory update happens before the file write. If saving
 * fails, the new URL is already in use even though the client gets a 400.
 */
package br.com.pelterix.smartshare.epson.base;

import br.com.pelterix.smartshare.epson.SmartShareConstants;
import br.com.pelterix.smartshare.epson.config.ApplicationConfig;
import br.com.pelterix.smartshare.epson.config.RemoteConfig;
import br.com.pelterix.smartshare.epson.tool.FileTool;
import br.com.pelterix.smartshare.epson.tool.JsonTool;

import jakarta.servlet.http.HttpServletRequest;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class BaseController {
	private static final Logger logger = LoggerFactory.getLogger(BaseController.class);
	@Autowired
	ApplicationConfig config;

    @GetMapping(consumes = "application/xml", produces = "application/xml")
	protected ResponseEntity<String> defaultGet() {
		return null;
	}
    
    @RequestMapping(value = "/config/remoteConfig", method = RequestMethod.POST, consumes = "*/*", produces = "application/json")
	protected ResponseEntity<String> remoteConfig(HttpServletRequest request, @RequestBody String jsonBody) {
    	String webServiceUrl = null;
		try {
			// Malformed JSON or a type mismatch ends in the catch block. The client gets a generic
			// 400, and only the exception message is logged.
			RemoteConfig remoteConfig = JsonTool.toObject(jsonBody, RemoteConfig.class);
			config.setRemoteConfig(remoteConfig);
			webServiceUrl = remoteConfig.getWebServiceUrl();
			logger.debug(SmartShareConstants.BASICCONFIG_FILEPATH);
			// The raw request body is written, not the parsed object, so any extra fields are
			// saved exactly as sent.
			FileTool.saveJsonFile(SmartShareConstants.BASICCONFIG_FILEPATH, jsonBody);
		} catch (Exception e) {
			logger.error(e.getMessage());
			return new ResponseEntity<String>(new JSONObject().put("message", "POST request result : not success.").toString(),
					HttpStatus.BAD_REQUEST);
		}
		// The tab and newline characters sit inside a JSON string value, so JSONObject escapes
		// them as \t and \n in the response.
		return new ResponseEntity<String>(new JSONObject().put("message", "\tPOST request result : success "	+ "\n\t WebService: "
					+ webServiceUrl).toString(), HttpStatus.OK);
	}
	
	

}
