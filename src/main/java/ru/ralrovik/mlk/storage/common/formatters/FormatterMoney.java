/*
 * Expands one money string into an EntityMoney of formatted, currency-suffixed and numeric forms,
 * all derived from UtilFormatMoney output rather than parsed directly from the input.
 */
package ru.ralrovik.mlk.storage.common.formatters;

import java.math.BigDecimal;
import java.math.BigInteger;

import ru.zenbeno.utils.format.UtilFormatMoney;
import ru.ralrovik.mlk.storage.common.entities.EntityMoney;

public class FormatterMoney implements Formatter<EntityMoney> {

    @Override
    public EntityMoney format(String original) {
        String formatted = UtilFormatMoney.balanceFormat(original, true);
        String formattedNoSpaces = formatted.replace(" ", "");
        String formattedWithCurr = formatted + " ₽";
        String formattedAmount = UtilFormatMoney.balanceFormat(original, false);
        String formattedAmountWithCurr = formattedAmount + " ₽";

        BigInteger amountBigInt = new BigInteger(formattedAmount.replace(" ", ""));
        // For example, "1 000,00" becomes "1000,00" and then "1000.00" for BigDecimal; a
        // non-numeric string makes either constructor throw NumberFormatException.
        BigDecimal amountBigDec = new BigDecimal(formattedNoSpaces.replace(",", "."));

        // The value is compared before converting, because intValue keeps only the low 32 bits and
        // floatValue gives infinity for values out of range.
        int amount = amountBigInt.compareTo(new BigInteger(String.valueOf(Integer.MAX_VALUE))) <= 0 ? amountBigInt.intValue() : Integer.MAX_VALUE;
        float amountWithCents = amountBigDec.compareTo(new BigDecimal(Float.MAX_VALUE)) > 0 ? Float.MAX_VALUE : amountBigDec.floatValue();

        String cents = UtilFormatMoney.getCents(original, false);
        String centsWithSeparator = cents.isEmpty() ? cents : "," + cents;

        return new EntityMoney(original, formatted, formattedNoSpaces, formattedWithCurr, formattedAmount, formattedAmountWithCurr, amount, amountWithCents, cents, centsWithSeparator);
    }

    /**
     * A null Integer becomes the string "null" before formatting.
     */
    public EntityMoney format(Integer original) {
        return format(String.valueOf(original));
    }
}
