/*
 * Card whose shadow can be switched on and off while the requested elevation is remembered.
 * setCardElevation stores the value and applies it only while the shadow is enabled. shadowEnable
 * applies either the stored value or 0. The enableShadow attribute sets the initial state.
 */
package ru.zenbeno.uikit_2_0.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import ru.zenbeno.uikit_2_0.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardEmpty extends CardBase {

    private float elevation;
    private boolean enableShadow;

    // Constructor

    public CardEmpty(Context context, AttributeSet attrs) {
        // Passing 0 means CardBase's default card style is not applied through this constructor.
        this(context, attrs, 0);
    }

    public CardEmpty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        elevation = 0;
        enableShadow = true;

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitCardEmpty);
        enableShadow = a.getBoolean(R.styleable.UiKitCardEmpty_enableShadow, true);
        a.recycle();

        // Takes the elevation set by the style before toggling, so re-enabling the shadow restores
        // it.
        elevation = getCardElevation();
        shadowEnable(enableShadow);
    }

    // Android

    @Override
    public void setCardElevation(float elevation) {
        // Stored even while the shadow is off, so a later shadowEnable(true) uses the newest
        // value.
        this.elevation = elevation;
        if (enableShadow)
            super.setCardElevation(elevation);
    }

    public void shadowEnable(boolean isEnable) {
        enableShadow = isEnable;
        // Calls the superclass directly because the override would overwrite the stored elevation
        // with 0.
        super.setCardElevation(isEnable ? elevation : 0f);
    }
}
