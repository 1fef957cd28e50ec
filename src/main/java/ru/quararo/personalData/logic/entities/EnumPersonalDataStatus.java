/*
 * String values for a personal-data check outcome: success, data mismatch or a failed external
 * system, with source-only retention.
 */
package ru.quararo.personalData.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumPersonalDataStatus {
    String SUCCESSFULLY = "SUCCESSFULLY";
    String DATA_NOT_MATCHED = "DATA_NOT_MATCHED";
    String EXTERNAL_SYSTEM_FAILED = "EXTERNAL_SYSTEM_FAILED";
}
