package eu.branebex.labs.android.robotools.injector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A listener field (or, on a class, the fragment itself): attached to the views with these ids, or with none to the widgets whose {@link Widget#handle()} names its kind.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface Listener {
    int[] value() default {};
}
