/*
 * Picks the icon for a top-up method and the list locator id for a payment-method category, both
 * from plain string keys.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorMainTopUp {

    /**
     * Unlisted method types return null. The PROMISED_PAYMENTS check is null-safe on typeButton,
     * but the SFP branch calls equals on typeButton and throws if it is null.
     */
    public static Integer getIconByType(String methodType, String typeButton) {
        switch (methodType) {
            case "PROMISED_PAYMENTS":
                return "offer".equals(typeButton) ? R.drawable.ic_topup_promised_payment_coin : R.drawable.ic_menu_promised_payment;

            case "AUTOPAYMENT":
                return R.drawable.ic_menu_autopayment;

            case "SFP":
                return typeButton.equals("banner") ? R.drawable.ic_sbp_logo : R.drawable.ic_menu_sbp;

            case "BANK_CARD":
                return R.drawable.ic_menu_cards;

            case "GOOGLE_PAY":
                return R.drawable.ic_menu_google_pay;
        }
        return null;
    }

    /**
     * Any key other than "ALL", null included, maps to the recommended-methods list.
     */
    public static int getLocatorsByCategory(String key) {
        if ("ALL".equals(key)) {
            return R.id.locator_topup_screen_main_list_data_list_allpaymentmethods;
        }
        return R.id.locator_topup_screen_main_list_data_list_recomendedmetods;
    }
}
