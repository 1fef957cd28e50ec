/*
 * Finds the largest text size, no more than maxSize, at which the text's measured bounds fit
 * widthLimit, and delivers it through ITaskResult. init must be called before run. Measuring uses
 * a private copy of the paint. If nothing fits down to MIN_TEXT_SIZE, the result is that minimum.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;

import android.graphics.Paint;
import android.graphics.Rect;

import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionWelcomeFitTextSize extends Action<Float> {

    private static final float MIN_TEXT_SIZE = 8F;

    private String text;
    private Paint paint;
    /**
     * One Rect is reused for every measurement, so this action cannot measure two texts at the
     * same time.
     */
    private Rect bounds = new Rect();
    private float maxSize;
    private int widthLimit;

    private int measureWidth(float textSize) {
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    public ActionWelcomeFitTextSize init(String text, Paint initialPaint, float maxSize, int widthLimit) {
        this.text = text;
        // A copy is made so that setting text sizes here never changes the caller's paint.
        this.paint = new Paint(initialPaint);
        this.maxSize = maxSize;
        this.widthLimit = widthLimit;
        return this;
    }

    @Override
    protected void run(ITaskResult<Float> result) {

        float size = maxSize;
        int textWidth = measureWidth(size);
        if (textWidth <= widthLimit) {
            result.result(size);
            return;
        }

        // Scales the size proportionally first. For example, max 40 measuring 500 against a limit
        // of 300 gives 24. One is added ahead of the pre-decrement, so the first size measured is
        // 24 itself.
        size = size * widthLimit / textWidth + 1;
        // Steps down by one point at a time. With widthLimit 0 the start size is 1, the loop never
        // runs, and 8 is returned.
        while (--size >= MIN_TEXT_SIZE) {
            textWidth = measureWidth(size);
            if (textWidth <= widthLimit) {
                result.result(size);
                return;
            }
        }
        // This value may still overflow the limit.
        result.result(MIN_TEXT_SIZE);
    }
}
