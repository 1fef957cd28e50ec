/*
 * Static helpers that size an ImageView to a target width while keeping a bitmap's proportions,
 * and tint a drawable before showing it.
 */
package ru.zenbeno.uikit_2_0.common.tools;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.common.utils.images.KitUtilBitmap;

public class ImageViewHelper {

    public static void scaleToDisplayWidth(ImageView imageView, Bitmap bitmap, int spaces) {
        int displayWidth = KitUtilDisplay.getDisplayWidth(imageView.getContext(), spaces);
        scaleToTargetWidth(imageView, bitmap, displayWidth);
    }

    public static void scaleToTargetWidth(ImageView imageView, Bitmap bitmap, int targetWidth) {
        double bitmapRatio = KitUtilBitmap.getBitmapRatio(bitmap);
        // Height is the width divided by the ratio from KitUtilBitmap, truncated toward zero; for
        // example, width 1080 with ratio 1.5 gives 720.
        int newHeight = (int) (targetWidth / bitmapRatio);

        imageView.getLayoutParams().width = targetWidth;
        imageView.getLayoutParams().height = newHeight;
    }

    public static void setTintColor(ImageView imageView, Drawable drawable, int color) {
        // Wrapping yields a drawable that DrawableCompat can tint across API levels.
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapDrawable, color);
        imageView.setImageDrawable(wrapDrawable);
    }
}
