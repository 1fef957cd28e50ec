/*
 * An annotation type kept only in source that groups two string constants.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumFaqFilter {
    String IDENTIFICATION = "zakonM";
    String VIRTUAL_CARD = "virtualcard";
}
