/*
 * Source-only annotation listing the String action types: WEB_VIEW, STORIES and IN_APP.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffActionType {
    String WEB_VIEW = "WEB_VIEW";
    String STORIES = "STORIES";
    String IN_APP = "IN_APP";
}
