/*
 * Accepts an edit only when the resulting amount text starts with a digit, and everything after
 * the first character is unchecked.
 */
package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterRoublesCredit implements InputFilter {
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		//читаем исходную строку и отрезаем все по позиции куда вставлять

		String src = source.toString();
		String dst = dest.toString();

		String s;
		if (dstart + src.length() < dst.length()) {
			s = dst.substring(0, dstart) + src + dst.substring(dstart + src.length());
		}
		else {
			s = dst.substring(0, dstart) + src;
		}

		// A leading zero passes, and an empty result fails because the pattern needs one
		// character.
		boolean result = Pattern.matches("^[0-9].*$", s);

		if (result) {
			return null;
		}
		return "";
	}
}
