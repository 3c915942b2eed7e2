// Working replacement of ksoap2 for this project (ksoap2 is not served by Maven Central).
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * A complex SOAP value: an ordered list of named properties whose values are Strings,
 * SoapPrimitives, nested SoapObjects or null. Objects read from a reply are named "anyType", so an
 * empty element reads as "anyType{}".
 */
public class SoapObject {

	private final String namespace;
	private final String name;
	private final List<PropertyInfo> properties = new ArrayList<>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	public SoapObject addProperty(PropertyInfo propertyInfo) {
		properties.add(propertyInfo);
		return this;
	}

	public SoapObject addProperty(String name, Object value) {
		PropertyInfo info = new PropertyInfo();
		info.name = name;
		info.setValue(value);
		return addProperty(info);
	}

	/** Adds the object as a property named (and qualified) like the object itself. */
	public SoapObject addSoapObject(SoapObject soapObject) {
		PropertyInfo info = new PropertyInfo();
		info.namespace = soapObject.getNamespace();
		info.name = soapObject.getName();
		info.setValue(soapObject);
		return addProperty(info);
	}

	public int getPropertyCount() {
		return properties.size();
	}

	public PropertyInfo getPropertyInfo(int index) {
		return properties.get(index);
	}

	public Object getProperty(int index) {
		return properties.get(index).getValue();
	}

	public boolean hasProperty(String name) {
		return find(name) != null;
	}

	/** The first property with this name; throws RuntimeException when there is none. */
	public Object getProperty(String name) {
		PropertyInfo info = find(name);
		if (info == null) {
			throw new RuntimeException("illegal property: " + name);
		}
		return info.getValue();
	}

	public String getPropertyAsString(String name) {
		Object value = getProperty(name);
		return value == null ? null : value.toString();
	}

	private PropertyInfo find(String name) {
		for (PropertyInfo info : properties) {
			if (name.equals(info.name)) {
				return info;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(name).append('{');
		for (PropertyInfo info : properties) {
			sb.append(info.name).append('=').append(info.getValue()).append("; ");
		}
		return sb.append('}').toString();
	}
}
