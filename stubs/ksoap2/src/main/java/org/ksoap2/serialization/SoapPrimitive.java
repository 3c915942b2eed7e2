// Working replacement of ksoap2 for this project (ksoap2 is not served by Maven Central).
package org.ksoap2.serialization;

/** A simple (text) value read from a SOAP reply. */
public class SoapPrimitive {

	private final String namespace;
	private final String name;
	private final Object value;

	public SoapPrimitive(String namespace, String name, Object value) {
		this.namespace = namespace;
		this.name = name;
		this.value = value;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value == null ? null : value.toString();
	}
}
