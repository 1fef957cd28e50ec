/*
 * Turns a count of seconds into badge text. Whole days or whole hours use plural resources, and
 * other values use fixed formats. Resources are fetched through the provider on each call, so the
 * formatter holds no Context itself.
 */
package ru.zenbeno.uikit_2_0.badge_timer.helpers;

import androidx.annotation.PluralsRes;

import java.util.Locale;

import ru.zenbeno.uikit_2_0.R;

public class TimeFormatter {
	private static final String TIME_HH_MM_NO_ZERO = "%01d ч %01d мин";
	private static final String TIME_HH_MM_SS = "%02d:%02d:%02d";
	private static final int SECONDS_DAY = 86400;
	private static final int SECONDS_HOUR = 3600;
	private static final int SECONDS_MINUTE = 60;

	private final IContextProvider contextProvider;

	public TimeFormatter(IContextProvider contextProvider) {
		this.contextProvider = contextProvider;
	}

	/**
	 * getQuantityString picks the plural form by count and also passes count as the format
	 * argument.
	 */
	private String getResPlural(@PluralsRes int res, int count) {
		return contextProvider.get()
				.getResources()
				.getQuantityString(res, count, count);
	}

	public String formatTime(int totalSeconds) {
		int days = totalSeconds / SECONDS_DAY;
		int hours = (totalSeconds % SECONDS_DAY) / SECONDS_HOUR;
		int minutes = (totalSeconds % SECONDS_HOUR) / SECONDS_MINUTE;
		int seconds = totalSeconds % SECONDS_MINUTE;

		String daysText = "";

		String time;
		// A day or more shows only the day plural. For example, 7200 gives the hours plural for 2,
		// 3720 gives "1 ч 2 мин", and 125 gives "00:02:05".
		if (days > 0) {
			time = "";
		} else if (hours > 0 && minutes == 0) {
			time = getResPlural(R.plurals.uikit_badge_timer_hours_title, hours);
		} else if (hours > 0 && minutes > 0) {
			time = String.format(Locale.ROOT, TIME_HH_MM_NO_ZERO, hours, minutes);
		} else {
			time = String.format(Locale.ROOT, TIME_HH_MM_SS, hours, minutes, seconds);
		}

		if (days != 0) {
			daysText = getResPlural(R.plurals.uikit_badge_timer_days_title, days);
			if (!time.isEmpty()) {
				daysText = daysText + " ";
			}
		}
		return daysText + time;
	}
}
