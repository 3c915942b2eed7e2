/*
 * Runs before each controller call to mark the response as UTF-8 JSON and to attach the caller's
 * device session to the HTTP session. processPreHandle looks the session up by the client's remote
 * address through SessionService. When a session exists, it stores the session, any attributes for
 * the handler's annotated module and resource, and the device IPv4 under three fixed HTTP session
 * keys. preHandle always returns true, so request handling is never stopped here.
 */
package br.com.pelterix.smartshare.epson.interceptor;

import br.com.pelterix.smartshare.epson.annotation.SessionResourceProcessor;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.SessionAttribute;
import br.com.pelterix.smartshare.epson.service.SessionService;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.Enumeration;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

@Component
public class HttpInterceptor implements HandlerInterceptor {
	private static final Logger log = LoggerFactory.getLogger(HttpInterceptor.class);
	/**
	 * Set only by the two-argument constructor; processPreHandle reads its own locals instead.
	 */
	private DeviceSession deviceSession;

	private List<SessionAttribute> sessionAttributes;

	/**
	 * Field-injected, so it must be set before processPreHandle runs, including on an instance
	 * built with the no-arg constructor.
	 */
	@Autowired
	private SessionService sessionService;

	@Autowired
	public HttpInterceptor(DeviceSession deviceSession, List<SessionAttribute> sessionAttributes) {
		this.deviceSession = deviceSession;
		this.sessionAttributes = sessionAttributes;
	}

	public HttpInterceptor() {

	}

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		this.processPreHandle(request, response, handler);
		log.debug("preHandle() method called during request handling {}", request);
		return true;
	}

	/**
	 * A request from an address that has no device session gets only the content-type setup and
	 * leaves the HTTP session untouched.
	 */
	public void processPreHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
		response.addHeader("Content-Type", "application/json; charset=utf-8");
		response.setCharacterEncoding("UTF-8");

		String ipAddressRequest = request.getRemoteAddr();
		// Locals, not the instance fields: this one interceptor serves every request at once.
		DeviceSession deviceSession = sessionService.getSession(ipAddressRequest);
		List<SessionAttribute> sessionAttributes = null;
		if (deviceSession != null) {
			if (SessionResourceProcessor.containsAnnotation(handler)) {
				SessionResourceProcessor.SessionResourceData resourceData = SessionResourceProcessor.getData(handler);
				if (resourceData != null) {
					// When the handler has no session resource annotation, no attributes are stored.
					sessionAttributes = sessionService.findSessionAttributes(deviceSession, resourceData.getModule(), resourceData.getResource());
				}
			}
			// The attributes key is always written, so a null from this request overwrites a list
			// stored by an earlier request.
			request.getSession().setAttribute("epson-session", deviceSession);
			request.getSession().setAttribute("epson-session-attributes", sessionAttributes);
			// Any session found must have a non-null device, because the IPv4 is read without a
			// check.
			request.getSession().setAttribute("Custom-DeviceIP", deviceSession.getDevice().getIpv4());
		}
	}

	/**
	 * Writes each header name and value to standard output rather than to the logger.
	 */
	private void printHeadersName(HttpServletRequest request) {
		Enumeration<String> headerNames = request.getHeaderNames();
		while (headerNames.hasMoreElements()) {
			String headerName = headerNames.nextElement();
			System.out.println("Header Name - " + "\"" + headerName
							+ "\"" + ", Value = " + request.getHeader(headerName));
		}
	}

	private void printParametersName(HttpServletRequest request) {
		Enumeration<String> params = request.getParameterNames();
		while (params.hasMoreElements()) {
			String paramName = params.nextElement();
			System.out.println("Parameter Name - " + "\"" + paramName
					+ "\"" + ", Value = " + request.getParameter(paramName));
		}
	}
}
