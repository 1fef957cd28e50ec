/*
 * Groups child views under one shimmer. After XML inflation it moves its children into an inner
 * ShimmerFrameLayout and runs a single alpha highlight over them, while ShimmerBase views inside
 * skip their own. Showing or hiding the container or an ancestor starts or stops the shimmer, and
 * flash shows the container for a fixed time and then hides it. shimmerFrame exists only after
 * onFinishInflate, which Android calls only for XML inflation, so until then startShimmer and
 * stopShimmer do nothing.
 */
package ru.zenbeno.uikit_2_0.shimmers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.Shimmer.AlphaHighlightBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.shimmers.helpers.KitShimmer;

public class ShimmerContainer extends FrameLayout implements KitShimmer {
	private static final int DEFAULT_DURATION = 2200;
	/**
	 * The highlight alpha is 0.35 on a light theme and 0.9 on a dark one, chosen by the
	 * uikit_current_dark_theme boolean resource.
	 */
	private static final float DEFAULT_HIGHLIGHT_ALPHA_LIGHT = .35f;
	private static final float DEFAULT_HIGHLIGHT_ALPHA_DARK = .9f;
	private static final float DEFAULT_BASE_ALPHA = 1.0f;
	private static final float DEFAULT_SHINE_TILT = 0f;

	/**
	 * Milliseconds that flash keeps the container visible before hiding it.
	 */
	public static final int TIME_SKELETON_FLASH = 800;

	private ShimmerFrameLayout shimmerFrame;
	private Shimmer start;
	private Shimmer finish;

	public ShimmerContainer(Context context) {
		this(context, null);
	}

	public ShimmerContainer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ShimmerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	//---
	//set
	//---

	private Shimmer getStartShimmer() {
		return new AlphaHighlightBuilder()
				.setTilt(DEFAULT_SHINE_TILT)
				.setBaseAlpha(DEFAULT_BASE_ALPHA)
				.setHighlightAlpha(getResources().getBoolean(R.bool.uikit_current_dark_theme) ? DEFAULT_HIGHLIGHT_ALPHA_DARK: DEFAULT_HIGHLIGHT_ALPHA_LIGHT)
				.setDuration(DEFAULT_DURATION)
				.build();
	}

	private void init() {
		finish = new AlphaHighlightBuilder()
				.setBaseAlpha(DEFAULT_BASE_ALPHA)
				.setIntensity(0f)
				.build();
		// Both shimmers are built before inflation so onFinishInflate can start the shimmer at
		// once.
		start = getStartShimmer();
	}

	//---
	//tools
	//---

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

	/**
	 * VISIBLE starts the shimmer through onVisibilityChanged; after 800 ms the callback runs, then
	 * GONE stops it. Each call posts its own delayed hide, so two calls 500 ms apart hide at 800
	 * ms and again at 1300 ms.
	 */
	public void flash(final KitEventListener flashEndEvent) {
		setVisibility(View.VISIBLE);
		postDelayed(() -> {
			if (flashEndEvent != null)
				flashEndEvent.event();
			setVisibility(View.GONE);
		}, TIME_SKELETON_FLASH);
	}

	//---
	//override
	//---

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Children are copied first because removeAllViews empties the child list, and they must
		// be detached before they can be added to a new parent.
		final List<View> views = new ArrayList<>();
		for (int i = 0; i < getChildCount(); i++)
			views.add(getChildAt(i));

		setBackground(ContextCompat.getDrawable(getContext(), R.drawable.uikit_shimmer_container_bg));
		removeAllViews();
		inflate(getContext(), R.layout.uikit_shimmer_container, this);
		shimmerFrame = findViewById(R.id.shimmerContainerMain);

		// Children are re-added in their original order, so drawing and layout order stay as
		// declared.
		for (View v: views)
			shimmerFrame.addView(v);

		startShimmer();
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (visibility == View.VISIBLE || visibility == View.GONE) {
			if (changedView == this || (changedView instanceof ViewGroup && isParent((ViewGroup) changedView))) {
				if (visibility == View.VISIBLE)
					startShimmer();
				else
					stopShimmer();
			}
		}
	}

	/**
	 * Takes effect at the next startShimmer; null makes startShimmer do nothing.
	 */
	public ShimmerContainer setContainerShimmer(Shimmer shimmer) {
		start = shimmer;
		return this;
	}

	@Override
	public void startShimmer() {
		if (start != null && shimmerFrame != null) {
			shimmerFrame.setShimmer(start);
			shimmerFrame.startShimmer();
		}
	}

	@Override
	public void stopShimmer() {
		if (shimmerFrame == null)
			return;
		// clearAnimation acts on the container itself; the frame only switches to the
		// zero-intensity finish shimmer.
		clearAnimation();
		shimmerFrame.setShimmer(finish);
	}
}
