/*
 * Badge type constants whose values differ from their names, so raw data must be compared with the
 * constants, not with the names.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffBadgeType.EXPANDERS,
        EnumTariffBadgeType.MEGAPOWERS,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffBadgeType {

    String EXPANDERS = "countExpanders";
    String MEGAPOWERS = "countMegapowers";
}
