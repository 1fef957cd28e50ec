/*
 * Lists three identification status strings in a source-only annotation, each one equal to its
 * constant's name.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumIdentificationStatus {
    String SUCCESSFULLY = "SUCCESSFULLY";
    String DATA_NOT_MATCHED = "DATA_NOT_MATCHED";
    String EXTERNAL_SYSTEM_FAILED = "EXTERNAL_SYSTEM_FAILED";
}
