/*
 * Defines the two int sizes a notification badge accepts, checked by lint only at compile time.
 */
package ru.zenbeno.uikit_2_0.badge_notification.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({BadgeNotificationSize.MEDIUM, BadgeNotificationSize.SMALL})
public @interface BadgeNotificationSize {
	int MEDIUM = 0;
	int SMALL = 1;
}
