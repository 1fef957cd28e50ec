/*
 * Lets a field hold one Cyrillic word that may contain hyphens, checking the full text the edit
 * would produce.
 */
package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterCyrillicIdentify implements InputFilter {
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		//читаем исходную строку и отрезаем все по позиции куда вставлять

		String src = source.toString();
		String dst = dest.toString();

		String s;
		if (dstart + src.length() < dst.length()) {
			s = dst.substring(0, dstart) + src + dst.substring(dstart + src.length());
		} else {
			s = dst.substring(0, dstart) + src;
		}

		// The first character must be a letter, so "-иван" is refused while "анна-мария" passes.
		boolean result = Pattern.matches("^[а-яА-ЯёЁ]+[а-яА-ЯёЁ\\-]*$", s);

		if (result) {
			return null;
		}
		return "";
	}
}
