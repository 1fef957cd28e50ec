/*
 * Turns a price string into an EntityMoney that holds several renderings from KitUtilFormatMoney:
 * with and without grouping spaces, with a trailing ruble sign, integer-only forms, numeric int
 * and float values, and the cents on their own. The numeric values are parsed back from the
 * formatted text, so they depend on the helper's output.
 */
package ru.quararo.components.logic.formatters;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;

public class FormatterMoney {

    @Inject
    public FormatterMoney() {
    }

    public EntityMoney format(Integer price) {
        return format(String.valueOf(price));
    }

    public EntityMoney format(String price) {
        String balanceIndent = KitUtilFormatMoney.balanceFormat(price, true);
        String balance = KitUtilFormatMoney.balanceFormat(price);
        String balanceNoIndent = balanceIndent.replace(" ", "");

        String balanceIndentRub = balanceIndent + " ₽";

        String balanceIndentInt = KitUtilFormatMoney.balanceFormat(price, false);
        String balanceIndentIntRub = balanceIndentInt + " ₽";
        String balanceIndentIntNoIndent = balanceIndentInt.replace(" ", "");

        // The integer value comes from the integer-only rendering once spaces are removed, so
        // BigInteger sees plain digits.
        BigInteger bigInt = new BigInteger(String.valueOf(balanceIndentIntNoIndent));
        // Spaces are removed and the comma decimal separator becomes a dot, because BigDecimal
        // accepts only a dot.
        BigDecimal bigDec = new BigDecimal(balanceNoIndent.replace(",", "."));

        // Values above Integer.MAX_VALUE are clamped rather than letting intValue wrap to a wrong
        // number.
        int integer = bigInt.compareTo(BigInteger.valueOf(Integer.MAX_VALUE)) <= 0 ? bigInt.intValue() : Integer.MAX_VALUE;
        // Values above Float.MAX_VALUE are clamped to it rather than becoming infinity in
        // floatValue.
        float floatPrice = bigDec.compareTo(BigDecimal.valueOf(Float.MAX_VALUE)) > 0 ? Float.MAX_VALUE : bigDec.floatValue();

        String cents = KitUtilFormatMoney.getCents(price, false);
        // The comma goes in only when there are cents, so an amount with no cents gives two empty
        // strings.
        String centsWithComma = cents.isEmpty() ? cents : "," + cents;

        return new EntityMoney(
                price,
                balanceIndent,
                balance,
                balanceNoIndent,
                balanceIndentRub,
                balanceIndentInt,
                balanceIndentIntRub,
                integer,
                floatPrice,
                cents,
                centsWithComma);
    }
}
