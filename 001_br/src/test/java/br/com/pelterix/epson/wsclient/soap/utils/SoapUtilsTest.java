/*
 * Checks three things: that SOAP properties fill a plain class by field name with type conversion,
 * that the WSUtils getters fall back to defaults, and that the domain objects keep the access
 * token while leaving passwords out of toString.
 */
package br.com.pelterix.epson.wsclient.soap.utils;

import br.com.pelterix.epson.wsclient.domain.AuthorizeRequestData;
import br.com.pelterix.epson.wsclient.domain.ServerSettings;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The SOAP utils and the domain rules of the login request and server settings.
 */
class SoapUtilsTest {

	/**
	 * The fields are named like the SOAP properties but declared in another order than the test
	 * adds them, which shows the fill goes by name, not by position.
	 */
	public static class Bean {
		String name;
		long size;
		boolean active;
	}

	private static SoapPrimitive text(String value) {
		return new SoapPrimitive(null, "x", value);
	}

	@Test
	void createClassBySoapObjectFillsEachFieldFromItsProperty() throws Exception {
		SoapObject soap = new SoapObject(null, "anyType")
				.addProperty("active", text("true")).addProperty("size", text("42")).addProperty("name", text("doc"));

		Bean bean = (Bean) SoapObjectUtils.createClassBySoapObject(soap, Bean.class);
		assertEquals("doc", bean.name);
		assertEquals(42, bean.size);
		assertTrue(bean.active);
	}

	@Test
	void wsUtilsGiveDefaultsForMissingOrEmptyValues() {
		// A property holding "anyType{}" counts as empty: getAsInt gives -1 for it. getAsBoolean
		// gives false for a name that is absent.
		SoapObject soap = new SoapObject(null, "anyType").addProperty("count", "anyType{}");

		assertFalse(WSUtils.getAsBoolean(soap, "missing"));
		assertEquals(-1, WSUtils.getAsInt(soap, "count"));
	}

	@Test
	void domainKeepsTheTokenAndHidesPasswords() {
		assertEquals("tok", new ServerSettings("a", "b", "tok", "c", 1).getAccessToken());
		// The two password arguments carry distinct values, so the assertion below can tell
		// whether either one leaks into toString.
		String text = new AuthorizeRequestData("login", "ana", "pw1", List.of(1), "sso", "dom", "pw2", "Ana", "a@b").toString();
		assertFalse(text.contains("pw1") || text.contains("pw2"));
	}
}
