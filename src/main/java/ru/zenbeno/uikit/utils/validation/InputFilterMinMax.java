package ru.zenbeno.uikit.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Разрешает только целые числа и в указанном диапазоне включительно
 */
public class InputFilterMinMax implements InputFilter {

	private int min, max;

	public InputFilterMinMax(int min, int max) {
		this.min = min;
		this.max = max;
	}

	/**
	 * Throws NumberFormatException if either string is not an integer.
	 */
	public InputFilterMinMax(String min, String max) {
		this.min = Integer.parseInt(min);
		this.max = Integer.parseInt(max);
	}

	private boolean isInRange(int bound1, int bound2, int value) {
		// The bounds may be given in either order, and both are inclusive.
		return bound2 > bound1 ? value >= bound1 && value <= bound2 : value >= bound2 && value <= bound1;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		try {
			// The replaced range of dest is swapped for the new source text. Non-numbers or ints that
			// overflow are refused through the catch.
			String newVal = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString()
					+ dest.subSequence(dend, dest.length()).toString();

			int input = Integer.parseInt(newVal);

			if (isInRange(min, max, input))
				return null;
		} catch (NumberFormatException nfe) {
		}
		return "";
	}

}
