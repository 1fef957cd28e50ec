package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Date;
import java.util.regex.Pattern;

import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

/**
 * Filters card expiry typed as MM/YY. Returning null keeps the edit and returning "" drops it, so
 * the field keeps its last valid text.
 */
public class InputFilterCardExpire implements InputFilter {

	/**
	 * Set by validMonth and read by validYear when future is on, so the month must be parsed
	 * first.
	 */
	private Integer month;
	private boolean future = false;

	private boolean validMonth(String s) {
		month = null;

		if (s == null) {
			return true;
		}

		// 01 - int 1
		// 09 - int 9
		// 12 - int 12
		if (s.equals("0") || s.equals("1")) {
			//первая цифра месяца, вторая еще будет введена
			return true;
		}

		if (s.length() == 2) {
			//допустимы только 01,02, и т.д.

			if (!TextUtils.isDigitsOnly(s)) {
				return false;
			}

			month = Integer.valueOf(s);
			return month >= 1 && month <= 12;
		}
		return false;
	}

	private boolean validYear(String s) {
		if (TextUtils.isEmpty(s)) {
			return true;
		}

		//варианты:
		//1: пусто
		//2: одна цифра - любая, т.к. год еще дописывается
		//3: две цифры - год, для future не раньше текущего

		boolean result = TextUtils.isDigitsOnly(s);
		if (result) {
			if (s.length() == 1) {
				return true;
			} else if (s.length() == 2) {
				// Holds the two-digit year, not a day.
				int day = Integer.parseInt(s);
				if (!future) {
					return true;
				} else {
					Date date = new Date();
					int month = KitUtilDate.getMonthNumber(date);
					int year = KitUtilDate.getYear(date) % 100;
					// Compared with the last two digits of the current year. A later year passes,
					// and the same year passes only if the typed month is not before the current
					// one.
					if (day > year) {
						return true;
					} else //слишком старая карта
						if (day == year) {
							if (this.month == null || this.month >= month) {
								return true;
							}
						}
				}
			}
		}
		return false;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		//если новый текст невалиден - оставляем уже валидный старый текст

		//шаг 1 - проверка на все количества и признаки символов
		String src = source.toString();
		String dst = dest.toString();

		String s;
		// Source replaces dest from dstart to dend, as the field will hold it. For example, dest
		// "1234", dstart 1, dend 1 and source "x" give "1x234".
		if (dend < dst.length()) {
			s = dst.substring(0, dstart) + src + dst.substring(dend);
		} else {
			s = dst.substring(0, dstart) + src;
		}

		boolean result = Pattern.matches("^((0[1-9]?)|(1[0-2]?)) ?/? ?[1-9]?[\\d]?$", s);

		if (s.length() > 0) {
			String[] parts = s.split("/");
			if (parts.length > 0 && parts.length < 3) {
				String monthPart = parts[0].trim();
				String yearPart = null;
				if (parts.length > 1) {
					yearPart = parts[1].trim();
				}

				// validMonth must run before validYear, which reads month; the && short-circuit
				// skips the year check once the month fails.
				result = validMonth(monthPart) && validYear(yearPart);
			}
		}

		if (result) {
			return null;
		}
		return "";
	}

	public InputFilterCardExpire future() {
		this.future = true;
		return this;
	}
}
