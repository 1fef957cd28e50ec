/*
 * Collects finger strokes into a bitmap for freehand drawing. The stroke in progress lives in path
 * and is painted over the bitmap by onDraw. On ACTION_UP the stroke is drawn into the bitmap
 * through canvas, and a new path begins. The listener is told once, on the first move after
 * construction or clear, that drawing has started.
 */
package ru.zenbeno.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import ru.zenbeno.ui.interfaces.IEventListener;

public class DrawView extends View {

    /**
     * Created in onSizeChanged, so clear, onDraw and touch handling need the view to have been
     * sized first.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    private Path path;
    private Paint paintLine;

    private IEventListener listener;

    private static final int LINE_WIDTH = 12;
    private boolean isEmpty = true;

    public DrawView(Context context) {
        super(context);

        init();
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public DrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        path = new Path();

        paintLine = new Paint();
        paintLine.setColor(Color.BLACK);
        paintLine.setAntiAlias(true);
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeWidth(LINE_WIDTH);
    }

    /**
     * Asks the parent chain not to intercept this gesture, so a scrolling container does not take
     * the finger's moves.
     */
    private void interceptTouchEvents() {
        ViewParent vp = getParent();
        if (vp != null) {
            vp.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Only the first move after the canvas was empty flips isEmpty and calls the listener; later
     * moves do nothing here.
     */
    private void onDrawingStarted() {
        if (isEmpty) {
            isEmpty = false;
            if (listener != null) {
                listener.event();
            }
        }
    }

    /**
     * чистит весь холст
     */
    public void clear() {
        path = new Path();
        bitmap.eraseColor(Color.TRANSPARENT);
        isEmpty = true;
        invalidate();
    }

    /**
     * возвращает нарисованное изображение
     *
     * @return - null, если на canvas ничего не нарисовано
     */
    public Bitmap getBitmap() {
        // Returns the view's own bitmap, which later strokes and clear keep changing. A bare tap
        // draws into it but leaves isEmpty true, so this still gives null.
        return isEmpty ? null : bitmap;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawPath(path, paintLine);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A new bitmap is made on every size change; strokes drawn earlier are copied into it.
        Bitmap oldBitmap = bitmap;
        // Bitmap.createBitmap rejects zero sizes, so each side is at least 1 px.
        bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        if (oldBitmap != null) {
            canvas.drawBitmap(oldBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so multi-touch pointer events and cancel fall through to
        // default and are not consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                interceptTouchEvents();
                path.moveTo(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_MOVE:
                onDrawingStarted();
                path.lineTo(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                canvas.drawPath(path, paintLine);
                path = new Path();
                break;

            default:
                return false;
        }

        invalidate();
        return true;
    }

    /**
     * Устанавливает обратный вызов, который будет осуществлен при начале рисования
     */
    public void setDrawListener(IEventListener listener) {
        this.listener = listener;
    }
}
