package ru.zenbeno.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zenbeno.uikit.cards.CardHelper;

/**
 * The old kit's card field: the card's system from the first digits, and a number that passes
 * only with a known system, an allowed length and a right check digit.
 */
@RunWith(RobolectricTestRunner.class)
public class CardHelperTest {

    @Test
    public void systemComesFromTheFirstDigits() {
        assertEquals("VISA", CardHelper.getCardInfo("4276").getType());
        assertEquals("MASTERCARD", CardHelper.getCardInfo("5469").getType());
        assertEquals("MASTERCARD", CardHelper.getCardInfo("2221").getType());
        assertEquals("MIR", CardHelper.getCardInfo("2202").getType());
        assertEquals("UNION_PAY", CardHelper.getCardInfo("6250").getType());
        assertEquals("-", CardHelper.getCardInfo("").getType());
    }

    /**
     * The old kit's expiry and date filters, as its card and date fields set them: a digit typed
     * before a whole expiry is refused, a second dot that leaves the month empty is refused instead
     * of crashing the field, and a month still being typed takes the current year without crashing.
     */
    @Test
    public void expiryAndDateFiltersTakePartlyTypedText() {
        int now = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        String year = String.format("%02d", now % 100);
        String next = String.format("%02d", (now + 1) % 100);
        ru.zenbeno.uikit.utils.validation.InputFilterCardExpire expiry = new ru.zenbeno.uikit.utils.validation.InputFilterCardExpire().future();
        org.junit.Assert.assertNull(expiry.filter(year.substring(1), 0, 1, new android.text.SpannableString("1 / " + year.charAt(0)), 5, 5));
        assertEquals("", expiry.filter("1", 0, 1, new android.text.SpannableString("12 / " + next), 0, 0));

        ru.zenbeno.uikit.utils.validation.InputFilterDate date = new ru.zenbeno.uikit.utils.validation.InputFilterDate();
        assertEquals("", date.filter("5", 0, 1, new android.text.SpannableString("12.."), 4, 4));
        org.junit.Assert.assertNull(date.filter("4", 0, 1, new android.text.SpannableString("29.1.202"), 8, 8));
        ru.zenbeno.uikit.utils.validation.InputFilterDate past = new ru.zenbeno.uikit.utils.validation.InputFilterDate().past();
        String current = String.valueOf(now);
        org.junit.Assert.assertNull(past.filter(current.substring(3), 0, 1, new android.text.SpannableString("12.1." + current.substring(0, 3)), 8, 8));
    }

    @Test
    public void numberNeedsLengthAndCheckDigit() {
        assertTrue(CardHelper.validateCardNumber("4111111111111111"));
        assertFalse(CardHelper.validateCardNumber("4111111111111112"));
        assertFalse(CardHelper.validateCardNumber("411111111111111"));
        assertEquals("4111 **** 1111", CardHelper.getMaskedCardNumber("4111111111111111", 4, 4, " **** "));
    }
}
