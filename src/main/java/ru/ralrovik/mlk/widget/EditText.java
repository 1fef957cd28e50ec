/*
 * Text field whose typeface and all-caps handling are delegated to a FontViewHelper made from its
 * attributes and default style.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * A text field with the typeface and all-caps of its XML attributes (see FontViewHelper).
 */
public class EditText extends AppCompatEditText {

    private FontViewHelper mFontViewHelper;

    public EditText(Context context) {
        this(context, null);
    }

    public EditText(Context context, AttributeSet attrs) {
        // Defaults to the platform editTextStyle, so the field gets the normal background and
        // input look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super returns; before then the field is null.
        mFontViewHelper = new FontViewHelper(this, attrs, defStyleAttr);
    }

    public void setTypeface(String typefaceName) {
        mFontViewHelper.setTypeface(typefaceName);
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        // The superclass constructor may reach this while the helper is still null, and such calls
        // go to the superclass.
        if (mFontViewHelper != null) {
            mFontViewHelper.setTextAllCaps(allCaps);
        } else {
            super.setAllCaps(allCaps);
        }
    }
}
