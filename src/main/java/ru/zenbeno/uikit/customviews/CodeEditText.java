/*
 * Draws a fixed-slot numeric code field over the edit text. For each of `length` slots, onDraw
 * paints an underline, a cursor line and the typed digit centred in the slot, and a six-slot code
 * also gets a dash between its third and fourth slots. Each text change caches per-character
 * widths in textWidths and clears the error flag that turns the underlines red. The cursor is
 * drawn by hand and blinks through cursorRunnable, which is posted in initCursor and on attach and
 * removed on detach.
 */
package ru.zenbeno.uikit.customviews;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit.R;

public class CodeEditText extends CustomEditText {

    private static final String DEFAULT_CHAR = "0";
    /**
     * Slot width is always computed as if this many slots were shown, so a shorter code keeps the
     * same slot size and only its horizontal offset changes.
     */
    private static final int MAX_LENGTH = 6;

    public enum Gravity {
        LEFT,
        CENTER,
        RIGHT
    }

    private static final int CURSOR_BLINK_DELAY_MS = 500;

    private Paint linesPaint;
    private Paint cursorPaint;
    private Paint dashPaint;
    private float defaultCharWidth;
    private float cursorHeight;
    private float dashWidth;
    private boolean cursorVisible;
    private boolean error;
    private float space;
    private Gravity gravity = Gravity.LEFT;
    /**
     * Slot count; zero until setLength is called, so onDraw draws nothing before then.
     */
    private int length;
    /**
     * Advance width of each character of the current text, rebuilt on every text change so index i
     * matches character i in onDraw.
     */
    private float[] textWidths;

    /**
     * Toggles the cursor every CURSOR_BLINK_DELAY_MS and reposts itself. onDetachedFromWindow
     * removes it and onAttachedToWindow starts it again.
     */
    private Runnable cursorRunnable = new Runnable() {
        @Override
        public void run() {
            cursorVisible = !cursorVisible;
            invalidate();
            postDelayed(this, CURSOR_BLINK_DELAY_MS);
        }
    };

    public CodeEditText(Context context) {
        super(context);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linesPaint = new Paint(getPaint());
        linesPaint.setStrokeWidth(getResources().getDimension(R.dimen.uikit_old_separator_line_2x));
        if (!isInEditMode()) {
            updateLinesColor(false);
        }
        dashPaint = new Paint(getPaint());
        dashPaint.setStrokeWidth(getResources().getDimension(R.dimen.uikit_old_separator_line_1x));
        dashPaint.setColor(ContextCompat.getColor(getContext(), R.color.uikit_old_black));
        space = getResources().getDimension(R.dimen.uikit_old_code_edit_text_space);
        dashWidth = getResources().getDimension(R.dimen.uikit_old_code_edit_text_dash_width);
        // The default background is removed and the native cursor hidden because onDraw paints
        // both the underlines and the cursor itself.
        setBackgroundResource(0);
        setCursorVisible(false);
        initCursor();
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no copy or paste menu appears.
        super.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setRawInputType changes only the reported input type, so the digit key listener
        // installed by setInputType stays in effect.
        setRawInputType(Configuration.KEYBOARD_12KEY);
    }

    private void initCursor() {
        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorPaint.setStrokeWidth(getResources().getDimension(R.dimen.uikit_old_separator_line_1x));
        // Blinking starts here even before attach; onAttachedToWindow removes this post before
        // reposting, so only one runnable is ever queued.
        postDelayed(cursorRunnable, CURSOR_BLINK_DELAY_MS);
        float[] textsWidths = new float[1];
        getPaint().getTextWidths(DEFAULT_CHAR, 0, 1, textsWidths);
        defaultCharWidth = textsWidths[0];
        Rect textRect = new Rect();
        getPaint().getTextBounds(DEFAULT_CHAR, 0, 1, textRect);
        // The cursor spans the ink height of the default digit plus a fixed extra, and onDraw
        // centres it vertically.
        cursorHeight = textRect.height()
                + getResources().getDimension(R.dimen.uikit_old_code_edit_cursor_height);
    }

    private void updateCursorColor(boolean current) {
        int color;
        // Only the slot where the next digit goes shows its cursor, and only in the visible blink
        // phase; every other slot draws its cursor line transparent.
        if (current && cursorVisible) {
            color = R.color.uikit_old_edit_cursor;
        } else {
            color = R.color.uikit_old_transparent;
        }
        cursorPaint.setColor(ContextCompat.getColor(getContext(), color));
    }

    private void updateLinesColor(boolean fill) {
        int color;
        // The error colour overrides the filled and empty colours until the next text change
        // resets error.
        if (error) {
            color = R.color.uikit_old_error;
        } else {
            color = fill ? R.color.uikit_old_green : R.color.uikit_old_gray;
        }
        linesPaint.setColor(ContextCompat.getColor(getContext(), color));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(cursorRunnable);
        postDelayed(cursorRunnable, CURSOR_BLINK_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cursorRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight()
                - getPaddingBottom();
        float text = getText() == null ? 0 : getText().length();
        float y = height / 2;
        float cursorY1 = y - cursorHeight / 2;
        float cursorY2 = y - cursorHeight / 2 + cursorHeight;
        // Shifting by half of ascent plus descent centres the glyphs vertically around height / 2.
        y = height / 2 - (getPaint().descent() + getPaint().ascent()) / 2;

        float width = getWidth();
        float currentWidth;

        // Example with width 600, space 10, dashWidth 20 and a max line width that does not cap:
        // for length 6, currentWidth = 600 - 60 - 20 = 520, w ≈ 86.7 and free is forced to 0. For
        // length 4, currentWidth = 550, w ≈ 91.7 and free = 600 - 366.7 - 30 = 203.3, which CENTER
        // halves to 101.7, LEFT zeroes and RIGHT keeps.
        if (length == MAX_LENGTH) {
            currentWidth = width - space * MAX_LENGTH - dashWidth;
        } else {
            currentWidth = width - space * (MAX_LENGTH - 1);
        }

        float w = Math.min(currentWidth / MAX_LENGTH,
                getResources().getDimension(R.dimen.uikit_old_code_edit_text_max_line_width));
        float free = width - w * length - space * (length - 1);

        if (length < MAX_LENGTH) {
            if (gravity == Gravity.CENTER) {
                free /= 2;
            } else if (gravity != Gravity.RIGHT) {
                free = 0;
            }
        } else {
            free = 0;
        }

        for (int i = 0; i < length; i++) {
            float x1 = free + w / 2;
            // x2 is the left edge of a default digit centred in the slot, which is where the
            // cursor stands before a digit is typed.
            float x2 = x1 - defaultCharWidth / 2;
            // The first underline and every underline up to and including the current slot use the
            // filled colour; with 2 digits typed, slots 0, 1 and 2 are filled.
            updateLinesColor(i == 0 || i <= text);
            canvas.drawLine(free, height, free + w, height, linesPaint);
            boolean current = i == text;
            // When every slot is filled there is no current slot, so the cursor moves to the right
            // edge of the last digit instead.
            boolean last = (i == (length - 1)) && text == length;
            updateCursorColor(current || last);
            x2 = last ? x2 + defaultCharWidth : x2;
            canvas.drawLine(x2, cursorY1, x2, cursorY2, cursorPaint);
            // Each typed digit is centred using its own cached width rather than the default
            // character width.
            if (getText().length() > i) {
                canvas.drawText(getText(),
                        i, i + 1,
                        x1 - textWidths[i] / 2, y, getPaint());
            }
            free += w + (i == length - 1 ? 0 : space);
            // Full-length code is split into two groups of three by a dash
            if (length == MAX_LENGTH && i == 2) {
                free += dashWidth + space;
            }
        }

        if (length == MAX_LENGTH) {
            // After the loop, free spans 6w + 6space + dashWidth, so (free - dashWidth) / 2 = 3w +
            // 3space: one space after the third slot, inside the gap the loop opened.
            float dashX1 = (free - dashWidth) / 2;
            float dashY = (getHeight() - getPaddingBottom()) / 2f;
            canvas.drawLine(dashX1, dashY, dashX1 + dashWidth, dashY, dashPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Any text change ends the error state set by setError.
        error = false;
        textWidths = new float[getText() == null ? 0 : getText().length()];
        getPaint().getTextWidths(getText(), 0, textWidths.length, textWidths);
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public void setError() {
        error = true;
        invalidate();
    }

    public void setGravity(Gravity gravity) {
        // Does not invalidate, so the new gravity appears on the next redraw; it only affects
        // codes shorter than MAX_LENGTH.
        this.gravity = gravity;
    }

    public void setLength(int length) {
        // Clearing first resets the text, the cached widths and the error state before the new
        // slot count is drawn.
        clear();
        this.length = length;
        invalidate();
    }
}
