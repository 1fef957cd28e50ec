/*
 * Tilts one child view by up to angle degrees, 12 by default, leaning away from the centre on each
 * side.
 */
package ru.zenbeno.uikit.transformers;

import android.view.View;

public class PageViewTransformerRotate extends PageViewTransformerBase
{
	private static final int DEFAULT_ANGLE = 12;

	private int angle = DEFAULT_ANGLE;

	public PageViewTransformerRotate(int viewId, float offScreenPosition)
	{
		super(viewId, offScreenPosition);
	}

	public PageViewTransformerRotate(int viewId, float offScreenPosition, int angle)
	{
		this(viewId, offScreenPosition);
		this.angle = angle;
	}

	@Override
	public void transformPage(View page, float position)
	{
		// 1 - relativePosition equals |position| / offScreenPosition, unclamped. Example: angle
		// 12, offScreen 1, position -0.5 gives 12 * -1 * 0.5 = -6 degrees.
		float rotation = angle * Math.signum(position) * (1 - relativePosition(position));
		findView(page).setRotation(rotation);
	}
}
