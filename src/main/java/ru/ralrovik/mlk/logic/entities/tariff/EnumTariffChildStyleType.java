/*
 * Source-only annotation listing seven lowercase String values for how a tariff's child items are
 * styled. It keeps none as an explicit value of its own, apart from a null or missing string.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffChildStyleType {
    String LIST = "list";
    String PACKS = "packs";
    String COLLAPSED = "collapsed";
    String TILE = "tile";
    String VERTICAL_TILE = "vertical_tile";
    String TABBED_VERTICAL_TILE = "tabbed_vertical_tile";
    String NONE = "none";
}
