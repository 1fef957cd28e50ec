/*
 * Card-expiry input filter that rebuilds the text the field would hold after each edit, splits it
 * at the slash into month and year, and keeps or drops the edit. validMonth runs first and stores
 * the parsed month. After future(), validYear reads that month to compare a two-digit year with
 * the current month and year.
 */
package ru.zenbeno.uikit_2_0.fields.filters;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Date;
import java.util.regex.Pattern;

import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

public class InputFilterCardExpire implements InputFilter {

    /**
     * Set as a side effect of validMonth, for a one- or two-digit month. validYear reads it in
     * future mode.
     */
    private Integer month;
    /**
     * Set only through future(); while false, every two-digit year passes.
     */
    private boolean future = false;

    public InputFilterCardExpire() {

    }

    /**
     * Accepts null (no month yet), the prefixes "0" and "1", or two digits 01..12, so "00" and
     * "13" fail.
     */
    private boolean validMonth(String s) {
        return s == null || ((s.equals("0") || s.equals("1") || (s.length() == 2 && TextUtils.isDigitsOnly(s)))
                && (month = Integer.valueOf(s)) <= 12 && (month >= 1 || s.length() == 1));
    }

    private boolean validYear(String s) {
        if (TextUtils.isEmpty(s)) {
            return true;
        } else if (TextUtils.isDigitsOnly(s)) {
            if (s.length() == 1) {
                return true;
            } else if (s.length() == 2) {
                int year = Integer.parseInt(s);
                if (future) {
                    Date currentDate = new Date();
                    int currentMonth = KitUtilDate.getMonthNumber(currentDate);
                    int currentYear = KitUtilDate.getYear(currentDate) % 100;
                    // Example: with current two-digit year 30 and month 6, "30" passes for month
                    // 07 and fails for month 05, while "31" passes for any month.
                    return year > currentYear || (year == currentYear && month >= currentMonth);
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    // Функция обработчик всех изменений в поле ввода
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s = source.toString();
        String destString = dest.toString();

        // Получаем будущую строку в поле после изменений
        String result = destString.substring(0, dstart) + s.substring(start, end) +
                destString.substring(dend);

        // This regex verdict survives only when the split below does not give one or two parts, as
        // for "/" alone.
        boolean isValid = Pattern.matches("^((0[1-9]?)|(1[0-2]?)) ?/? ?[1-9]?[\\d]?$", result);

        if(result.length() > 0) {
            String[] parts = result.split("/");
            if (parts.length > 0 && parts.length < 3) {
                // Trimming lets spaces around the slash, as in "12 / 30", pass the checks.
                String monthString = parts[0].trim();
                String yearString = parts.length > 1 ? parts[1].trim() : null;
                isValid = validMonth(monthString) && validYear(yearString);
            }
        }

        // null keeps the edit; an empty string discards the inserted characters.
        return isValid ? null : "";
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public InputFilterCardExpire future() {
        future = true;
        return this;
    }
}
