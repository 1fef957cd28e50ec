/*
 * Masks a card number through CardHelper, keeping 4 characters at the start and 4 at the end, with
 * the fixed star mask between them.
 */
package ru.ralrovik.mlk.logic.formatters;

import ru.zenbeno.uikit.cards.CardHelper;

public class FormatterVirtualCard {

    private static final int NUMBER_START = 4;
    private static final int NUMBER_END = 4;
    private static final String NUMBER_MASK = " **** **** ";

    public String formatCardNumber(String cardNumber) {
        return CardHelper.getMaskedCardNumber(cardNumber, NUMBER_START, NUMBER_END, NUMBER_MASK);
    }
}
