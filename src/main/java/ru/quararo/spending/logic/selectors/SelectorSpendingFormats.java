/*
 * Maps each of the three report format codes, HTML, PDF and XLS, to a display label and back. Both
 * switches use the same three label literals, so a label returned by getFormatName always converts
 * back to its code through getFormatCode.
 */
package ru.quararo.spending.logic.selectors;

import ru.quararo.spending.storage.data.config.SpendingApiConfig;

public class SelectorSpendingFormats {

    public static String getFormatName(String format) {
        switch (format) {
            case SpendingApiConfig.Values.SPENDING_REPORT_HTML:
                return "\u0412\u0435\u0431-\u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430";
            case SpendingApiConfig.Values.SPENDING_REPORT_PDF:
                return "PDF";
            case SpendingApiConfig.Values.SPENDING_REPORT_XLS:
                return "\u0414\u043e\u043a\u0443\u043c\u0435\u043d\u0442 Excel";
            default:
                return null;
        }
    }

    /**
     * Matching is exact and case-sensitive: unknown text yields null, and null input throws
     * NullPointerException.
     */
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
