/*
 * Time input filter for hours:minutes text that rebuilds the text the field would hold after each
 * edit and splits it at the colon. The edit is accepted only if the hour part and the optional
 * minute part are valid or still being typed. The stored hour and minute are cleared at the start
 * of each call.
 */
package ru.zenbeno.uikit_2_0.fields.filters;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class InputFilterTime implements InputFilter {

    private Integer hour;
    private Integer minute;

    /**
     * One digit 0..2 is an hour still being typed and two digits must be 00..23, so "2" and "23"
     * pass while "3" and "24" fail. An empty hour, as in ":30", fails.
     */
    private boolean validHour(String s) {
        if (s == null || s.isEmpty() || !TextUtils.isDigitsOnly(s)) {
            return false;
        } else {
            hour = Integer.valueOf(s);
            return (s.length() == 1 && hour >= 0 && hour <= 2)
                    || (s.length() == 2 && hour >= 0 && hour <= 23);
        }
    }

    /**
     * Empty minutes, as after "12:", pass; otherwise one digit 0..5 or two digits 00..59 are
     * required, so "12:6" fails.
     */
    private boolean validMinute(String s) {
        if (s == null || s.isEmpty()) {
            return true;
        } else if (TextUtils.isDigitsOnly(s)) {
            minute = Integer.valueOf(s);
            return (s.length() == 1 && minute >= 0 && minute <= 5)
                    || (s.length() == 2 && minute >= 0 && minute <= 59);
        }
        return false;
    }

    // Функция обработчик всех изменений в поле ввода
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s = source.toString();
        String destString = dest.toString();
        boolean isValid = false;

        // Получаем будущую строку в поле после изменений
        String result = destString.substring(0, dstart) + s +
                destString.substring(dend);

        hour = null;
        minute = null;

        if(result.length() > 0) {
            String[] parts = result.split(":", -1);
            // "12:" splits to ["12", ""] and is accepted with no minutes. Text with a second colon is
            // rejected.
            if (parts.length > 0 && parts.length <= 2) {
                String hoursString = parts[0];
                String minustesString = parts.length > 1 ? parts[1] : null;
                isValid = validHour(hoursString) && validMinute(minustesString);
            }
        }

        // null keeps the edit; an empty string drops the inserted text.
        return isValid ? null : "";
    }
}
