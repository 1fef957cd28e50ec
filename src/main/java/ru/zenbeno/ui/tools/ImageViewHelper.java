/*
 * Static ImageView helpers: one sizes a view to a width while keeping a bitmap's proportions, the
 * other tints a drawable before setting it.
 */
package ru.zenbeno.ui.tools;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import ru.zenbeno.utils.display.UtilDisplay;
import ru.zenbeno.utils.images.UtilBitmap;

public class ImageViewHelper {
	
	public static void scaleToDisplayWidth(
			final ImageView imageView,
			Bitmap image,
			int hPadding
	) {
		int width = UtilDisplay.getDisplayWidth(imageView.getContext(), hPadding);
		scaleToTargetWidth(imageView, image, width);
	}

	public static void scaleToTargetWidth(
			final ImageView imageView,
			Bitmap image,
			int width
	) {
		// Height is the width divided by the bitmap ratio from UtilBitmap, truncated to int; for
		// example, 1080 / 1.5 gives 720. Only the layout params are written, and no requestLayout
		// is issued here.
		int height = (int) (width / UtilBitmap.getBitmapRatio(image));
		imageView.getLayoutParams().width = width;
		imageView.getLayoutParams().height = height;
	}

	public static void setTintColor(
			final ImageView imageView,
			Drawable drawable,
			int color
	) {
		Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
		DrawableCompat.setTint(wrappedDrawable, color);
		imageView.setImageDrawable(wrappedDrawable);
	}
	
}
