/*
 * Static helpers that append bold or resized text to a SpannableStringBuilder, give null or empty
 * strings a fallback, match substrings ignoring case and cut a string at a separator character.
 * The append helpers change the builder they are given and return it, so calls can be chained. The
 * other helpers only read their arguments.
 */
package ru.zenbeno.uikit_2_0.common.utils.text;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

public class KitUtilText {

	/**
	 * Append text and bold
	 * 
	 * @param text
	 */
	public static SpannableStringBuilder appendBold(final SpannableStringBuilder sb, final String text) {
		// Passing the span to append attaches it to exactly the appended range, and the exclusive
		// flags keep bold off text appended later.
		final StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
		sb.append(text, bss, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sb;
	}

	public static SpannableStringBuilder appendBold(final SpannableStringBuilder sb, final String text, int size) {
		final StyleSpan bss = new StyleSpan(Typeface.BOLD);
		// The true flag makes size count in density-independent pixels. Both spans cover the whole
		// text and are carried into the builder by append.
		final AbsoluteSizeSpan sss = new AbsoluteSizeSpan(size, true);
		final Spannable spannable = new SpannableString(text);
		spannable.setSpan(bss, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(sss, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.append(spannable);
		return sb;
	}

	/**
	 * Append space
	 * 
	 * @param sb SpannableStringBuilder
	 */
	public static SpannableStringBuilder appendSpace(final SpannableStringBuilder sb) {
		sb.append(" ");
		return sb;
	}

	/**
	 * Append space
	 * 
	 * @param sb SpannableStringBuilder
	 * @param size in pixels
	 */
	public static SpannableStringBuilder appendSpace(final SpannableStringBuilder sb, int size) {
		sb.append(" ", new AbsoluteSizeSpan(size, true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sb;
	}

	/**
	 * Чекает подстроку
	 */
	public static boolean containsIgnoreCase(String text, String query) {
		return containsIgnoreCase(text, query, false);
	}

	/**
	 * Чекает подстроку
	 * 
	 * @param ignoreYo игнорировать ё
	 */
	public static boolean containsIgnoreCase(String text, String query, boolean ignoreYo) {
		// Both sides are lowercased with the default locale. With ignoreYo, ё and ë become е on
		// both sides, so the query "ёлка" matches the text "Елка".
		String textProcessed = text.toLowerCase();
		String queryProcessed = query.toLowerCase();
		if (ignoreYo) {
			textProcessed = textProcessed.replaceAll("[ёë]", "е");
			queryProcessed = queryProcessed.replaceAll("[ёë]", "е");
		}
		return textProcessed.contains(queryProcessed);
	}

	/**
	 * Выцепит цифры как текст
	 * 
	 * @param source the source string
	 * @return "String with removed all characters except digits and dots"
	 */
	public static String getNumberFromString(String source) {
		// Keeps only digits and dots, so "$1,234.50" gives "1234.50". The result is not checked to
		// be a number and may be empty.
		return source.replaceAll("[^\\d.]", "");
	}

	/**
	 * @param text text
	 * @param defaultText default text
	 * 
	 * @return (!TextUtils.isEmpty(text) ? text : defaultText)
	 */
	public static String notEmpty(final CharSequence text, final String defaultText) {
		// Both null and "" select defaultText. Otherwise the sequence becomes a plain String and
		// its spans are dropped.
		return !TextUtils.isEmpty(text) ? text.toString() : defaultText;
	}

	/**
	 * @param text text
	 * @param defaultText default text
	 * 
	 * @return (!TextUtils.isEmpty(text) ? text : defaultText)
	 */
	public static String notEmpty(final String text, final String defaultText) {
		return !TextUtils.isEmpty(text) ? text : defaultText;
	}

	public static String notEmptyOrNull(final Integer number) {
		return number != null ? String.valueOf(number) : null;
	}

	public static String notEmptyOrNull(final String text) {
		return !TextUtils.isEmpty(text) ? text : null;
	}

	public static String notEmptyOrNull(final String text, boolean trim) {
		// With trim, whitespace such as "  " becomes "" and so yields null. Without trim it comes
		// back unchanged.
		return notEmptyOrNull(trim && text != null ? text.trim() : text);
	}

	public static String nullIfEquals(final String value, final Integer valueToCheck) {
		// Compares by string form, so value "5" against 5 gives null. A null valueToCheck never
		// matches, and value comes back unchanged.
		return nullIfEquals(value, valueToCheck != null ? String.valueOf(valueToCheck) : null);
	}

	public static String nullIfEquals(final String value, final String valueToCheck) {
		return value != null && value.equals(valueToCheck) ? null : value;
	}

	public static Spannable removeLastLineBreaks(final Spannable spannable) {
		final SpannableStringBuilder result = new SpannableStringBuilder(spannable);
		while (true) {
			// Each pass strips one trailing "\n" from the copy, so "a\n\n" ends as "a" with its
			// spans kept. The argument itself is never modified.
			if (!result.toString().endsWith("\n")) {
				break;
			}
			result.delete(result.length() - 1, result.length());
		}
		return result;
	}

	public static String subAfter(final String source, final char c) {
		if (source == null) {
			return null;
		}
		final int index = source.indexOf(c);
		// Returns null when c is missing or is the first character, and also when nothing follows
		// it. For example, "key=val" with '=' gives "val", and "key=" gives null.
		if (index <= 0) {
			return null;
		}
		if (source.length() - index <= 1) {
			return null;
		}
		return source.substring(index + 1);
	}

	public static String subFirst(final String source, final char c) {
		if (source == null) {
			return source;
		}
		final int index = source.indexOf(c);
		// Unlike subAfter, a missing or leading c returns the whole source. For example, "a/b"
		// gives "a", and "/b" stays "/b".
		if (index <= 0) {
			return source;
		}
		return source.substring(0, index);
	}

	public static String valueOrEmpty(final Integer value) {
		return value != null ? String.valueOf(value) : "";
	}

	public static String valueOrEmpty(final String value) {
		return value != null ? value : "";
	}

}
