/*
 * Draws a soft coloured glow below content. A solid strip coloredHeight tall is drawn into a
 * downscaled bitmap, passed through UtilBlur.blur, and scaled back to the view width and its
 * height plus additionalHeight. The blur is rebuilt on size change and, lazily in onDraw, when the
 * stored colour differs from the paint's. setColor only stores the colour and invalidates.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.zenbeno.utils.display.UtilDisplay;
import ru.zenbeno.utils.images.UtilBlur;
import ru.ralrovik.mlk.R;

public class ColoredShadowView extends View {

    private static final int COLORED_HEIGHT_DP = 10;
    private static final float BLUR_RADIUS = 20;
    private static final int ADDITIONAL_HEIGHT_DP = 12;

    private static final int DEFAULT_COLOR = 0xFF000000;

    private int coloredHeight;
    private int additionalHeight;

    private Paint paint;
    private Bitmap blur;

    private int width;
    private int height;

    private int color;

    public ColoredShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColoredShadowView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        coloredHeight = UtilDisplay.dpToPx(context, COLORED_HEIGHT_DP);
        additionalHeight = UtilDisplay.dpToPx(getContext(), ADDITIONAL_HEIGHT_DP);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ColoredShadowView);
        // Reads the first attribute of the styleable, defaulting to opaque black.
        color = ta.getColor(0, DEFAULT_COLOR);
        ta.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private void prepareBlur() {
        // Before the first size is known there is nothing to build, and blur stays null.
        if (width == 0 || height == 0) {
            return;
        }

        // Draws at 1.5 bitmap pixels per dp, so the fixed blur radius spans the same dp on every
        // density. At density 3, a 1080 px wide view gives a 540 px bitmap.
        float bitmapScale = 1.5f / UtilDisplay.getDensity(getContext());

        int bitmapWidth = (int) (bitmapScale * width);
        // The extra height leaves room for the blur to spread below the strip.
        int viewHeight = height + additionalHeight;
        int bitmapHeight = (int) (bitmapScale * viewHeight);

        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0x00000000);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        // The strip is inset by the horizontal padding and runs from the top down coloredHeight.
        canvas.drawRect(bitmapScale * getPaddingLeft(), 0, bitmapScale * (width - getPaddingRight()), bitmapScale * coloredHeight, paint);

        blur = UtilBlur.blur(getContext(), bitmap, BLUR_RADIUS);
        blur = Bitmap.createScaledBitmap(blur, width, viewHeight, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // A new Paint starts black, so the default colour never triggers a rebuild here; the blur
        // from onSizeChanged already uses black.
        if (color != paint.getColor()) {
            paint.setColor(color);
            prepareBlur();
        }

        if (blur != null) {
            canvas.drawBitmap(blur, 0, 0, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        prepareBlur();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }
}
