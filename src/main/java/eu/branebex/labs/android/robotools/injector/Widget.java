package eu.branebex.labs.android.robotools.injector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A view found in the layout by its id, with the listeners to attach to it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Widget {
    int value();
    /** the listeners to attach from the {@link Listener} fields */
    Type[] handle() default {};
}
