/*
 * Transliterates between Cyrillic and Latin in both directions using one table. The text is
 * lowercased, Latin pairs from complexFull are consumed as one unit, and each unit is looked up in
 * charsMap by key or by value.
 */
package ru.zenbeno.uikit_2_0.common.utils.text;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class UtilTranslit {

	private static final List<String> complexStart = Arrays.asList("z", "t", "c", "s", "y");
	private static final List<String> complexFull = Arrays.asList("zh", "ts", "ch", "sh", "yu", "ya");

	private static final LinkedHashMap<String, String> charsMap = new LinkedHashMap<String, String>() {
		{
			put("а", "a");
			put("б", "b");
			put("в", "v");
			put("г", "g");
			put("д", "d");
			put("е", "e");
			put("ё", "e");
			put("ж", "zh");
			put("з", "z");
			put("и", "i");
			put("й", "j");
			put("к", "k");
			put("л", "l");
			put("м", "m");
			put("н", "n");
			put("о", "o");
			put("п", "p");
			put("р", "r");
			put("с", "s");
			put("т", "t");
			put("у", "u");
			put("ф", "f");
			put("х", "h");
			put("ц", "ts");
			put("ч", "ch");
			put("ш", "sh");
			put("щ", "sh");
			put("ь", "'");
			put("ъ", "'");
			put("ы", "y");
			put("э", "e");
			put("ю", "yu");
			put("я", "ya");
		}
	};

	public static String translitIgnoreCase(final String src) {
		if (TextUtils.isEmpty(src)) {
			return src;
		}
		final String text = src.toLowerCase();
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			String s = String.valueOf(text.charAt(i));
			final boolean hasNext = i + 1 < text.length();
			// Both characters are taken only when the next one completes a known pair. So "shapka"
			// reads "sh" as one unit and gives "шапка", while "sa" stays two letters.
			if (complexStart.contains(s) && hasNext) {
				final String full = s + text.charAt(i + 1);
				if (complexFull.contains(full)) {
					s = full;
					i++;
				}
			}
			sb.append(translitLetter(s));
		}
		return sb.toString();
	}

	private static String translitLetter(final String s) {
		// Entries are checked in insertion order, so a value shared by several letters maps back
		// to the first one: "e" gives "е", "sh" gives "ш" and "'" gives "ь". Characters found in
		// no entry pass through unchanged.
		for (final String key : charsMap.keySet()) {
			final String value = charsMap.get(key);
			if (s.equals(key)) {
				return value;
			}
			if (s.equals(value)) {
				return key;
			}
		}
		return s;
	}
}
