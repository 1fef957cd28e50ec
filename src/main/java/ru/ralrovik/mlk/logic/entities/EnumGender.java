/*
 * Gender codes kept as string constants; the annotation is source-only, so only the constants
 * reach runtime.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumGender {
    String FEMALE = "FEMALE";
    String MALE = "MALE";
    String UNDEFINED = "";
}
