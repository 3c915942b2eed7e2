package br.com.pelterix.epson.wsclient.soap.utils;

import java.lang.reflect.Field;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SoapObjectUtils {

	/**
	 * The getters here treat this exact text as an absent value.
	 */
	public static final String ANY_TYPE = "anyType{}";
	
	/**
	 * Returns null when the value is "anyType{}" or the lookup throws, for example on a missing
	 * key. The error is printed, not rethrown.
	 */
	public static String getPropertyAsString(SoapObject soapObject, String key)  {
		
		try {
			String result = soapObject.getPropertyAsString(key);
			if (ANY_TYPE.equals(result))
				result = null;
			return result;			
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}		
	}
	
	public static boolean getPropertyAsBoolean(SoapObject soapObject, String key)  {
		try {
			String result = soapObject.getPropertyAsString(key);
			if (ANY_TYPE.equals(result))
				result = null;
			// Boolean.valueOf(null) is false, so "anyType{}" reads as false, and so does a lookup
			// failure in the catch.
			return Boolean.valueOf(result);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}		
	}
	
	public static int getPropertyAsInteger(SoapObject soapObject, String key)  {
		try {
			String result = soapObject.getPropertyAsString(key);
			if (ANY_TYPE.equals(result))
				result = null;
			// Integer.valueOf(null) throws, so "anyType{}", non-numeric text and a missing key all
			// return -1.
			return Integer.valueOf(result);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}		
	}
	
	/**
	 * Create instance of class with values and return object
	 * @param soapObject the SOAP object holding the values
	 * @param objectClass the class to instantiate
	 * @return the new instance
	 */
	public static Object createClassBySoapObject(SoapObject soapObject, Class<?> objectClass) throws Exception {
		// The class needs a public no-arg constructor. Reflection errors reach the caller.
		Object instance = objectClass.getConstructor().newInstance();		
		Field[] fields = instance.getClass().getDeclaredFields();
		for (Field field : fields){
			if (field.getName().compareTo("serialVersionUID") != 0){
				for(int i = 0; i < soapObject.getPropertyCount(); i++) {
					if (!field.getName().equals(soapObject.getPropertyInfo(i).name))
						continue;
					// Every property named like a field must be a SoapPrimitive, or a
					// ClassCastException reaches the caller.
					SoapPrimitive item = (SoapPrimitive) soapObject.getProperty(i);

					if (field.getType().getName().compareTo("java.lang.String") == 0){
						System.out.println("Field:" + field.getName() + " is String class");						
						setField(instance,field.getName(), (String)item.getValue());
						break;
					}else{
						if (field.getType().getName().compareTo("long") == 0){
							System.out.println("Field:" + field.getName()
									+ " is long class");
							setField(instance,field.getName(), Long.valueOf((String)item.getValue()));
							break;
						}else{
							if (field.getType().getName().compareTo("boolean") == 0){
								setField(instance,field.getName(), Boolean.valueOf((String)item.getValue()));
								System.out.println("Field:" + field.getName()
										+ " is boolean class");
								break;
							}
						}
					}	
				}
			}
		}
		return instance;
	}
	
	/**
	 * Sets the named field on target itself, searching that object's class and its
	 * superclasses, with access checks turned off.
	 */
	public static void setField(Object target, String fieldName, Object value) throws Exception{
		Field field = getField(target.getClass(), fieldName);		 
	    field.setAccessible(true);
	    field.set(target, value);
	}
	/**
	 * Get java bean field reference by using java.lang.reflect.Field
	 */
	public static Field getField(Class<?> objectClass, String name) {		
		Field field = null;		
	    while (objectClass != null && field == null) {			
	      try {				
	        field = objectClass.getDeclaredField(name);			
	      } catch (Exception e) {
	      } 			
	      objectClass = objectClass.getSuperclass();
	    } 		
	    return field;	
	 }
}
