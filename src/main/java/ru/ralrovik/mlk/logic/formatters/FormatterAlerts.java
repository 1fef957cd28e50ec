/*
 * Provides static helpers that append one query parameter to an in-app URL using the pattern
 * base/?name=value.
 */
package ru.ralrovik.mlk.logic.formatters;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;

public class FormatterAlerts {

    public static final String FORMAT_INAPP_PARAM = "%s/?%s=%s";
    private static FormatterMoney formatterMoney = new FormatterMoney();

    /**
     * Adds an amount only when the balance is non-null and the URL contains "refill". The absolute
     * amount is rounded up to a whole number, so -150.4 becomes "url/?amount=151". An amount of
     * zero leaves the URL unchanged.
     */
    public static String formatInappTopUp(String balance, String url) {
        if (balance != null && url != null && url.contains("refill")) {
            EntityMoney money = formatterMoney.format(balance);
            if (money.amountWithCents() != 0) {
                int sum = (int) Math.ceil(Math.abs(money.amountWithCents()));
                return String.format(FORMAT_INAPP_PARAM, url, "amount", sum);
            } else  {
                return url;
            }
        } else {
            return url;
        }
    }

    /**
     * Appends the encoded target URL as the "url" parameter only when the in-app URL contains
     * "shift" and the target is non-null.
     */
    public static String formatUrlForInapp(String urlForInapp, String url) {
        return urlForInapp != null && urlForInapp.contains("shift") && url != null ?
                String.format(FORMAT_INAPP_PARAM, urlForInapp, "url", KitUtilLinks.encode(url)) :
                urlForInapp;
    }
}
