/*
 * Source-only annotation whose string constants name the two badge types.
 * TariffWidgetDetailsAdapter uses them as switch labels; the annotation itself is dropped at
 * compile time.
 */
package ru.ralrovik.mlk.logic.entities.tariffWidgetDetails;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffWidgetDetailsBadgeType {
    String BADGE_COUNTER = "BadgeCounter";
    String BADGE_NOTIFICATION = "BadgeNotification";
}
