/*
 * Fades the child over a third of a page, ignoring the off-screen position: alpha is 1 at 0, 0.7
 * at 0.1, and clamped to 0 from 1/3 outward.
 */
package ru.zenbeno.ui.transformers;

import android.view.View;

import androidx.annotation.NonNull;

public class PageViewTransformerFade extends PageViewTransformerBase
{
	public PageViewTransformerFade(int viewId)
	{
		super(viewId);
	}

	@Override public void transformPage(@NonNull View page, float position) {
		float alpha = 1 - Math.abs(position * 3);
		findView(page).setAlpha(alpha >= 0 ? alpha : 0);
	}
}
