package org.mapstruct;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method that computes the condition for a source property.
 * <p>
 * A condition method is applied when the source value(s) is not null
 * and the source parameters) match(es) the parameter types
 * and inspects these parameters to compute a {@code boolean} value
 * which marks the condition for a source property.
 * The return type can also be {@code Optional<Boolean>}, which helps to
 * avoid null checks.
 * <p>
 * Methods annotated with this kind of methods can be selected via the
 * {@link BeanMapping#conditionQualifiedByName()},
 * {@link PropertyMapping#conditionQualifiedByName()} and
 * {@link IterableMapping#conditionQualifiedByName()} attributes, using
 * the {@link Named} method selection mechanism.
 * </p>
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Condition {
}
