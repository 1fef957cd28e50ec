/*
 * Input filter for a card expiry date typed as a month, an optional slash and a two-digit year.
 * Each edit builds the text the field would hold and accepts it only while it is a valid prefix of
 * that form. validMonth stores the parsed month, which validYear then reads, so the two must run
 * in that order. future() makes the year check reject expiry dates before the current month.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Date;
import java.util.regex.Pattern;

import ru.zenbeno.utils.date.UtilDate;

public class InputFilterCardExpire implements InputFilter {
    private boolean future = false;
    private Integer month;

    public InputFilterCardExpire() {
    }

    /**
     * Accepts no month, a lone "0" or "1" still being typed, or two digits from 01 to 12; month
     * stays set only in the last case.
     */
    private boolean validMonth(String s) {
        month = null;
        return s == null ||
                s.equals("0") ||
                s.equals("1") ||
                s.length() == 2 && TextUtils.isDigitsOnly(s) && (month = Integer.valueOf(s)) >= 1 && month <= 12;
    }

    private boolean validYear(String s) {
        if (TextUtils.isEmpty(s)) return true;
        if (TextUtils.isDigitsOnly(s)) {
            if (s.length() == 1) return true;
            if (s.length() == 2) {
                int year = Integer.parseInt(s);
                if (!future) return true;
                Date currentDate = new Date();
                int monthNumber = UtilDate.getMonthNumber(currentDate);
                int futureThreshold = UtilDate.getYear(currentDate) % 100;
                // The year is compared with the current year mod 100. If that is 25, then "26"
                // passes, "25" passes only for a month at or after the current one, and "24"
                // fails.
                if (year > futureThreshold || year == futureThreshold && month != null && month >= monthNumber) {
                    return true;
                }
            }
        }
        return false;
    }

    public InputFilterCardExpire future() {
        future = true;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = d.toString();
        // Candidate text is dest before dstart, then source, then dest from dend.
        // For example, dest "12/2" with "5" at 4 gives "12/25".
        final String textToChange = destText.substring(0, dstart)
                + sourceText
                + (dend < destText.length() ? destText.substring(dend) : "");
        // This regex result stands only for empty text or text with more than one slash; otherwise
        // the split checks below replace it.
        boolean result = Pattern.matches("^((0[1-9]?)|(1[0-2]?)) ?/? ?[1-9]?[\\d]?$", textToChange);
        if (textToChange.length() > 0) {
            String[] s = textToChange.split("/");
            if (s.length > 0 && s.length < 3) {
                String monthStr = s[0].trim();
                String yearStr = s.length > 1 ? s[1].trim() : null;
                result = validMonth(monthStr) && validYear(yearStr);
            }
        }
        return result ? null : "";
    }
}
