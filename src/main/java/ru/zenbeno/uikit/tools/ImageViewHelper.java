/*
 * Static helpers that size an ImageView's layout params to a bitmap's ratio, either at a given
 * width or at the display width minus padding, and that show a tinted drawable.
 */
package ru.zenbeno.uikit.tools;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.zenbeno.uikit.utils.images.UtilBitmap;

public class ImageViewHelper {

    public static void scaleToDisplayWidth(@NonNull ImageView view, @NonNull Bitmap bitmap, int padding) {
        scaleToTargetWidth(view, bitmap, UtilDisplay.getDisplayWidth(view.getContext(), padding));
    }

    public static void scaleToTargetWidth(@NonNull ImageView view, @NonNull Bitmap bitmap, int targetWidth) {
        float bitmapRatio = UtilBitmap.getBitmapRatio(bitmap);
        // Height is targetWidth divided by the ratio, truncated to int; a ratio of 1.5 with width
        // 300 gives height 200.
        int height = (int) (targetWidth / bitmapRatio);
        view.getLayoutParams().width = targetWidth;
        view.getLayoutParams().height = height;
    }

    public static void setTintColor(@NonNull ImageView view, @NonNull Drawable drawable, @ColorInt int color) {
        // The tint goes on the drawable returned by wrap, and that returned drawable is the one
        // set on the view.
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, color);
        view.setImageDrawable(wrapped);
    }
}
