/*
 * Draws a horizontal bar split into three coloured segments whose lengths follow the shares of
 * three values set through setLimits. Colours and the gap between segments come from styled
 * attributes. Each setLimits call stores the values and requests a redraw, and onDraw scales them
 * to the current width.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.ralrovik.mlk.R;

public class SectionProgressBar extends View {

    private Paint progressPaint;
    private float first, second, third;
    private int firstColor;
    private int secondColor;
    private int thirdColor;
    private int itemMargin;

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        progressPaint = new Paint();
        TypedArray typedArray = getContext()
                .getTheme()
                .obtainStyledAttributes(
                        attrs,
                        R.styleable.SectionProgressBar,
                        0, 0);
        try {
            firstColor = typedArray.getColor(0, Color.BLUE);
            secondColor = typedArray.getColor(1, Color.RED);
            thirdColor = typedArray.getColor(2, Color.GREEN);
            // The gap defaults to 4 pixels when the attribute is absent.
            itemMargin = (int) typedArray.getDimension(3, 4);
        } finally {
            typedArray.recycle();
        }
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setFilterBitmap(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sum = first + second + third;
        // When the values sum to zero or less nothing is drawn, which also avoids dividing by
        // zero.
        if (sum > 0) {
            float firstPercent = first * 100 / sum;
            float secondPercent = second * 100 / sum;
            float thirdPercent = third * 100 / sum;

            // Example: width 300 and values 1, 1, 2 give shares of 25%, 25% and 50%, so progressX1
            // and progressX2 are both 75. The segments then run 0–75, 75+margin–150 and
            // 150+margin–300.
            float progressX1 = getWidth() * (firstPercent / 100);
            float progressX2 = getWidth() * (secondPercent / 100);
            float progressX3 = getWidth() * (thirdPercent / 100);

            // A stroke as thick as the view, drawn along the vertical middle, fills the full
            // height.
            progressPaint.setStrokeWidth(getHeight());

            progressPaint.setColor(firstColor);
            canvas.drawLine(0, getHeight() / 2f, progressX1, getHeight() / 2f, progressPaint);

            progressPaint.setColor(secondColor);
            canvas.drawLine(progressX1 + itemMargin, getHeight() / 2f, progressX1 + progressX2, getHeight() / 2f, progressPaint);

            progressPaint.setColor(thirdColor);
            // The last segment runs to the right edge rather than to progressX3, so it always ends
            // flush with the view.
            canvas.drawLine(
                    progressX1 + progressX2 + itemMargin,
                    getHeight() / 2f,
                    getWidth(),
                    getHeight() / 2f,
                    progressPaint);
        }

    }

    public void setLimits(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
        invalidate();
    }
}
