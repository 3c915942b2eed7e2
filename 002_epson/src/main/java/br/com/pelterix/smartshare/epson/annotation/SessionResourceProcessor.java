/*
 * Reads the SessionResource annotation from the class that declares a Spring handler method and
 * copies its module and resource into a plain data holder. containsAnnotation and getData both go
 * through getAnnotation, so all three follow the same rules.
 */
package br.com.pelterix.smartshare.epson.annotation;

import java.lang.reflect.Method;

import lombok.Data;

import org.springframework.web.method.HandlerMethod;

public class SessionResourceProcessor
{

	public static boolean containsAnnotation(Object object)
	{
		return getAnnotation(object) != null;
	}

	public static SessionResourceData getData(Object object)
	{
		SessionResource sessionResource = getAnnotation(object);

		SessionResourceData result = null;

		if (sessionResource != null)
		{
			result = new SessionResourceData();

			result.setResource(sessionResource.resource());
			result.setModule(sessionResource.module());
		}

		return result;
	}

	public static SessionResource getAnnotation(Object handler)
	{
		SessionResource result = null;

		// The cast requires a HandlerMethod. Any other handler object throws ClassCastException.
		HandlerMethod handlerMethod = (HandlerMethod) handler;
		Method method = handlerMethod.getMethod();

		// Only the declaring class is inspected. A SessionResource placed on the method itself is
		// ignored, and an inherited handler method reports its superclass's annotation.
		if (method.getDeclaringClass().isAnnotationPresent(SessionResource.class))
		{
			result = method.getDeclaringClass().getAnnotation(SessionResource.class);
		}

		return result;
	}

	@Data
    public static class SessionResourceData
	{
		private String module;

		private String resource;
	}

}
