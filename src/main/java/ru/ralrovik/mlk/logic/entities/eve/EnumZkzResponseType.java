/*
 * Holds string constants for ZKZ response types inside a source-only annotation, which keeps the
 * values as plain compile-time strings.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumZkzResponseType {

    public static final String CATEGORY_APPROVED = "CATEGORY_APPROVED";
    public static final String CATEGORY_CHANGED = "CATEGORY_CHANGED";
    public static final String IGNORE = "IGNORE";
}
