/*
 * Lets an address field hold only Cyrillic letters, digits, commas, dots, whitespace and hyphens,
 * judged on the whole text that would result from the edit.
 */
package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterCyrillicAddress implements InputFilter {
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

		// An empty result fails the + quantifier, but the empty replacement returned below matches
		// a deletion anyway.
		boolean result = Pattern.matches("^[аАбБвВгГдДеЕёЁжЖзЗиИйЙкКлЛмМнНоОпПрРсСтТуУфФхХцЦчЧшШщЩъЪыЫьЬэЭюЮяЯ0-9,.\\s-]+$", s);

		if (result) {
			return null;
		}
		return "";
	}
}
