/*
 * Profile update result codes as string constants on a source-only annotation, compared by value.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumProfileUpdateStatus {
    /**
     * The short constant names map onto longer string codes, so comparisons must use these values.
     */
    String OK = "SUCCESSFULLY";
    String DIFF_DATA = "DATA_NOT_MATCHED";
    String ERROR = "EXTERNAL_SYSTEM_FAILED";
}
