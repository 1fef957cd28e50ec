/*
 * Formats balance and internet-traffic values for a widget. Units are normalized by
 * formatUnitInet, and the other methods build on it to pick how many digits to show, to decide
 * whether a unit is appended, and to map a unit to a numeric key. Lowercase Cyrillic unit names
 * are compared, and null means the unit is unknown.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.TextUtils;

import java.text.DecimalFormat;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterMoney;

public class FormatterWidget {

	private static final String UNIT_INET_KB = "кб";
	private static final String UNIT_INET_MB = "мб";
	private static final String UNIT_INET_MB_LONG = "мегабайт";
	private static final String UNIT_INET_GB = "гб";
	private static final String UNIT_INET_TB = "тб";
	private static final String UNIT_INET_B = "б";

	private FormatterMoney formatterMoney;

	public FormatterWidget() {
		formatterMoney = new FormatterMoney();
	}

	public EntityMoney formatBalance(String value) {
		return formatterMoney.format(value);
	}

	/**
	 * Returns the unit in upper case if its lower-case form is one of the known units, so "Мб"
	 * gives "МБ". A unit starting with the long megabyte word gives the short megabyte form.
	 * Empty, null or unknown units give null.
	 */
	public String formatUnitInet(String unit) {
		if (!TextUtils.isEmpty(unit))
			switch (unit.toLowerCase()) {
				case UNIT_INET_KB:
				case UNIT_INET_MB:
				case UNIT_INET_GB:
				case UNIT_INET_TB:
				case UNIT_INET_B:
					return unit.toUpperCase();
				default:
					if (unit.startsWith(UNIT_INET_MB_LONG))
						return UNIT_INET_MB.toUpperCase();
			}

		return null;
	}

	public String formatValue(float value) {
		// The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 1.234f gives
		// "1.23" and 2.0f gives "2". The separator follows the default locale.
		return new DecimalFormat("#.##").format(value);
	}

	/**
	 * Gigabytes and terabytes keep two decimals, while every other unit, including unknown ones,
	 * is cut to a whole number: 512.7 with "мб" gives "512".
	 */
	public String formatValueUnit(float value, String unit) {
		String unitFormatted = formatUnitInet(unit);

		if (unitFormatted != null) {
			unitFormatted = unitFormatted.toLowerCase();

			if (unitFormatted.equals(UNIT_INET_GB) || unitFormatted.equals(UNIT_INET_TB))
				return formatValue(value);
		}

		return String.valueOf((int) value);
	}

	public String formatValueWithUnit(float value, String unit) {
		String valueFormatted = formatValue(value);

		if (formatUnitInet(unit) != null)
			valueFormatted += " " + unit;

		return valueFormatted;
	}

	/**
	 * Keys: 9 for unlimited, then bytes 1, kilobytes 2, megabytes 3, gigabytes 4, terabytes 5, and
	 * 0 for an unknown or empty unit. The long megabyte word maps to 3 through formatUnitInet.
	 */
	public int getUnitInetKey(boolean unlimited, String unit) {
		if (unlimited)
			return 9;

		unit = formatUnitInet(unit);

		if (unit != null)
			switch (unit.toLowerCase()) {
				case UNIT_INET_KB:
					return 2;
				case UNIT_INET_MB:
					return 3;
				case UNIT_INET_GB:
					return 4;
				case UNIT_INET_TB:
					return 5;
				case UNIT_INET_B:
					return 1;
			}

		return 0;
	}
}
