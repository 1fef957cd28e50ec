/*
 * Base for transformers that change one child view, found by id in each page, as a function of
 * page position. relativePosition maps the absolute position linearly: 1 at the centre, 0 at
 * offScreenPosition and negative beyond it. Each page must contain a view with viewId. An
 * offScreenPosition of 0 yields NaN at position 0 and negative infinity elsewhere.
 */
package ru.zenbeno.uikit.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PageViewTransformerBase implements ViewPager.PageTransformer
{
	private static final float OFF_SCREEN_POSITION_DEFAULT = 1f;

	private int viewId;
	private float offScreenPosition;

	public PageViewTransformerBase(int viewId)
	{
		this(viewId, OFF_SCREEN_POSITION_DEFAULT);
	}

	public PageViewTransformerBase(int viewId, float offScreenPosition)
	{
		this.viewId = viewId;
		this.offScreenPosition = offScreenPosition;
	}

	protected View findView(View page)
	{
		return page.findViewById(viewId);
	}

	protected float relativePosition(float position)
	{
		return 1 - Math.abs(position) / offScreenPosition;
	}

	public void setOffScreenPosition(float offScreenPosition)
	{
		this.offScreenPosition = offScreenPosition;
	}
}
