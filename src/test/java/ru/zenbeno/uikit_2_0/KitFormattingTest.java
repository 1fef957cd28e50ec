/*
 * Checks the kit's text formatters for money, phone numbers, dates and counted words by calling
 * their static helpers and comparing the results with expected strings. The tests share no state.
 * The Robolectric runner lets helpers that rely on Android classes run on the JVM.
 */
package ru.zenbeno.uikit_2_0;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatText;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitEntityMoney;
import ru.zenbeno.utils.format.UtilFormatDate;

/**
 * Money, phone numbers and words as the kit shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class KitFormattingTest {

    @Test
    public void moneyIsGroupedByThousandsWithShortCents() {
        // The grouping puts a space every three digits: 1234567 becomes 1 234 567. The decimal
        // point becomes a comma, and the trailing zero of ".50" is dropped, so it shows as ",5".
        assertEquals("1 234 567,5", KitUtilFormatMoney.balanceFormat("1234567.50"));
        assertEquals("999", KitUtilFormatMoney.balanceFormat(999));
        assertEquals("-1 500", KitUtilFormatMoney.balanceFormat("-1500"));
        // a tiny negative amount is shown as zero, not "-0"
        assertEquals("0", KitUtilFormatMoney.balanceFormat("-0.001", false));
        // Text that cannot be read as a number gives an empty string instead of an exception.
        assertEquals("", KitUtilFormatMoney.balanceFormat("abc"));

        // The instance formatter takes a comma as the decimal separator and rounds to two places:
        // 12345,678 becomes 12 345,68.
        UiKitEntityMoney money = new KitUtilFormatMoney().format("12345,678");
        assertEquals("12 345,68 " + KitUtilFormatMoney.CURRENCY, money.formattedWithCurr());
        // amount() is expected to give 12345, not 12346, so the fraction is dropped here rather
        // than rounded.
        assertEquals(12345, money.amount());
    }

    @Test
    public void phoneNumbersAreCleanedAndUssdKept() {
        assertEquals("79123456789", KitUtilFormatMsisdn.clearAllFormat("+7 (912) 345-67-89"));
        // A leading 8 is expected to be treated like +7, giving the same eleven digits as the line
        // above.
        assertEquals("79123456789", KitUtilFormatMsisdn.clearFormatting("8 (912) 345-67-89"));
        // A code with * and # passes through unchanged.
        assertEquals("*100#", KitUtilFormatMsisdn.clearFormatting("*100#"));
    }

    @Test
    public void daysOfOtherYearsAreNeitherTodayNorYesterday() {
        Calendar yearAgo = Calendar.getInstance();
        // The day number is read before the year is moved back and then set again, so the date
        // keeps today's day number but falls in the previous year.
        int dayOfYear = yearAgo.get(Calendar.DAY_OF_YEAR);
        yearAgo.add(Calendar.YEAR, -1);
        yearAgo.set(Calendar.DAY_OF_YEAR, dayOfYear);
        // The clone lets the "day before" move without shifting yearAgo.
        Calendar yesterdayYearAgo = (Calendar) yearAgo.clone();
        yesterdayYearAgo.add(Calendar.DAY_OF_YEAR, -1);

        assertEquals("сегодня", KitUtilFormatDate.getHumanDay(new Date(), false));
        // A date a year ago with today's day number must fall back to the plain day format, so the
        // relative word depends on the year as well as the day.
        assertEquals(KitUtilFormatDate.getDay(yearAgo.getTime()), KitUtilFormatDate.getHumanDay(yearAgo.getTime(), false));
        assertEquals(KitUtilFormatDate.getDay(yesterdayYearAgo.getTime()), KitUtilFormatDate.getHumanDay(yesterdayYearAgo.getTime(), false));
        assertEquals(UtilFormatDate.getDay(yearAgo.getTime()), UtilFormatDate.getHumanDay(yearAgo.getTime(), false));
    }

    @Test
    public void wordsTakeTheEndingOfTheirCount() {
        // The rest of the word is lowered, so "hELLO" gives "Hello".
        assertEquals("Hello", KitUtilFormatText.upFirstLetter("hELLO"));
        // The counts 1, 3 and 5 each pick a different ending of the same word.
        assertEquals("1 день", KitUtilFormatText.getWordDay(1, false));
        assertEquals("3 дня", KitUtilFormatText.getWordDay(3, false));
        assertEquals("5 дней", KitUtilFormatText.getWordDay(5, false));
    }
}
