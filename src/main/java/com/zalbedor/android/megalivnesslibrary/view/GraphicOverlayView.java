/*
 * Keeps the latest set of face boxes and draws each as a yellow 4 px outline. setFaces may be
 * called off the UI thread and asks for a redraw.
 */
package com.zalbedor.android.megalivnesslibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a box around each detected face over the camera preview (debug mode).
 */
public class GraphicOverlayView extends View {
    private final List<RectF> mFaces = new ArrayList<>();
    private final Paint mPaint = new Paint();

    public GraphicOverlayView(Context context) {
        this(context, null);
    }

    public GraphicOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.YELLOW);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4f);
    }

    public void setFaces(List<RectF> faces) {
        // The list has its own lock because onDraw reads it on the UI thread while setFaces may
        // run elsewhere. Each call replaces the old boxes rather than adding to them.
        synchronized (mFaces) {
            mFaces.clear();
            mFaces.addAll(faces);
        }
        // postInvalidate rather than invalidate, so this works from any thread.
        postInvalidate();
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (mFaces) {
            for (RectF face : mFaces) canvas.drawRect(face, mPaint);
        }
    }
}
