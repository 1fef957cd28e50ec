/*
 * Calendar-based helpers that shift, split, compare and normalise dates in the default time zone
 * and locale. Each call builds its own Calendar, so no state is shared between calls. getCalendar
 * is the common entry point, and it treats a null Date as the current time. Methods routed through
 * it therefore accept null, while the day, month and year getters call Calendar.setTime directly
 * and need a non-null date. The add methods come in epoch-millisecond and Date pairs, and the
 * is-predicates compare fields of the argument with those of the current or a shifted current
 * date.
 */
package ru.zenbeno.utils.date;

import java.util.Calendar;
import java.util.Date;

public class UtilDate {
    /**
     * The shift is made in calendar days, keeping the wall-clock time. Across a daylight-saving
     * change the result can therefore differ from date plus count times 86,400,000 ms.
     */
    @SuppressWarnings("unused")
    public static long addDay(final long date, final int count) {
        final Calendar cal = getCalendar(new Date(date));

        cal.add(Calendar.DAY_OF_YEAR, count);

        return cal.getTime().getTime();
    }

    public static Date addDay(final Date date, final int count) {
        final Calendar cal = getCalendar(date);

        cal.add(Calendar.DAY_OF_YEAR, count);

        return cal.getTime();
    }

    public static long addMonth(final long date, final int count) {
        final Calendar cal = getCalendar(new Date(date));

        // Calendar.add keeps the day of month in range, so adding one month to the 31st lands on
        // the last day of the shorter month.
        cal.add(Calendar.MONTH, count);

        return cal.getTime().getTime();
    }

    public static Date addMonth(final Date date, final int count) {
        final Calendar cal = getCalendar(date);

        cal.add(Calendar.MONTH, count);

        return cal.getTime();
    }

    public static long addYear(final long date, final int count) {
        final Calendar cal = getCalendar(new Date(date));

        // A leap day shifted by one year becomes 28 February, because the day is clamped to the
        // target month.
        cal.add(Calendar.YEAR, count);

        return cal.getTime().getTime();
    }

    public static Date addYear(final Date date, final int count) {
        final Calendar cal = getCalendar(date);

        cal.add(Calendar.YEAR, count);

        return cal.getTime();
    }

    /**
     * @return calendar set to the given date, or to the current time if date is null
     */
    public static Calendar getCalendar(final Date date) {
        // A fresh instance starts at the current time, so a null date simply leaves it there.
        final Calendar calendar = Calendar.getInstance();
        if (date != null)
            calendar.setTime(date);

        return calendar;
    }

    public static Date getDateNowWithoutTime() {
        final Calendar date = Calendar.getInstance();

        // HOUR, HOUR_OF_DAY and AM_PM are all cleared so that none of them is left to fix the hour
        // when the time is recomputed. Cleared fields fall back to zero, which gives midnight
        // today in the default time zone.
        date.clear(Calendar.HOUR);
        date.clear(Calendar.HOUR_OF_DAY);
        date.clear(Calendar.AM_PM);
        date.clear(Calendar.MINUTE);
        date.clear(Calendar.SECOND);
        date.clear(Calendar.MILLISECOND);

        return date.getTime();
    }

    /**
     * @return 1..31
     */
    public static int getDayOfMonthNumber(final Date date) {
        final Calendar date2 = Calendar.getInstance();
        // setTime is called directly, so a null date throws here instead of meaning "now".
        date2.setTime(date);
        return date2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return from 1 to 7
     */
    public static int getDayOfWeekNumber(final Date date) {
        final Calendar date2 = Calendar.getInstance();
        date2.setTime(date);
        // DAY_OF_WEEK numbers Sunday as 1 through Saturday as 7, the numbering that
        // getWeekDayName(int) expects.
        date2.setFirstDayOfWeek(Calendar.SUNDAY);
        return date2.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * @return from 1 to 366
     */
    public static int getDayOfYearNumber(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_YEAR);
    }

    public static int getDiffYears(final Date date, final Date date2) {
        Calendar a = getCalendar(date);
        Calendar b = getCalendar(date2);

        // After the swap a is the later (or equal) date, so the result is never negative, whatever
        // the argument order.
        if (!a.after(b)) {
            Calendar c = a;
            a = b;
            b = c;
        }

        // A year is only counted once the later date reaches the earlier one's month and day: for
        // 20 May and 10 May five calendar years on, 5 − 1 gives 4.
        int diff = a.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (b.get(Calendar.MONTH) > a.get(Calendar.MONTH) ||
                (b.get(Calendar.MONTH) == a.get(Calendar.MONTH) && b.get(Calendar.DATE) > a.get(Calendar.DATE))) {
            diff--;
        }

        return diff;
    }

    public static Date getFirstDayOfMonth(final Date date) {
        final Calendar cal = getCalendar(date);

        // Only the day changes; the time of day is kept.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    public static Date getLastDayOfMonth(final Date date) {
        final Calendar cal = getCalendar(date);

        // The maximum depends on month and year, so a leap February gives 29.
        int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, daysInMonth);
        return cal.getTime();
    }

    /**
     * @return 1..12
     */
    public static int getMonthNumber(final Date date) {
        final Calendar date2 = Calendar.getInstance();
        date2.setTime(date);
        // Calendar.MONTH is zero-based, hence the +1.
        return date2.get(Calendar.MONTH) + 1;
    }

    public static long getTime() {
        return new Date().getTime();
    }

    public static int getYear(final Date date) {
        final Calendar date2 = Calendar.getInstance();
        date2.setTime(date);
        return date2.get(Calendar.YEAR);
    }

    public static boolean isCurrentMonth(final Date date) {
        final Date now = new Date();
        // Year must match too, so the same month of another year is false.
        return getMonthNumber(date) == getMonthNumber(now) && getYear(date) == getYear(now);
    }

    public static boolean isExpired(final long timeMs, final Integer timeoutSec) {
        // timeoutSec is unboxed, so null throws NullPointerException. The multiplication is long
        // arithmetic, so large values do not wrap.
        return isExpiredTime(timeMs, timeoutSec * 1000L);
    }

    public static boolean isExpired(final Date time, final Integer timeoutSec) {
        return isExpired(time.getTime(), timeoutSec);
    }

    public static boolean isExpiredTime(final long timeMs, final long timeoutMs) {
        // Expiry needs elapsed time strictly above the timeout. A timeMs in the future gives
        // negative elapsed time and is not expired for any non-negative timeout.
        return getTime() - timeMs > timeoutMs;
    }

    public static boolean isNowDay(final Date date) {
        final Date now = new Date();
        // Day of year plus year identifies a calendar day in the default time zone.
        return getDayOfYearNumber(date) == getDayOfYearNumber(now) && getYear(date) == getYear(now);
    }

    public static boolean isPreviousMonth(final Date date) {
        // On 31 March the one-month shift clamps to the end of February, so the previous month is
        // still found correctly.
        final Date prev = addMonth(new Date(), -1);
        return getMonthNumber(date) == getMonthNumber(prev) && getYear(date) == getYear(prev);
    }

    public static boolean isYesterday(final Date date) {
        final Date prev = addDay(new Date(), -1);
        return getDayOfYearNumber(date) == getDayOfYearNumber(prev) && getYear(date) == getYear(prev);
    }

    public static Date setEndDayTime(final Date date) {
        final Calendar cal = getCalendar(date);

        // Milliseconds are left as they were in the input, so the result is 23:59:59 plus the
        // original milliseconds.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        return cal.getTime();
    }

    public static Date setStartDayTime(final Date date) {
        final Calendar cal = getCalendar(date);

        // As with setEndDayTime, milliseconds keep their input value.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }
}
