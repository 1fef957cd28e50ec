/*
 * Formats dates, durations and weekday or month names as Russian text, and parses strings to dates
 * and back. Day, month and year numbers come from UtilDate, and the month and weekday switches
 * turn them into nominative or genitive-form names. Duration methods split a second count into
 * days, hours, minutes and seconds. They build text either with fixed format patterns or with the
 * hour and day word helpers from UtilFormatText. Parsing and formatting create a fresh
 * SimpleDateFormat on each call and return null instead of throwing when it fails.
 */
package ru.zenbeno.uikit.utils.format;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.zenbeno.uikit.utils.date.UtilDate;
import ru.zenbeno.uikit.utils.log.UtilLog;

public class UtilFormatDate {

    private static final String TAG = UtilFormatDate.class.getSimpleName();

    /**
     * Day, hour and minute lengths in seconds are used by parseSecondsToText to split a duration.
     */
    private static final int HOURS_DAY = 24;
    private static final int SECONDS_DAY = 60 * 60 * HOURS_DAY;
    private static final int SECONDS_HOUR = 60 * 60;
    private static final int SECONDS_MINUTE = 60;
    /**
     * The padded pattern gives, for example, "05 ч 07 мин", while the unpadded one gives "5 ч 7
     * мин".
     */
    private static final String TIME_HH_MM = "%02d ч %02d мин";
    private static final String TIME_HH_MM_NO_ZERO = "%01d ч %01d мин";
    private static final String TIME_MM = "%01d мин";
    private static final String TIME_HH_MM_SS = "%02d:%02d:%02d";

    /**
     * Получить день в человеческом формате
     *
     * @param date желаемая дата отображения
     * @return если это сегодня или вчера, или любая другая дата из прошлого
     */
    public static String getHumanDay(Date date, boolean isUpFirst) {
        String day = null;
        if (UtilDate.isNowDay(date)) {
            day = "сегодня";
        } else if (UtilDate.isYesterday(date)) {
            day = "вчера";
        }

        // Capitalisation applies only to the today or yesterday words; other dates become the day
        // number plus the month in the "20 сентября" form.
        return day != null
                ? (isUpFirst ? UtilFormatText.upFirstLetter(day) : day)
                : UtilDate.getDayOfMonthNumber(date) + " " + UtilFormatDate.getMonthNameDative(date, false);
    }

    /**
     * Получить время в человеческом формате (10:40)
     *
     * @param date желаемая дата отображения
     * @return время в формате HH:mm
     */
    public static String getHumanTime(Date date) {
        return parseDateToString(date, "HH:mm");
    }

    /**
     * Hours appear only when non-zero and are not wrapped at 24. For example, 3725 gives
     * "01:02:05", 65 gives "01:05", 90000 gives "25:00:00", and zero or negative input gives
     * "00:00".
     */
    public static String getHumanSec(long sec) {
        String hsec = "00:00";
        if (sec > 0) {
            long s = sec % 60;
            long m = sec / 60 % 60;
            long h = sec / 3600;
            hsec = "";

            if (h > 0) {
                hsec += String.format("%02d:", h);
            }

            hsec += String.format("%02d:%02d", m, s);
        }
        return hsec;
    }

    /**
     * Splits off whole seconds and appends a three-digit millisecond part: 61234 gives
     * "01:01.234".
     */
    public static String getHumanMs(int ms) {
        long sec = ms / 1000;
        ms = ms % 1000;
        return getHumanSec(sec) + "." + String.format("%03d", ms);
    }

    /**
     * @return 20 сентября
     */
    public static String getDay(Date date) {
        return UtilDate.getDayOfMonthNumber(date) + " " +
                UtilFormatDate.getMonthNameDative(date, false);
    }

    /**
     * Получить день недели на русском языке
     *
     * @return название
     */
    public static String getWeekDayName(Date date) {
        return getWeekDayName(UtilDate.getDayOfWeekNumber(date));
    }

    /**
     * Returns Calendar-style numbers: Monday is 2 through Saturday 7. Any other name, Sunday
     * included, yields 1, which is Calendar.SUNDAY and matches what getWeekDayName(int) expects.
     */
    public static int getWeekDayNumber(String name) {
        switch (name.toLowerCase()) {
            case "понедельник":
                return 2;
            case "вторник":
                return 3;
            case "среда":
                return 4;
            case "четверг":
                return 5;
            case "пятница":
                return 6;
            case "суббота":
                return 7;
        }
        return 1;
    }

    public static String getMonthName(Date date, boolean isUpFirst) {
        return getMonthName(UtilDate.getMonthNumber(date), isUpFirst);
    }

    /**
     * Получить название месяца на русском языке
     *
     * @return название
     */
    public static String getMonthName(int monthNumber, boolean isUpFirst) {
        String name = null;
        switch (monthNumber) {
            case 1:
                name = "январь";
                break;
            case 2:
                name = "февраль";
                break;
            case 3:
                name = "март";
                break;
            case 4:
                name = "апрель";
                break;
            case 5:
                name = "май";
                break;
            case 6:
                name = "июнь";
                break;
            case 7:
                name = "июль";
                break;
            case 8:
                name = "август";
                break;
            case 9:
                name = "сентябрь";
                break;
            case 10:
                name = "октябрь";
                break;
            case 11:
                name = "ноябрь";
                break;
            case 12:
                name = "декабрь";
                break;
        }
        return isUpFirst
                ? Character.toUpperCase(name.charAt(0)) + name.substring(1)
                : name;
    }

    public static String getMonthNameDative(Date date, boolean isUpFirst) {
        return UtilFormatDate.getMonthNameDative(UtilDate.getMonthNumber(date), isUpFirst);
    }

    /**
     * Получить название месяца на русском языке в дательном падеж (сентября)
     *
     * @return название
     */
    public static String getMonthNameDative(int monthNumber, boolean isUpFirst) {
        String name = null;
        switch (monthNumber) {
            case 1:
                name = "января";
                break;
            case 2:
                name = "февраля";
                break;
            case 3:
                name = "марта";
                break;
            case 4:
                name = "апреля";
                break;
            case 5:
                name = "мая";
                break;
            case 6:
                name = "июня";
                break;
            case 7:
                name = "июля";
                break;
            case 8:
                name = "августа";
                break;
            case 9:
                name = "сентября";
                break;
            case 10:
                name = "октября";
                break;
            case 11:
                name = "ноября";
                break;
            case 12:
                name = "декабря";
                break;
        }
        return isUpFirst
                ? Character.toUpperCase(name.charAt(0)) + name.substring(1)
                : name;
    }

    /**
     * Разбить строку в дату
     */
    public static Date parseStringToDate(String stringDate, String pattern) {
        // This overload uses the device's default locale for the pattern.
        return parseStringToDate(new SimpleDateFormat(pattern), stringDate);
    }

    /**
     * Разбить строку в дату
     */
    @SuppressLint("SimpleDateFormat")
    public static Date parseStringToDate(String stringDate, String pattern, Locale locale) {
        return parseStringToDate(new SimpleDateFormat(pattern, locale), stringDate);
    }

    /**
     * Разбить строку в дату
     */
    private static Date parseStringToDate(SimpleDateFormat dateFormat, String stringDate) {
        Date date = null;
        try {
            date = dateFormat.parse(stringDate);
        } catch (Exception e) {
            UtilLog.e(TAG, e);
        }

        return date;
    }

    /**
     * Получить строку из даты
     *
     * @param date желаемая дата отображения
     * @return строка даты
     */
    @SuppressLint("SimpleDateFormat")
    public static String parseDateToString(Date date, String pattern) {
        String day = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            day = dateFormat.format(date);
        } catch (Exception e) {
            UtilLog.e(TAG, e);
        }

        return day;
    }

    /**
     * Joins the parts with non-breaking spaces so the date does not wrap across lines, and
     * optionally adds the short year suffix. If any step throws, the error is logged and null is
     * returned.
     */
    public static String parseDateToDativeString(Date date, boolean isYearWithG) {
        String day = null;
        try {
            int dayNumber = UtilDate.getDayOfMonthNumber(date);
            String monthName = getMonthNameDative(date, false);
            int yearNumber = UtilDate.getYear(date);
            return dayNumber + "\u00A0" + monthName + "\u00A0" + yearNumber + (isYearWithG ? "\u00A0г." : "");
        } catch (Exception e) {
            UtilLog.e(TAG, e);
        }

        return day;
    }

    /**
     * Selects the layout used by parseSecondsToText; FULL takes the default branch there.
     */
    public enum DateFormatType {
        FULL,
        DAYS_HOURS,
        DAYS_HOURS_SHORT,
        DAYS_HOURS_DYNAMIC,
        HOURS_MINUTES,
    }

    /**
     * Trace for 93784 seconds: day 1, hour 2, min 3, s 4. FULL gives the day word followed by
     * "02:03:04". HOURS_MINUTES folds days into hours and gives "26 ч 03 мин". In
     * DAYS_HOURS_DYNAMIC under one day, 3900 gives "1 ч 5 мин", 120 gives "2 мин", and 7200 uses
     * the hour word alone.
     */
    public static String parseSecondsToText(int seconds, DateFormatType dateFormatType) {
        int day = seconds / SECONDS_DAY;
        int hour = seconds % SECONDS_DAY / SECONDS_HOUR;
        int min = seconds % SECONDS_HOUR / SECONDS_MINUTE;
        int s = seconds % SECONDS_MINUTE;

        String dayText = "";
        String hourText = "";

        boolean shortText = false;
        switch (dateFormatType) {
            // Falls through to DAYS_HOURS on purpose; the only difference is the short form of the
            // day word chosen below.
            case DAYS_HOURS_SHORT:
                shortText = true;
            case DAYS_HOURS:
                if (hour != 0) {
                    hourText = UtilFormatText.getWordHour(hour, true);
                }
                break;
            case HOURS_MINUTES:
                if (day > 0) {
                    // Zeroing the day keeps the day prefix out of the result after the days have
                    // been folded into hours.
                    hour += day * HOURS_DAY;
                    day = 0;
                }

                hourText = String.format(Locale.ROOT, TIME_HH_MM, hour, min);
                break;
            case DAYS_HOURS_DYNAMIC:
                if (day > 0) {
                    if (hour != 0) {
                        hourText = UtilFormatText.getWordHour(hour, true);
                    }
                } else if (hour > 0 && min == 0) {
                    hourText = UtilFormatText.getWordHour(hour, false);
                } else if (hour > 0 && min > 0) {
                    hourText = String.format(Locale.ROOT, TIME_HH_MM_NO_ZERO, hour, min);
                } else {
                    hourText = String.format(Locale.ROOT, TIME_MM, min);
                }
                break;
            default:
                hourText = String.format(Locale.ROOT, TIME_HH_MM_SS, hour, min, s);
                break;
        }

        // Every layout except HOURS_MINUTES prefixes whole days here, using the short day word
        // only for DAYS_HOURS_SHORT.
        if (day != 0) {
            dayText = UtilFormatText.getWordDay(day, shortText) + " ";
        }

        return dayText + hourText;
    }

    /**
     * Accepts Calendar weekday constants from 1 (Sunday) to 7 (Saturday) and returns null for any
     * other value.
     */
    public static String getWeekDayName(int dayNumber) {
        String dayText = null;
        switch (dayNumber) {
            case Calendar.SUNDAY:
                dayText = "Воскресенье";
                break;
            case Calendar.MONDAY:
                dayText = "Понедельник";
                break;
            case Calendar.TUESDAY:
                dayText = "Вторник";
                break;
            case Calendar.WEDNESDAY:
                dayText = "Среда";
                break;
            case Calendar.THURSDAY:
                dayText = "Четверг";
                break;
            case Calendar.FRIDAY:
                dayText = "Пятница";
                break;
            case Calendar.SATURDAY:
                dayText = "Суббота";
                break;
        }
        return dayText;
    }

}
