/*
 * Input filter for a date typed as day, month and year separated by dots. Each edit builds the
 * would-be field text, splits it on dots and accepts it only while every part is a valid prefix.
 * The three checks run in order and short-circuit, since later ones read the day and month set by
 * earlier ones. past() refuses dates after today.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Date;

import ru.zenbeno.utils.date.UtilDate;
import ru.zenbeno.utils.logs.Log;

public class InputFilterDate implements InputFilter {

    /**
     * Year bounds used when past() is off: three-digit prefixes 190 to 209 and full years 1900 to
     * 2099.
     */
    private static final int MIN3 = 190;
    private static final int MAX3 = 209;
    private static final int MIN4 = 1900;
    private static final int MAX4 = 2099;

    private boolean past = false;

    private Integer day;
    private Integer month;

    public InputFilterDate() {
    }

    /**
     * Stores the parsed day; a single digit may be 0 to 3 while the second one is pending, and two
     * digits must be 01 to 31.
     */
    private boolean validDay(String s) {
        if (s == null || s.isEmpty() || !TextUtils.isDigitsOnly(s)) return false;
        day = Integer.valueOf(s);
        return s.length() == 1 && day >= 0 && day <= 3
                || s.length() == 2 && day >= 1 && day <= 31;
    }

    /**
     * Apart from "0" or "1" still being typed, needs two digits 01 to 12, and it refuses 02 after
     * a day over 29 and 04, 06, 09 or 11 after day 31.
     */
    private boolean validMonth(String s) {
        return s == null ||
                s.equals("0") ||
                s.equals("1") ||
                (day <= 29 || !s.equals("02")) &&
                (day != 31 || !s.equals("04") && !s.equals("06") && !s.equals("09") && !s.equals("11")) &&
                s.length() == 2 && TextUtils.isDigitsOnly(s) && (month = Integer.valueOf(s)) >= 1 && month <= 12;
    }

    private boolean validYear(String s) {
        if (s == null) return true;
        // These partial years pass so that years in the 1900s and 2000s can be typed.
        if (s.equals("1") || s.equals("2") || s.equals("19") || s.equals("20")) return true;
        if (!TextUtils.isDigitsOnly(s) || s.length() != 3 && s.length() != 4) return false;
        int year = Integer.valueOf(s);
        // 29 February passes only in a leap year, once all four digits are typed.
        if (s.length() == 4 && day == 29 && month != null && month == 2
                && (year % 4 != 0 || year % 100 == 0 && year % 400 != 0)) return false;
        if (past) {
            Date currentDate = new Date();
            int currentDay = UtilDate.getDayOfMonthNumber(currentDate);
            int currentMonth = UtilDate.getMonthNumber(currentDate);
            int futureThresholdYear = UtilDate.getYear(currentDate);
            int futureThresholdLimit = s.length() == 4 ? futureThresholdYear : futureThresholdYear / 10;
            // A year before the current one passes at once, which covers any three-digit prefix.
            // The current year passes only if the month is unknown, earlier, or the same with a
            // day not after today.
            return year < futureThresholdYear
                    || year == futureThresholdLimit
                    && (month == null || month < currentMonth
                    || month == currentMonth
                    && day <= currentDay);
        } else {
            return year >= MIN3
                    && year <= MAX3
                    || year >= MIN4
                    && year <= MAX4;
        }
    }

    public InputFilterDate past() {
        past = true;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned destText, int destStart, int destEnd) {
        final String sourceString = source.toString();
        final String destString = destText.toString();
        final String textToChange = destString.substring(0, destStart)
                + sourceString.substring(sourceStart, sourceEnd)
                + destString.substring(destEnd);
        boolean result = false;
        day = null;
        month = null;
        if (textToChange.length() > 0) {
            // "29.02.2023" splits into "29", "02" and "2023"; the leap-year check in validYear
            // then refuses it. A trailing dot as in "12." still gives one part.
            String[] s = textToChange.split("\\.");
            if (s.length > 0 && s.length < 4) {
                String dayStr = s[0];
                String monthStr = s.length > 1 ? s[1] : null;
                String yearStr = s.length > 2 ? s[2] : null;
                result = validDay(dayStr) && validMonth(monthStr) && validYear(yearStr);
            }
        }
        Log.i("DATE", "s: " + textToChange + ", result: " + (result ? "true" : "false"));
        return result ? null : "";
    }
}
