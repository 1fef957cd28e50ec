package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Date;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

/**
 * Filters DD.MM.YYYY typed left to right. day and month carry state from validDay to validMonth
 * and validYear within one call.
 */
public class InputFilterDate implements InputFilter {

	private boolean past = false;

	private static final int MIN3 = 190;
	private static final int MAX3 = 209;
	private static final int MIN4 = 1900;
	private static final int MAX4 = 2099;

	//разобранные части проверяемой даты
	private Integer month;
	private Integer day;

	private boolean isLeapDateInvalid(int year) {
		return day == 29 && month != null && month == 2 && !KitUtilDate.isLeapYear(year);
	}

	private boolean validDay(String s) {
		if (s == null || s.isEmpty() || !TextUtils.isDigitsOnly(s)) {
			return false;
		}

		day = Integer.valueOf(s);

		// A single digit 0–3 is taken as the first digit of the day.
		if (s.length() == 1 && day >= 0 && day <= 3) {
			return true;
		}

		if (s.length() == 2 && day >= 1 && day <= 31) {
			return true;
		}

		return false;
	}

	private boolean validMonth(String s) {

		if (s == null) {
			return true;
		}

		// 09 - int 9
		// 11 - int 11
		// 12 - int 12
		if (s.equals("0") || s.equals("1")) {
			//временный хак для ввода первой цифры месяца (0 или 1)
			return true;
		}

		if (s.isEmpty() || !TextUtils.isDigitsOnly(s)) {
			return false;
		}

		month = Integer.valueOf(s);
		// Reads day parsed by validDay, so the checks must run in order.
		if (day > 29 && s.equals("02")) {
			//в феврале не бывает больше 29 дней
			return false;
		}

		if (day == 31 && (s.equals("04") || s.equals("06") || s.equals("09") || s.equals("11"))) {
			//в 4,6,9,11 не бывает 31 дней
			return false;
		}

		if (s.length() == 2 && TextUtils.isDigitsOnly(s) && month >= 1 && month <= 12) {
			return true;
		}
		return false;
	}

	private boolean validYear(String s) {
		if (s == null) {
			return true;
		}

		//варианты:
		//1: NULL
		//2: 1,2 - первая цифра века
		//3: 19,20 - века двухзначные
		//4: год трехзначный - вводим последовательно слева направо
		//5: год четырехзначный


		if (s.equals("1")|| s.equals("2") || s.equals("19") || s.equals("20")) {
			return true;
		} else {

			boolean result = TextUtils.isDigitsOnly(s);
			if (result) {
				if (s.length() == 3 || s.length() == 4) {
					int year = Integer.valueOf(s);

					if (past) {

						// 29 February is only checked against leap years once all four digits are
						// present.
						if (s.length() == 4 && isLeapDateInvalid(year)) {
							return false;
						}

						//если НАСТОЯЩАЯ ДАТА, придется проверить
						//тогда высчитываем максимум по текущей

						Date date = new Date();
						int currentDay = KitUtilDate.getDayOfMonthNumber(date);
						int currentMonth = KitUtilDate.getMonthNumber(date);
						int currentYear = KitUtilDate.getYear(date);

						// The current year cut to as many digits as were typed.
						int max4or3 = currentYear / 10;
						if (s.length() == 4) {
							max4or3 = currentYear;
						}

						if (year < currentYear) {
							return true;
						} else if (year == max4or3) {
							// A month still being typed is checked again once it is complete.
							if (month == null || month < currentMonth) {
								return true;
							} else if (month == currentMonth) {
								// In the current year and month, the day may not be later than
								// today.
								return day <= currentDay;
							}
						}
						return false;

					} else {

						// Without past, a three-digit prefix must be 190–209 and a full year
						// 1900–2099, with 29 February only in leap years.
						if ((year >= MIN3 && year <= MAX3) || (year >= MIN4 && year <= MAX4 && !isLeapDateInvalid(year))) {
							return true;
						}

						return false;
					}
				}
			}

			return false;
		}
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		//шаг 1 - проверка на все количества и признаки символов
		String src = source.toString();
		String dst = dest.toString();

		// Builds the text the field will hold: source replaces dest from dstart to dend.
		String s = dst.substring(0, dstart) + src + dst.substring(dend);

		boolean result = false;
		// Reset so that a part missing from this edit cannot reuse a value from an earlier call.
		day = null;
		month = null;

		if (s.length() > 0) {
			String[] parts = s.split("\\.");
			if (parts.length > 0 && parts.length < 4) {
				String dayPart = parts[0];
				String monthPart = null;
				String yearPart = null;

				if (parts.length > 1) {
					monthPart = parts[1];
				}
				if (parts.length > 2) {
					yearPart = parts[2];
				}

				// The order is required, because validMonth reads day and validYear reads day and
				// month.
				result = validDay(dayPart) && validMonth(monthPart) && validYear(yearPart);
			}
		}

		KitUtilLog.i("DATE", "s: " + s + ", result: " + (result ? "true" : "false"));
		if (result) {
			return null;
		}
		return "";
	}

	/**
	 * Разрешает только даты не позже сегодняшней
	 */

	public InputFilterDate past() {
		// Returns this so it can be chained after the constructor.
		this.past = true;
		return this;
	}

}
