/*
 * Card base view for the other cards. When no style attribute is given it falls back to the
 * library's card style. Unless the enableAnimation attribute is false, it attaches the library's
 * state-list animator on API 21 and later.
 */
package ru.zenbeno.uikit_2_0.card;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import ru.zenbeno.uikit_2_0.R;

@SuppressWarnings({"WeakerAccess"})
class CardBase extends CardView {
    private final static int STATE_LIST_ANIMATOR = R.animator.uikit_base_animator;
    private final static int DEF_STYLE = R.attr.UiKitCardStyle;
    // Constructor

    public CardBase(Context context, AttributeSet attrs) {
        this(context, attrs, DEF_STYLE);
    }

    public CardBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // enableAnimation defaults to true when the attribute is absent, so animation is on unless
        // explicitly disabled.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitCardBase);
        boolean aEnableAnimation = a.getBoolean(R.styleable.UiKitCardBase_enableAnimation, true);
        a.recycle();

        // setStateListAnimator exists only from Lollipop, so older versions get a plain card
        // without the animator.
        if (aEnableAnimation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), STATE_LIST_ANIMATOR));
    }
}
