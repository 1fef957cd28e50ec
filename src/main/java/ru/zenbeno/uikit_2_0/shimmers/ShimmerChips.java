/*
 * Skeleton chip that inflates the chips layout, reads shimmer_tint once and tints the chip view
 * with the matching sky color for 0, 1 or 2. Other values use the 0 color, and ShimmerBase drives
 * the shimmer on the same base color.
 */
package ru.zenbeno.uikit_2_0.shimmers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class ShimmerChips extends ShimmerBase {
	private View chip;
	private final int tint;

	public ShimmerChips(Context context) {
		this(context, null);
	}

	public ShimmerChips(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ShimmerChips(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitShimmerChips);
		// tint is set only after ShimmerBase has inflated the layout and found the chip in
		// initViews, so applyAttrs can tint it straight away.
		tint = a.getInteger(R.styleable.UiKitShimmerChips_shimmer_tint, 0);
		a.recycle();
		applyAttrs();
	}

	private void applyAttrs() {
		KitViewHelper.setBackgroundTintList(chip, getResources().getColor(getBaseColor()));
	}

	@Override
	protected int getBaseColor() {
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
		return R.layout.uikit_shimmer_chips;
	}

	@Override
	protected void initViews() {
		shimmerFrame = findViewById(R.id.shimmer);
		chip = findViewById(R.id.shimmer_chips);
	}
}
