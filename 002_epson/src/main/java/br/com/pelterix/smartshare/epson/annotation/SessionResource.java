/*
 * Tags a class with a module and resource name, kept at runtime so SessionResourceProcessor can
 * read it through reflection.
 */
package br.com.pelterix.smartshare.epson.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SessionResource
{
	String module() default "";
	String resource() default "";
}
