/*
 * Scales the child uniformly from 1 at the centre to the multiplier at the off-screen position,
 * unclamped beyond it; multiplier 0.8, off-screen position 1, position 0.5 gives 0.9.
 */
package ru.zenbeno.ui.transformers;

import android.view.View;

import androidx.annotation.NonNull;

public class PageViewTransformerScale extends PageViewTransformerBase
{
	private float multiplier;

	public PageViewTransformerScale(int view_id, float off_screen_position, float multiplier)
	{
		super(view_id, off_screen_position);
		this.multiplier = multiplier;
	}

	@Override public void transformPage(@NonNull View page, float position) {
		float scale = multiplier + (1 - multiplier) * relativePosition(position);
		View view = findView(page);
		view.setScaleX(scale);
		view.setScaleY(scale);
	}
}
