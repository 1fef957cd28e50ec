/*
 * Turns a money amount, given as text or an int, into a display string. The text is parsed as a
 * BigDecimal after spaces are dropped and commas are read as dots, then rounded half-up to two
 * places. The result is split into an integer part, grouped in threes by spaces from 1000 up, and
 * a cents part with trailing zeros dropped. balanceFormat(String, boolean) does the work; the
 * other two overloads only decide whether cents are shown, and getCents and formatBigInt each
 * handle one half of the rounded text. For example, "-2247,9" with cents gives "-2 247,9".
 */
package ru.zenbeno.uikit.utils.format;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

import ru.zenbeno.uikit.utils.log.UtilLog;

public class UtilFormatMoney {
    /**
     * Decimal mark of every string built here; getCents also looks for it before the dot when
     * splitting off the fraction.
     */
    public static final String SEPARATOR = ",";
    public static final String CURRENCY = "₽";
    private static final String TAG = UtilFormatMoney.class.getSimpleName();
    /**
     * Integer parts below this value stay ungrouped: 999 stays "999", while 1000 becomes "1 000".
     */
    private static final Integer SPLIT_THRESHOLD = 1000;
    private static final boolean CENTS_SHORT = true;

    /**
     * An int's decimal string never holds a comma or dot, so cents are always hidden on this path:
     * 47 gives "47".
     */
    public static String balanceFormat(int balance) {
        return balanceFormat(String.valueOf(balance));
    }

    /**
     * Cents are shown only when the input itself has a comma or dot, so "47" gives "47" and "47,9"
     * gives "47,9"; null passes through and yields "".
     */
    public static String balanceFormat(String balanceStr) {
        boolean showCents = false;
        if (balanceStr != null) showCents = (balanceStr.contains(SEPARATOR) || balanceStr.contains("."));
        return balanceFormat(balanceStr, showCents);
    }

    /**
     * Returns "" for null, and for text that BigDecimal cannot parse once spaces are removed and
     * commas become dots, such as "47,,1". Otherwise it returns the rounded, grouped amount, with
     * cents appended only when showCents is set and they are not zero.
     */
    public static String balanceFormat(String balanceStr, boolean showCents) {
        if (balanceStr == null) return "";
        // Removing spaces first lets already grouped text such as "1 123 456,00" parse.
        balanceStr = balanceStr.replace(" ", "");
        String retval = "", integer, cents;
        BigDecimal balance = BigDecimal.valueOf(0d);

        try {
            // Every comma becomes a dot because BigDecimal only accepts a dot as the decimal
            // point.
            balance = new BigDecimal(balanceStr.replaceAll(",", "."));
            // tiny negative values that round to zero are shown without the minus sign
            if (balance.compareTo(BigDecimal.valueOf(-0.005)) > 0 && balance.compareTo(BigDecimal.valueOf(0d)) < 0) {
                // Negating makes the value positive, so the later sign check adds no "-": -0,003
                // becomes 0,003 and then "0,00". Exactly -0.005 is outside the range and rounds
                // half-up to "-0,01".
                balance = balance.multiply(new BigDecimal(-1));
            }
            // String.format rounds a BigDecimal half-up to two places in the root locale:
            // 47,005 becomes "47,01" and 99.995528 becomes "100,00". Replacing the dot gives a
            // comma as the decimal mark whatever the device locale is.
            balanceStr = String.format(Locale.ROOT, "%.2f", balance).replace(".", ",");
        } catch (Exception e) {
            // A parse or format failure is logged with the text as it stood, spaces already
            // removed, and the still empty retval is returned.
            UtilLog.e(TAG, "Balance format error: " + balanceStr, e);
            return retval;
        }

        if (!balanceStr.isEmpty()) {
            if (balanceStr.indexOf(SEPARATOR) > 0) {
                int from = 0;
                String preSign = "";
                // The sign is taken from the number, not the text. Starting the substring at 1
                // skips the "-" character, so formatBigInt receives digits only.
                if (balance.compareTo(BigDecimal.valueOf(0d)) < 0) {
                    preSign = "-";
                    from = 1;
                }
                // The integer digits are everything before the comma that String.format produced,
                // e.g. "2247" from "-2247,90".
                integer = formatBigInt(balanceStr.substring(from, balanceStr.indexOf(SEPARATOR)));
                // The formatted text has exactly two decimals here, so getCents only trims zeros:
                // ",00" gives "", ",90" gives ",9" and ",04" stays ",04".
                cents = getCents(balanceStr, true);
                // Without cents the amount is still rounded to cents first and the fraction is
                // then dropped, not rounded to whole units: 47,996 gives "48", but 47,9 gives
                // "47".
                if (!showCents) {
                    if ((integer.equals("0") || integer.equals("-0")) && cents.equals("")) {
                        retval = "0";
                    } else {
                        retval = preSign + integer;
                    }
                } else {
                    // Zero cents add nothing, so "47,0003" gives "47" and "-0,003" gives "0" even
                    // with cents shown.
                    retval = preSign + integer + cents;
                }
            } else {
                retval += balanceStr;
            }
        }
        return retval;
    }


    /**
     * Takes at most the first two characters after the last separator and turns "00" into "". It
     * drops one trailing zero ("90" to "9") and prefixes a comma when withSeparator is set and
     * anything remains. The comma is preferred as separator when present; text with neither a
     * comma nor a dot yields "". Longer fractions are cut, not rounded: "1,239" gives ",23".
     */
    public static String getCents(String balance, boolean withSeparator) {
        String separator = balance.contains(SEPARATOR) ? SEPARATOR : ".";
        boolean hasCents = balance.contains(separator);
        String cents = hasCents ? balance.substring(balance.lastIndexOf(separator)) : "";
        // The cut text starts with the separator, so removing the first match removes the
        // separator itself, even for "." where the pattern matches any character.
        String ret = cents.replaceFirst(separator, "");
        if (ret.length() > 2) {
            ret = ret.substring(0, 2);
        }
        // A lone "0" also ends in zero and becomes "", so "1,0" yields no cents.
        ret = (ret.equals("00")) ? "" : (ret.endsWith("0")) ? ret.substring(0, ret.lastIndexOf("0")) : ret;
        ret = (withSeparator && !ret.isEmpty()) ? SEPARATOR + ret : ret;
        return ret;
    }

    /**
     * Groups a digit string in threes from the right with single spaces, so "1123456" becomes "1
     * 123 456". Values below SPLIT_THRESHOLD and blank text come back trimmed but ungrouped.
     * BigInteger throws on text it cannot parse, such as one holding a comma, so callers pass the
     * bare integer digits.
     */
    private static String formatBigInt(String bigInt) {
        String retval = bigInt.trim();
        if (TextUtils.isEmpty(retval)) return retval;
        if (SPLIT_THRESHOLD != null
                && new BigInteger(retval).compareTo(BigInteger.valueOf(SPLIT_THRESHOLD)) < 0) {
            return retval;
        }
        String digits = retval;
        retval = "";
        // split into groups of three digits from the end
        for (int i = digits.length() - 1; i >= 0; i -= 3) {
            // When fewer than three digits remain at the front, the leading group takes just
            // those, like the "1" in "1 000", and the loop stops.
            if (i - 2 < 0) {
                retval = digits.substring(0, i + 1) + " " + retval;
                break;
            }
            retval = digits.substring(i - 2, i + 1) + " " + retval;
        }
        // trim drops the space that was added after the last group.
        return retval.trim();
    }


    /**
     * Logs balanceFormat output for fixed inputs covering cents, rounding, sign, zero, grouping
     * and very long values. Nothing is compared, so results must be read from the log; for
     * example, "-0,005" gives "-0,01" and "99.995528" gives "100".
     */
    public static void testBalanceFormat() {
        UtilLog.i("BALANCE(default)", "-----------------------------------------------------------");
        UtilLog.i("BALANCE", ".05: " + balanceFormat(".05", true));
        UtilLog.i("BALANCE", ",05: " + balanceFormat(",05", true));
        UtilLog.i("BALANCE", "47: " + balanceFormat("47", true));
        UtilLog.i("BALANCE", "47,: " + balanceFormat("47,", true));
        UtilLog.i("BALANCE", "47,0: " + balanceFormat("47,0", true));
        UtilLog.i("BALANCE", "47,9: " + balanceFormat("47,9", true));
        UtilLog.i("BALANCE", "47,90: " + balanceFormat("47,90", true));
        UtilLog.i("BALANCE", "47,04: " + balanceFormat("47,04", true));
        UtilLog.i("BALANCE", "47,08: " + balanceFormat("47,08", true));
        UtilLog.i("BALANCE", "47,003: " + balanceFormat("47,003", true));
        UtilLog.i("BALANCE", "47,005: " + balanceFormat("47,005", true));
        UtilLog.i("BALANCE", "47,006: " + balanceFormat("47,006", true));
        UtilLog.i("BALANCE", "47,996: " + balanceFormat("47,996", true));
        UtilLog.i("BALANCE", "47,0003: " + balanceFormat("47,0003", true));
        UtilLog.i("BALANCE", "47,0007: " + balanceFormat("47,0007", true));
        UtilLog.i("BALANCE", "99.995528: " + balanceFormat("99.995528", true));
        UtilLog.i("BALANCE(false)", "-----------------------------------------------------------");
        UtilLog.i("BALANCE", "47: " + balanceFormat("47", false));
        UtilLog.i("BALANCE", "47,: " + balanceFormat("47,", false));
        UtilLog.i("BALANCE", "47,0: " + balanceFormat("47,0", false));
        UtilLog.i("BALANCE", "47,9: " + balanceFormat("47,9", false));
        UtilLog.i("BALANCE", "47,90: " + balanceFormat("47,90", false));
        UtilLog.i("BALANCE", "47,04: " + balanceFormat("47,04", false));
        UtilLog.i("BALANCE", "47,08: " + balanceFormat("47,08", false));
        UtilLog.i("BALANCE", "47,003: " + balanceFormat("47,003", false));
        UtilLog.i("BALANCE", "47,005: " + balanceFormat("47,005", false));
        UtilLog.i("BALANCE", "47,006: " + balanceFormat("47,006", false));
        UtilLog.i("BALANCE", "47,996: " + balanceFormat("47,996", false));
        UtilLog.i("BALANCE", "47,0003: " + balanceFormat("47,0003", false));
        UtilLog.i("BALANCE", "47,0007: " + balanceFormat("47,0007", false));
        UtilLog.i("BALANCE", "99.995528: " + balanceFormat("99.995528", false));
        UtilLog.i("BALANCE(>1000)", "-----------------------------------------------------------");
        UtilLog.i("BALANCE", "-2247: " + balanceFormat("-2247", true));
        UtilLog.i("BALANCE", "-2247,: " + balanceFormat("-2247,", true));
        UtilLog.i("BALANCE", "-2247,0: " + balanceFormat("-2247,0", true));
        UtilLog.i("BALANCE", "-2247,9: " + balanceFormat("-2247,9", true));
        UtilLog.i("BALANCE", "-2247,90: " + balanceFormat("-2247,90", true));
        UtilLog.i("BALANCE", "-2247,04: " + balanceFormat("-2247,04", true));
        UtilLog.i("BALANCE", "-2247,08: " + balanceFormat("-2247,08", true));
        UtilLog.i("BALANCE", "-2247,003: " + balanceFormat("-2247,003", true));
        UtilLog.i("BALANCE", "-2247,005: " + balanceFormat("-2247,005", true));
        UtilLog.i("BALANCE", "-2247,006: " + balanceFormat("-2247,006", true));
        UtilLog.i("BALANCE", "-2247,996: " + balanceFormat("-2247,996", true));
        UtilLog.i("BALANCE", "-2247,0003: " + balanceFormat("-2247,0003", true));
        UtilLog.i("BALANCE", "-2247,0007: " + balanceFormat("-2247,0007", true));
        UtilLog.i("BALANCE", "-2247,995528: " + balanceFormat("-2247,995528", true));
        UtilLog.i("BALANCE", "2247,99345: " + balanceFormat("2247,99345", true));
        UtilLog.i("BALANCE(zero)", "-----------------------------------------------------------");
        UtilLog.i("BALANCE", "0: " + balanceFormat("0", false));
        UtilLog.i("BALANCE", "0,: " + balanceFormat("0,", false));
        UtilLog.i("BALANCE", "0,0: " + balanceFormat("0,0", false));
        UtilLog.i("BALANCE", "0,9: " + balanceFormat("0,9", false));
        UtilLog.i("BALANCE", "0,90: " + balanceFormat("0,90", false));
        UtilLog.i("BALANCE", "0,04: " + balanceFormat("0,04", false));
        UtilLog.i("BALANCE", "0,08: " + balanceFormat("0,08", false));
        UtilLog.i("BALANCE", "0,003: " + balanceFormat("0,003", false));
        UtilLog.i("BALANCE", "0,005: " + balanceFormat("0,005", false));
        UtilLog.i("BALANCE", "0,006: " + balanceFormat("0,006", false));
        UtilLog.i("BALANCE", "0,996: " + balanceFormat("0,996", false));
        UtilLog.i("BALANCE", "0,0003: " + balanceFormat("0,0003", false));
        UtilLog.i("BALANCE", "0,0007: " + balanceFormat("0,0007", false));
        UtilLog.i("BALANCE", "-0: " + balanceFormat("-0", true));
        UtilLog.i("BALANCE", "-0,: " + balanceFormat("-0,", true));
        UtilLog.i("BALANCE", "-0,0: " + balanceFormat("-0,0", true));
        UtilLog.i("BALANCE", "-0,9: " + balanceFormat("-0,9", true));
        UtilLog.i("BALANCE", "-0,04: " + balanceFormat("-0,04", true));
        UtilLog.i("BALANCE", "-0,08: " + balanceFormat("-0,08", true));
        UtilLog.i("BALANCE", "-0,003: " + balanceFormat("-0,003", true));
        UtilLog.i("BALANCE", "-0,005: " + balanceFormat("-0,005", true));
        UtilLog.i("BALANCE", "-0,006: " + balanceFormat("-0,006", true));
        UtilLog.i("BALANCE", "-0,996: " + balanceFormat("-0,996", true));
        UtilLog.i("BALANCE", "-0,0003: " + balanceFormat("-0,0003", true));
        UtilLog.i("BALANCE", "-0,0007: " + balanceFormat("-0,0007", true));
        UtilLog.i("BALANCE", "-0: " + balanceFormat("-0", false));
        UtilLog.i("BALANCE", "-0,: " + balanceFormat("-0,", false));
        UtilLog.i("BALANCE", "-0,0: " + balanceFormat("-0,0", false));
        UtilLog.i("BALANCE", "-0,9: " + balanceFormat("-0,9", false));
        UtilLog.i("BALANCE", "-0,04: " + balanceFormat("-0,04", false));
        UtilLog.i("BALANCE", "-0,08: " + balanceFormat("-0,08", false));
        UtilLog.i("BALANCE", "-0,003: " + balanceFormat("-0,003", false));
        UtilLog.i("BALANCE", "-0,005: " + balanceFormat("-0,005", false));
        UtilLog.i("BALANCE", "-0,006: " + balanceFormat("-0,006", false));
        UtilLog.i("BALANCE", "-0,996: " + balanceFormat("-0,996", false));
        UtilLog.i("BALANCE", "-0,0003: " + balanceFormat("-0,0003", false));
        UtilLog.i("BALANCE", "-0,0007: " + balanceFormat("-0,0007", false));
        UtilLog.i("BALANCE", "-----------------------------------------------------------");
        UtilLog.i("BALANCE", "10 000.23: " + balanceFormat("10000.23", true));
        UtilLog.i("BALANCE", "1 123 456.00: " + balanceFormat("1123456.00", true));
        UtilLog.i("BALANCE", "999: " + balanceFormat("999", true));
        UtilLog.i("BALANCE", "1000: " + balanceFormat("1000", true));
        UtilLog.i("BALANCE", "1001: " + balanceFormat("1001", true));
        UtilLog.i("BALANCE(NoZeroCents)", "-----------------------------------------------------------");
        UtilLog.i("BALANCE", "9999: " + balanceFormat("9999", true));
        UtilLog.i("BALANCE", "10000: " + balanceFormat("10000", true));
        UtilLog.i("BALANCE", "10001: " + balanceFormat("10001", true));
        UtilLog.i("BALANCE(Big values)", "-----------------------------------------------------------");
        UtilLog.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890: " + balanceFormat("123456789012345678901234567890123456789012345678901234567890", true));
        UtilLog.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890: " + balanceFormat("123456789012345678901234567890123456789012345678901234567890", false));
        UtilLog.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890.12: " + balanceFormat("123456789012345678901234567890123456789012345678901234567890.12", true));
        UtilLog.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890.12: " + balanceFormat("123456789012345678901234567890123456789012345678901234567890.12", false));
        UtilLog.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890.123456: " + balanceFormat("123456789012345678901234567890123456789012345678901234567890.123456", true));
        UtilLog.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890.123456: " + balanceFormat("123456789012345678901234567890123456789012345678901234567890.123456", false));
    }
}
