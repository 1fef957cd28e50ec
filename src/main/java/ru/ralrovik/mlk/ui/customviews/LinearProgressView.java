/*
 * Segmented step bar: stepsCount equal segments separated by MARGIN, where the first currentStep
 * segments are green and the rest gray.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import ru.ralrovik.mlk.R;

public class LinearProgressView extends View {

    private int currentStep;
    private int stepsCount;
    private final int MARGIN = getResources().getDimensionPixelSize(R.dimen.uikit_old_item_spacing_1x);
    private Paint paint = new Paint();

    public LinearProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LinearProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width;
        int height;
        // Nothing is drawn for step 0, for a step beyond the count, or before layout. Because
        // currentStep must be at least 1 and at most stepsCount, stepsCount is at least 1 past
        // this check and the division below cannot be by zero.
        if (getWidth() > 0 && getHeight() > 0 && currentStep > 0 && currentStep <= stepsCount) {
            width = getWidth();
            height = getHeight();
        } else
            return;
        int from = 0;
        int idCol;
        // Margins are removed before the width is split. For example, width 300, 3 steps and a 6
        // px margin give 96 px segments starting at 0, 102 and 204. Any integer remainder stays as
        // blank space at the right end.
        int labelWidth = (width - (stepsCount - 1) * MARGIN) / stepsCount;
        for (int i = 1; i <= stepsCount; i++) {
            if (i <= currentStep)
                idCol = R.color.uikit_old_green;
            else
                idCol = R.color.uikit_old_gray;
            paint.setColor(ContextCompat.getColor(getContext(), idCol));
            canvas.drawRect(from, 0, from + labelWidth, height, paint);
            from += labelWidth + MARGIN;
        }
    }

    /**
     * Returns this for chaining and redraws immediately.
     */
    public LinearProgressView setSteps(int current, int count) {
        currentStep = current;
        stepsCount = count;
        invalidate();
        return this;
    }
}
