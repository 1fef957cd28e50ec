/*
 * Text field that draws one line of helper text under its own text. setHelperText adds room below
 * by growing the bottom padding by one helper line, always from the padding the field had at
 * construction. onDraw paints the line in that added space.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A text field with a helper line (such as the allowed range of a limit) drawn in small type under its text.
 */
public class MEditText extends EditText {

    /**
     * 0.75 of the field's text size and its hint colour as they were at construction; later
     * changes to either are not followed.
     */
    private final TextPaint mHelperPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private CharSequence mHelperText;
    /**
     * The base bottom padding; the helper's room is always added to this, so repeated
     * setHelperText calls do not stack padding.
     */
    private int mBasePaddingBottom;

    public MEditText(Context context) {
        this(context, null);
    }

    public MEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBasePaddingBottom = getPaddingBottom();
        mHelperPaint.setTextSize(getTextSize() * 0.75f);
        mHelperPaint.setColor(getCurrentHintTextColor());
    }

    public CharSequence getHelperText() {
        return mHelperText;
    }

    public void setHelperText(CharSequence helperText) {
        mHelperText = helperText;
        // Null or empty text adds nothing, removing the helper's room; otherwise one line of font
        // spacing is added, rounded up to whole pixels.
        int extra = TextUtils.isEmpty(helperText) ? 0 : (int) Math.ceil(mHelperPaint.getFontSpacing());
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), mBasePaddingBottom + extra);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(mHelperText)) {
            // The baseline sits just above the base padding and is raised by the descent; scrollY
            // is added because the canvas is in scrolled coordinates.
            float y = getHeight() - mBasePaddingBottom - mHelperPaint.descent() + getScrollY();
            // Adding scrollX keeps the helper pinned at the left padding while the text scrolls
            // sideways.
            canvas.drawText(mHelperText, 0, mHelperText.length(), getPaddingLeft() + getScrollX(), y, mHelperPaint);
        }
    }
}
