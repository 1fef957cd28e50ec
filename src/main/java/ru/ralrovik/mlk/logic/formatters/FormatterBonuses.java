/*
 * Formats a bonus amount with up to two decimals and an optional unit after a space, so 12.5 and
 * "pts" give "12.5 pts", and 3.0 with no unit gives "3".
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class FormatterBonuses {

    public String formatValue(float value, String unit) {
        String formatValue = new DecimalFormat("#.##").format(value);

        if (!TextUtils.isEmpty(unit)) {
            formatValue += " " + unit;
        }

        return formatValue;
    }
}
