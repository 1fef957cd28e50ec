/*
 * Draws a numeric code entry itself: one underline per cell, a blinking cursor, and each digit
 * centred over its cell. setLength sets the cell count and draws nothing until it is called. With
 * six cells the row splits three and three around a dash. onTextChanged caches glyph widths that
 * onDraw uses to centre digits. setError turns the lines to the error colour until the text next
 * changes, and the selection action menu is suppressed.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import ru.zenbeno.ui.views.CustomEditText;
import ru.ralrovik.mlk.R;

public class CodeEditText extends CustomEditText {

    /**
     * Aligns the row when there are fewer than six cells; at six the row always starts at the left
     * edge.
     */
    public enum Gravity {
        LEFT, CENTER, RIGHT
    }

    private static final int CURSOR_BLINK_DELAY_MS = 500;
    private static final int MAX_LENGTH = 6;
    private static final String DEFAULT_CHAR = "0";

    private Paint linesPaint;
    private Paint cursorPaint;
    private Paint dashPaint;
    private Gravity gravity = Gravity.LEFT;

    /**
     * Toggled by cursorRunnable; the cursor is drawn only in its visible phase.
     */
    private boolean cursorVisible;
    /**
     * Number of cells; zero until setLength is called.
     */
    private int length;
    /**
     * Width of "0", used to place the cursor beside a digit.
     */
    private float defaultCharWidth;
    private float cursorHeight;
    private float dashWidth;
    private float space;
    private boolean error;

    /**
     * Per-character widths, refilled on each text change and indexed by cell in onDraw.
     */
    private float[] textWidths;

    /**
     * Reposts itself every 500 ms, so the blink runs until the callbacks are removed on detach.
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

    public CodeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {

        // Copies the text paint so the lines start from the same settings, then gets its own
        // stroke width.
        linesPaint = new Paint(getPaint());
        linesPaint.setStrokeWidth(getResources().getDimension(R.dimen.separator_line_2x));
        // In the layout editor preview the colour lookup is skipped; onDraw sets the colour
        // anyway.
        if (!isInEditMode()) {
            updateLinesColor(false);
        }

        dashPaint = new Paint(getPaint());
        dashPaint.setStrokeWidth(getResources().getDimension(R.dimen.separator_line_1x));
        dashPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));

        space = getResources().getDimension(R.dimen.item_spacing_4x);
        dashWidth = getResources().getDimension(R.dimen.item_spacing_3x);

        // Removes the default background and hides the system cursor, since both are drawn by
        // onDraw instead.
        setBackgroundResource(0);
        setCursorVisible(false);

        initCursor();

        // Returning false from onCreateActionMode cancels the action mode, so no copy or paste
        // menu appears.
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

        // The raw input type switches the keyboard to the phone pad after the number setup.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setRawInputType(InputType.TYPE_CLASS_PHONE);
    }

    private void initCursor() {

        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorPaint.setStrokeWidth(getResources().getDimension(R.dimen.separator_line_1x));

        postDelayed(cursorRunnable, CURSOR_BLINK_DELAY_MS);

        float[] widthArray = new float[1];
        getPaint().getTextWidths(DEFAULT_CHAR, 0, 1, widthArray);
        defaultCharWidth = widthArray[0];

        Rect rect = new Rect();
        getPaint().getTextBounds(DEFAULT_CHAR, 0, 1, rect);
        // Cursor height is the digit glyph height plus one spacing unit.
        cursorHeight = rect.height() + getResources().getDimension(R.dimen.item_spacing_1x);
    }

    private void updateCursorColor(boolean enabled) {
        // Every cell draws a cursor line, but only the focused cell in the visible phase gets a
        // non-transparent colour.
        int color = enabled && cursorVisible ? R.color.edit_cursor : R.color.transparent;
        cursorPaint.setColor(ContextCompat.getColor(getContext(), color));
    }

    private void updateLinesColor(boolean enabled) {
        // The error colour overrides both the active and the idle colour.
        int colorRes = error
                ? R.color.error
                : enabled ? R.color.green : R.color.gray;

        linesPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Removing first keeps a reattach from starting a second blink loop.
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
        float line = getHeight() - getPaddingBottom();

        float textLength = getText() == null ? 0 : getText().length();

        float cursorTop = line / 2 - cursorHeight / 2;
        // Centres the text glyphs vertically on the same midpoint as the cursor.
        float textY = line / 2 - (getPaint().descent() + getPaint().ascent()) / 2;

        float fullWidth = getWidth();

        // Six cells need five gaps plus an extra gap and the dash between the third and fourth.
        // Width is always split in six, so shorter codes keep six-cell sizing. Example: 600 px,
        // space 16, dash 12 gives (600 - 108) / 6 = 82.
        float spaceWidth = length == MAX_LENGTH ? space * 6 + dashWidth : space * 5;
        float width = (fullWidth - spaceWidth) / 6;

        float maxLineWidth = getResources().getDimension(R.dimen.code_edit_text_max_line_width);
        if (width > maxLineWidth) {
            width = maxLineWidth;
        }

        // Leftover width before gravity is applied. With 600 px, four cells of 82 and space 16,
        // 600 - 328 - 48 = 224, so CENTER starts at 112.
        float lineX = fullWidth - (width * length) - (space * (length - 1));
        lineX = length < MAX_LENGTH
                ? gravity == Gravity.CENTER ? lineX / 2 : gravity == Gravity.RIGHT ? lineX : 0
                : 0;

        for (int i = 0; i < length; i++) {

            float centerX = lineX + width / 2;
            float cursorX = centerX - defaultCharWidth / 2;

            // Filled cells and the next empty one get the active colour; the first cell is always
            // active.
            updateLinesColor(i == 0 || i <= textLength);
            canvas.drawLine(lineX, line, lineX + width, line, linesPaint);

            // The cursor sits in the first empty cell. When all cells are full, it sits one
            // character width to the right in the last cell.
            boolean cursorAtFirst = i == textLength;
            boolean cursorAtEnd = i == length - 1 && textLength == length;
            updateCursorColor(cursorAtFirst || cursorAtEnd);
            if (cursorAtEnd) {
                cursorX += defaultCharWidth;
            }
            canvas.drawLine(cursorX, cursorTop, cursorX, cursorTop + cursorHeight, cursorPaint);

            if (getText().length() > i) {
                canvas.drawText(getText(), i, i + 1, centerX - textWidths[i] / 2, textY, getPaint());
            }

            // No gap is added after the last cell, so at the end lineX equals the row's total
            // width.
            lineX += width + ((i == length - 1) ? 0 : space);

            // After the third cell, makes room for the dash and a second gap.
            if (length == MAX_LENGTH && i == 2) {
                lineX += dashWidth + space;
            }
        }

        if (length == MAX_LENGTH) {
            // The row starts at 0 in six-cell mode, so halving its width centres the dash in the
            // middle gap.
            float dashX = (lineX - dashWidth) / 2;
            float dashY = (getHeight() - getPaddingBottom()) / 2f;
            canvas.drawLine(dashX, dashY, dashX + dashWidth, dashY, dashPaint);
        }

    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Any edit clears the error colour.
        error = false;

        int len = getText() == null ? 0 : getText().length();
        // Resized on each change so every index drawn in onDraw has a width.
        textWidths = new float[len];
        getPaint().getTextWidths(getText(), 0, len, textWidths);

        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public void setError() {
        error = true;
        invalidate();
    }

    /**
     * Does not invalidate; the new gravity shows on the next draw.
     */
    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
    }

    /**
     * Calls clear before changing the cell count.
     */
    public void setLength(int length) {
        clear();
        this.length = length;
        invalidate();
    }
}
