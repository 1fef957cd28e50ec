/*
 * Formats dates and durations as Russian text, and parses strings back into dates. Calendar fields
 * come from UtilDate, and month names from two lookup tables: a nominative one and the -а/-я form
 * used after a day number. getHumanDay, getDay and parseDateToDativeString combine a day number
 * with that second form. parseSecondsToText splits a duration into days, hours, minutes and
 * seconds, then builds one of several layouts, with day and hour words from UtilFormatText.
 * Formatting and parsing failures are logged and turned into null, except for invalid patterns
 * passed to parseStringToDate.
 */
package ru.zenbeno.utils.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.zenbeno.utils.date.UtilDate;
import ru.zenbeno.utils.logs.Log;

public class UtilFormatDate {

    private static final String TAG = "UtilFormatDate";

    /**
     * Durations are measured in seconds: an hour is 3,600 and a day is 86,400.
     */
    private static final int SECONDS_HOUR = 60 * 60;
    private static final int SECONDS_DAY = 24 * SECONDS_HOUR;
    private static final int SECONDS_MINUTE = 60;
    /**
     * %02d pads to two digits, while the NO_ZERO and TIME_MM patterns use %01d and do not pad.
     */
    private static final String TIME_HH_MM = "%02d ч %02d мин";
    private static final String TIME_HH_MM_NO_ZERO = "%01d ч %01d мин";
    private static final String TIME_HH_MM_SS = "%02d:%02d:%02d";
    private static final String TIME_MM = "%01d мин";
    private static final int HOURS_DAY = 24;

    public static String getDay(final Date date) {
        return UtilDate.getDayOfMonthNumber(date) + " " + getMonthNameDative(date, false);
    }

    public static String getHumanDay(final Date date, final boolean firstLetterUp) {
        String res = null;

        // Today is checked before yesterday; any other date falls back to the same text getDay
        // builds.
        if (UtilDate.isNowDay(date)) {
            res = "сегодня";

        } else if (UtilDate.isYesterday(date)) {
            res = "вчера";
        }

        if (res != null) {
            // Only the fixed words are capitalised; the day-and-month form is always lowercase.
            return firstLetterUp ? UtilFormatText.upFirstLetter(res) : res;
        }

        return UtilDate.getDayOfMonthNumber(date) + " " + getMonthNameDative(date, false);
    }

    @SuppressWarnings("unused")
    public static String getHumanMs(final int msDuration) {
        // For 65,432 ms: 65 s formats as "01:05", and the remainder 432 is padded to three digits,
        // giving "01:05.432".
        final int secDuration = msDuration / 1000;
        final int ost = msDuration % 1000;
        return getHumanSec(secDuration) + "." + String.format("%03d", ost);
    }

    public static String getHumanSec(final long secondDuration) {
        String res = "";

        // For 3,725 s: hours = 1, minutes = 2, seconds = 5, giving "01:02:05". Hours are omitted
        // when zero and are not wrapped at 24. Zero or negative input gives "00:00".
        if (secondDuration > 0) {
            final int seconds = (int) (secondDuration % SECONDS_MINUTE);
            final int minutes = (int) ((secondDuration / (SECONDS_MINUTE)) % 60);
            final long hours = secondDuration / SECONDS_HOUR;
            res += (hours > 0) ? String.format("%02d:", hours) : "";
            res += String.format("%02d:%02d", minutes, seconds);

        } else {
            res = "00:00";
        }

        return res;
    }

    public static String getHumanTime(final Date date) {
        return parseDateToString(date, "HH:mm");
    }

    public static String getMonthName(final int monthNumber, final boolean firstLetterUp) {
        String res;

        switch (monthNumber) {
            case 1:
                res = "январь";
                break;
            case 2:
                res = "февраль";
                break;
            case 3:
                res = "март";
                break;
            case 4:
                res = "апрель";
                break;
            case 5:
                res = "май";
                break;
            case 6:
                res = "июнь";
                break;
            case 7:
                res = "июль";
                break;
            case 8:
                res = "август";
                break;
            case 9:
                res = "сентябрь";
                break;
            case 10:
                res = "октябрь";
                break;
            case 11:
                res = "ноябрь";
                break;
            case 12:
                res = "декабрь";
                break;
            default:
                res = null;
        }

        // Numbers outside 1..12 yield null. With firstLetterUp true they must be in range, because
        // res is dereferenced to capitalise it.
        if (firstLetterUp) {
            res = Character.toUpperCase(res.charAt(0)) + res.substring(1);
        }

        return res;
    }

    public static String getMonthName(final Date date, final boolean firstLetterUp) {
        return getMonthName(UtilDate.getMonthNumber(date), firstLetterUp);
    }

    public static String getMonthNameDative(final int monthNumber, final boolean firstLetterUp) {
        String res;

        switch (monthNumber) {
            case 1:
                res = "января";
                break;
            case 2:
                res = "февраля";
                break;
            case 3:
                res = "марта";
                break;
            case 4:
                res = "апреля";
                break;
            case 5:
                res = "мая";
                break;
            case 6:
                res = "июня";
                break;
            case 7:
                res = "июля";
                break;
            case 8:
                res = "августа";
                break;
            case 9:
                res = "сентября";
                break;
            case 10:
                res = "октября";
                break;
            case 11:
                res = "ноября";
                break;
            case 12:
                res = "декабря";
                break;
            default:
                res = null;
        }

        // As in getMonthName, out-of-range numbers give null, and the capitalising step needs a
        // value in range.
        if (firstLetterUp) {
            res = Character.toUpperCase(res.charAt(0)) + res.substring(1);
        }

        return res;
    }

    public static String getMonthNameDative(final Date date, final boolean firstLetterUp) {
        return getMonthNameDative(UtilDate.getMonthNumber(date), firstLetterUp);
    }

    /**
     * @param numDayOfWeek from {@link UtilDate#getDayOfWeekNumber(Date)}.
     * @return lineDay
     */
    public static String getWeekDayName(final int numDayOfWeek) {
        String res;

        // 1 is Sunday through 7 Saturday, matching Calendar.DAY_OF_WEEK; any other number gives
        // null.
        switch (numDayOfWeek) {
            case 1:
                res = "Воскресенье";
                break;
            case 2:
                res = "Понедельник";
                break;
            case 3:
                res = "Вторник";
                break;
            case 4:
                res = "Среда";
                break;
            case 5:
                res = "Четверг";
                break;
            case 6:
                res = "Пятница";
                break;
            case 7:
                res = "Суббота";
                break;
            default:
                res = null;
                break;
        }

        return res;
    }

    public static String getWeekDayName(final Date date) {
        return getWeekDayName(UtilDate.getDayOfWeekNumber(date));
    }

    /**
     * @param lineDay russian lineDay of week. {@link #getWeekDayName(int)}, {@link #getWeekDayName(java.util.Date)}.
     * @return numOfDay from 1 to 7.
     */
    public static int getWeekDayNumber(final String lineDay) {
        // The default 1 covers Sunday and also any unrecognised string. toLowerCase uses the
        // default locale, and a null string throws.
        int res = 1;

        switch (lineDay.toLowerCase()) {
            case "понедельник":
                res = 2;
                break;
            case "вторник":
                res = 3;
                break;
            case "среда":
                res = 4;
                break;
            case "четверг":
                res = 5;
                break;
            case "пятница":
                res = 6;
                break;
            case "суббота":
                res = 7;
                break;
        }

        return res;
    }

    public static String parseDateToDativeString(final Date date, final boolean isYear) {
        try {
            final int day = UtilDate.getDayOfMonthNumber(date);
            final String month = getMonthNameDative(date, false);
            final int year = UtilDate.getYear(date);
            // Non-breaking spaces keep day, month and year on one line. isYear appends the year
            // abbreviation. A null date throws inside the try, so it is logged and gives null.
            return day + "\u00A0" + month + "\u00A0" + year + (isYear ? "\u00A0г." : "");

        } catch (Exception e) {
            Log.e(TAG, e);
        }

        return null;
    }

    public static String parseDateToString(final Date date, final String format) {
        try {
            // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is
            // shared. It uses the default locale. An invalid pattern or a null date is logged and
            // yields null.
            final SimpleDateFormat formatter = new SimpleDateFormat(format);
            return formatter.format(date);

        } catch (Exception e) {
            Log.e(TAG, e);
        }

        return null;
    }

    public static String parseSecondsToText(final int seconds, final DateFormatType formatType) {
        // For 93,784 s: days = 1 with 7,384 left, hours = 2, minutes = 3 and seconds = 4.
        int daysNum = seconds / SECONDS_DAY;
        final int hoursNum = (seconds % SECONDS_DAY) / SECONDS_HOUR;
        final int minutesNum = (seconds % SECONDS_HOUR) / SECONDS_MINUTE;
        final int secondsNum = seconds % SECONDS_MINUTE;

        boolean isDays = false;
        String time = "";

        // The switch needs a non-null formatType; switching on a null enum throws
        // NullPointerException.
        switch (formatType) {
            case FULL:
                // FULL shows only time within the day, for example "02:03:04". Whole days still
                // reach the day prefix below.
                time = String.format(Locale.ROOT, TIME_HH_MM_SS, hoursNum, minutesNum, secondsNum);
                break;

            case HOURS_MINUTES:
                isDays = false;
                // For 93,784 s this gives "26 ч 03 мин". Days are zeroed, so no day prefix is
                // added.
                int hours = hoursNum;
                // whole days are folded into the hours
                if (daysNum > 0) {
                    hours += daysNum * HOURS_DAY;
                    daysNum = 0;
                }
                time = String.format(Locale.ROOT, TIME_HH_MM, hours, minutesNum);
                break;

            case DAYS_HOURS_DYNAMIC:
                // With days present, only the hour word is kept and minutes are dropped. Under an
                // hour only minutes remain, so 59 s gives "0 мин". The day flag is true only when
                // hours are non-zero.
                isDays = hoursNum > 0;
                if (daysNum > 0) {
                    time = (hoursNum == 0) ? "" : UtilFormatText.getWordHour(hoursNum, true);

                } else if (hoursNum > 0 && minutesNum == 0) {
                    time = UtilFormatText.getWordHour(hoursNum, false);

                } else if (hoursNum > 0 && minutesNum > 0) {
                    time = String.format(Locale.ROOT, TIME_HH_MM_NO_ZERO, hoursNum, minutesNum);

                } else {
                    time = String.format(Locale.ROOT, TIME_MM, minutesNum);
                }
                break;

            case DAYS_HOURS_SHORT:
                // Falls through to DAYS_HOURS; the two differ only in the true flag passed to
                // getWordDay.
                isDays = true;
            case DAYS_HOURS:
                time = (hoursNum == 0) ? "" : UtilFormatText.getWordHour(hoursNum, true);
                break;
        }

        String resTime = "";

        if (daysNum != 0) {
            // The prefix is added only for non-zero days, with isDays passed through unchanged.
            resTime += UtilFormatText.getWordDay(daysNum, isDays) + " ";
        }

        resTime += time;

        return resTime;
    }

    public static Date parseStringToDate(final String date, final String format) {
        // The constructor sits outside the try, so an invalid pattern throws to the caller, while
        // an unparseable string is logged and returns null.
        final SimpleDateFormat formatter = new SimpleDateFormat(format);
        return parseStringToDate(formatter, date);
    }

    public static Date parseStringToDate(final String date, final String format, final Locale locale) {
        final SimpleDateFormat formatter = new SimpleDateFormat(format, locale);
        return parseStringToDate(formatter, date);
    }

    private static Date parseStringToDate(final SimpleDateFormat formatter, final String date) {
        Date resDate = null;

        try {
            resDate = formatter.parse(date);

        } catch (Exception e) {
            Log.e(TAG, e);
        }

        return resDate;
    }

    /**
     * Chooses the layout parseSecondsToText builds for a number of seconds.
     */
    public enum DateFormatType {
        FULL,
        DAYS_HOURS,
        DAYS_HOURS_SHORT,
        DAYS_HOURS_DYNAMIC,
        HOURS_MINUTES,
    }
}
