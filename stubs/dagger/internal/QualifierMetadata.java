/*
 * Stand-in for Dagger's QualifierMetadata annotation (newer than the dagger 2.40.5 runtime on the
 * class path): a marker on generated factories that lists the qualifiers of their bindings.
 */
package dagger.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface QualifierMetadata {
    String[] value() default {};
}
