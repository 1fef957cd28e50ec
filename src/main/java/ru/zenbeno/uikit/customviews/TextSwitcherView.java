/*
 * A TextSwitcher that cross-fades between two TextViews, putting new HTML-formatted text into the
 * hidden view and then swapping it in. The setCurrentTextHtml methods write into the visible view
 * with no animation, while setTextHtml goes through showNext. HTML options passed to either
 * two-argument setter are remembered for the one-argument setTextHtml.
 */
package ru.zenbeno.uikit.customviews;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class TextSwitcherView extends TextSwitcher {

    private static final int ANIMATION_DURATION = 300;

    private KitTextViewHelper.HTMLOptions options;

    public TextSwitcherView(Context context) {
        this(context, null);
    }

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private TextView getTextViewCurrent() {
        return (TextView) getCurrentView();
    }

    private TextView getTextViewNext() {
        return (TextView) getNextView();
    }

    private void init() {
        initDefaultAnimation();
    }

    /**
     * On a swap, a 300 ms fade in and a 300 ms fade out run together.
     */
    private void initDefaultAnimation() {
        AlphaAnimation anim1 = new AlphaAnimation(0f, 1f);
        AlphaAnimation anim2 = new AlphaAnimation(1f, 0f);
        anim1.setDuration(ANIMATION_DURATION);
        anim2.setDuration(ANIMATION_DURATION);
        setAnimations(anim1, anim2);
    }

    public void setAnimations(Animation inAnimation, Animation outAnimation) {
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    public CharSequence getText() {
        return getTextViewCurrent().getText();
    }

    /**
     * The colour goes to both views so it survives the next swap.
     */
    public void setTextColor(@ColorInt int value) {
        getTextViewCurrent().setTextColor(value);
        getTextViewNext().setTextColor(value);
    }

    public void setCurrentTextHtml(@StringRes int resId, Object[] args) {
        KitTextViewHelper.setHtmlText(getContext(), getTextViewCurrent(), resId, args);
    }


    public void setCurrentTextHtml(Spannable spannable, KitTextViewHelper.HTMLOptions options) {
        this.options = options;
        KitTextViewHelper.setHtmlText(getTextViewCurrent(), spannable, options);
    }

    /**
     * Reuses the last options given; if none were given, it passes null.
     */
    public void setTextHtml(Spannable spannable) {
        setTextHtml(spannable, options);
    }

    /**
     * The text goes into the hidden view first, so showNext animates it in while the old text
     * fades out.
     */
    public void setTextHtml(Spannable spannable, KitTextViewHelper.HTMLOptions options) {
        this.options = options;
        KitTextViewHelper.setHtmlText(getTextViewNext(), spannable, options);
        showNext();
    }
}
