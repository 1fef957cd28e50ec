/*
 * Accepts an insertion only if it is exactly one digit.
 */
package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterPositiveInt implements InputFilter {
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String predicate = source.toString();
		// Pasting "12" is refused whole, since the pattern matches a single character.
		boolean result = Pattern.matches("\\d", predicate);
		if (result) {
			return null;
		}
		return "";
	}
}
