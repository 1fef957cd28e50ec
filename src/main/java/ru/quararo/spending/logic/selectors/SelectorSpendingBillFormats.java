/*
 * Converts between the report format codes in SpendingApiConfig.Values and their display labels in
 * both directions, returning null when nothing matches.
 */
package ru.quararo.spending.logic.selectors;

import ru.quararo.spending.storage.data.config.SpendingApiConfig;

public class SelectorSpendingBillFormats {

    /**
     * Only the HTML and PDF codes get a label, so any other code, XLS included, yields null. A
     * null argument throws NullPointerException, because a switch on a String dereferences it.
     */
    public static String getFormatName(String format) {
        switch (format) {
            case SpendingApiConfig.Values.SPENDING_REPORT_HTML:
                return "\u0412\u0435\u0431-\u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430";
            case SpendingApiConfig.Values.SPENDING_REPORT_PDF:
                return "PDF";
            default:
                return null;
        }
    }

    public static String getFormatCode(String format) {
        switch (format) {
            case "\u0412\u0435\u0431-\u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430":
                return SpendingApiConfig.Values.SPENDING_REPORT_HTML;
            case "PDF":
                return SpendingApiConfig.Values.SPENDING_REPORT_PDF;
            case "\u0414\u043e\u043a\u0443\u043c\u0435\u043d\u0442 Excel":
                return SpendingApiConfig.Values.SPENDING_REPORT_XLS;
            default:
                return null;
        }
    }
}
