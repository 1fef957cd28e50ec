/*
 * Expands one money amount string into an EntityMoney that holds several display forms, with and
 * without cents and with a ruble sign, plus int and float values parsed back from the formatted
 * text.
 */
package ru.ralrovik.mlk.logic.formatters;

import java.math.BigDecimal;
import java.math.BigInteger;

import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.quararo.components.logic.entities.EntityMoney;

public class FormatterMoney {

    public EntityMoney format(Integer value) {
        return format(String.valueOf(value));
    }

    public EntityMoney format(String value) {
        String formatValue = KitUtilFormatMoney.balanceFormat(value, true);
        String formatNoZero = KitUtilFormatMoney.balanceFormat(value);
        // Spaces are stripped so the text can be parsed. If balanceFormat gave "1 234,50", this is
        // "1234,50", and the BigDecimal below reads "1234.50".
        String formatBack = formatValue.replace(" ", "");
        String formatWithCurrency = formatValue + " ₽";
        String formatNoCents = KitUtilFormatMoney.balanceFormat(value, false);
        String formatNoCentsWithCurrency = formatNoCents + " ₽";
        BigInteger formatIntRoll = new BigInteger(formatNoCents.replace(" ", ""));
        BigDecimal formatFloatRoll = new BigDecimal(formatBack.replace(",", "."));
        // Amounts above Integer.MAX_VALUE are clamped to it, so 3000000000 becomes 2147483647, and
        // the float is likewise capped at Float.MAX_VALUE.
        int valueInt = formatIntRoll.compareTo(new BigInteger(String.valueOf(Integer.MAX_VALUE))) <= 0
                ? formatIntRoll.intValue() : Integer.MAX_VALUE;
        float valueFloat = formatFloatRoll.compareTo(BigDecimal.valueOf(Float.MAX_VALUE)) > 0
                ? Float.MAX_VALUE : formatFloatRoll.floatValue();
        String formatCents = KitUtilFormatMoney.getCents(value, false);
        String formatCentsWithComma = formatCents;
        // The comma form stays empty when there are no cents, instead of becoming a lone comma.
        if (!formatCents.isEmpty()) {
            formatCentsWithComma = "," + formatCents;
        }

        return new EntityMoney(value, formatValue, formatNoZero, formatBack, formatWithCurrency,
                formatNoCents, formatNoCentsWithCurrency, valueInt, valueFloat, formatCents, formatCentsWithComma);
    }
}
