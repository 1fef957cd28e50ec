/*
 * Fades one child view by page position, from full opacity at the centre to a target alpha at the
 * off-screen position.
 */
package ru.zenbeno.ui.transformers;

import android.view.View;

import androidx.annotation.NonNull;

public class PageViewTransformerAlpha extends PageViewTransformerBase
{
	private static final float DEFAULT_ALPHA = 0.3f;
	private float targetAlpha;

	public PageViewTransformerAlpha(int viewId, float off_screen_position)
	{
		super(viewId, off_screen_position);
		targetAlpha = DEFAULT_ALPHA;
	}

	public PageViewTransformerAlpha(int viewId, float off_screen_position, float target_alpha)
	{
		this(viewId, off_screen_position);
		this.targetAlpha = target_alpha;
	}

	@Override public void transformPage(@NonNull View page, float position) {
		// Example: targetAlpha 0.3, off-screen position 1, position 0.5 gives 0.3 + 0.7 * 0.5 =
		// 0.65; at position 2 it gives -0.4, which the next line clamps to 0.
		float alpha = targetAlpha + (1 - targetAlpha) * relativePosition(position);
		findView(page).setAlpha(alpha >= 0 ? (alpha <= 1 ? alpha : 1) : 0);
	}
}
