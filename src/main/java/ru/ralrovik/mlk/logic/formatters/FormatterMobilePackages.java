/*
 * Formats package balances with up to two decimals, with a dot or comma separator. It decides when
 * the free value's units are dropped.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.TextUtils;
import android.util.Pair;

import java.text.DecimalFormat;

public class FormatterMobilePackages {

    public String formatValue(String source) {
        if (source == null) return null;
        // Replaces every dot, so "1.5" becomes "1,5".
        return source.replaceAll("\\.", ",");
    }

    public String getDisplayValue(float value, String units) {
        // "#.##" gives at most two fraction digits and drops trailing zeros: 2.50 gives "2.5" and
        // 3.0 gives "3". The separator follows the default locale.
        DecimalFormat balanceDecimalFormat = new DecimalFormat("#.##");
        String format = balanceDecimalFormat.format(value);
        if (!TextUtils.isEmpty(units)) format += " " + units;
        return format;
    }

    public String getDisplayValueComma(float value, String units) {
        DecimalFormat balanceDecimalFormat = new DecimalFormat("#.##");
        String format = formatValue(balanceDecimalFormat.format(value));
        if (!TextUtils.isEmpty(units)) format += " " + units;
        return format;
    }

    public Pair<String, String> formatValuesWithUnit(Float freeValue, String freeUnits, Float limitValue,
                                                     String limitUnits) {
        // Units are shown once, on the limit, when both sides share them, or dropped when the free
        // value is zero with no units. For example, 1.5 "GB" and 10 "GB" give ("1.5", "10 GB").
        boolean hideUnits = !TextUtils.isEmpty(freeUnits) && freeUnits.equals(limitUnits)
                || freeValue == 0f && TextUtils.isEmpty(freeUnits);

        return new Pair<>(getDisplayValue(freeValue, hideUnits ? null : freeUnits), getDisplayValue(limitValue, limitUnits));
    }

    public Pair<String, String> formatValuesWithUnitComma(Float freeValue, String freeUnits, Float limitValue,
                                                     String limitUnits) {
        boolean hideUnits = !TextUtils.isEmpty(freeUnits) && freeUnits.equals(limitUnits)
                || freeValue == 0f && TextUtils.isEmpty(freeUnits);

        return new Pair<>(getDisplayValueComma(freeValue, hideUnits ? null : freeUnits),
                getDisplayValueComma(limitValue, limitUnits));
    }

    /**
     * Only the value is followed by a space; the two limit texts are joined directly.
     */
    public String getValueWithLimitText(String value, String freeLimitText, String valueLimitText) {
        return value + " " + freeLimitText + valueLimitText;
    }
}
