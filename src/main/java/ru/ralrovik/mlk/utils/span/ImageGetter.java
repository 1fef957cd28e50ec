/*
 * Html.ImageGetter that looks up the img source name as a drawable resource in the app package and
 * bounds it to a square mSize pixels on each side.
 */
package ru.ralrovik.mlk.utils.span;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;

public class ImageGetter implements Html.ImageGetter {

    private final Resources mResources;
    private final float mSize;

    public ImageGetter(Resources resources, float size) {
        mResources = resources;
        mSize = size;
    }

    @Override
    public Drawable getDrawable(String source) {
        // getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then throws
        // Resources.NotFoundException.
        int id = mResources.getIdentifier(source, "drawable", "ru.ralrovik.mlk");
        Drawable drawable = mResources.getDrawable(id);
        // The float size is truncated by the cast, so 24.9 gives a 24 by 24 bound.
        drawable.setBounds(0, 0, (int) mSize, (int) mSize);
        return drawable;
    }
}
