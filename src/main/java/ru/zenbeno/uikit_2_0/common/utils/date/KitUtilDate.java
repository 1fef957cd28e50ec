/*
 * Date arithmetic and checks built on java.util.Calendar in the default time zone and locale.
 * getCalendar is the shared entry point: it returns a Calendar for the given date, or for the
 * current moment when the date is null. Methods that go through it therefore treat null as now,
 * while those that call setTime directly throw on null. The is... checks compare fields of a date
 * against new Date() taken at call time, so their result changes with the clock. Every returned
 * Date is a new object built by Calendar.getTime.
 */
package ru.zenbeno.uikit_2_0.common.utils.date;

import java.util.Calendar;
import java.util.Date;

public class KitUtilDate {

    /**
     * Calendar.add carries over month and year ends, so 31 January plus one day is 1 February.
     * Across a daylight-saving change a day is not always 86400000 ms.
     */
    public static long addDay(final long time, final int amount) {
        Calendar c = getCalendar(new Date(time));
        c.add(Calendar.DAY_OF_YEAR, amount);
        return c.getTime().getTime();
    }

    public static Date addDay(final Date date, final int amount) {
        Calendar c = getCalendar(date);
        c.add(Calendar.DAY_OF_YEAR, amount);
        return c.getTime();
    }

    public static Date addHour(final Date date, final int amount) {
        return addHour(date, amount, false);
    }

    public static Date addHour(final Date date, final int amount, final boolean clearMinutes) {
        Calendar c = getCalendar(date);
        // HOUR is the 12-hour field, but add still carries into the date: 23:00 plus 2 gives 01:00
        // the next day.
        c.add(Calendar.HOUR, amount);

        if (clearMinutes) {
            // The cleared minute is computed as 0, while seconds and milliseconds stay: 10:45:30
            // plus one hour becomes 11:00:30.
            c.clear(Calendar.MINUTE);
        }

        return c.getTime();
    }

    public static long addMonth(final long time, final int amount) {
        Calendar c = getCalendar(new Date(time));
        // Adding months clamps the day to the target month's length: 31 January plus one month
        // gives 28 or 29 February.
        c.add(Calendar.MONTH, amount);
        return c.getTime().getTime();
    }

    public static Date addMonth(final Date date, final int amount) {
        Calendar c = getCalendar(date);
        c.add(Calendar.MONTH, amount);
        return c.getTime();
    }

    public static long addYear(final long time, final int amount) {
        Calendar c = getCalendar(new Date(time));
        // 29 February plus one year gives 28 February.
        c.add(Calendar.YEAR, amount);
        return c.getTime().getTime();
    }

    public static Date addYear(final Date date, final int amount) {
        Calendar c = getCalendar(date);
        c.add(Calendar.YEAR, amount);
        return c.getTime();
    }

    public static Calendar getCalendar(final Date date) {
        Calendar calendar = Calendar.getInstance();

        if (null != date) {
            calendar.setTime(date);
        }

        return calendar;
    }

    public static Date getCombineDateAndTime(final Date date, final Date clock) {

        Calendar cDate = Calendar.getInstance();
        cDate.setTime(date);

        Calendar cClock = Calendar.getInstance();
        cClock.setTime(clock);

        // Year, month and day come from date, and every time field comes from clock. With date 5
        // March 09:00 and clock 1 January 18:30:15, the result is 5 March 18:30:15.000. All hour
        // fields are copied together, so they agree.
        cDate.set(Calendar.HOUR, cClock.get(Calendar.HOUR));
        cDate.set(Calendar.HOUR_OF_DAY, cClock.get(Calendar.HOUR_OF_DAY));
        cDate.set(Calendar.AM_PM, cClock.get(Calendar.AM_PM));
        cDate.set(Calendar.MINUTE, cClock.get(Calendar.MINUTE));
        cDate.set(Calendar.SECOND, cClock.get(Calendar.SECOND));
        cDate.set(Calendar.MILLISECOND, cClock.get(Calendar.MILLISECOND));

        return cDate.getTime();
    }

    public static Date getDateNowWithoutTime() {
        Calendar cDate = Calendar.getInstance();

        // All three hour fields are cleared because Calendar builds the hour from whichever of
        // them is still set. With all three unset it defaults to 0, and the result is today at
        // 00:00:00.000.
        cDate.clear(Calendar.HOUR);
        cDate.clear(Calendar.HOUR_OF_DAY);
        cDate.clear(Calendar.AM_PM);
        cDate.clear(Calendar.MINUTE);
        cDate.clear(Calendar.SECOND);
        cDate.clear(Calendar.MILLISECOND);

        return cDate.getTime();
    }

    public static int getDayOfMonthNumber(final Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfWeekNumber(final Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Changing the first day of the week does not renumber DAY_OF_WEEK: Sunday stays 1 and
        // Saturday stays 7.
        calendar.setFirstDayOfWeek(Calendar.SATURDAY);

        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int getDayOfYearNumber(final Date date) {

        Calendar c = Calendar.getInstance();
        c.setTime(date);

        return c.get(Calendar.DAY_OF_YEAR);
    }

    public static int getDiffMonths(final Date d1, final Date d2) {
        final Calendar c1 = getCalendar(d1);
        final Calendar c2 = getCalendar(d2);

        // Only calendar months count and days are ignored. November 2023 to February 2024 gives
        // 12·1 + (1 − 10) = 3, 31 January to 1 February gives 1, and the result is negative when
        // d2 is before d1.
        return 12 * (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) + (c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH));
    }

    public static int getDiffYears(final Date first, final Date last) {
        final Calendar a = getCalendar(first);
        final Calendar b = getCalendar(last);

        Calendar olderDate;
        Calendar newerDate;

        // The dates are ordered first, so the result is never negative whatever order the
        // arguments come in.
        if (a.after(b)) {
            olderDate = b;
            newerDate = a;
        }
        else {
            olderDate = a;
            newerDate = b;
        }

        int diff = newerDate.get(Calendar.YEAR) - olderDate.get(Calendar.YEAR);

        // One year is taken off when the anniversary day has not yet come. 15 June 2020 to 14 June
        // 2023 gives 2, and to 15 June 2023 gives 3. Time of day is ignored.
        if (olderDate.get(Calendar.MONTH) > newerDate.get(Calendar.MONTH)
                || (olderDate.get(Calendar.MONTH) == newerDate.get(Calendar.MONTH) && olderDate.get(Calendar.DATE) > newerDate.get(Calendar.DATE))) {
            diff--;
        }

        return diff;
    }

    // возвращает первый день месяца к переданной дате
    public static Date getFirstDayOfMonth(final Date date) {
        final Calendar calendar = getCalendar(date);
        // The time of day of the input is kept.
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        return calendar.getTime();
    }

    /**
     * @param year год в формате YYYY
     */
    public static Date getFirstDayOfYear(final int year) {
        // The result keeps the time of day of the call.
        final Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);

        return calendar.getTime();
    }

    public static int getHours(final Date date) {
        return getCalendar(date).get(Calendar.HOUR_OF_DAY);
    }

    public static Date getLastDayOfMonth(final Date date) {
        Calendar calendar = getCalendar(date);
        // The day is set to the month's real length, for example 29 in February 2024. The time of
        // day is kept.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        return calendar.getTime();
    }

    // возвращает номер месяца переданной даты (1-12)
    public static int getMonthNumber(final Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Calendar.MONTH is zero-based, so January is 0 and becomes 1.
        return c.get(Calendar.MONTH) + 1;
    }

    public static long getTime() {
        return new Date().getTime();
    }

    public static int getYear(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);

        return c.get(Calendar.YEAR);
    }

    public static boolean isCurrentMonth(final Date date) {
        // Month numbers and years are compared, so the same month of another year does not match.
        return getMonthNumber(date) == getMonthNumber(new Date()) && isCurrentYear(date);
    }

    public static boolean isCurrentYear(final Date date) {
        return getYear(date) == getYear(new Date());
    }

    public static boolean isExpired(final long serverTime, final Integer expiredInSecond) {
        // The multiplication is long arithmetic, so large second values do not wrap.
        // A null expiredInSecond throws on unboxing.
        return isExpiredTime(serverTime, expiredInSecond * 1000L);
    }

    public static boolean isExpired(final Date serverTime, final Integer expiredInSecond) {
        return isExpired(serverTime.getTime(), expiredInSecond);
    }

    public static boolean isExpiredTime(final long serverTime, final long expiredInMilliseconds) {
        // The comparison is strict, so when exactly the limit has elapsed the time is not yet
        // expired. A serverTime in the future gives a negative difference.
        return getTime() - serverTime > expiredInMilliseconds;
    }

    public static boolean isFullMonth(final Date startDate, final Date endDate) {
        final Calendar start = getCalendar(startDate);
        final Calendar end = getCalendar(endDate);

        // A full month must lie in one month, start on the 1st and end either on that month's last
        // day or today. 1 March to 15 March passes only when 15 March is today.
        if (start.get(Calendar.YEAR) != end.get(Calendar.YEAR)) {
            return false;
        }

        if (start.get(Calendar.MONTH) != end.get(Calendar.MONTH)) {
            return false;
        }

        if (start.get(Calendar.DAY_OF_MONTH) != 1) {
            return false;
        }

        // "Today" is matched by day of year and year.
        final boolean endDateIsToday = isNowDay(endDate);
        final boolean endDateIsLastMonthDate = end.get(Calendar.DAY_OF_MONTH) == end.getActualMaximum(Calendar.DAY_OF_MONTH);

        return endDateIsToday || endDateIsLastMonthDate;
    }

    // Проверяет является ли переданное как аргумент значение високосным годом
    public static boolean isLeapYear(final int year) {
        final Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        // A leap year has 366 days, so 2024 gives true and 1900 gives false.
        final int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_YEAR);

        return actualMaximum > 365;
    }

    public static boolean isNowDay(final Date date) {

        // Day-of-year numbers and years, so the same day of another year does not match.
        // isYesterday works the same way.
        int nowDay = getDayOfYearNumber(new Date());
        int dayToCheck = getDayOfYearNumber(date);

        return nowDay == dayToCheck && isCurrentYear(date);
    }

    // Проверяет, принадлежит ли дата предыдущему месяцу
    public static boolean isPreviousMonth(final Date date) {
        final int dateMonthNumber = getMonthNumber(date);
        // For January this is 12, of the previous year.
        final Date previousMonth = addMonth(new Date(), -1);
        final int previousMonthNumber = getMonthNumber(previousMonth);

        return dateMonthNumber == previousMonthNumber && getYear(date) == getYear(previousMonth);
    }

    // Проверяет, принадлежит ли дата предыдущему году
    public static boolean isPreviousYear(final Date date) {
        final int dateYear = getYear(date);
        // The year is taken after stepping back one year from now, so on any day of 2024 it is
        // 2023.
        final int previousYear = getYear(addYear(new Date(), -1));

        return dateYear == previousYear;
    }

    // возвращает результат сравнения двух дат по году, месяцу и дню, время не учитывается
    public static boolean isTheSameDate(final Date date1, final Date date2) {
        final Calendar calendar1 = getCalendar(date1);
        final Calendar calendar2 = getCalendar(date2);

        if (calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
            return false;
        }

        if (calendar1.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)) {
            return false;
        }

        if (calendar1.get(Calendar.DATE) != calendar2.get(Calendar.DATE)) {
            return false;
        }

        return true;
    }

    public static boolean isYesterday(final Date date) {
        final int dayToCheck = getDayOfYearNumber(date);
        // Stepping back from 1 January gives 31 December of the previous year. That is why the
        // year of yesterday, not the current year, is compared.
        final Date yesterday = addDay(new Date(), -1);
        final int nowDay = getDayOfYearNumber(yesterday);

        return dayToCheck == nowDay && getYear(date) == getYear(yesterday);
    }

    // Устанавливает время конца дня 23:59:59
    public static Date setEndDayTime(final Date date) {
        final Calendar cal = getCalendar(date);
        // Milliseconds are left unchanged, so the result is 23:59:59 plus the input's
        // milliseconds, not always .999.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);

        return cal.getTime();
    }

    // Устанавливает время 0:00 часов
    public static Date setStartDayTime(final Date date) {
        final Calendar cal = getCalendar(date);
        // HOUR_OF_DAY is set, so the result is midnight whatever AM_PM was. Milliseconds are left
        // as they were.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        return cal.getTime();
    }
}
