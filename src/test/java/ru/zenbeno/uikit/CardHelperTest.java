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

    @Test
    public void numberNeedsLengthAndCheckDigit() {
        assertTrue(CardHelper.validateCardNumber("4111111111111111"));
        assertFalse(CardHelper.validateCardNumber("4111111111111112"));
        assertFalse(CardHelper.validateCardNumber("411111111111111"));
        assertEquals("4111 **** 1111", CardHelper.getMaskedCardNumber("4111111111111111", 4, 4, " **** "));
    }
}
