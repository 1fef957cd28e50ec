package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterRoubles implements InputFilter {
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		//читаем исходную строку и отрезаем все по позиции куда вставлять

		String src = source.toString();
		String dst = dest.toString();

		String s = dst.substring(0, dstart) + src + dst.substring(dend);

		// The first character of the result must be 1–9, which refuses a leading zero. Empty text
		// passes, so the field can be cleared. The rest is unchecked.
		boolean result = s.isEmpty() || Pattern.matches("^[1-9].*$", s);

		if (result) {
			return null;
		}
		// Keeps the replaced text, so a refused deletion leaves the field as it was.
		return dest.subSequence(dstart, dend);
	}
}
