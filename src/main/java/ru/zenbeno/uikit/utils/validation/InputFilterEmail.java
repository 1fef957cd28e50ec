/*
 * Refuses inserted text containing anything other than Latin letters, digits and the symbols @ . '
 * + _ and hyphen.
 */
package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterEmail implements InputFilter {
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String predicate = source.toString();
		// Only the inserted text is checked.
		boolean result = Pattern.matches("^[a-zA-Z0-9@.'+_\\-]+", predicate);
		if (result) {
			return null;
		}
		return "";
	}
}
