/*
 * Two int states for the timer badge. DEFAULT uses one text and icon color, and ALARM uses
 * another.
 */
package ru.zenbeno.uikit_2_0.badge_timer.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({BadgeTimerState.DEFAULT, BadgeTimerState.ALARM})
public @interface BadgeTimerState {
	int DEFAULT = 0;
	int ALARM = 1;
}
