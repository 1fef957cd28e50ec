/*
 * Cleans phone numbers and formats them against digit masks chosen by a leading country code; only
 * code 7 is registered, with a plain mask and a bracketed mask. Cleaning keeps digits, +, * and #.
 * It turns a leading 8 into 7 when the number without its plus is eleven characters long, and it
 * leaves USSD requests alone. The private format method fills the mask's X places with the cleaned
 * characters in order, cuts an unfilled tail and adds a plus. The public methods differ in whether
 * a full number is required, in brackets, and in how the code and plus are kept. The static block
 * fills both maps once; after that they are only read.
 */
package ru.zenbeno.utils.format;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zenbeno.utils.logs.Log;

public class UtilFormatMsisdn {

	private static final String TAG = "UtilFormatMsisdn";

	/**
	 * Placeholder that each number character fills; getMaskLength counts these to get the length
	 * of a full number.
	 */
	private static String MASK_ITEM = "X";
	private static String RUS_CODE = "7";
	private static String RUS_CODE_LOCAL = "8";
	/**
	 * Eleven X places make a full number. The space after the first X is where
	 * clearFormattingAndRemoveCountryCode cuts off the code.
	 */
	private static String RUS_MASK = "X XXX XXX-XX-XX";
	private static String RUS_MASK_BRACKETS = "X (XXX) XXX-XX-XX";
	/**
	 * Matches the X count of the masks; only formatMsisdnLocal uses it, on digit-only text.
	 */
	private static int RUS_LENGTH = 11;
	/**
	 * Keyed by country-code prefix. getMask walks a HashMap, whose order is unspecified, so which
	 * mask wins among codes sharing a prefix is not fixed.
	 */
	private static Map<String, String> masks = new HashMap<String, String>();
	private static Map<String, String> masksBrackets = new HashMap<String, String>();

	static {
		masks.put(RUS_CODE, RUS_MASK);
		masksBrackets.put(RUS_CODE, RUS_MASK_BRACKETS);
	}

	/**
	 * Keeps digits only: "+7 (912)" gives "7912".
	 */
	public static String clearAllFormat(String msisdn) {
		return msisdn.replaceAll("[^0-9]", "");
	}

	public static String clearFormatting(String msisdn) {
		String cleared = msisdn.replaceAll("[^\\+\\*#0-9]", ""); // убрать все, кроме +, *, # и цифр
		if (TextUtils.isEmpty(cleared))
			return cleared;
		// USSD text keeps its characters without the 8-to-7 change. The test looks at the raw
		// input, before spaces are removed.
		if (!isFormatting(msisdn))
			return cleared;
		cleared = replaceLocalCode(cleared); // 7 вместо 8
		return cleared;
	}

	public static String clearFormatting(String msisdn, boolean crop) {
		msisdn = clearFormatting(msisdn);
		if (crop)
			msisdn = msisdn.replaceFirst("\\+", ""); // обрезаем +
		return msisdn;
	}

	public static String clearFormatting(String msisdn, boolean crop, boolean addPlus) {
		msisdn = clearFormatting(msisdn, crop);
		// A plus is added only to an eleven-character number whose prefix has a mask; shorter or
		// unknown numbers stay as they are.
		if (addPlus && (!msisdn.startsWith("+")) && isFullNumber(msisdn, null)) {
			msisdn = "+" + msisdn;
		} else if (!addPlus && msisdn.startsWith("+")) {
			msisdn = msisdn.substring(1);
		}
		return msisdn;
	}

	public static String clearFormattingAndRemoveCountryCode(String msisdn, boolean isRus, boolean canAddPlus) {
		msisdn = clearFormatting(msisdn, true);
		if (!TextUtils.isEmpty(msisdn)) {
			if (isRus) {
				String mask = getMask(msisdn, false);
				// "+7 912 345-67-89" is cleaned to "79123456789". The mask's first space is at
				// index 1, so the result is "9123456789". A full number starting with 8 was
				// already changed to 7 by cleaning.
				if (mask != null && isFullNumber(msisdn, mask)) { // не обрезаем, если не используется маска
					int indexOfSpace = mask.indexOf(' ');
					if (indexOfSpace <= msisdn.length())
						return msisdn.substring(indexOfSpace);
				}
			} else {
				// Here the code is removed whatever the length: "7123" gives "123".
				for (String code : masks.keySet()) {
					if (msisdn.startsWith(code)) {
						return msisdn.replaceFirst(code, "");
					}
				}
			}
		}
		if (!TextUtils.isEmpty(msisdn) && canAddPlus && msisdn.startsWith("+")) {
			msisdn = msisdn.substring(1);
		}
		return msisdn;
	}

	private static String format(String msisdn, boolean checkFullNumber, boolean inBrackets) {
		if (!isFormatting(msisdn))
			return msisdn;
		// cleared has no plus, and a full number starting with 8 already starts with 7.
		String cleared = clearFormatting(msisdn, true); // нужно для проверки строки!!!
		if (TextUtils.isEmpty(cleared))
			return msisdn;
		String mask = getMask(cleared, inBrackets);
		if (mask == null)
			return msisdn;
		// More characters than X places means the text does not fit the mask, so it comes back
		// unchanged.
		if (cleared.length() > getMaskLength(mask))
			return msisdn; // если это уже отформатированный номер - вернуть его

		if (checkFullNumber && !isFullNumber(cleared, mask))
			return msisdn;

		// Each X takes the next character: "79123456789" fills "X XXX XXX-XX-XX" to "7 912
		// 345-67-89".
		for (char c : cleared.toCharArray()) {
			mask = mask.replaceFirst(MASK_ITEM, String.valueOf(c)); // заменяем X на цифры номера
			if (!mask.contains(MASK_ITEM))
				break;
		}

		// "7123" leaves "7 123 XXX-XX-XX", which is cut to "7 123".
		if (mask.contains(MASK_ITEM)) { // номер неполный - отрезаем незаполненную часть маски после последней цифры
			int lastSymbol = mask.length() - 1;
			while (lastSymbol >= 0 && !Character.isDigit(mask.charAt(lastSymbol))) {
				lastSymbol--;
			}
			if (lastSymbol >= 0) {
				mask = mask.substring(0, lastSymbol + 1);
			}
		}

		if (!mask.startsWith("+"))
			mask = "+" + mask;
		return mask;
	}

	/**
	 * Формат полностью соответствует маске.
	 */
	public static String formatFullMsisdn(String msisdn) {
		return format(msisdn, true, false);
	}

	/**
	 * Формат со скобками; если номер начинался с 8, код остаётся 8.
	 */
	public static String formatMsisdnLocal(String msisdn) {
		// The 8 is checked on the input because format turns it into 7: "8 912 345 67 89" becomes
		// "+7 (912) 345-67-89", then "8 (912) 345-67-89".
		String crop = clearAllFormat(msisdn);
		boolean basic8 = crop.startsWith(RUS_CODE_LOCAL) && crop.length() == RUS_LENGTH;
		msisdn = format(msisdn, true, true);
		if (basic8)
			msisdn = msisdn.replaceFirst("\\+" + RUS_CODE, RUS_CODE_LOCAL);
		return msisdn;
	}

	/**
	 * Формат форматируется по указанной маске без дозаполнения
	 */
	public static String formatPartMsisdn(String msisdn) {
		return format(msisdn, false, false);
	}

	/**
	 * crop - добавить или убрать +
	 */
	public static String formatRusMsisdn(String number, boolean canCropCode, boolean crop) {
		return formatRusMsisdn(number, canCropCode, crop, false);
	}

	/**
	 * crop - добавить или убрать +
	 */
	public static String formatRusMsisdn(String number, boolean canCropCode, boolean crop, boolean inBrackets) {
		// "7" is prepended only when neither "+" nor "7" leads and the text is not a full local
		// number starting with 8. If formatting fails, the unformatted text comes back with that
		// prefix.
		String format = number.startsWith("+") || number.startsWith(RUS_CODE)
				|| number.startsWith(RUS_CODE_LOCAL) && isFullNumber(clearFormatting(number, true), RUS_MASK) ? number : RUS_CODE + number;
		format = format(format, true, inBrackets);
		// Without code cropping, "+7 912 345-67-89" loses its plus and its 7, and the trim at the
		// end removes the space left in front.
		if (!canCropCode) {
			if (format.startsWith("+"))
				format = format.substring(1);
			if (format.startsWith(RUS_CODE))
				format = format.substring(1);
			
		} else if (crop && (!format.startsWith("+"))) {
			format = "+" + format;
		} else if (!crop && (format.startsWith("+"))) {
			format = format.substring(1);
		}
		return format.trim();
	}

	/**
	 * Returns the mask of the first key the number starts with, or null when none matches.
	 */
	private static String getMask(String msisdn, boolean inBrackets) { // + в начале не учитывается
		String bufferProcessed = msisdn;
		if (bufferProcessed.startsWith("+"))
			bufferProcessed = bufferProcessed.substring(1, bufferProcessed.length());

		Map<String, String> src = (inBrackets ? masksBrackets : masks);
		for (Map.Entry<String, String> item : src.entrySet()) {
			String key = item.getKey();
			String value = item.getValue();

			if (bufferProcessed.length() < key.length()) // если у номера длина меньше длины кода
				continue;

			if (bufferProcessed.startsWith(key)) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Counts the X places; both masks give 11.
	 */
	private static int getMaskLength(String mask) {
		mask = mask.replaceAll("[^" + MASK_ITEM + "]", "");
		return mask.length();
	}

	private static boolean isFormatting(String number) {
		if (isUssd(number))
			return false;
		return true;
	}

	/**
	 * Ведущий + не учитывается.
	 */
	private static boolean isFullNumber(String number, String mask) {
		String processNumber = number.startsWith("+") ? number.substring(1, number.length()) : number;
		if (mask == null)
			mask = getMask(number, false);
		if (mask == null || processNumber.length() != getMaskLength(mask))
			return false;
		return true;
	}

	/**
	 * "*100#" is USSD, while "*100" and "" are not.
	 */
	public static boolean isUssd(String number) {
		if (((number.startsWith("*")) || (number.startsWith("#"))) && (number.endsWith("#"))) {
			return true;
		}
		return false;
	}

	/**
	 * Заменяет 8 на 7. Но только, если после 8 идёт полноценный номер.
	 */
	private static String replaceLocalCode(String msisdn) {
		String bffer = msisdn;
		if (bffer.startsWith("+"))
			bffer = bffer.substring(1, bffer.length());
		// "89123456789" becomes "79123456789"; shorter text starting with 8 is kept.
		if (bffer.startsWith(RUS_CODE_LOCAL) && isFullNumber(bffer, RUS_MASK))
			bffer = bffer.replaceFirst(RUS_CODE_LOCAL, RUS_CODE);
		if (!msisdn.startsWith("+"))
			return bffer;
		return "+" + bffer;
	}
	
	/**
	 * Logs the cleared, partial and full formats of sample inputs, each with and without a leading
	 * plus; it asserts nothing.
	 */
	public static void test() {
		List<String> list = new ArrayList<String>() {{
			add("");
			add(" 7 ");
			add(" 8  ");
			add(" 7 1 ");
			add(" 7 1 2 ");
			add(" 7 1 2 3 ");
			add(" 7 1 2 3 4 ");
			add(" 7 1 2 3 4 5 ");
			add(" 7 1 2 3 4 5 6 ");
			add(" 7 1 2 3 4 5 6 7 ");
			add(" 7 1 2 3 4 5 6 7 8 ");
			add(" 7 1 2 3 4 5 6 7 8 9 ");
			add(" 7 1 2 3 4 5 6 7 8 9 0 ");
			add(" 8 1 2 3 4 5 6 7 8 9 0 ");
			add(" 7 1 2 3 4 5 6 7 8 9 0  1");
			add(" 3 ");
			add(" 3 7 ");
			add(" 3 7 5 ");
			add(" 3 7 5 1 ");
			add(" 3 7 5 1 2 ");
			add(" 3 7 5 1 2 3 ");
			add(" 3 7 5 1 2 3 4 ");
			add(" 3 7 5 1 2 3 4 5 ");
			add(" 3 7 5 1 2 3 4 5 6 ");
			add(" 3 7 5 1 2 3 4 5 6 7 ");
			add(" 3 7 5 1 2 3 4 5 6 7 8 ");
			add(" 3 7 5 1 2 3 4 5 6 7 8 9 ");
			add(" 3 7 5 1 2 3 4 5 6 7 8 9 0 1");
			add("* 110 #");
			add(" 111");
			add("0848 ");
			add("74 74");
		}};
		
		Log.i(TAG,"--------------------- START FORMATTING TEST ---------------------");
		for (String number: list) {
			String number2 = "+" + number;
			Log.i(TAG,"number: " + number + "; clear: " + clearFormatting(number) + "; formatPart: " + formatPartMsisdn(number) + "; formatFull: " + formatFullMsisdn(number));
			Log.i(TAG,"number: " + number2 + "; clear: " + clearFormatting(number2) + "; formatPart: " + formatPartMsisdn(number2) + "; formatFull: " + formatFullMsisdn(number2));
		}
		Log.i(TAG,"--------------------- FINISH FORMATTING TEST --------------------");

	}
}
