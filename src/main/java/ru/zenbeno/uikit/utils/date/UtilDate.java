/*
 * Static date helpers built on java.util.Calendar in the default time zone and locale. They cover
 * checks against the current moment, expiry tests, component getters, year and month differences,
 * shifts, and day or month boundaries. Most methods build a fresh Calendar per call, often through
 * getCalendar, and the shift and boundary methods return a new Date instead of changing their
 * argument. The relative checks such as isNowDay or isPreviousMonth read the clock on every call,
 * so their results change as time passes.
 */
package ru.zenbeno.uikit.utils.date;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

public class UtilDate {

    public static boolean isNowDay(final Date date) {
        final Date dateNow = new Date();
        // Compares day of year and year, so any hour of the same calendar day counts as today.
        return getDayOfYearNumber(date) == getDayOfYearNumber(dateNow)
                && isCurrentYear(date);
    }

    public static boolean isYesterday(final Date date) {
        // Subtracting a day through Calendar crosses year boundaries. On 1 January, yesterday is
        // 31 December, and the year test uses that date's year, not the current one.
        final Date dateYesterday = addDay(new Date(), -1);
        return getDayOfYearNumber(date) == getDayOfYearNumber(dateYesterday)
                && getYear(date) == getYear(dateYesterday);
    }

    public static boolean isCurrentMonth(final Date date) {
        final Date dateNow = new Date();
        return getMonthNumber(date) == getMonthNumber(dateNow)
                && isCurrentYear(date);
    }

    public static boolean isPreviousMonth(final Date date) {
        // addMonth clamps the day: on 31 March it gives the last day of February, which is still
        // month 2, so the check holds on long-month days too.
        final Date datePrevious = addMonth(new Date(), -1);
        return getMonthNumber(date) == getMonthNumber(datePrevious)
                && getYear(date) == getYear(datePrevious);
    }

    public static boolean isCurrentYear(final Date date) {
        return getYear(date) == getYear(new Date());
    }

    public static boolean isPreviousYear(final Date date) {
        return getYear(date) == getYear(addYear(new Date(), -1));
    }

    /**
     * Returns true when both dates fall in the same month and year, begin is day 1, and end is
     * either that month's last day or today. For example, 1 Feb to 28 Feb of a non-leap year, or 1
     * Jun to a current date of 15 Jun. The time of day plays no part.
     */
    public static boolean isFullMonth(@NonNull final Date dateBegin, @NonNull final Date dateEnd) {
        final Calendar calBegin = getCalendar(dateBegin);
        final Calendar calEnd = getCalendar(dateEnd);

        if (calBegin.get(Calendar.YEAR) != calEnd.get(Calendar.YEAR))
            return false;
        if (calBegin.get(Calendar.MONTH) != calEnd.get(Calendar.MONTH))
            return false;
        if (calBegin.get(Calendar.DAY_OF_MONTH) != 1)
            return false;

        // Today is matched by day of year and year.
        final boolean isEndDayToday = UtilDate.isNowDay(dateEnd);
        // getActualMaximum gives the real length of the month for that year, for example 29 for
        // February in a leap year.
        final boolean isEndDayLastDayOfMonth = calEnd.get(Calendar.DAY_OF_MONTH) == (calEnd.getActualMaximum(Calendar.DAY_OF_MONTH));

        return isEndDayToday || isEndDayLastDayOfMonth;
    }

    public static long getTime() {
        return new Date().getTime();
    }

    public static boolean isExpired(@NonNull final Date date,
                                    @NonNull final Integer lifeSec) {
        // lifeSec is unboxed here, so a null value throws NullPointerException.
        return isExpired(date.getTime(), lifeSec);
    }

    public static boolean isExpired(long date,
                                    @NonNull final Integer lifeSec) {
        // Multiplying by 1000L keeps the product a long. In int arithmetic, 3,000,000 seconds
        // would overflow.
        return isExpiredTime(date, lifeSec * 1000L);
    }

    public static boolean isExpiredTime(long time,
                                        long lifeMls) {
        // The test is strict: exactly lifeMls elapsed is not yet expired. A time in the future
        // gives a negative difference and never expires.
        return getTime() - time > lifeMls;
    }

    public static int getMonthNumber(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDayOfWeekNumber(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The first day of the week affects week-numbering fields only. DAY_OF_WEEK still returns
        // SUNDAY = 1 through SATURDAY = 7.
        calendar.setFirstDayOfWeek(Calendar.SATURDAY);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int getDayOfYearNumber(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static int getDayOfMonthNumber(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getYear(@NonNull final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static int getHours(@NonNull final Date date) {
        return getCalendar(date).get(Calendar.HOUR_OF_DAY);
    }

    /**
     * A null date leaves the calendar at the current moment, so callers such as addDay treat null
     * as now: addDay(null, 1) is tomorrow.
     */
    public static Calendar getCalendar(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * Counts full years between the two dates in either order. It takes the year difference and
     * subtracts one when the later date has not yet reached the earlier date's month and day. For
     * example, 10 May 2000 to 9 May 2020 gives 19, and to 10 May 2020 gives 20. The time of day is
     * ignored.
     */
    public static int getDiffYears(@NonNull final Date aDate,
                                   @NonNull final Date now) {
        Calendar a = UtilDate.getCalendar(aDate);
        Calendar b = UtilDate.getCalendar(now);
        // Make "a" the earlier and "b" the later date
        if (a.after(b)) {
            final Calendar c = a;
            a = b;
            b = c;
        }

        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }

        return diff;
    }

    public static int getDiffMonths(@NonNull final Date first,
                                    @NonNull final Date second) {
        final Calendar a = UtilDate.getCalendar(first);
        final Calendar b = UtilDate.getCalendar(second);
        // Gives a signed count of calendar months that ignores days: 31 Jan to 1 Feb gives 1, and
        // a second date earlier than the first gives a negative value.
        return (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12
                + b.get(Calendar.MONTH) - a.get(Calendar.MONTH);
    }

    public static Date getDateNowWithoutTime() {
        final Calendar calendar = Calendar.getInstance();

        // HOUR, HOUR_OF_DAY and AM_PM are all cleared so no hour field is left to win when getTime
        // recomputes. Cleared fields count as 0, which gives midnight of the current day.
        calendar.clear(Calendar.HOUR);
        calendar.clear(Calendar.HOUR_OF_DAY);
        calendar.clear(Calendar.AM_PM);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);

        return calendar.getTime();
    }

    public static Date getCombineDateAndTime(
            @NonNull final Date date,
            @NonNull final Date time) {
        final Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(date);

        final Calendar calendarTime = Calendar.getInstance();
        calendarTime.setTime(time);

        // The 12-hour, 24-hour and AM_PM fields all come from the same moment, so whichever set
        // Calendar uses to resolve the hour, it agrees. The result keeps the date's year, month
        // and day with the time's clock time.
        calendarDate.set(Calendar.HOUR, calendarTime.get(Calendar.HOUR));
        calendarDate.set(Calendar.HOUR_OF_DAY, calendarTime.get(Calendar.HOUR_OF_DAY));
        calendarDate.set(Calendar.AM_PM, calendarTime.get(Calendar.AM_PM));
        calendarDate.set(Calendar.MINUTE, calendarTime.get(Calendar.MINUTE));
        calendarDate.set(Calendar.SECOND, calendarTime.get(Calendar.SECOND));
        calendarDate.set(Calendar.MILLISECOND, calendarTime.get(Calendar.MILLISECOND));

        return calendarDate.getTime();
    }

    public static Date addHour(final Date date, final int value) {
        final Calendar cal = getCalendar(date);
        cal.add(Calendar.HOUR, value);
        return cal.getTime();
    }

    public static Date addDay(final Date date,
                              final int value) {
        final Calendar cal = getCalendar(date);
        // Adding to DAY_OF_YEAR rolls into other years. The long overload below takes and returns
        // epoch milliseconds.
        cal.add(Calendar.DAY_OF_YEAR, value);
        return cal.getTime();
    }

    public static long addDay(final long date,
                              final int value) {
        final Calendar cal = getCalendar(new Date(date));
        cal.add(Calendar.DAY_OF_YEAR, value);
        return cal.getTime().getTime();
    }

    public static Date addMonth(final Date date,
                                final int value) {
        final Calendar cal = getCalendar(date);
        // Adding months clamps the day to the target month's length: 31 Jan plus 1 gives 28 or 29
        // Feb.
        cal.add(Calendar.MONTH, value);
        return cal.getTime();
    }

    public static long addMonth(final long date,
                                final int value) {
        final Calendar cal = getCalendar(new Date(date));
        cal.add(Calendar.MONTH, value);
        return cal.getTime().getTime();
    }

    public static Date addYear(final Date date,
                               final int value) {
        final Calendar cal = getCalendar(date);
        cal.add(Calendar.YEAR, value);
        return cal.getTime();
    }

    public static long addYear(final long date,
                               final int value) {
        final Calendar cal = getCalendar(new Date(date));
        cal.add(Calendar.YEAR, value);
        return cal.getTime().getTime();
    }

    public static Date getFirstDayOfMonth(final Date date) {
        final Calendar cal = getCalendar(date);
        // Only the day changes; the time of day is kept. getLastDayOfMonth below does the same.
        cal.set(Calendar.DATE, 1);
        return cal.getTime();
    }

    public static Date getLastDayOfMonth(final Date date) {
        final Calendar cal = getCalendar(date);
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    public static Date setStartDayTime(final Date date) {
        final Calendar cal = getCalendar(date);
        // Milliseconds are not reset, so the result keeps the input's millisecond part.
        // setEndDayTime below likewise gives 23:59:59 with the original milliseconds.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }

    public static Date setEndDayTime(final Date date) {
        final Calendar cal = getCalendar(date);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        return cal.getTime();
    }

}
