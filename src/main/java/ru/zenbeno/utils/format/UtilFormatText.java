/*
 * Builds Russian count phrases: a number, then a noun whose form follows the last digit of the
 * count, with 11 to 19 taking the many form. A helper capitalises a string's first letter.
 */
package ru.zenbeno.utils.format;

import android.text.TextUtils;

public class UtilFormatText {
	/**
	 * isShort returns the abbreviation for any count. Otherwise 21 gives the one form, 3 or 24 the
	 * few form, and 12 or 25 the many form.
	 */
	private static String getCountWord(int count, boolean isShort, String numberMany, String numberOne, String numberFew, String strShort) {
		String ret = numberMany;

		int tens = ((count % 100) / 10);
		if (isShort) {
			return strShort;
		} else {
			if (tens != 1) {
				int units = count % 10;
				if (units == 1) {
					ret = numberOne;
				} else if ((units == 2) || (units == 3) || (units == 4)) {
					ret = numberFew;
				}
			}
		}

		return ret;
	}

	public static String getWord(final String word, String ending, int count) {
		return (count + " " + word + getWordEnding(ending, count));
	}

	public static String getWordDay(int count, boolean isShort) {
		return count + " " + getCountWord(count, isShort, "дней", "день", "дня", "д");
	}

	public static String getWordEnding(String strWord, int count) {
		// The last digit decides, except that a tens digit of 1 (11–19) gives the many form.
		// Negative counts are not reduced.
		if (count >= 10) {
			count = count % 100 / 10 == 1 ? 0 : count % 10;
		}

		// The key picks the suffix for one, for two to four where it has one, and otherwise
		// returns the key itself; 22 with "ов" gives "а". An unknown key comes back unchanged.
		switch (strWord) {
			case "но":
				if (count == 1) {
					return "ен";
				}
				return "но";

			case "ов":
				if (count == 1) {
					return "";
				} else if (count > 1 && count < 5) {
					return "а";
				}
				return "ов";

			case "ок":
				if (count == 1) {
					return "ка";
				} else if (count > 1 && count < 5) {
					return "ки";
				}
				return "ок";

			case "ых":
				if (count == 1) {
					return "ый";
				}
				return "ых";

			default:
				return strWord;
		}
	}

	public static String getWordHour(int count, boolean isShort) {
		return count + " " + getCountWord(count, isShort, "часов", "час", "часа", "ч");
	}

	/**
	 * Делает первую букву строки заглавной, остальные - строчными.
	 */
	public static String upFirstLetter(String str) {
		// Null or empty input is returned as is. Case changes use the default locale, and the rest
		// is lowercased: "aBC" becomes "Abc".
		if (!TextUtils.isEmpty(str)) {
			if (str.length() == 1) {
				str = str.toUpperCase();
			} else {
				String firstLetter = str.substring(0, 1).toUpperCase();
				str = firstLetter + str.substring(1).toLowerCase();
			}
		}
		return str;
	}
}
