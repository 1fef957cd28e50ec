/*
 * Source-only annotation for badge placement, holding the lowercase strings left and right.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffBadgeLocation {
    String LEFT = "left";
    String RIGHT = "right";
}
