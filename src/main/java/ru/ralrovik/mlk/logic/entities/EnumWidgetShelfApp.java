/*
 * Five widget shelf app keys as lowercase or camelCase Strings, with lint restricting annotated
 * values to these; ONLINE_SHOP holds "shop" while ADDITIONAL_NUMBER holds the plural
 * "additionalNumbers".
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumWidgetShelfApp.EVE,
        EnumWidgetShelfApp.MFTV,
        EnumWidgetShelfApp.ADDITIONAL_NUMBER,
        EnumWidgetShelfApp.ONLINE_SHOP,
        EnumWidgetShelfApp.START
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumWidgetShelfApp {
    String EVE = "eve";
    String MFTV = "mftv";
    String ADDITIONAL_NUMBER = "additionalNumbers";
    String ONLINE_SHOP = "shop";
    String START = "start";
}
