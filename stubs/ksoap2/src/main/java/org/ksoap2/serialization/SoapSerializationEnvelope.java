// Working replacement of ksoap2 for this project (ksoap2 is not served by Maven Central).
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes bodyOut as the SOAP body (each property an element in its own namespace, null as
 * xsi:nil) and reads a reply into bodyIn: elements with element children become SoapObjects, text
 * elements SoapPrimitives, empty elements empty SoapObjects, and a Fault a SoapFault.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	/** The first property of the reply body (the method's result), or null; a fault is thrown. */
	public Object getResponse() throws SoapFault {
		if (bodyIn instanceof SoapFault) {
			throw (SoapFault) bodyIn;
		}
		SoapObject body = (SoapObject) bodyIn;
		return body == null || body.getPropertyCount() == 0 ? null : body.getProperty(0);
	}

	public void write(OutputStream out) throws IOException {
		XmlSerializer xw = new KXmlSerializer();
		xw.setOutput(out, "UTF-8");
		xw.startDocument("UTF-8", null);
		xw.setPrefix("i", xsi);
		xw.setPrefix("d", xsd);
		xw.setPrefix("c", enc);
		xw.setPrefix("v", env);
		xw.startTag(env, "Envelope");
		xw.startTag(env, "Header").endTag(env, "Header");
		xw.startTag(env, "Body");
		SoapObject body = (SoapObject) bodyOut;
		xw.startTag(body.getNamespace(), body.getName());
		writeProperties(xw, body);
		xw.endTag(body.getNamespace(), body.getName());
		xw.endTag(env, "Body");
		xw.endTag(env, "Envelope");
		xw.endDocument();
		xw.flush();
	}

	private void writeProperties(XmlSerializer xw, SoapObject obj) throws IOException {
		for (int i = 0; i < obj.getPropertyCount(); i++) {
			PropertyInfo info = obj.getPropertyInfo(i);
			String ns = info.namespace != null ? info.namespace : obj.getNamespace();
			Object value = info.getValue();
			// No xsi:type attribute is written on any property, which ksoap2 does only when
			// implicitTypes is set; with its default it adds one such as i:type="d:string".
			xw.startTag(ns, info.name);
			if (value == null) {
				xw.attribute(xsi, "nil", "true");
			} else if (value instanceof SoapObject) {
				writeProperties(xw, (SoapObject) value);
			} else {
				xw.text(value.toString());
			}
			xw.endTag(ns, info.name);
		}
	}

	public void parse(InputStream in) throws IOException, XmlPullParserException {
		XmlPullParser parser = new KXmlParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(in, null);
		parser.nextTag();
		Element envelope = readElement(parser);
		// The reply Header is skipped; ksoap2 reads it into headerIn, a field this stub does not
		// have.
		Element body = child(envelope, "Body");
		Element content = body == null ? null : firstElement(body);
		if (content == null) {
			throw new XmlPullParserException("no SOAP body in the reply");
		}
		bodyIn = "Fault".equals(content.getName()) ? readFault(content) : toValue(content);
	}

	/** Reads the element the parser stands on; text beside child elements is dropped. */
	private static Element readElement(XmlPullParser p) throws IOException, XmlPullParserException {
		Element e = new Element();
		e.setNamespace(p.getNamespace());
		e.setName(p.getName());
		for (int i = 0; i < p.getAttributeCount(); i++) {
			e.setAttribute(p.getAttributeNamespace(i), p.getAttributeName(i), p.getAttributeValue(i));
		}
		List<Object> kids = new ArrayList<>();
		StringBuilder text = new StringBuilder();
		boolean hasElements = false;
		while (p.next() != XmlPullParser.END_TAG) {
			if (p.getEventType() == XmlPullParser.START_TAG) {
				kids.add(readElement(p));
				hasElements = true;
			} else if (p.getEventType() == XmlPullParser.TEXT) {
				text.append(p.getText());
			}
		}
		if (hasElements) {
			for (Object kid : kids) {
				e.addChild(Node.ELEMENT, kid);
			}
		} else if (text.length() > 0) {
			e.addChild(Node.TEXT, text.toString());
		}
		return e;
	}

	private static Element firstElement(Element e) {
		for (int i = 0; i < e.getChildCount(); i++) {
			if (e.getType(i) == Node.ELEMENT) {
				return e.getElement(i);
			}
		}
		return null;
	}

	private static Element child(Element e, String name) {
		for (int i = 0; e != null && i < e.getChildCount(); i++) {
			if (e.getType(i) == Node.ELEMENT && name.equals(e.getElement(i).getName())) {
				return e.getElement(i);
			}
		}
		return null;
	}

	private static String text(Element e) {
		return e == null || e.getChildCount() == 0 || e.getType(0) != Node.TEXT ? null : e.getText(0);
	}

	/**
	 * xsi:type is not read and href/id multiRef references are not followed, both of which ksoap2
	 * handles, so each element maps by its content alone.
	 */
	private Object toValue(Element e) {
		if ("true".equals(e.getAttributeValue(xsi, "nil")) || "true".equals(e.getAttributeValue(XSI, "nil"))) {
			return null;
		}
		String text = text(e);
		if (text != null) {
			return new SoapPrimitive(e.getNamespace(), e.getName(), text);
		}
		SoapObject obj = new SoapObject(e.getNamespace(), "anyType");
		for (int i = 0; i < e.getChildCount(); i++) {
			Element kid = e.getElement(i);
			PropertyInfo info = new PropertyInfo();
			info.namespace = kid.getNamespace();
			info.name = kid.getName();
			info.setValue(toValue(kid));
			obj.addProperty(info);
		}
		return obj;
	}

	/** SOAP 1.1 (faultcode, faultstring, faultactor, detail) or 1.2 (Code/Value, Reason/Text, Detail). */
	private static SoapFault readFault(Element e) {
		SoapFault fault = new SoapFault();
		fault.faultcode = child(e, "Code") != null ? text(child(child(e, "Code"), "Value"))
				: text(child(e, "faultcode"));
		fault.faultstring = child(e, "Reason") != null ? text(child(child(e, "Reason"), "Text"))
				: text(child(e, "faultstring"));
		fault.faultactor = text(child(e, "faultactor"));
		fault.detail = child(e, "Detail") != null ? child(e, "Detail") : child(e, "detail");
		return fault;
	}
}
