/*
 * Scales one child view from 1 at the centre to multiplier at offScreenPosition, with no clamp.
 * Example: multiplier 0.8, offScreen 1, position 0.5 gives 0.9.
 */
package ru.zenbeno.uikit.transformers;

import android.view.View;

public class PageViewTransformerScale extends PageViewTransformerBase
{
	private float multiplier;

	public PageViewTransformerScale(int viewId, float offScreenPosition, float multiplier)
	{
		super(viewId, offScreenPosition);
		this.multiplier = multiplier;
	}

	@Override
	public void transformPage(View page, float position)
	{
		float scale = multiplier + (1 - multiplier) * relativePosition(position);

		View view = findView(page);
		view.setScaleX(scale);
		view.setScaleY(scale);
	}
}
