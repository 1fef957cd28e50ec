/*
 * Builds display strings for bank card numbers: two masked forms produced by CardHelper from the
 * number, a count of four and a mask string, a title followed by the number's last six characters,
 * and the number regrouped into blocks of four. The masked and grouped forms return an empty
 * string for a null or empty number; the title form does no such check.
 */
package ru.quararo.components.logic.formatters;

import android.text.TextUtils;

import ru.zenbeno.uikit.cards.CardHelper;

public class FormatterCard {

    private static final String NUMBER_MASK = " **** **** ";
    private static final String NUMBER_MASK_SHORT = " \u2022\u2022 ";
    private static final String NUMBER_MASK_LONG = "\u2022\u2022\u2022\u2022 ";
    private static final String EMPTY = "";
    private static final String SPACE = " ";
    private static final int NUMBER_START = 4;
    private static final int NUMBER_END = 4;
    private static final int NEXT_SPACE_POSITION = NUMBER_START;
    private static final int CARD_NUMBER_HALF_DIVISION = 6;
    private static final String SPACES_REGEX = "\\s+";

    public String formatCardNumber(String cardNumber, boolean isShowShort) {
        // The short mask uses bullet characters, while the default mask uses asterisks with spaces
        // around them.
        String mask = isShowShort ? NUMBER_MASK_SHORT : NUMBER_MASK;
        return !TextUtils.isEmpty(cardNumber) ? CardHelper.getMaskedCardNumber(cardNumber, NUMBER_START, NUMBER_END, mask) : EMPTY;
    }

    /**
     * The number must be non-null and at least six characters long, or substring throws; for
     * example, a title with "1234567890" gives title + " 567890".
     */
    public String formatCardNumberHalf(String title, String number) {
        return title + SPACE + number.substring(number.length() - CARD_NUMBER_HALF_DIVISION);
    }

    public String formatStartDigits(String cardNumber) {
        return !TextUtils.isEmpty(cardNumber) ? CardHelper.getMaskedCardNumber(cardNumber, 0, NUMBER_START, NUMBER_MASK_LONG) : EMPTY;
    }

    public String getCardNumberWithSpaces(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            return EMPTY;
        }

        String text = cardNumber.replaceAll(SPACES_REGEX, EMPTY);
        StringBuilder sb = new StringBuilder();
        int i = 0;

        // Whitespace is stripped first, so any input spacing is replaced; "1234567890123456"
        // becomes "1234 5678 9012 3456" and "12345" becomes "1234 5".
        while (i < text.length()) {
            // No space goes before the first block, so the result never starts or ends with one.
            if (sb.length() != 0) {
                sb.append(SPACE);
            }

            sb.append(text.substring(i, Math.min(i + NEXT_SPACE_POSITION, text.length())));
            i = i + NEXT_SPACE_POSITION;
        }

        return sb.toString();
    }
}
