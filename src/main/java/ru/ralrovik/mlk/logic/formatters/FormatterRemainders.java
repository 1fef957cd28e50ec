/*
 * Formats remaining-balance values for display: numbers with up to two decimals and a unit, pairs
 * of left and remain values, decimal points turned into commas, and long digit-only phone numbers.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.TextUtils;
import android.util.Pair;

import java.text.DecimalFormat;

import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.quararo.remainders.storage.data.entities.DataEntityRemaindersValue;

public class FormatterRemainders {

    /**
     * Phone strings shorter than this are returned unchanged by formatPhone.
     */
    private static final int MSISDN_LENGTH = 11;
    private static final String CUSTOM_PHONE_MASK = "XXX-XX-XX";

    /**
     * The left value drops its unit when both units match and are non-empty, or when the left
     * value is zero. For example, 5 GB and 10 GB give "5" and "10 GB", while 5 MB and 10 GB keep
     * both units.
     */
    public Pair<String, String> formatValuesWithUnit(DataEntityRemaindersValue left, DataEntityRemaindersValue remain) {
        String firstUnit = left.getUnit();
        String secondUnit = remain.getUnit();
        boolean withoutUnit = (!TextUtils.isEmpty(firstUnit) && firstUnit.equals(secondUnit)) || left.getValue() == 0;

        return new Pair<>(
                getDisplayValue(left.getValue(), withoutUnit ? null : firstUnit),
                getDisplayValue(remain.getValue(), secondUnit)
        );
    }

    /**
     * Applies the same rule to loose values, and the zero check unboxes leftValue.
     */
    public Pair<String, String> formatValuesWithUnit(Float leftValue, String leftUnit, Float remainValue, String remainUnit) {
        boolean twoValues = (!TextUtils.isEmpty(leftUnit) && leftUnit.equals(remainUnit)) || leftValue == 0;

        return new Pair<>(
                getDisplayValue(leftValue, twoValues ? null : leftUnit),
                getDisplayValue(remainValue, remainUnit)
        );
    }

    public String getDisplayValue(float value, String unit) {
        // The pattern 0.## keeps one integer digit and up to two decimals, so 0.5 gives "0.5" and
        // 2.0 gives "2".
        String formatValue = new DecimalFormat("0.##").format(value);

        if (!TextUtils.isEmpty(unit)) {
            formatValue += " " + unit;
        }

        return formatValue;
    }

    public String getValueWithLimitText(String fullValue, String unit, String limit) {
        return fullValue + " " + unit + limit;
    }

    public String formatValue(String value) {
        if (value == null) {
            return null;
        }
        return value.replaceAll("\\.", ",");
    }

    public String formatPhone(String phone){
        // Only digit-only strings of at least 11 characters are reformatted. Full Russian numbers
        // get the Russian layout, and all others get the custom mask.
        if (!TextUtils.isEmpty(phone) && TextUtils.isDigitsOnly(phone) && phone.length() >= MSISDN_LENGTH) {
            String phoneClear = KitUtilFormatMsisdn.clearFormatting(phone);
            if (KitUtilFormatMsisdn.isFullRusPhone(phone)) {
                phone = KitUtilFormatMsisdn.formatRusMsisdn(phoneClear, true, true);
            } else {
                phone = KitUtilFormatMsisdn.formatCustom(phone, CUSTOM_PHONE_MASK, true, true);
            }
        }
        return phone;
    }
}
