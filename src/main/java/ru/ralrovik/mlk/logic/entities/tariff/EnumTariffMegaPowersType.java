/*
 * Option group type strings as they appear in the data; the adapter maps a group's type to one of
 * these, or to null.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffMegaPowersType {
    String BASE = "baseOptions";
    String EXPANDER = "expanderOptions";
    String PERSONAL = "personalOptions";
}
