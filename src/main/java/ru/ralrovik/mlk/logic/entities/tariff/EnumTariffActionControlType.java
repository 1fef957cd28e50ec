/*
 * Source-only annotation listing the String values for an action's control type, SECTION or
 * BUTTON.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffActionControlType {
    String SECTION = "SECTION";
    String BUTTON = "BUTTON";
}
