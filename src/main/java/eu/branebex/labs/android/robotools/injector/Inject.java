package eu.branebex.labs.android.robotools.injector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The layout of a screen or a list holder, its title and its menu, set up by the {@link Injector}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Inject {
    int value() default 0;
    /** the title of the screen */
    int title() default 0;
    /** the options menu of the screen */
    int menu() default 0;
}
