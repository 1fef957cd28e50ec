/*
 * A compound checkbox view that inflates its own layout and drives an inner AppCompatCheckBox, a
 * check icon, a background container and a label. The integer state decides whether the box is
 * enabled and whether the background shows the error drawable. Every change of state or checked
 * value ends in setStyle, which recolors the label, picks the background and runs an alpha and
 * scale animation toward the checked or unchecked look. The wrapper built in
 * setOnCheckedChangeListener keeps that styling in step with toggles and calls any caller listener
 * after it.
 */
package ru.zenbeno.uikit_2_0.checkbox;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public final class Checkbox extends LinearLayout {
    /**
     * User toggles animate over 300 ms; a duration of 0 makes the animator jump straight to its
     * end values.
     */
    private static final int DEFAULT_ANIMATION_DURATION = 300;
    private static final int IMMEDIATELY_ANIMATION_DURATION = 0;

    private TextView tvText;
    private AppCompatCheckBox checkBox;
    private ImageView checkIcon;
    // 0 - normal, 1 - locked, 2 - error
    private int state;
    private ViewGroup checkBoxBg;

    public Checkbox(Context context) {
        this(context, null);
    }

    public Checkbox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read and recycled before init() inflates the children. setTextSize and
     * setStyle use those children, so they must run after init(). Both attributes default to 0:
     * the normal state and the wide paragraph text.
     */
    public Checkbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitCheckbox);
        state = a.getInteger(R.styleable.UiKitCheckbox_checkbox_state, 0);
        int newTextSize = a.getInteger(R.styleable.UiKitCheckbox_checkbox_text_size, 0);
        a.recycle();

        init();

        setTextSize(newTextSize);
        setStyle(false);
    }

    private void init() {
        inflate(getContext(), R.layout.uikit_checkbox, this);
        tvText = findViewById(R.id.text);
        checkBox = findViewById(R.id.checkbox);
        checkIcon = findViewById(R.id.check);
        checkBoxBg = findViewById(R.id.checkbox_bg);
        // This goes through the public wrapper, so a toggle runs setStyle(true) and then this
        // setStyle(false). A caller's later listener replaces this inner lambda but keeps the
        // restyling wrapper.
        setOnCheckedChangeListener((compoundButton, b) -> setStyle(false));
    }

    private void setStyle(boolean isAnimated) {
        tvText.setTextColor(getResources().getColor(checkBox.isEnabled() ? R.color.uikit_content : R.color.uikit_spb_sky_3));
        // The error drawable is used only while state is 2 and the box is unchecked; state 2 with
        // the box checked shows the normal selector.
        checkBoxBg.setBackgroundResource(state == 2 && !checkBox.isChecked()
                ? R.drawable.uikit_ic_checkbox_error_unchecked : R.drawable.uikit_checkbox_bg_selector);

        int animationDuration = isAnimated ? DEFAULT_ANIMATION_DURATION : IMMEDIATELY_ANIMATION_DURATION;
        startAnimation(animationDuration);
    }

    private void startAnimation(int duration) {
        // When checked, the icon fades and grows from 0 to 1 and the box fades in; when unchecked,
        // the same properties run from 1 to 0.
        float startAlpha = checkBox.isChecked() ? 0 : 1;
        float endAlpha = checkBox.isChecked() ? 1 : 0;
        float startScale = checkBox.isChecked() ? 0 : 1;
        float endScale = checkBox.isChecked() ? 1 : 0;

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator boxVisibility = ObjectAnimator.ofFloat(checkBox, View.ALPHA, startAlpha, endAlpha);
        ObjectAnimator checkVisibility = ObjectAnimator.ofFloat(checkIcon, View.ALPHA, startAlpha, endAlpha);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(checkIcon, View.SCALE_X, startScale, endScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(checkIcon, View.SCALE_Y, startScale, endScale);

        set.setDuration(duration);
        set.playTogether(boxVisibility, checkVisibility, scaleX, scaleY);
        set.start();
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * CompoundButton notifies only on an actual change, so setting the current value triggers no
     * restyle.
     */
    public void setChecked(boolean isChecked) {
        checkBox.setChecked(isChecked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            setStyle(true);
            if (listener != null) {
                listener.onCheckedChanged(compoundButton, b);
            }
        });
    }

    /**
     * Only state 1 disables the box and its background, which also greys the label; 0 and 2 both
     * enable them. Restyling here is immediate, not animated.
     */
    public void setState(int state) {
        this.state = state;
        checkBox.setEnabled(state != 1);
        checkBoxBg.setEnabled(state != 1);
        setStyle(false);
    }

    public void setText(@StringRes int textId) {
        setText(getResources().getString(textId));
    }

    public void setText(@NonNull Spannable text) {
        if (!TextUtils.isEmpty(text)) {
            KitTextViewHelper.setHtmlText(tvText, text);
        } else {
            tvText.setVisibility(View.GONE);
        }
    }

    public void setText(@NonNull String text) {
        KitTextViewHelper.setTextOrGone(tvText, text);
    }

    /**
     * Unlike the Spannable overload, this one makes the label visible again after rendering, and
     * it hands onTagClickListener to the HTML helper.
     */
    public void setText(@NonNull String text, @Nullable KitValueListener<String> onTagClickListener) {
        if (!TextUtils.isEmpty(text)) {
            KitTextViewHelper.setHtmlText(getContext(), tvText, text, false, onTagClickListener);
            tvText.setVisibility(View.VISIBLE);
        } else {
            tvText.setVisibility(View.GONE);
        }
    }

    /**
     * A value of 0 selects paragraph style with wide spacing; any other value selects caption
     * style with tight spacing. The spacing is added in pixels with a multiplier of 1.
     */
    public void setTextSize(int textSize) {
        int textStyle = (textSize == 0 ? R.style.UiKitTextParagraphWide : R.style.UiKitTextCaptionWide);
        int spacing = (textSize == 0 ? R.dimen.uikit_checkbox_line_spacing_wide : R.dimen.uikit_checkbox_line_spacing_tight);
        tvText.setTextAppearance(getContext(), textStyle);
        tvText.setLineSpacing(getResources().getDimensionPixelSize(spacing), 1f);
    }
}
