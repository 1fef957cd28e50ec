/*
 * Screen names passed to the adapter; TARIFF and MAIN mark the current tariff, on which actions
 * are filtered.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffMegaPowersScreen {
    String AVAILABLE_TARIFF = "AVAILABLE_TARIFF";
    String TARIFF = "TARIFF";
    String PERSONAL_TARIFF = "PERSONAL_TARIFF";
    String MAIN = "MAIN";
}
