/*
 * Shifts one child view horizontally by position times multiplier pixels (default 500), ignoring
 * offScreenPosition. Example: position -0.5 moves it -250 pixels.
 */
package ru.zenbeno.uikit.transformers;

import android.view.View;

public class PageViewTransformerTranslation extends PageViewTransformerBase
{
	private static final int DEFAULT_MULTIPLIER = 500;

	private int multiplier = DEFAULT_MULTIPLIER;

	public PageViewTransformerTranslation(int viewId)
	{
		super(viewId);
	}

	public PageViewTransformerTranslation(int viewId, int multiplier)
	{
		this(viewId);
		this.multiplier = multiplier;
	}

	@Override
	public void transformPage(View page, float position)
	{
		findView(page).setTranslationX(position * multiplier);
	}
}
