/*
 * Integer identifiers for the three update steps, numbered from 1 as general, registration,
 * document.
 */
package ru.quararo.personalData.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumPersonalDataUpdateSteps {
    int GENERAL = 1;
    int REGISTRATION = 2;
    int DOCUMENT = 3;
}
