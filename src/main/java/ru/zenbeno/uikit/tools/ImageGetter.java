/*
 * Hands HTML parsing a rectangle drawable with zero intrinsic width and height for every image
 * source, so image tags take up no space.
 */
package ru.zenbeno.uikit.tools;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.Html;

public class ImageGetter implements Html.ImageGetter {
    private ShapeDrawable drawable;

    @Override
    public Drawable getDrawable(String source) {
        // Built on the first request and then reused; the source string is ignored.
        if (drawable == null) {
            drawable = new ShapeDrawable(new RectShape());
            drawable.setIntrinsicHeight(0);
            drawable.setIntrinsicWidth(0);
        }
        return drawable;
    }
}
