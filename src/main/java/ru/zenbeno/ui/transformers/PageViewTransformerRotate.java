/*
 * Tilts the child away from the centre, rotating it by up to the given angle in degrees as the
 * page nears its off-screen position.
 */
package ru.zenbeno.ui.transformers;

import android.view.View;

import androidx.annotation.NonNull;

public class PageViewTransformerRotate extends PageViewTransformerBase
{
	private static final int DEFAULT_ANGLE = 12;

	private int angle;

	public PageViewTransformerRotate(int viewId, float off_screen_position)
	{
		super(viewId, off_screen_position);
		angle = DEFAULT_ANGLE;
	}

	public PageViewTransformerRotate(int viewId, float off_screen_position, int angle)
	{
		this(viewId, off_screen_position);
		this.angle = angle;
	}

	@Override public void transformPage(@NonNull View page, float position) {
		// Example: angle 12, off-screen position 1, position -0.5 gives 12 * -1 * 0.5 = -6
		// degrees; signum makes the rotation 0 at the centre and flips it with swipe direction.
		findView(page).setRotation(angle * Math.signum(position) * (1 - relativePosition(position)));
	}
}
