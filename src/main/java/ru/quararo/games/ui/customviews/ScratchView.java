/*
 * A cover bitmap is built from the foreground drawable once the view has a size, either in
 * onSizeChanged or in setForegroundResource. Touch moves erase line segments from that bitmap with
 * a CLEAR-mode paint. onDraw paints only the bitmap, so cleared pixels show whatever is drawn
 * beneath this view. Touches are handled only after a cover exists and a listener is set. Progress
 * is measured by sampling the cover's alpha on a grid.
 */
package ru.quararo.games.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A scratch card: a cover image over what lies beneath it, erased along the finger's path with a
 * round stroke. The listener hears when scratching starts and stops and, after each move, the
 * share of the cover already cleared in percent.
 */
public class ScratchView extends View {

    /**
     * Checks about one pixel in 64. For example, a 400x200 cover gives 50 x 25 = 1250 samples.
     */
    private static final int SAMPLE_STEP = 8; // px between sampled pixels

    public interface OnScratchListener {
        void onStart();

        void onScratch(int percent);

        void onStop();
    }

    /**
     * CLEAR mode makes the stroked cover pixels fully transparent instead of painting a colour.
     */
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Drawable foreground;
    private Bitmap cover;
    private Canvas coverCanvas;
    private OnScratchListener scratchListener;
    private float lastX;
    private float lastY;

    public ScratchView(Context context) {
        super(context);
        init();
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScratchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * A Paint's default stroke width is 0, a one-pixel hairline, so scratches stay that thin
     * unless this is called.
     */
    public ScratchView setStrokeWidth(int width) {
        erasePaint.setStrokeWidth(width);
        return this;
    }

    public ScratchView setForegroundResource(int resId) {
        foreground = ContextCompat.getDrawable(getContext(), resId);
        // Before layout, the width and height are 0, so makeCover returns at once and the cover is
        // built later in onSizeChanged.
        makeCover(getWidth(), getHeight());
        return this;
    }

    public ScratchView setScratchListener(OnScratchListener scratchListener) {
        this.scratchListener = scratchListener;
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds the cover from the foreground, so any scratching done so far
        // is lost.
        makeCover(w, h);
    }

    private void makeCover(int w, int h) {
        if (w <= 0 || h <= 0) return;
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        // Without a foreground, the new bitmap stays fully transparent, which getScratchedPercent
        // reports as 100.
        if (foreground != null) {
            foreground.setBounds(0, 0, w, h);
            foreground.draw(coverCanvas);
        }
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down event means this view receives none of the rest of the
        // gesture.
        if (coverCanvas == null || scratchListener == null) return false;

        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The path holds only the newest segment, because earlier segments are already
                // erased into the cover.
                path.rewind();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                scratchListener.onStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                path.rewind();
                path.moveTo(lastX, lastY);
                path.lineTo(x, y);
                // Each move erases a straight line from the previous point, so a fast drag leaves
                // straight chords between the reported positions.
                coverCanvas.drawPath(path, erasePaint);
                lastX = x;
                lastY = y;
                invalidate();
                // the listener may be dropped by the game ending on the first call
                OnScratchListener listener = scratchListener;
                // The percent is recomputed on the UI thread after every move, which rescans the
                // whole sample grid each time.
                if (listener != null) listener.onScratch(getScratchedPercent());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel end the scratch the same way, and no segment is drawn to the lift
                // point.
                if (scratchListener != null) scratchListener.onStop();
                return true;
        }
        return false;
    }

    /**
     * The share of sampled cover pixels that are fully transparent, 0 to 100.
     */
    public int getScratchedPercent() {
        if (cover == null) return 0;
        int total = 0;
        int cleared = 0;
        for (int y = 0; y < cover.getHeight(); y += SAMPLE_STEP) {
            for (int x = 0; x < cover.getWidth(); x += SAMPLE_STEP) {
                total++;
                // The top eight bits of the ARGB pixel are alpha. The unsigned shift gives 0 only
                // for alpha 0, so partly erased anti-aliased edge pixels do not count as cleared.
                if (cover.getPixel(x, y) >>> 24 == 0) cleared++;
            }
        }
        // Integer division rounds down: 1249 cleared out of 1250 samples gives 99, not 100.
        return total == 0 ? 0 : cleared * 100 / total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn at its own size from the top-left corner, which matches the view size it was
        // created for.
        if (cover != null) canvas.drawBitmap(cover, 0, 0, null);
    }
}
