/*
 * String identifiers for payment categories. The values are lowercase and hyphenated or
 * underscored, unlike the constant names.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Checks the five id values in this list against annotated Strings, with no check of the values
 * themselves.
 */
@StringDef({EnumPaymentCategoryId.GAMES, EnumPaymentCategoryId.PARKING, EnumPaymentCategoryId.BILLS,
        EnumPaymentCategoryId.PODOROZHNIK, EnumPaymentCategoryId.TROIKA})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPaymentCategoryId {

    String GAMES = "games";
    String PARKING = "parking";
    String BILLS = "utility-bills";
    String PODOROZHNIK = "mobidengi_podorozhnikspb";
    String TROIKA = "mobidengi_troika_mos";
}
