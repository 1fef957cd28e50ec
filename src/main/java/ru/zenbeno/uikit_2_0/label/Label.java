/*
 * Implements a text view that adds a style-defined font padding to its top and bottom padding. It
 * stores the caller's padding separately so that the extra can be reapplied without adding up when
 * a text appearance changes. Text size can only come from a style, so both size setters throw. The
 * HTML setters pass their work to KitTextViewHelper.
 */
package ru.zenbeno.uikit_2_0.label;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

/**
 * Класс Label - компонент для лейблов, для таких как название полей ввода или секций
 */

public class Label extends AppCompatTextView {

    private static final int DEF_STYLE = R.attr.UiKitLabelStyle;

    /**
     * Extra pixels added to both the top and bottom padding, read from font_padding (default 0).
     */
    private int fontPadding;

    /**
     * Caller padding without fontPadding. For example, top 8 with fontPadding 2 renders 10, and a
     * later appearance with fontPadding 4 renders 12 rather than 14.
     */
    private int currentPaddingTop;
    private int currentPaddingBottom;

    public Label(Context context) {
        this(context, null);
    }

    public Label(Context context, AttributeSet attrs) {
        this(context, attrs, DEF_STYLE);
    }

    public Label(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray lArr = getContext().obtainStyledAttributes(attrs, R.styleable.UiKitLabel);

        fontPadding = lArr.getDimensionPixelSize(R.styleable.UiKitLabel_font_padding, 0);

        lArr.recycle();

        // The padding read here does not yet include fontPadding, so it is the base value to keep.
        currentPaddingTop = getPaddingTop();
        currentPaddingBottom = getPaddingBottom();
        updateCurrentPaddings();
    }

    private void updateCurrentPaddings() {
        updatePaddings(getPaddingLeft(), currentPaddingTop, getPaddingRight(), currentPaddingBottom);
    }

    private void updatePaddings(int left, int top, int right, int bottom) {
        // Calls super directly so that the stored base padding is not overwritten with the padded
        // values.
        super.setPadding(left, top + fontPadding, right, bottom + fontPadding);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        currentPaddingTop = top;
        currentPaddingBottom = bottom;
        updatePaddings(left, top, right, bottom);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);

        // Reads font_padding from the appearance style resource. If the style lacks it, the value
        // resets to 0 and the extra padding is removed.
        final TypedArray lArr = getContext().obtainStyledAttributes(resId, R.styleable.UiKitLabel);
        fontPadding = lArr.getDimensionPixelSize(R.styleable.UiKitLabel_font_padding, 0);
        lArr.recycle();
        updateCurrentPaddings();
    }

    @Override
    public void setTextSize(float size) {
        throw new UnsupportedOperationException("Change text size is denied for Label."
                + " Use style instead");
    }

    @Override
    public void setTextSize(int unit, float size) {
        // The unit is ignored, and the call still ends in the throwing overload.
        setTextSize(size);
    }

    public void setTextWithHtml(Spannable spannable) {
        KitTextViewHelper.setHtmlText(this, spannable);
    }

    public void setTextWithHtml(String html, @Nullable KitValueListener<String> listener) {

        // Passes false for movement. The other overload lets the caller choose it.
        KitTextViewHelper.setHtmlText(getContext(), this, html, false, listener);
    }

    public void setTextWithHtml(String html, boolean movement,
                @Nullable KitValueListener<String> listener) {

        KitTextViewHelper.setHtmlText(getContext(), this, html, movement, listener);
    }
}
