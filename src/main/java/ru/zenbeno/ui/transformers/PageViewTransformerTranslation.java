/*
 * Shifts the child horizontally in proportion to the raw page position, ignoring the off-screen
 * position; with the default multiplier of 500, position -0.2 moves it by -100 pixels.
 */
package ru.zenbeno.ui.transformers;

import android.view.View;

import androidx.annotation.NonNull;

public class PageViewTransformerTranslation extends PageViewTransformerBase
{
	private static final int DEFAULT_MULTIPLIER = 500;

	private int multiplier;

	public PageViewTransformerTranslation(int viewId)
	{
		super(viewId);
		multiplier = DEFAULT_MULTIPLIER;
	}

	public PageViewTransformerTranslation(int viewId, int multiplier)
	{
		this(viewId);
		this.multiplier = multiplier;
	}

	@Override public void transformPage(@NonNull View page, float position) {
		findView(page).setTranslationX(position * multiplier);
	}
}
