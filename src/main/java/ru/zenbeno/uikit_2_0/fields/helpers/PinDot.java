/*
 * An image view that always ends up square: it measures as usual, then shrinks its longer side to
 * match the shorter one.
 */
package ru.zenbeno.uikit_2_0.fields.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PinDot extends AppCompatImageView {

    public PinDot(Context context) {
        super(context);
    }

    public PinDot(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These read what super.onMeasure just set, so that call must come first; for example 40
        // wide by 24 high becomes 24×24, 20 by 30 becomes 20×20, and equal sides pass through the
        // else branch unchanged.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // It must be square
        if (height > width) {
            setMeasuredDimension(width, width);
        } else {
            setMeasuredDimension(height, height);
        }
    }
}
