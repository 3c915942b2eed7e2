// Working replacement of ksoap2 for this project (ksoap2 is not served by Maven Central).
package org.ksoap2.serialization;

/** One named value of a SoapObject. */
public class PropertyInfo {

	public static final Class<?> STRING_CLASS = String.class;
	public static final Class<?> OBJECT_CLASS = Object.class;

	public String namespace;
	public String name;
	public Object type = OBJECT_CLASS;
	private Object value;

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}
}
