/*
 * Replaces the ZXing scanner's default viewfinder with BarcodeFinderView, a plain overlay that
 * dims everything outside a centered rectangle and strokes a rounded border around it. The base
 * scanner gets the overlay through createViewFinderView, which also styles it and sizes the scan
 * area from dimension resources. Every other method here goes through the finderView field, so
 * they work only after the base class has created it. Sizes stored by setWidth and setHeight reach
 * the screen only when setupViewFinder rebuilds the framing rectangle, while color changes made
 * through this view redraw at once.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;

public class BarcodeScannerView extends ZXingScannerView {

    private static final String TAG = "BarcodeScannerView";

    private BarcodeFinderView finderView;

    public BarcodeScannerView(Context context) {
        super(context);
    }

    public BarcodeScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        // Kept in a field because setAreaSize, the color setters and resumeScanner all reach the
        // overlay through it.
        finderView = new BarcodeFinderView(context);
        finderView.setBorderColor(KitUtilResources.getColor(R.color.uikit_white, context));
        finderView.setMaskColor(KitUtilResources.getColor(R.color.uikit_overlay, context));
        finderView.setBorderCornerRadius(getResources().getDimensionPixelSize(R.dimen.uikit_item_spacing_2x));
        finderView.setBorderStrokeWidth(getResources().getDimensionPixelSize(R.dimen.uikit_item_spacing_1x));
        // Sizes are set here, before any setupViewFinder call, so the first framing rectangle
        // already uses them.
        setAreaSize(R.dimen.barcode_scan_area_width, R.dimen.barcode_scan_area_height);
        return finderView;
    }

    /**
     * Only resets the border color and registers the handler that receives decoded results; it
     * does not touch the camera itself.
     */
    public void resumeScanner(ResultHandler resultHandler) {
        setBorderColor(R.color.uikit_old_white);
        setResultHandler(resultHandler);
    }

    /**
     * Width is capped at the display width minus a margin on each side. For example, a 1080 px
     * display with a 32 px margin allows 1016 px, so a 1100 px resource gives 1016 while 900 stays
     * 900. Height is used unchanged. Both take effect at the next setupViewFinder.
     */
    public void setAreaSize(int widthResId, int heightResId) {
        int marginPx = getResources().getDimensionPixelSize(R.dimen.uikit_item_spacing_4x);
        int screenMetric = KitUtilDisplay.getDisplayWidth(getContext()) - marginPx * 2;
        finderView.setWidth(Math.min(screenMetric, getResources().getDimensionPixelSize(widthResId)));
        finderView.setHeight(getResources().getDimensionPixelSize(heightResId));
    }

    /**
     * Takes a color resource id, not a color value, resolves it against the context and redraws
     * the overlay so the change shows immediately.
     */
    @Override
    public void setBorderColor(int colorId) {
        finderView.setBorderColor(KitUtilResources.getColor(colorId, getContext()));
        finderView.invalidate();
    }

    @Override
    public void setMaskColor(int colorId) {
        finderView.setMaskColor(KitUtilResources.getColor(colorId, getContext()));
        finderView.invalidate();
    }

    /**
     * Any exception from the base flash toggle is logged and swallowed, so it never reaches the
     * caller.
     */
    @Override
    public void toggleFlash() {
        try {
            super.toggleFlash();
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Overlay drawn above the camera preview. Only the mask color, border color, stroke width and
     * corner radius affect drawing. The border alpha, laser, offset, line length, rounded-corner
     * and square options of IViewFinder are accepted and ignored.
     */
    public static class BarcodeFinderView extends View implements IViewFinder {

        /**
         * Null until setupViewFinder runs; onDraw draws nothing while it is null.
         */
        private Rect framingRect;
        private Paint finderMaskPaint;
        private Paint borderPaint;

        /**
         * Scan area size in pixels, read only by updateFramingRect.
         */
        private int width;
        private int height;

        public BarcodeFinderView(Context context) {
            super(context);

            finderMaskPaint = new Paint();

            borderPaint = new Paint();
            borderPaint.setStyle(Paint.Style.STROKE);
            // Round joins, together with the CornerPathEffect set in setBorderCornerRadius, soften
            // the corners of the rectangle.
            borderPaint.setStrokeJoin(Paint.Join.ROUND);
            borderPaint.setAntiAlias(true);
        }

        /**
         * Traces the frame as one closed path rather than four separate lines, so the corner path
         * effect can round every corner.
         */
        private void drawViewFinderBorder(Canvas canvas) {
            Rect frame = getFramingRect();
            Path border = new Path();
            border.moveTo(frame.left, frame.top);
            border.lineTo(frame.right, frame.top);
            border.lineTo(frame.right, frame.bottom);
            border.lineTo(frame.left, frame.bottom);
            border.lineTo(frame.left, frame.top);
            border.close();

            canvas.drawPath(border, borderPaint);
        }

        /**
         * Fills four bands around the frame: full-width strips above and below it, and side strips
         * spanning only the frame's height. This leaves the frame itself undimmed and paints no
         * area twice.
         */
        private void drawViewFinderMask(Canvas canvas) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            Rect framingRect = getFramingRect();

            canvas.drawRect(0, 0, width, framingRect.top, finderMaskPaint);
            canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom, finderMaskPaint);
            canvas.drawRect(framingRect.right, framingRect.top, width, framingRect.bottom, finderMaskPaint);
            canvas.drawRect(0, framingRect.bottom, width, height, finderMaskPaint);
        }

        @Override
        public Rect getFramingRect() {
            return framingRect;
        }

        @Override
        public void onDraw(Canvas canvas) {
            Rect frame = getFramingRect();

            if (frame == null) {
                return;
            }

            drawViewFinderMask(canvas);
            drawViewFinderBorder(canvas);
        }

        void setHeight(int height) {
            this.height = height;
        }

        void setWidth(int width) {
            this.width = width;
        }

        @Override
        public void setBorderAlpha(float alpha) {
            // do nothing
        }

        @Override
        public void setBorderColor(int borderColor) {
            borderPaint.setColor(borderColor);
        }

        @Override
        public void setLaserColor(int laserColor) {
            // do nothing
        }

        @Override
        public void setMaskColor(int maskColor) {
            finderMaskPaint.setColor(maskColor);
        }

        @Override
        public void setBorderStrokeWidth(int borderStrokeWidth) {
            borderPaint.setStrokeWidth(borderStrokeWidth);
        }

        @Override
        public void setBorderCornerRadius(int borderCornersRadius) {
            borderPaint.setPathEffect(new CornerPathEffect(borderCornersRadius));
        }

        @Override
        public void setViewFinderOffset(int offset) {
            // do nothing
        }

        @Override
        public void setLaserEnabled(boolean isLaserEnabled) {
            // do nothing
        }

        @Override
        public void setBorderLineLength(int borderLineLength) {
            // do nothing
        }

        @Override
        public void setBorderCornerRounded(boolean isBorderCornersRounded) {
            // do nothing
        }

        @Override
        public void setSquareViewFinder(boolean set) {
            // do nothing
        }

        /**
         * Rebuilds the frame from the current width and height and schedules a redraw, so those
         * sizes must be set first.
         */
        @Override
        public void setupViewFinder() {
            updateFramingRect();
            invalidate();
        }

        /**
         * Centers the frame against the full display size. For example, a 1080x1920 display and an
         * 800x400 area give left 140, right 940, top 760 and bottom 1160.
         */
        private synchronized void updateFramingRect() {
            int verticalOffset = KitUtilDisplay.getDisplayHeight(getContext());
            int horizontalOffset = (KitUtilDisplay.getDisplayWidth(getContext()) - width) / 2;
            int left = horizontalOffset;
            int top = (verticalOffset - height) / 2;
            int right = width + horizontalOffset;
            int bottom = (verticalOffset + height) / 2;
            framingRect = new Rect(left, top, right, bottom);
        }
    }
}
