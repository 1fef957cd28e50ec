/*
 * Text view whose typeface and all-caps handling are delegated to a FontViewHelper made from its
 * attributes and default style.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view with the typeface and all-caps of its XML attributes (see FontViewHelper).
 */
public class TextView extends AppCompatTextView {

    private FontViewHelper mFontViewHelper;

    public TextView(Context context) {
        this(context, null);
    }

    public TextView(Context context, AttributeSet attrs) {
        // Defaults to the platform textViewStyle, so unstyled instances match the stock text view.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned only after super returns, so the field is null while the superclass constructor
        // runs.
        mFontViewHelper = new FontViewHelper(this, attrs, defStyleAttr);
    }

    public void setTypeface(String typefaceName) {
        mFontViewHelper.setTypeface(typefaceName);
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        // Calls made during the superclass constructor find no helper and go to the superclass;
        // later ones go to the helper.
        if (mFontViewHelper != null) {
            mFontViewHelper.setTextAllCaps(allCaps);
        } else {
            super.setAllCaps(allCaps);
        }
    }
}
