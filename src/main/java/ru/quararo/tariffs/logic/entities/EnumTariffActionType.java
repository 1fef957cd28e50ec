/*
 * Three string constants for an action's kind, grouped by a @StringDef that lint checks at compile
 * time; at run time they are plain strings.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffActionType.IN_APP,
        EnumTariffActionType.STORIES,
        EnumTariffActionType.WEB_VIEW,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffActionType {

    String IN_APP = "IN_APP";
    String STORIES = "STORIES";
    String WEB_VIEW = "WEB_VIEW";
}
