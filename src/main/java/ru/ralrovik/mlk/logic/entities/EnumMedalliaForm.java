/*
 * Source-only annotation holding a single string form identifier constant.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumMedalliaForm {
    String OPINION = "3169";
}
