/*
 * Source-only annotation whose two String constants give the badge type keys for counts.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffBadgeType {
    String MEGAPOWERS = "countMegapowers";
    String EXPANDERS = "countExpanders";
}
