/*
 * Button whose typeface and all-caps handling are delegated to a FontViewHelper made from the same
 * attributes and default style.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button with the typeface and all-caps of its XML attributes (see FontViewHelper).
 */
public class Button extends AppCompatButton {

    /**
     * Null while the superclass constructor runs, because field assignment happens only after
     * super returns.
     */
    private FontViewHelper mFontViewHelper;

    public Button(Context context) {
        this(context, null);
    }

    public Button(Context context, AttributeSet attrs) {
        // Uses the platform button style as the default, so unstyled instances look like a normal
        // button.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFontViewHelper = new FontViewHelper(this, attrs, defStyleAttr);
    }

    public void setTypeface(String typefaceName) {
        mFontViewHelper.setTypeface(typefaceName);
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        // A call made from inside the superclass constructor sees a null helper and goes to the
        // superclass; later calls go to the helper.
        if (mFontViewHelper != null) {
            mFontViewHelper.setTextAllCaps(allCaps);
        } else {
            super.setAllCaps(allCaps);
        }
    }
}
