/*
 * Compound control that pairs a text label with a platform Switch, inflated from a kit layout into
 * this LinearLayout. The constructor reads the text-size attribute, inflates the children and then
 * applies that size, so the view lookups in init must come before any setter runs. The public
 * methods pass checked state, the change listener and enabled state through to the inner Switch,
 * and adjust the label's color, visibility and style.
 */
package ru.zenbeno.uikit_2_0.switcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.switcher.helpers.ICheckedListener;
import ru.zenbeno.uikit_2_0.switcher.helpers.SwitcherTextSize;

public final class Switcher extends LinearLayout {

    private Label tvText;
    private Switch switcher;

    public Switcher(Context context) {
        this(context, null, 0);
    }

    public Switcher(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Switcher(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitSwitcher);
        // Defaults to REGULAR when the XML omits the attribute; the TypedArray is recycled before
        // inflation because only this value is needed.
        int size = a.getInteger(R.styleable.UiKitSwitcher_switcher_text_size, SwitcherTextSize.REGULAR);
        a.recycle();

        init();

        setTextSize(size);
    }

    private void init() {
        inflate(getContext(), R.layout.uikit_switcher, this);
        tvText = findViewById(R.id.text);
        switcher = findViewById(R.id.switcher);
    }

    public void disable() {
        // Only stops interaction with the switch; its enabled state and the label color stay as
        // they are, unlike setEnabled.
        switcher.setClickable(false);
        switcher.setFocusable(false);
        switcher.setFocusableInTouchMode(false);
    }

    public boolean isChecked() {
        return switcher.isChecked();
    }

    public void setChecked(boolean checked) {
        switcher.setChecked(checked);
    }

    public void setCheckedChangeListener(ICheckedListener l) {
        // A null listener is still installed as a wrapper that does nothing, so passing null
        // silences later changes.
        switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (l != null) {
                l.onChecked(isChecked);
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        switcher.setEnabled(enabled);
        // The label takes the content color when enabled and a muted kit color when disabled; only
        // the inner switch and the label change, and the container's own enabled state is not set.
        int colorId = enabled ? R.color.uikit_content : R.color.uikit_spb_sky_3;
        tvText.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setText(String text) {
        // Empty or null text hides the label and shrinks the control to wrap its switch; otherwise
        // the control fills the parent width. Layout params must already exist, for example after
        // inflation into a parent.
        boolean hasText = !TextUtils.isEmpty(text);

        if (hasText) {
            tvText.setText(text);
        }

        tvText.setVisibility(hasText ? VISIBLE : GONE);
        getLayoutParams().width = hasText ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void setTextSize(@SwitcherTextSize int size) {
        // Any value other than REGULAR, including SMALL, gets the caption style.
        @StyleRes int style = size == SwitcherTextSize.REGULAR
                ? R.style.UiKitTextParagraphWide
                : R.style.UiKitTextCaptionTight;
        tvText.setTextAppearance(getContext(), style);
    }
}
