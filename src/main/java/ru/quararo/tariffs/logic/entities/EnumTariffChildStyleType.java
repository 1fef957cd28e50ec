/*
 * Lower-case string constants naming how child items are styled, from collapsed to tabbed vertical
 * tile; the SOURCE-retained @StringDef exists only for lint.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffChildStyleType.COLLAPSED,
        EnumTariffChildStyleType.LIST,
        EnumTariffChildStyleType.NONE,
        EnumTariffChildStyleType.PACKS,
        EnumTariffChildStyleType.TILE,
        EnumTariffChildStyleType.VERTICAL_TILE,
        EnumTariffChildStyleType.TABBED_VERTICAL_TILE,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffChildStyleType {

    String COLLAPSED = "collapsed";
    String LIST = "list";
    String NONE = "none";
    String PACKS = "packs";
    String TILE = "tile";
    // Declared before VERTICAL_TILE but listed after it in @StringDef; the order has no effect in
    // either place, and the two values are distinct strings.
    String TABBED_VERTICAL_TILE = "tabbed_vertical_tile";
    String VERTICAL_TILE = "vertical_tile";
}
