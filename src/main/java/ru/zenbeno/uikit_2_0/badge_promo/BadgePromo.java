/*
 * Shows a promo label on a rounded background whose color comes from the badge type. The
 * constructor reads the type and text from XML, inflates the label and tints the background, and
 * setType re-tints it later. The color setters act only while the type is CUSTOM. Single colors
 * tint the current background, while the gradient setters replace it with a new rounded gradient
 * drawable.
 */
package ru.zenbeno.uikit_2_0.badge_promo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.badge_promo.helpers.BadgePromoType;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.label.Label;

public final class BadgePromo extends FrameLayout {
	private static final String TAG = "BadgePromo";

	/**
	 * Read in the constructor before init, because setColors in init switches on it.
	 */
	private int type;
	private Label tvText;

    /* Constructor */

	public BadgePromo(@NonNull Context context) {
		this(context, null);
	}

	public BadgePromo(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BadgePromo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.UiKitPromoBadge);
		type = styles.getInteger(R.styleable.UiKitPromoBadge_promo_badge_type, BadgePromoType.WARM_RED);
		String text = styles.getString(R.styleable.UiKitPromoBadge_promo_badge_text);
		styles.recycle();
		// Text is applied after init because the label exists only once the layout is inflated.
		init();
		setText(text);
	}


    /* Business logic */

	private void colorGradientHandler(int colorFrom, int colorTo, GradientDrawable.Orientation orientation) {
		// Ignored unless the type is CUSTOM. A null orientation falls back to top-left to
		// bottom-right.
		if (type != BadgePromoType.CUSTOM) return;
		GradientDrawable gradientDrawable = new GradientDrawable(orientation == null ? GradientDrawable.Orientation.TL_BR : orientation,
				new int[]{colorFrom, colorTo});
		gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		gradientDrawable.setGradientCenter(0f, 0f);
		gradientDrawable.setCornerRadius(getResources().getDimension(R.dimen.uikit_badge_promo_corner_radius));
		setBackground(gradientDrawable);
	}

	private void colorHandler(@ColorInt int color) {
		if (type != BadgePromoType.CUSTOM) return;
		// SRC_IN keeps the drawable's shape and alpha and replaces only its color, so the rounded
		// corners survive the tint.
		getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
	}

	private void init() {
		inflate(getContext(), R.layout.uikit_badge_promo_text, this);
		tvText = findViewById(R.id.text);
		// The drawable must be set before setColors, which tints whatever getBackground() returns.
		setBackground(getResources().getDrawable(R.drawable.uikit_bg_badge_promo));
		setColors();
	}

	private void setColors() {
		int colorRes;
		switch (type) {
			case BadgePromoType.WARM_RED:
				colorRes = R.color.uikit_warm_rd_c;
				break;
			case BadgePromoType.COLOR_137_C:
				colorRes = R.color.uikit_137_c;
				break;
			case BadgePromoType.SYSTEM_BLUE:
				colorRes = R.color.uikit_system_blue;
				break;
			case BadgePromoType.PURPLE:
				colorRes = R.color.uikit_purple;
				break;
			case BadgePromoType.REFLEX_BLUE:
			// CUSTOM and any unknown value land here, so a custom badge starts as reflex blue
			// until a color setter runs.
			default:
				colorRes = R.color.uikit_reflex_blue;
				break;
		}
		getBackground().setColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
	}


    /* Interaction */

	public void setBgColor(@ColorInt int color) {
		colorHandler(color);
	}

	public void setBgColor(@ColorInt int colorFrom, @ColorInt int colorTo, GradientDrawable.Orientation orientation) {
		colorGradientHandler(colorFrom, colorTo, orientation);
	}

	public void setBgColor(String color) {
		// A string that Color.parseColor rejects is logged and leaves the background unchanged.
		try {
			colorHandler(Color.parseColor(color));
		} catch (IllegalArgumentException e) {
			KitUtilLog.e(TAG, e);
		}
	}

	public void setBgColor(String colorFrom, String colorTo, GradientDrawable.Orientation orientation) {
		try {
			colorGradientHandler(Color.parseColor(colorFrom), Color.parseColor(colorTo), orientation);
		} catch (IllegalArgumentException e) {
			KitUtilLog.e(TAG, e);
		}
	}

	public void setBgColorRes(@ColorRes int colorRes) {
		colorHandler(ContextCompat.getColor(getContext(), colorRes));
	}

	public void setBgColorRes(@ColorRes int colorResFrom, @ColorRes int colorResTo, GradientDrawable.Orientation orientation) {
		colorGradientHandler(ContextCompat.getColor(getContext(), colorResFrom), ContextCompat.getColor(getContext(), colorResTo), orientation);
	}

	public void setText(final String text) {
		tvText.setText(text);
	}
	
	public void setType(int type) {
		// Switching type re-tints the current background, which may be a gradient set earlier;
		// setting CUSTOM here tints it reflex blue.
		this.type = type;
		setColors();
	}
}
