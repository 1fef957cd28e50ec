/*
 * Abstract base for single skeleton placeholders. The constructor reads shimmer_enabled, inflates
 * the subclass layout, builds a zero-intensity finish shimmer and calls initViews, which must
 * assign shimmerFrame. startShimmer builds a fresh color-highlight shimmer from the subclass base
 * color. It skips this when shimmer_enabled is off or when the view or any ancestor is a
 * ShimmerContainer. Visibility changes of the view or its ancestors start and stop the shimmer.
 */
package ru.zenbeno.uikit_2_0.shimmers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.Shimmer.AlphaHighlightBuilder;
import com.facebook.shimmer.Shimmer.ColorHighlightBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.shimmers.helpers.KitShimmer;

abstract class ShimmerBase extends LinearLayout implements KitShimmer {
	protected final static int COLOR_HIGHLIGHT = R.color.uikit_shimmers_highlight_color;

	protected final static int DEFAULT_DURATION = 2200;
	protected final static float DEFAULT_BASE_ALPHA = 1.0f;
	protected final static float SHINE_TILT = 0f;

	//---

	private final boolean shimmerEnabled;

	protected ShimmerFrameLayout shimmerFrame;
	/**
	 * Zero-intensity shimmer that stopShimmer sets in place of the running one.
	 */
	protected Shimmer finish;

	//---

	public ShimmerBase(Context context) {
		this(context, null);
	}

	public ShimmerBase(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ShimmerBase(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitShimmerBase);
		shimmerEnabled = a.getBoolean(R.styleable.UiKitShimmerBase_shimmer_enabled, true);
		a.recycle();
		// init runs inside this constructor, before subclass field initializers and constructor
		// bodies. Subclass fields set in initViews must therefore have no initializer, or Java
		// would reset them once super() returns.
		init();
	}

	//---
	//abstract
	//---

	@LayoutRes
	protected abstract int getLayoutId();
	@ColorRes
	protected abstract int getBaseColor();
	protected abstract void initViews();

	//---
	//set
	//---

	private Shimmer getStartShimmer() {
		// Built anew on each start, so a base color changed through a subclass tint is used from
		// the next startShimmer.
		return new ColorHighlightBuilder()
				.setTilt(SHINE_TILT)
				.setBaseAlpha(DEFAULT_BASE_ALPHA)
				.setHighlightColor(KitUtilResources.getColor(COLOR_HIGHLIGHT, getContext()))
				.setDuration(DEFAULT_DURATION)
				.setBaseColor(KitUtilResources.getColor(getBaseColor(), getContext()))
				.build();
	}

	private void init() {
		inflate(getContext(), getLayoutId(), this);
		finish = new AlphaHighlightBuilder()
				.setBaseAlpha(DEFAULT_BASE_ALPHA)
				.setIntensity(0f)
				.build();
		initViews();
	}

	//---
	//tools
	//---

	//если ShimmerBase лежит в ShimmerContainer, то ShimmerBase не анимируется
	private boolean isInsideShimmerContainer(View view) {
		// Walks up from the view itself; a parent that is not a View, such as the view root, ends
		// the walk with false.
		if (view == null)
			return false;
		boolean inside = view instanceof ShimmerContainer;
		if (!inside)
			if (view.getParent() != null)
				inside = isInsideShimmerContainer(view.getParent() instanceof View ? (View) view.getParent() : null);
		return inside;
	}

	/**
	 * Depth-first search of parent's descendants for this view; an empty group gives false.
	 */
	private boolean isParent(ViewGroup parent) {
		boolean result = false;
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			if (v == this || (v instanceof ViewGroup && isParent((ViewGroup) v))) {
				result = true;
				break;
			}
		}
		return result;
	}

	//---
	//override
	//---

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// INVISIBLE is ignored, so the shimmer keeps its current setting; only a change on this
		// view or on one of its ancestors triggers a start or stop.
		if (visibility == View.VISIBLE || visibility == View.GONE) {
			if (changedView == this || (changedView instanceof ViewGroup && isParent((ViewGroup) changedView))) {
				if (visibility == View.VISIBLE)
					startShimmer();
				else
					stopShimmer();
			}
		}
	}

	@Override
	public void startShimmer() {
		if (shimmerEnabled && !isInsideShimmerContainer(this)) {
			shimmerFrame.setShimmer(getStartShimmer());
			shimmerFrame.startShimmer();
		}
	}

	@Override
	public void stopShimmer() {
		// Does nothing while shimmerFrame is still unassigned.
		if (shimmerFrame != null) {
			shimmerFrame.stopShimmer();
			shimmerFrame.clearAnimation();
			shimmerFrame.setShimmer(finish);
		}
	}
}
