package ru.ralrovik.mlk.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * Plain pictures shown while a picture loads.
 */
public final class PlaceHolders {

    private PlaceHolders() {
    }

    /** A filled circle of the given diameter in pixels and colour. */
    public static Drawable round(int size, int color) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
