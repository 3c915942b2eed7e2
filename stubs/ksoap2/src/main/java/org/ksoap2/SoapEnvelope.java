// Working replacement of ksoap2 for this project (ksoap2 is not served by Maven Central).
package org.ksoap2;

/** SOAP versions and their namespaces; the body going out and the body that came back. */
public class SoapEnvelope {

	public static final int VER10 = 100;
	public static final int VER11 = 110;
	public static final int VER12 = 120;

	public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
	public static final String ENC2003 = "http://www.w3.org/2003/05/soap-encoding";
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	public static final String XSD = "http://www.w3.org/2001/XMLSchema";
	public static final String XSI1999 = "http://www.w3.org/1999/XMLSchema-instance";
	public static final String XSD1999 = "http://www.w3.org/1999/XMLSchema";

	public final int version;
	public final String env;
	public final String enc;
	public final String xsi;
	public final String xsd;

	/** The request body (a SoapObject). */
	public Object bodyOut;
	/** The parsed reply body: a SoapObject, or a SoapFault. */
	public Object bodyIn;

	public SoapEnvelope(int version) {
		this.version = version;
		this.env = version == VER12 ? ENV2003 : ENV;
		this.enc = version == VER12 ? ENC2003 : ENC;
		this.xsi = version == VER10 ? XSI1999 : XSI;
		this.xsd = version == VER10 ? XSD1999 : XSD;
	}
}
