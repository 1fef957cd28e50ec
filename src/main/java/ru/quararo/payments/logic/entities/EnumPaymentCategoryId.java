/*
 * Category id strings held as constants on a source-retention annotation; SOURCE retention keeps
 * the annotation itself out of compiled classes.
 */
package ru.quararo.payments.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumPaymentCategoryId {
    String BILLS = "utility-bills";
    String GAMES = "games";
    String PARKING = "parking";
    String PODOROZHNIK = "mobidengi_podorozhnikspb";
    String TROIKA = "mobidengi_troika_mos";
}
