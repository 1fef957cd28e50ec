/*
 * Refuses inserted text unless it is made of digits and whitespace, plus hyphens when the
 * constructor flag is set.
 */
package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterOkato implements InputFilter {

	boolean withDefis = false;

	public InputFilterOkato() {
	}

	public InputFilterOkato(boolean withDefis) {
		this();
		this.withDefis = withDefis;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String predicate = source.toString();
		// The * quantifier accepts an empty source, so deletions pass unchanged.
		boolean result = withDefis ? Pattern.matches("[\\s\\d\\-]*", predicate) : Pattern.matches("[\\s\\d]*", predicate);
		if (result) {
			return null;
		}
		return "";
	}
}
