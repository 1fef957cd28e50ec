/*
 * Base for transformers that each act on one child, found by id in the page being transformed,
 * using a factor that falls as the page moves toward a configurable off-screen position.
 */
package ru.zenbeno.ui.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PageViewTransformerBase implements ViewPager.PageTransformer
{
	private static final float OFF_SCREEN_POSITION_DEFAULT = 1f;

	private int viewId;
	private float offScreenPosition;

	public PageViewTransformerBase(int viewId) {
		this(viewId, OFF_SCREEN_POSITION_DEFAULT);
	}

	public PageViewTransformerBase(int viewId, float off_screen_position) {
		this.viewId = viewId;
		this.offScreenPosition = off_screen_position;
	}

	protected View findView(View view) {
		return view.findViewById(viewId);
	}

	protected float relativePosition(float position) {
		// Gives 1 at position 0 and 0 at plus or minus offScreenPosition, and goes negative
		// further out; for example, off-screen position 2 and position 1 give 0.5.
		return 1 - Math.abs(position) / offScreenPosition;
	}

	public void setOffScreenPosition(float offScreenPosition) {
		this.offScreenPosition = offScreenPosition;
	}
}
