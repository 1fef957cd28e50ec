/*
 * Formats spending values for display. It builds a green HTML link as a Spannable, writes a
 * decimal value with a unit using a comma separator and at most two fraction digits with trailing
 * zeros trimmed, and turns one amount, or the sum of spending groups' amounts, into an EntityMoney
 * through FormatterMoney.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.Spannable;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;

public class FormatterSpending {

    /**
     * Argument 1 is the link target and argument 2 is the visible text.
     */
    private static final String HTML_TEMPLATE = "<a href=%1$s><font color=#00B956>%2$s</font></a>";
    private static final String VALUE_SEPARATOR = ",";

    private FormatterMoney formatterMoney;
    private KitFormatterHtml formatterHtml;

    public FormatterSpending() {
        formatterMoney = new FormatterMoney();
        formatterHtml = new KitFormatterHtml();
    }

    public Spannable formatUrl(String url, String text) {
        return formatterHtml.format(String.format(HTML_TEMPLATE, url, text));
    }

    public String formatValueUnit(String value, String unit) {

        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(unit)) {

            // A dot becomes the comma, so "12.5" and "12,5" are handled the same way below.
            value = value.replaceAll("\\.", VALUE_SEPARATOR);

            int separatorIndex = value.indexOf(VALUE_SEPARATOR);

            String integer;
            String decimal;

            // Only a separator after at least one digit counts; a value such as ",5" has index 0
            // and is kept whole as the integer part.
            if (separatorIndex > 0) {
                // The -1 limit keeps a trailing empty part, so "5." gives ["5", ""] and res[1]
                // exists; the result is then "5 unit".
                String[] res = value.split(VALUE_SEPARATOR, -1);
                integer = res[0];
                decimal = res[1];

                // Digits past the second are cut, not rounded: "3.456" gives "3,45".
                if (decimal.length() > 2) {
                    decimal = decimal.substring(0, 2);
                }
                if (decimal.equals("00")) {
                    decimal = "";
                } else if (decimal.endsWith("0")) {
                    decimal = decimal.substring(0, decimal.lastIndexOf("0"));
                }
            } else {
                integer = value;
                decimal = "";
            }

            return integer + (!TextUtils.isEmpty(decimal) ? VALUE_SEPARATOR + decimal : "") + " " + unit;
        } else {
            // Null when either the value or the unit is null or empty.
            return null;
        }
    }

    public EntityMoney formatTotalAmount(List<EntitySpendingGroup> spendingGroups) {

        // An empty list yields the formatted zero.
        BigDecimal totalAmount = new BigDecimal("0.0");

        for (EntitySpendingGroup group : spendingGroups) {
            // Each amount goes through its string form, so the BigDecimal takes the printed
            // digits.
            totalAmount = totalAmount.add(new BigDecimal(String.valueOf(group.getAmount())));
        }

        // toPlainString avoids exponent notation in the string handed to FormatterMoney.
        return formatterMoney.format(totalAmount.toPlainString());
    }

    public EntityMoney formatMoney(String money) {
        return formatterMoney.format(money);
    }
}
