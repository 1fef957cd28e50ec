/*
 * Date input filter for day.month.year text that checks each edit against the text the field would
 * hold. That text is split at dots into up to three parts, which are validated as day, month and
 * year in that order. The order matters because validDay and validMonth store values that later
 * checks read, to reject impossible days for a month and, after past(), dates later than today.
 * Both stored values are cleared at the start of each call.
 */
package ru.zenbeno.uikit_2_0.fields.filters;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Date;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

public class InputFilterDate implements InputFilter {

    private Integer day;
    private Integer month;
    private boolean past = false;

    /**
     * Bounds for a full year and for its three-digit prefix, so "209" is allowed on the way to
     * "2099".
     */
    private static final int MIN4 = 1900;
    private static final int MAX4 = 2099;
    private static final int MIN3 = 190;
    private static final int MAX3 = 209;

    public InputFilterDate() {

    }

    /**
     * True only for the 29th of month 02 in a non-leap year; false while the month is still
     * unknown.
     */
    private boolean isLeapDateInvalid(int year) {
        return day == 29 && month != null && month == 2 && !KitUtilDate.isLeapYear(year);
    }

    /**
     * One digit 0..3 is a day still being typed; two digits must be 01..31. An empty day fails,
     * which rejects text that starts with a dot.
     */
    private boolean validDay(String s) {
        if (s == null || s.isEmpty() || !TextUtils.isDigitsOnly(s)) {
            return false;
        } else {
            day = Integer.valueOf(s);
            return (s.length() == 1 && day >= 0 && day <= 3)
                    || (s.length() == 2 && day >= 1 && day <= 31);
        }
    }

    /**
     * "0" and "1" are month prefixes and leave month null.
     */
    private boolean validMonth(String s) {
        if (s == null || s.equals("0") || s.equals("1")) {
            return true;
        } else if (s.length() != 2 || !TextUtils.isDigitsOnly(s)) {
            return false;
        } else {
            month = Integer.valueOf(s);
            // Uses the day stored by validDay, so 30.02 and 31.04 are rejected before any year is
            // known.
            boolean ignore = (day > 29 && s.equals("02"))
                    || (day == 31 && (s.equals("04") || s.equals("06") || s.equals("09") || s.equals("11")));
            return !ignore && s.length() == 2 && TextUtils.isDigitsOnly(s) && month >= 1 && month <= 12;
        }
    }

    private boolean validYear(String s) {
        if (s == null) {
            return true;
        } else if (s.equals("1") || s.equals("2") || s.equals("19") || s.equals("20")) {
            return true;
        } else {
            if (TextUtils.isDigitsOnly(s) && (s.length() == 3 || s.length() == 4)) {
                int year = Integer.valueOf(s);
                if (past) {
                    if (s.length() == 4 && isLeapDateInvalid(year)) {
                        return false;
                    }
                    Date currentDate = new Date();
                    int currentDay = KitUtilDate.getDayOfMonthNumber(currentDate);
                    int currentMonth = KitUtilDate.getMonthNumber(currentDate);
                    int currentYear = KitUtilDate.getYear(currentDate);
                    // For a three-digit prefix the current year is divided by 10, so both sides of
                    // the comparison have the same number of digits.
                    int xxxxYear = s.length() == 4 ? currentYear : currentYear / 10;
                    // Example: with current day 15 and month 6, "15.06" followed by the current
                    // year passes, "16.06" fails, and any earlier year passes.
                    return year < currentYear || (year == xxxxYear && month != null
                            && (month < currentMonth
                            || (month == currentMonth && day <= currentDay)));
                } else {
                    return (year >= MIN3 && year <= MAX3)
                            || (year >= MIN4 && year <= MAX4 && !isLeapDateInvalid(year));
                }
            }
            return false;
        }
    }

    // Функция обработчик всех изменений в поле ввода
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s = source.toString();
        String destString = dest.toString();
        boolean isValid = false;

        // Получаем будущую строку в поле после изменений
        String result = destString.substring(0, dstart) + s + destString.substring(dend);

        day = null;
        month = null;

        if(result.length() > 0) {
            // split drops trailing empty strings, so "12." gives one part and is accepted as a
            // date still being typed.
            String[] parts = result.split("\\.");
            if (parts.length > 0 && parts.length < 4) {
                String dayString = parts[0];
                String monthString = parts.length > 1 ? parts[1] : null;
                String yearString = parts.length > 2 ? parts[2] : null;
                isValid = validDay(dayString) && validMonth(monthString) && validYear(yearString);
            }
        }

        KitUtilLog.i("DATE", "s: " + result + ", result: " + (isValid ? "true" : "false"));

        // null keeps the edit; an empty string drops the inserted text.
        return isValid ? null : "";
    }

    /**
     * Returns this for chaining.
     */
    public InputFilterDate past() {
        past = true;
        return this;
    }
}
