package ru.ralrovik.mlk.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Dates at the start of their day.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** The calendar set to 00:00:00.000 of its day (the same object). */
    public static Calendar resetTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** The start of the date's day, or null for null. */
    public static Date resetTime(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return resetTime(calendar).getTime();
    }
}
