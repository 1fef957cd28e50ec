/*
 * Scales each bitmap Picasso hands it to the display's width, scaling its height by the same
 * factor.
 */
package ru.ralrovik.mlk.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales a picture to the width of the screen, keeping its proportions (banners).
 */
public class FullSizeImageTransformation implements Transformation {

    private final int mWidth;

    public FullSizeImageTransformation(Context context) {
        mWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source.getWidth() == 0 || source.getWidth() == mWidth) {
            return source;
        }
        // The height follows the width's ratio: a 540×300 source on a 1080-pixel screen scales by
        // 2.0 to 600, and Math.max keeps a very flat picture at least 1 pixel high.
        int height = Math.round(source.getHeight() * (mWidth / (float) source.getWidth()));
        Bitmap result = Bitmap.createScaledBitmap(source, mWidth, Math.max(height, 1), true);
        // createScaledBitmap may return the source itself, which must stay alive; a new bitmap
        // means Picasso expects the source to be recycled here.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "full_width_" + mWidth;
    }
}
