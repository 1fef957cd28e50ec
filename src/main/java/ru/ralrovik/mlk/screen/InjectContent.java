package ru.ralrovik.mlk.screen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used in fragment derived from ExtRestFragment class to define layout to show after successful execution
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InjectContent {

    /**
     * Layout resource id of the content. RUNTIME retention lets ExtRestFragment read it by
     * reflection.
     */
    int value();
}
