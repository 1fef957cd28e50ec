/*
 * Fades one child view to fully transparent a third of a page from the centre, ignoring
 * offScreenPosition.
 */
package ru.zenbeno.uikit.transformers;

import android.view.View;

public class PageViewTransformerFade extends PageViewTransformerBase
{
	public PageViewTransformerFade(int viewId)
	{
		super(viewId);
	}

	@Override
	public void transformPage(View page, float position)
	{
		// Example: position 0.2 gives 0.4; at 1/3 or beyond, alpha is 0. It never exceeds 1.
		float alpha = 1 - Math.abs(position * 3);

		// NaN тоже превращается в 0
		if (!(alpha >= 0))
		{
			alpha = 0;
		}

		findView(page).setAlpha(alpha);
	}
}
