/*
 * Fades one child view of each page from full opacity at position 0 toward targetAlpha, 0.3 by
 * default, at offScreenPosition, with the result clamped to between 0 and 1.
 */
package ru.zenbeno.uikit.transformers;

import android.view.View;

public class PageViewTransformerAlpha extends PageViewTransformerBase
{
	private static final float DEFAULT_ALPHA = 0.3f;

	private float targetAlpha = DEFAULT_ALPHA;

	public PageViewTransformerAlpha(int viewId, float offScreenPosition)
	{
		super(viewId, offScreenPosition);
	}

	public PageViewTransformerAlpha(int viewId, float offScreenPosition, float targetAlpha)
	{
		this(viewId, offScreenPosition);
		this.targetAlpha = targetAlpha;
	}

	@Override
	public void transformPage(View page, float position)
	{
		// Example: target 0.3, offScreen 1, position 0.5 gives 0.3 + 0.7 * 0.5 = 0.65. Position 2
		// gives relative -1, so -0.4, which is clamped to 0.
		float alpha = targetAlpha + (1 - targetAlpha) * relativePosition(position);

		// NaN тоже превращается в 0
		if (!(alpha >= 0))
		{
			alpha = 0;
		}
		else if (alpha > 1)
		{
			alpha = 1;
		}

		findView(page).setAlpha(alpha);
	}
}
