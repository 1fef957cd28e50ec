/*
 * Maps a top-up payment method type to its drawable icon and, for bank cards, to the text of a
 * link for choosing another card. Both methods compare fixed type strings with equals, so a null
 * type falls through to the defaults.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.uikit.cards.CardHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupNativeMethod;

public class SelectorTopupNative {
    public static int getIcon(String paymentMethodType, String cardNumber) {
        if ("GOOGLE_PAY".equals(paymentMethodType)) {
            return R.drawable.ic_gpay;
        }
        if ("BANK_CARD".equals(paymentMethodType)) {
            // With a card number, the logo comes from CardHelper's card info for that number;
            // without one, a generic cards icon is used.
            return cardNumber != null ? CardHelper.getCardInfo(cardNumber).getLogo() :  R.drawable.ic_menu_cards;
        }
        if ("AUTOPAYMENT".equals(paymentMethodType)) {
            return R.drawable.ic_menu_autopayment;
        }
        // Any other type, including null, gets the promised-payment icon.
        return R.drawable.ic_menu_promised_payment;
    }

    /**
     * Returns null for every non-card method, so callers must treat null as no link; method and
     * getMethod() must be non-null.
     */
    public static EntityString getLinkName(DataEntityTopupNativeMethod method) {
        if ("BANK_CARD".equals(method.getMethod().getType())) {
            return new EntityString(R.string.popup_top_up_another_card);
        }
        return null;
    }
}
