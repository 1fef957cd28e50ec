/*
 * Produces masked card number strings for display by handing CardHelper the number, the counts of
 * leading and trailing characters and a mask string; a null or empty number gives "" without
 * calling it.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.TextUtils;

import ru.zenbeno.uikit.cards.CardHelper;

public class FormatterCard {

    private static final int NUMBER_START = 4;
    private static final int NUMBER_END = 4;
    private static final String NUMBER_MASK = " **** **** ";
    private static final String NUMBER_MASK_SHORT = " •• ";
    private static final String NUMBER_MASK_LONG = "•••• ";

    /**
     * shortMask picks the shorter bullet mask instead of the asterisk groups, and both cases pass
     * 4 and 4 as the start and end counts.
     */
    public String formatCardNumber(String cardNumber, boolean shortMask) {
        String mask = shortMask ? NUMBER_MASK_SHORT : NUMBER_MASK;

        return !TextUtils.isEmpty(cardNumber)
                ? CardHelper.getMaskedCardNumber(cardNumber, NUMBER_START, NUMBER_END, mask)
                : "";
    }

    public String formatStartDigits(String cardNumber) {
        return !TextUtils.isEmpty(cardNumber)
                ? CardHelper.getMaskedCardNumber(cardNumber, 0, 4, NUMBER_MASK_LONG)
                : "";
    }
}
