/*
 * Skeleton card whose inner card view gets a background tint from the shimmer_bg_tint attribute.
 * The values 0, 1 and 2 map to three sky colors, and other values use the 0 color. Unlike the
 * button variant, setTint can change the tint later.
 */
package ru.zenbeno.uikit_2_0.shimmers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public final class ShimmerCard extends ShimmerBase {
	private View shimmerCard;
	private int tint;

	public ShimmerCard(Context context) {
		this(context, null);
	}

	public ShimmerCard(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ShimmerCard(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitShimmerCard);
		tint = a.getInteger(R.styleable.UiKitShimmerCard_shimmer_bg_tint, 0);
		a.recycle();
		applyAttrs();
	}

	private void applyAttrs() {
		KitViewHelper.setBackgroundTintList(shimmerCard, getResources().getColor(getBaseColor()));
	}

	/**
	 * Re-tints the card at once; a shimmer already running keeps its old base color until the next
	 * startShimmer builds a new one.
	 */
	public void setTint(int tint) {
		this.tint = tint;
		applyAttrs();
	}

	@Override
	protected int getBaseColor() {
		// Example: tint 7 matches no case and hits default, so it shares case 0's color.
		switch (tint) {
			case 0:
			default:
				return R.color.uikit_spb_sky_0;
			case 1:
				return R.color.uikit_spb_sky_1;
			case 2:
				return R.color.uikit_spb_sky_2;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.uikit_shimmer_card;
	}

	@Override
	protected void initViews() {
		shimmerFrame = findViewById(R.id.shimmer);
		shimmerCard = findViewById(R.id.shimmer_card);
	}
}
