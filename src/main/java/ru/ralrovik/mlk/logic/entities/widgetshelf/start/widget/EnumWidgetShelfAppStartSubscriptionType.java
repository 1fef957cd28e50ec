/*
 * Lists the subscription type strings used as plain String values and compared with equals. Source
 * retention means the annotation itself is not kept after compilation.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumWidgetShelfAppStartSubscriptionType {

    String SUBSCRIBED = "SUBSCRIBED";
    String UNSUBSCRIBED = "UNSUBSCRIBED";
    String SUSPENDED = "SUSPENDED";
    String NOT_ENOUGH_MONEY = "NOT_ENOUGH_MONEY";
    String NOT_SIGNED_UP = "NOT_SIGNED_UP";
}
