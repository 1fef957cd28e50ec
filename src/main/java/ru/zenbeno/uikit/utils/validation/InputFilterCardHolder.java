/*
 * Refuses any insertion holding a character outside Latin letters, digits, space, dot, hyphen and
 * slash.
 */
package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Разрешает латиницу, пробел, точку, дефис, слеш и цифры
 */

public class InputFilterCardHolder implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String predicate = source.toString();
		// Only the inserted source is checked, and the existing field text is never examined.
		boolean result = Pattern.matches("[A-Za-z \\-\\.0-9\\/]+", predicate);
		if (result) {
			return null;
		}
		return "";
	}
}
