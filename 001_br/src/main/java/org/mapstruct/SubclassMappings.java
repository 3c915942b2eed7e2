package org.mapstruct;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method as a holder for multiple {@link SubclassMapping} annotations of inherited types.
 *
 * @see SubclassMapping
 */
@Target({ ElementType.METHOD })
@Retention( RetentionPolicy.CLASS )
public @interface SubclassMappings {

	// The repeated SubclassMapping annotations placed on one method.
	SubclassMapping[] value();

}
