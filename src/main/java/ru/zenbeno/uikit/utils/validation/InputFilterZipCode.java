/*
 * Accepts inserted text of up to six digits, checking only the inserted part, not the whole field.
 */
package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterZipCode implements InputFilter {
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String predicate = source.toString();
		// A seven-digit paste is refused whole.
		boolean result = Pattern.matches("^\\d{0,6}$", predicate);
		if (result) {
			return null;
		}
		return "";
	}
}
