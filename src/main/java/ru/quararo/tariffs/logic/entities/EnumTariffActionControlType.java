/*
 * String constants for an action control's kind; the SOURCE-retained @StringDef only lets lint
 * check annotated values, with no check at run time.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffActionControlType.BUTTON,
        EnumTariffActionControlType.SECTION,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffActionControlType {

    String BUTTON = "BUTTON";
    String SECTION = "SECTION";
}
