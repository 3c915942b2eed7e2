/*
 * Handles HTTP calls that come from devices. The notifications endpoint checks that the device has
 * a session and then passes the device IP, a URL built from this host's IP, and that session to
 * epsonService.checkForUpdateResolver. Two GET endpoints forward to EpsonService to send a
 * native-screen action to a device or to fetch its capabilities. Every endpoint finds the device
 * IP the same way: NetTool chooses from the optional Custom-DeviceIP header, the request's remote
 * address, and the dev-mode flag. The class-level SessionResource makes SessionResourceProcessor
 * report module SmartShare and resource epson for every handler here.
 */
package br.com.pelterix.smartshare.epson.controller;

import br.com.pelterix.epson.wsclient.domain.ResponseMessageResult;
import br.com.pelterix.epson.wsclient.domain.capabilities.DeviceCapabilities;
import br.com.pelterix.epson.wsclient.exception.EpsonApiException;
import br.com.pelterix.smartshare.epson.annotation.SessionResource;
import br.com.pelterix.smartshare.epson.config.ApplicationConfig;
import br.com.pelterix.smartshare.epson.data.service.impl.DeviceSessionServiceImpl;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.service.EpsonService;
import br.com.pelterix.smartshare.epson.service.SessionService;
import br.com.pelterix.smartshare.epson.tool.NetTool;

import io.swagger.v3.core.util.Json;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@SessionResource(module = "SmartShare", resource = "epson")
public class EpsonController {

	private static Logger logger = LoggerFactory.getLogger(EpsonController.class);

	@Autowired
	ApplicationConfig config;

	@Autowired
	private SessionService sessionService;

	@Autowired
	private DeviceSessionServiceImpl service;

	@Autowired
	private EpsonService epsonService;

	@RequestMapping(value = "/notifications", method = RequestMethod.POST, consumes = "*/*", produces = "application/json")
	protected ResponseEntity<String> notifications(HttpServletRequest request,
			@RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP,
			@RequestBody Optional<String> notify) {
		logger.info("[SMARTSHARE][EPSON] - notify received : " + request.toString());
		// The header is declared Optional, so a missing Custom-DeviceIP does not cause a 400.
		// NetTool chooses between it and the remote address.
		String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), config.isDevMode());

		try {
			String ipHost = NetTool.getIpHost();
			String url = this.getURL(ipHost, false);
			logger.info("[SMARTSHARE][EPSON] - Device IP to call: " + deviceIP);

			// A missing session, or a session without a device, becomes an IOException so that it
			// takes the same 500 path as network errors. That exception has no message, so the
			// response body is null.
			DeviceSession session = sessionService.getSession(deviceIP);
			if (session != null && session.getDevice() != null ) {
				epsonService.checkForUpdateResolver( deviceIP, url, session);
			}else {
				throw new IOException();
			}
		} catch (IOException e) {
			return new ResponseEntity<String>(e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}

		// On success the body is an empty string with status 200.
		return new ResponseEntity<String>("" , HttpStatus.OK);
	}

	@RequestMapping(value = "/epson/changeToNativeScreen", method = RequestMethod.GET, consumes = "*/*", produces = "application/json")
	protected ResponseEntity<Optional<ResponseMessageResult>> getEpsonChangeToNativeScreen(HttpServletRequest request,
			@RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP) {
		logger.info("[SMARTSHARE][EPSON] - /epson/changeToNativeScreen called from: " + request.getRemoteAddr());
		String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), config.isDevMode());

		ResponseMessageResult responseMessageResult = null;
		// A fixed action payload is sent unchanged for every device.
		String json = "{\"action\":\"native\"}";

		try {
			responseMessageResult = epsonService.fetchEpsonChangeScreen(deviceIP, json);
		} catch (EpsonApiException e) {
			logger.error("Não foi possível mudar para tela HOMA do equipamento de IP: " + deviceIP, e);
			// The client gets only a fixed message with status 500. The device IP and the stack
			// trace go to the log.
			return new ResponseEntity("Erro ao processar solicitação", HttpStatus.INTERNAL_SERVER_ERROR);
		}
		logger.info("[SMARTSHARE][EPSON] - responseMessageResult: " + responseMessageResult.getMessage());
		return new ResponseEntity(responseMessageResult, HttpStatus.OK);
	}

	@RequestMapping(value = "/epson/getDeviceCapabilities", method = RequestMethod.GET, consumes = "*/*", produces = "application/json")
	protected ResponseEntity<String> getDeviceCapabilities(HttpServletRequest request,
			@RequestHeader("Custom-DeviceIP") Optional<String> customDeviceIP) {
		logger.info("[SMARTSHARE][EPSON] - /epson/getDeviceCapabilities called from: " + request.getRemoteAddr());
		String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), config.isDevMode());
		DeviceCapabilities deviceCapabilities = null;
		try {
			deviceCapabilities = epsonService.getDeviceCapabilities(deviceIP);
		} catch (EpsonApiException e) {
			logger.error(e.getMessage());
			// The client receives the raw exception message as the body.
			return new ResponseEntity<String>(e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
		// Swagger's Json.pretty turns the capabilities object into indented JSON text.
		return new ResponseEntity<String>(Json.pretty(deviceCapabilities), HttpStatus.OK);
	}

	private String getURL(String ipAddress, boolean isSecure) {
		String protocol = isSecure ? "https" : "http";
		return protocol + "://" + ipAddress + "/smartshare-app/";
	}


}
