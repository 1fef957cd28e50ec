/*
 * String constants for deferred-task states, grouped in an annotation that is kept only at source
 * level. The loader compares item states against CREATED and RETRY to decide whether a task can be
 * cancelled.
 */
package ru.quararo.notificationCenter.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumNotificationCenterBadgeState {

    String CREATED = "CREATED";
    String DONE = "DONE";
    String IN_PROGRESS = "IN_PROGRESS";
    String DECLINED = "DECLINED";
    String RETRY = "RETRY";
    String CANCELED= "CANCELED";
}
