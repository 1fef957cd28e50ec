/*
 * Lower-case string constants for a badge's side; String.equals is case-sensitive, so "LEFT" would
 * not match LEFT here.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffBadgeLocation.LEFT,
        EnumTariffBadgeLocation.RIGHT,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffBadgeLocation {

    String LEFT = "left";
    String RIGHT = "right";
}
