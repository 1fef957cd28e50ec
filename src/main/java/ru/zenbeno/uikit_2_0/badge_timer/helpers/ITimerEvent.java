/*
 * Receives each countdown tick with the remaining seconds and their display text.
 */
package ru.zenbeno.uikit_2_0.badge_timer.helpers;

public interface ITimerEvent {
	void onTimerEvent(int seconds, String formattedTime);
}
