/*
 * String states a notification center badge can hold, and each value is the same as its constant
 * name. With source retention, the annotation is checked by lint and then dropped at compile time.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A new state must be added both as a constant and in this list, or lint reports its use as an
 * unknown value.
 */
@StringDef({EnumNotificationCenterBadgeState.CREATED, EnumNotificationCenterBadgeState.IN_PROGRESS, EnumNotificationCenterBadgeState.RETRY, EnumNotificationCenterBadgeState.CANCELED, EnumNotificationCenterBadgeState.DECLINED, EnumNotificationCenterBadgeState.DONE})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumNotificationCenterBadgeState {

    String CREATED = "CREATED";
    String IN_PROGRESS = "IN_PROGRESS";
    String RETRY = "RETRY";
    String CANCELED = "CANCELED";
    String DECLINED = "DECLINED";
    String DONE = "DONE";
}
