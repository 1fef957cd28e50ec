/*
 * Checks the text an edit would produce against a character class of Cyrillic letters, which two
 * flags set at construction can widen.
 */
package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterCyrillicName implements InputFilter {
	/**
	 * By default only letters pass, and the two-argument constructor overrides both flags.
	 */
	boolean onlyChar = true;
	boolean withSpace = false;

	public InputFilterCyrillicName() {
	}

	public InputFilterCyrillicName(boolean onlyChar, boolean withSpace) {
		this();
		this.onlyChar = onlyChar;
		this.withSpace = withSpace;
	}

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

		// The class is left open here and closed in the match below, so the flags can append to
		// it; for (false, true) it allows letters, whitespace, dot and hyphen.
		String chars = "^[аАбБвВгГдДеЕёЁжЖзЗиИйЙкКлЛмМнНоОпПрРсСтТуУфФхХцЦчЧшШщЩъЪыЫьЬэЭюЮяЯ";
		if (withSpace) {
			chars += "\\s";
		}
		if (!onlyChar) {
			chars += "\\.\\-";
		}

		boolean result = Pattern.matches(chars + "]+$", s);


		if (result) {
			return null;
		}
		return "";
	}
}
