package com.zalbedor.android.megalivnesslibrary.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;

/**
 * Draws the oval frame over the preview and prepares the captured photo.
 */
public final class BitmapUtil {
    /** The longer side of a saved photo, in pixels. */
    private static final int MAX_PHOTO_SIDE = 1280;
    private static final int JPEG_QUALITY = 90;

    private BitmapUtil() {}

    private static float dp(int value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The oval the face must fill: Constants.ovalLeftXDP from each side, Constants.ovalTopYDP from
     * the top, four thirds as high as it is wide.
     */
    public static RectF ovalRect(int width, int height) {
        final float left = dp(Constants.ovalLeftXDP);
        final float top = dp(Constants.ovalTopYDP);
        final float right = width - left;
        return new RectF(left, top, right, Math.min(height, top + (right - left) * 4 / 3));
    }

    /** A dimmed screen with the oval cut out. */
    public static Bitmap drawBackgroundBmp(int width, int height) {
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.argb(160, 0, 0, 0));
        final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawOval(ovalRect(width, height), clear);
        return bitmap;
    }

    /** The oval's outline in the given colour. */
    public static Bitmap drawStrokeBmp(int color, int width, int height) {
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(4));
        new Canvas(bitmap).drawOval(ovalRect(width, height), paint);
        return bitmap;
    }

    /** Turns the photo upright by the given degrees and scales it down to MAX_PHOTO_SIDE. */
    public static byte[] resizePhoto(byte[] photo, int rotation) {
        final Bitmap source = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        final float scale = Math.min(1f, (float) MAX_PHOTO_SIDE / Math.max(source.getWidth(), source.getHeight()));
        final Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(scale, scale);
        return toJpeg(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    /** Frames the photo with a grey border. */
    public static byte[] addGreyStroke(byte[] photo) {
        final Bitmap bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.length).copy(Bitmap.Config.ARGB_8888, true);
        final Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(2));
        new Canvas(bitmap).drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
        return toJpeg(bitmap);
    }

    /** The photo turned left to right, as the user saw it in the preview. */
    public static Bitmap mirrorImage(byte[] photo) {
        final Bitmap source = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        final Matrix matrix = new Matrix();
        matrix.preScale(-1f, 1f);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.toByteArray();
    }
}
