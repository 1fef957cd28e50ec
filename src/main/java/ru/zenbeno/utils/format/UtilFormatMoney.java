/*
 * Turns balance text or an int into money text for display. The value is parsed with either a
 * comma or a dot as its decimal mark and rounded to two places. It is then split into an integer
 * part, grouped by threes with spaces once it reaches 1000, and cents, which lose trailing zeros
 * and vanish when they are zero or not wanted. The sign is put back in front at the end. getCents
 * is also public and can be used on its own, and testBalanceFormat only logs results for sample
 * inputs.
 */
package ru.zenbeno.utils.format;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

import ru.zenbeno.utils.logs.Log;

public class UtilFormatMoney {
	private static final String TAG = "UtilFormatMoney";

	public static final String CURRENCY = "\u20BD";
	/**
	 * Decimal mark written in the output and accepted in the input. It is also passed to
	 * replaceAll and replaceFirst as a regular expression, where a comma matches only itself.
	 */
	public static final String SEPARATOR = ",";

	/**
	 * Integer parts at or above this value get spaces between groups of three digits; smaller ones
	 * are left as they are.
	 */
	private static final Integer SPLIT_THRESHOLD = 1000;
	/**
	 * Passed to getCents so that non-empty cents come back with SEPARATOR in front, ready to
	 * append to the integer part.
	 */
	private static final boolean CENTS_SHORT        = true;

	/**
	 * String.valueOf(int) holds neither a comma nor a dot, so the String overload picks showCents
	 * false: 1500 gives "1 500".
	 */
	public static String balanceFormat(int balance) {
		return balanceFormat(String.valueOf(balance));
	}

	// показываем сотые доли, если в строке есть разделитель
	public static String balanceFormat(String _balance) {
		// Only the presence of a mark counts, not its digits: "47,00" asks for cents, yet prints
		// "47" because zero cents are removed later.
		boolean showCents = _balance != null && (_balance.contains(SEPARATOR) || _balance.contains("."));
		return balanceFormat(_balance, showCents);
	}

	// showCents - показывать ли сотые доли
	@SuppressWarnings("boxing")
	public static String balanceFormat(String balance, boolean showCents) {
		// Null gives an empty string without logging.
		if (balance == null) {
			return "";
		}
		// Removing spaces lets already grouped text such as "1 000,5" parse again.
		balance = balance.replace(" ", "");
		BigDecimal balanceb = BigDecimal.valueOf(0);

		try {
			// BigDecimal accepts only a dot, so the comma is swapped first; ",05" parses as 0.05.
			// Text that still fails, such as "" or "1.000,5" (which becomes "1.000.5"), throws and
			// is caught below.
			balanceb = new BigDecimal(balance.replaceAll(SEPARATOR,"."));
			// Values strictly between -0.005 and 0 round to zero, and the sign below is read from
			// balanceb. Negating them keeps a minus off the result: -0.003 prints as 0. The value
			// -0.005 itself stays negative and rounds to "-0,01".
			if (balanceb.compareTo(BigDecimal.valueOf(-0.005)) > 0 // больше -0.005
					&& balanceb.compareTo(BigDecimal.valueOf(0)) < 0) // и меньше 0

				balanceb = balanceb.multiply(new BigDecimal(-1));

			// Formatter rounds a BigDecimal half-up to two places: 47.005 → "47.01", 47.996 →
			// "48.00". It uses the root locale, so the dot is always the mark that is replaced.
			balance = String.format(Locale.ROOT, "%.2f", balanceb).replace(".", SEPARATOR);
		} catch (Exception e) {
			// Any parse or format failure is logged together with the space-free text, and the
			// caller gets an empty string.
			Log.e(TAG, "Balance format error: " + balance, e);
			return "";
		}

		String balanceResult = "";
		if (!balance.isEmpty()) {
			// String.format leaves one SEPARATOR with two digits after it, e.g. "-2247,04", so the
			// index is past the first character.
			int separatorIndex = balance.indexOf(SEPARATOR);
			if (separatorIndex > 0) {
				String sign = "";
				int substringStartIdnex = 0;
				// The sign comes from the number, not the text. Starting the substring at 1 drops
				// the "-" the formatter wrote, so grouping sees digits only; "-2247,04" yields
				// "2247", and the sign is added back later.
				if (balanceb.compareTo(BigDecimal.valueOf(0)) < 0) { // если остаток меньше 0
					sign = "-";
					substringStartIdnex = 1;
				}

				String integer = balance.substring(substringStartIdnex, balance.indexOf(SEPARATOR));
				// The formatted text always has two cent digits here: "47,90" gives ",9", "47,05"
				// gives ",05" and "47,00" gives "".
				String cent = getCents(balance, CENTS_SHORT);
				integer = formatBigInt(integer);

				// Without cents, the integer is not rounded again: "47,9" gives "47". Only the
				// two-place rounding above can raise it, as "47,996" becomes "48,00" and then
				// "48".
				if (!showCents) {
					// Integer "0" with empty cents comes only from a value that rounded to 0,00.
					// Its sign was cleared above, so the result is a plain "0".
					if ((integer.equals("0") || integer.equals("-0")) && cent.equals("")) { // если 0 - не нужно отображать минус и нули
						                                                                    // в сотых долях
						integer = "0";
						cent = "";
					} else {
						integer = sign + integer;
						cent = "";
					}
				} else {
					// With cents kept, "-2247,90" ends as "-2 247,9".
					integer = sign + integer;
				}

				balanceResult = integer + cent;
			} else { // обычное число без сотых
				if (showCents) {
					balanceResult += balance;
				} else {
					balanceResult = balance;
				}
			}
		}

		return balanceResult;
	}

	/**
	 * Expects an unsigned string of digits and walks it from the right, three digits per step.
	 * "2247" first takes "247 "; then delta is negative, so the leading "2" is added, giving "2
	 * 247 ", which is trimmed to "2 247".
	 */
	private static String formatBigInt(String bigInt) {
		bigInt = bigInt.trim();

		if (!TextUtils.isEmpty(bigInt)) {

			// BigInteger lets strings of any length be compared, so 60-digit integer parts work.
			// "999" is returned unchanged and "1000" becomes "1 000".
			if (SPLIT_THRESHOLD == null
					|| new BigInteger(bigInt).compareTo(BigInteger.valueOf(SPLIT_THRESHOLD)) >= 0) {

				int count = 3;
				int delta;

				int pos = bigInt.length() - 1;
				String result = "";
				while (pos >= 0) {
					delta = pos - count;

					// The one to three leading digits left over are taken whole, and the loop
					// ends.
					if (delta < 0) {
						result = bigInt.substring(0, pos + 1) + " " + result; // Добавляем при конце начало числа
						break;
					}

					result = bigInt.substring(delta + 1, pos + 1) + " " + result;
					pos -= 3;
				}

				// Each group was appended with a trailing space, so the final trim removes the one
				// after the last group.
				return result.trim();
			}
		}
		return bigInt;
	}

	/**
	 * Returns up to two cent digits taken after the last decimal mark of source; source must not
	 * be null. Text with no mark gives "".
	 */
	public static String getCents(String source, boolean shortCents) {
		// SEPARATOR is preferred; a dot is used only when no comma is present.
		String separator = source.contains(SEPARATOR) ? SEPARATOR : ".";
		String from = "";
		if (source.contains(separator)) {
			// The substring still starts with the mark, which the next line strips.
			from = source.substring(source.lastIndexOf(separator));
		}
		from = from.replaceFirst(separator, "");

		// Extra digits are cut, not rounded: the raw text "47,996" gives "99".
		if (from.length() > 2)
			from = from.substring(0, 2);

		String result = "";
		if (!from.equals("00")) {
			// One trailing zero is stripped: "90" gives "9" and "0" gives "", while "05" is kept
			// whole.
			if (from.endsWith("0")) { // выпиливаем нуль
				result = from.substring(0, from.lastIndexOf("0"));
			} else {
				result = from;
			}
		}

		// With shortCents false, the bare digits come back without a mark.
		if (shortCents && (!result.isEmpty())) {
			result = SEPARATOR + result;
		}

		return result;
	}

	/**
	 * Logs the formatted result for fixed sample inputs. It checks nothing and returns nothing.
	 */
	public static void testBalanceFormat() {
		Log.i("BALANCE(default)", "-----------------------------------------------------------");
		Log.i("BALANCE", ".05: " + balanceFormat(".05", true));
		Log.i("BALANCE", ",05: " + balanceFormat(",05", true));
		Log.i("BALANCE", "47: " + balanceFormat("47", true));
		Log.i("BALANCE", "47,: " + balanceFormat("47,", true));
		Log.i("BALANCE", "47,0: " + balanceFormat("47,0", true));
		Log.i("BALANCE", "47,9: " + balanceFormat("47,9", true));
		Log.i("BALANCE", "47,90: " + balanceFormat("47,90", true));
		Log.i("BALANCE", "47,04: " + balanceFormat("47,04", true));
		Log.i("BALANCE", "47,08: " + balanceFormat("47,08", true));
		Log.i("BALANCE", "47,003: " + balanceFormat("47,003", true));
		Log.i("BALANCE", "47,005: " + balanceFormat("47,005", true));
		Log.i("BALANCE", "47,006: " + balanceFormat("47,006", true));
		Log.i("BALANCE", "47,996: " + balanceFormat("47,996", true));
		Log.i("BALANCE", "47,0003: " + balanceFormat("47,0003", true));
		Log.i("BALANCE", "47,0007: " + balanceFormat("47,0007", true));
		Log.i("BALANCE", "99.995528: " + balanceFormat("99.995528", true));

		Log.i("BALANCE(false)", "-----------------------------------------------------------");
		Log.i("BALANCE", "47: " + balanceFormat("47", false));
		Log.i("BALANCE", "47,: " + balanceFormat("47,", false));
		Log.i("BALANCE", "47,0: " + balanceFormat("47,0", false));
		Log.i("BALANCE", "47,9: " + balanceFormat("47,9", false));
		Log.i("BALANCE", "47,90: " + balanceFormat("47,90", false));
		Log.i("BALANCE", "47,04: " + balanceFormat("47,04", false));
		Log.i("BALANCE", "47,08: " + balanceFormat("47,08", false));
		Log.i("BALANCE", "47,003: " + balanceFormat("47,003", false));
		Log.i("BALANCE", "47,005: " + balanceFormat("47,005", false));
		Log.i("BALANCE", "47,006: " + balanceFormat("47,006", false));
		Log.i("BALANCE", "47,996: " + balanceFormat("47,996", false));
		Log.i("BALANCE", "47,0003: " + balanceFormat("47,0003", false));
		Log.i("BALANCE", "47,0007: " + balanceFormat("47,0007", false));
		Log.i("BALANCE", "99.995528: " + balanceFormat("99.995528", false));

		Log.i("BALANCE(>1000)", "-----------------------------------------------------------");
		Log.i("BALANCE", "-2247: " + balanceFormat("-2247", true));
		Log.i("BALANCE", "-2247,: " + balanceFormat("-2247,", true));
		Log.i("BALANCE", "-2247,0: " + balanceFormat("-2247,0", true));
		Log.i("BALANCE", "-2247,9: " + balanceFormat("-2247,9", true));
		Log.i("BALANCE", "-2247,90: " + balanceFormat("-2247,90", true));
		Log.i("BALANCE", "-2247,04: " + balanceFormat("-2247,04", true));
		Log.i("BALANCE", "-2247,08: " + balanceFormat("-2247,08", true));
		Log.i("BALANCE", "-2247,003: " + balanceFormat("-2247,003", true));
		Log.i("BALANCE", "-2247,005: " + balanceFormat("-2247,005", true));
		Log.i("BALANCE", "-2247,006: " + balanceFormat("-2247,006", true));
		Log.i("BALANCE", "-2247,996: " + balanceFormat("-2247,996", true));
		Log.i("BALANCE", "-2247,0003: " + balanceFormat("-2247,0003", true));
		Log.i("BALANCE", "-2247,0007: " + balanceFormat("-2247,0007", true));
		Log.i("BALANCE", "-2247,995528: " + balanceFormat("-2247,995528", true));
		Log.i("BALANCE", "2247,99345: " + balanceFormat("2247,99345", true));

		Log.i("BALANCE(zero)", "-----------------------------------------------------------");
		Log.i("BALANCE", "0: " + balanceFormat("0", false));
		Log.i("BALANCE", "0,: " + balanceFormat("0,", false));
		Log.i("BALANCE", "0,0: " + balanceFormat("0,0", false));
		Log.i("BALANCE", "0,9: " + balanceFormat("0,9", false));
		Log.i("BALANCE", "0,90: " + balanceFormat("0,90", false));
		Log.i("BALANCE", "0,04: " + balanceFormat("0,04", false));
		Log.i("BALANCE", "0,08: " + balanceFormat("0,08", false));
		Log.i("BALANCE", "0,003: " + balanceFormat("0,003", false));
		Log.i("BALANCE", "0,005: " + balanceFormat("0,005", false));
		Log.i("BALANCE", "0,006: " + balanceFormat("0,006", false));
		Log.i("BALANCE", "0,996: " + balanceFormat("0,996", false));
		Log.i("BALANCE", "0,0003: " + balanceFormat("0,0003", false));
		Log.i("BALANCE", "0,0007: " + balanceFormat("0,0007", false));

		Log.i("BALANCE", "-0: " + balanceFormat("-0", true));
		Log.i("BALANCE", "-0,: " + balanceFormat("-0,", true));
		Log.i("BALANCE", "-0,0: " + balanceFormat("-0,0", true));
		Log.i("BALANCE", "-0,9: " + balanceFormat("-0,9", true));
		Log.i("BALANCE", "-0,04: " + balanceFormat("-0,04", true));
		Log.i("BALANCE", "-0,08: " + balanceFormat("-0,08", true));
		Log.i("BALANCE", "-0,003: " + balanceFormat("-0,003", true));
		Log.i("BALANCE", "-0,005: " + balanceFormat("-0,005", true));
		Log.i("BALANCE", "-0,006: " + balanceFormat("-0,006", true));
		Log.i("BALANCE", "-0,996: " + balanceFormat("-0,996", true));
		Log.i("BALANCE", "-0,0003: " + balanceFormat("-0,0003", true));
		Log.i("BALANCE", "-0,0007: " + balanceFormat("-0,0007", true));

		Log.i("BALANCE", "-0: " + balanceFormat("-0", false));
		Log.i("BALANCE", "-0,: " + balanceFormat("-0,", false));
		Log.i("BALANCE", "-0,0: " + balanceFormat("-0,0", false));
		Log.i("BALANCE", "-0,9: " + balanceFormat("-0,9", false));
		Log.i("BALANCE", "-0,04: " + balanceFormat("-0,04", false));
		Log.i("BALANCE", "-0,08: " + balanceFormat("-0,08", false));
		Log.i("BALANCE", "-0,003: " + balanceFormat("-0,003", false));
		Log.i("BALANCE", "-0,005: " + balanceFormat("-0,005", false));
		Log.i("BALANCE", "-0,006: " + balanceFormat("-0,006", false));
		Log.i("BALANCE", "-0,996: " + balanceFormat("-0,996", false));
		Log.i("BALANCE", "-0,0003: " + balanceFormat("-0,0003", false));
		Log.i("BALANCE", "-0,0007: " + balanceFormat("-0,0007", false));

		Log.i("BALANCE", "-----------------------------------------------------------");
		Log.i("BALANCE", "10 000.23: " + balanceFormat("10000.23", true));
		Log.i("BALANCE", "1 123 456.00: " + balanceFormat("1123456.00", true));

		Log.i("BALANCE", "999: " + balanceFormat("999", true));
		Log.i("BALANCE", "1000: " + balanceFormat("1000", true));
		Log.i("BALANCE", "1001: " + balanceFormat("1001", true));

		Log.i("BALANCE(NoZeroCents)", "-----------------------------------------------------------");
		Log.i("BALANCE", "9999: " + balanceFormat("9999", true));
		Log.i("BALANCE", "10000: " + balanceFormat("10000", true));
		Log.i("BALANCE", "10001: " + balanceFormat("10001", true));

		Log.i("BALANCE(Big values)", "-----------------------------------------------------------");
		Log.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890: " + balanceFormat(
				"123456789012345678901234567890123456789012345678901234567890", true));
		Log.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890: " + balanceFormat(
				"123456789012345678901234567890123456789012345678901234567890", false));

		Log.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890.12: " + balanceFormat(
				"123456789012345678901234567890123456789012345678901234567890.12", true));
		Log.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890.12: " + balanceFormat(
				"123456789012345678901234567890123456789012345678901234567890.12", false));

		Log.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890.123456: " + balanceFormat(
				"123456789012345678901234567890123456789012345678901234567890.123456", true));
		Log.i("BALANCE", "123456789012345678901234567890123456789012345678901234567890.123456: " + balanceFormat(
				"123456789012345678901234567890123456789012345678901234567890.123456", false));
	}

}
