package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterTime implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		//читаем исходную строку и отрезаем все по позиции куда вставлять

		String src = source.toString();
		String dst = dest.toString();

		String s;
		if (dend < dst.length()) {
			s = dst.substring(0, dstart) + src + dst.substring(dend);
		}
		else {
			s = dst.substring(0, dstart) + src;
		}

		//часы и минуты в формате ЧЧ:ММ, допускается частичный ввод
		boolean result = Pattern.matches("^(([01][ 0-9]{0,1})|([ 2]{0,1}[ 0-3]{0,1})):{0,1}([ 0-5][ 0-9]){0,1}$", s);

		if (result) {
			return null;
		}
		return "";
	}
}
