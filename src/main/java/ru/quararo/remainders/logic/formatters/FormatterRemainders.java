/*
 * Turns remainder numbers, units and phone strings into display text. Numbers go through a "#.##"
 * pattern, so at most two fraction digits are kept and trailing zeros are dropped. The comma
 * variants then swap every dot for a comma. The pair methods format a used value together with its
 * limit, and drop the value's unit when it repeats the limit's unit.
 */
package ru.quararo.remainders.logic.formatters;

import android.text.TextUtils;
import android.util.Pair;

import java.text.DecimalFormat;

import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;

public class FormatterRemainders {

    private final static String CUSTOM_PHONE_MASK = "XXX-XX-XX";
    private final static int MSISDN_LENGTH = 11;

    /**
     * Only all-digit strings of 11 or more characters are reformatted, with the mask work handed
     * to KitUtilFormatMsisdn; anything else, null included, comes back unchanged.
     */
    public String formatPhone(String phone) {
        if (!TextUtils.isEmpty(phone) && TextUtils.isDigitsOnly(phone) && phone.length() >= MSISDN_LENGTH) {
            String cleared = KitUtilFormatMsisdn.clearFormatting(phone);
            if (KitUtilFormatMsisdn.isFullRusPhone(phone)) {
                phone = KitUtilFormatMsisdn.formatRusMsisdn(cleared, true, true);
            } else {
                phone = KitUtilFormatMsisdn.formatCustom(phone, CUSTOM_PHONE_MASK, true, true);
            }
        }
        return phone;
    }

    public String formatValue(String value) {
        if (value == null) return null;

        // replaceAll takes a regex, so the dot is escaped; "1.25" becomes "1,25".
        return value.replaceAll("\\.", ",");
    }

    public Pair<String, String> formatValuesWithUnit(Float value, String valueUnit, Float limit, String limitUnit) {
        // Example: 1.5 GB against a 10 GB limit shares the unit, which gives ("1.5", "10 GB").
        boolean cleanUnit = (!TextUtils.isEmpty(valueUnit) && valueUnit.equals(limitUnit))
                || (value == 0f && TextUtils.isEmpty(valueUnit));

        return new Pair<>(getDisplayValue(value, cleanUnit ? null : valueUnit), getDisplayValue(limit, limitUnit));
    }

    public Pair<String, String> formatValuesWithUnitComma(Float value, String valueUnit, Float limit, String limitUnit) {
        boolean cleanUnit = (!TextUtils.isEmpty(valueUnit) && valueUnit.equals(limitUnit))
                || (value == 0f && TextUtils.isEmpty(valueUnit));

        return new Pair<>(getDisplayValueComma(value, cleanUnit ? null : valueUnit), getDisplayValueComma(limit, limitUnit));
    }

    public String getDisplayValue(float value, String valueUnit) {
        String formattedValue = new DecimalFormat("#.##").format(value);

        if (!TextUtils.isEmpty(valueUnit)) {
            formattedValue += " " + valueUnit;
        }

        return formattedValue;
    }

    public String getDisplayValueComma(float value, String valueUnit) {
        String formattedValue = new DecimalFormat("#.##").format(value);
        formattedValue = formatValue(formattedValue);

        if (!TextUtils.isEmpty(valueUnit)) {
            formattedValue += " " + valueUnit;
        }

        return formattedValue;
    }

    public String getValueWithLimitText(String value, String limitText, String limit) {
        // No space is put between limitText and limit, so the caller supplies it: "5", "of ", "10
        // GB" gives "5 of 10 GB".
        return value + " " + limitText + limit;
    }
}
