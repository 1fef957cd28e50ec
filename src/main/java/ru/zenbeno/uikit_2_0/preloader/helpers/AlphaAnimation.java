/*
 * Fades a Circle's alpha linearly between two integer values, keeping its current red, green and
 * blue channels.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

import android.graphics.Color;

public class AlphaAnimation implements Animation {

	final int from;
	final int range;

	public AlphaAnimation(int from, int to) {
		this.from = from;
		range = to - from;
	}

	@Override
	public void update(Circle circle, int currentTime, int endTime) {
		// Integer math truncates: from 0 to 255 at time 50 of 100 gives 127, and endTime 0 throws
		// ArithmeticException.
		int alpha = from + (range * currentTime / endTime);
		int color = Color.argb(alpha, Color.red(circle.getColor()), Color.green(circle.getColor()),
				Color.blue(circle.getColor()));
		circle.setColor(color);
	}
}
