/*
 * Checks the prepared forms that FormatterMoney, FormatterDate and FormatterPhone build from a
 * single input. Each test makes one entity and asserts on its accessors, so one input is traced
 * through every form it offers.
 */
package ru.quararo.components.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.formatters.FormatterPhone;

/**
 * The prepared forms that the features show: money, dates and phone numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityFormattingTest {

    @Test
    public void moneyKeepsEveryForm() {
        // From "1234.5" the original string is kept as given, the display uses a comma as decimal
        // separator, amount() is the whole part 1234 and cents() is "5".
        EntityMoney money = new FormatterMoney().format("1234.5");

        assertEquals("1234.5", money.original());
        // A trailing zero of the cents is dropped.
        assertEquals("1234,5", money.formattedNoSpaces());
        assertTrue(money.formattedWithCurr().endsWith(" ₽"));
        assertTrue(money.getFormattedAmountWithCurr().endsWith(" ₽"));
        assertEquals(1234, money.amount());
        assertEquals(1234.5f, money.amountWithCents(), 0.001f);
        assertEquals("5", money.cents());
        assertEquals(",5", money.centsWithSeparator());
    }

    @Test
    public void moneyWholeAmountHasNoCents() {
        // A whole int gives empty cent strings rather than "00" or ",00".
        EntityMoney money = new FormatterMoney().format(1500);

        assertEquals(1500, money.amount());
        assertEquals("", money.cents());
        assertEquals("", money.centsWithSeparator());
    }

    @Test
    public void moneyAboveIntRangeIsCapped() {
        // 99999999999 is above 2147483647, so amount() is capped at Integer.MAX_VALUE rather than
        // wrapping.
        assertEquals(Integer.MAX_VALUE, new FormatterMoney().format("99999999999").amount());
    }

    @Test
    public void dateFromTextKeepsOriginalAndAllForms() {
        // FORMAT_DATE_TIME reads day first, so "05.07.2024" is 5 July and the short form keeps
        // only the last two year digits, "24".
        EntityDate date = new FormatterDate().convert("05.07.2024 13:45", FormatterDate.FORMAT_DATE_TIME);

        assertEquals("05.07.2024 13:45", date.original());
        assertEquals("05.07.2024", date.ddMMyyyy());
        assertEquals("05.07.24", date.ddMMyy());
        assertEquals("05.07.2024 13:45", date.dateTime());
        assertEquals("13:45", date.time());
        assertEquals(2024, toCalendar(date).get(Calendar.YEAR));
    }

    @Test
    public void dateFromDateHasNoOriginal() {
        // A date built from a Date has no original string. Hour 9 and minute 5 are zero-padded to
        // "09:05", and the DECEMBER constant shows as month 12.
        EntityDate date = new FormatterDate().convert(new GregorianCalendar(2023, Calendar.DECEMBER, 31, 9, 5).getTime());

        assertNull(date.original());
        assertEquals("31.12.2023", date.ddMMyyyy());
        assertEquals("31.12.2023 09:05", date.dateTime());
    }

    @Test
    public void phoneNumberInAllForms() {
        // From "+7 (912) 345-67-89", cleanBase keeps the ten digits after the country code.
        // cleanNoPlus puts 7 in front of them, and cleanFull adds the plus as well.
        EntityMsisdn phone = new FormatterPhone().format("+7 (912) 345-67-89");

        assertEquals("+7 (912) 345-67-89", phone.original());
        assertEquals("9123456789", phone.cleanBase());
        assertEquals("79123456789", phone.cleanNoPlus());
        assertEquals("+79123456789", phone.cleanFull());
        assertTrue(phone.formattedFull().startsWith("+7"));
        assertFalse(phone.formattedNoPlus().startsWith("+"));
    }

    /**
     * Reads the entity's date through a Calendar in the default time zone so single fields such as
     * the year can be checked.
     */
    private static Calendar toCalendar(EntityDate date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date.date());
        return calendar;
    }
}
