/*
 * Three int codes for the steps of a personal-data update, numbered 1 to 3 in declared order, so 0
 * is not an accepted step.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({EnumPersonalDataUpdateSteps.GENERAL, EnumPersonalDataUpdateSteps.REGISTRATION, EnumPersonalDataUpdateSteps.DOCUMENT})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPersonalDataUpdateSteps {

    int GENERAL = 1;
    int REGISTRATION = 2;
    int DOCUMENT = 3;
}
