/*
 * Turns raw spending values into display forms. Money goes through FormatterMoney, and a total is
 * summed over spending groups. An HTML link is turned into a Spannable, and a value is joined with
 * its unit. The constructor creates its own FormatterMoney and KitFormatterHtml, so the injectable
 * constructor takes no arguments.
 */
package ru.quararo.spending.logic.formatters;

import android.text.Spannable;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class FormatterSpending {

    /**
     * The positional arguments put the url in the href and the description as the link text.
     */
    private static final String HTML_TEMPLATE = "<a href=%1$s><font color=#00B956>%2$s</font></a>";
    private static final String VALUE_SEPARATOR = ",";

    private FormatterMoney formatterMoney;
    private KitFormatterHtml formatterHtml;

    @Inject
    public FormatterSpending() {
        formatterMoney = new FormatterMoney();
        formatterHtml = new KitFormatterHtml();
    }

    public EntityMoney formatMoney(String money) {
        return formatterMoney.format(money);
    }

    /**
     * The sum is kept in BigDecimal starting from 0.0, so an empty list formats "0.0". A null list throws.
     */
    public EntityMoney formatTotalAmount(List<EntitySpendingGroup> groups) {
        BigDecimal total = new BigDecimal("0.0");
        for (EntitySpendingGroup group : groups) {
            // Each amount is parsed from its String.valueOf text; amounts 10.5 and 2.25 give 12.75
            // from the 0.0 start.
            total = total.add(new BigDecimal(String.valueOf(group.getAmount())));
        }
        return formatterMoney.format(total.toPlainString());
    }


    public Spannable formatUrl(String url, String description) {
        return formatterHtml.format(String.format(HTML_TEMPLATE, url, description));
    }

    // Uses a comma as decimal separator, keeps at most two fraction digits without trailing zeros and appends the unit
    public String formatValueUnit(String value, String unit) {
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(unit)) {
            // Dots become commas first, so 12.5 and 12,5 take the same path.
            value = value.replaceAll("\\.", VALUE_SEPARATOR);
            int idx = value.indexOf(VALUE_SEPARATOR);

            String main = value;
            String fractional = "";

            if (idx > 0) {
                // The -1 limit keeps a trailing empty part, so "12." yields an empty fraction;
                // parts after a second separator are dropped.
                String[] split = value.split(VALUE_SEPARATOR, -1);
                main = split[0];
                fractional = split[1];

                if (fractional.length() > 2) {
                    fractional = fractional.substring(0, 2);
                }

                // After the cut the fraction has at most two digits, so one zero strip suffices:
                // "12.50" gives "12,5", while "12.0" and "12.00" give "12".
                if (fractional.equals("00")) {
                    fractional = "";
                } else if (fractional.endsWith("0")) {
                    fractional = fractional.substring(0, fractional.lastIndexOf("0"));
                }
            }

            return main + (!TextUtils.isEmpty(fractional) ? VALUE_SEPARATOR + fractional : "") + " " + unit;
        } else {
            // Returns null, not an empty string, when either value or unit is null or empty.
            return null;
        }
    }

}
