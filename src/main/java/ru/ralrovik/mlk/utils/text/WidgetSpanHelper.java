/*
 * A builder that renders one string in an asset font, size and colour into an ARGB bitmap for
 * home-screen widgets. Settings are chained after with(), and build() measures and draws the text.
 * Bitmaps built with a key go into a static LRU cache shared by every builder, so a later build()
 * with the same key returns the stored bitmap.
 */
package ru.ralrovik.mlk.utils.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.LruCache;
import android.util.TypedValue;

import ru.ralrovik.mlk.widget.FontViewHelper;

/**
 * Draws a short text in a font of the app's assets into a bitmap (home-screen widgets can't use the app's
 * fonts); the bitmaps are kept by key.
 */
public class WidgetSpanHelper {

    /**
     * With sizeOf not overridden, LruCache counts entries, so it keeps up to 32 bitmaps and evicts
     * the least recently used.
     */
    private static final LruCache<String, Bitmap> sCache = new LruCache<>(32);

    private final Context mContext;
    private int mSize;
    private int mColorRes;
    private String mText = "";
    private String mKey;
    private String mTypeface;

    private WidgetSpanHelper(Context context) {
        mContext = context;
    }

    public static WidgetSpanHelper with(Context context) {
        return new WidgetSpanHelper(context);
    }

    /** The text size in sp. */
    public WidgetSpanHelper size(int size) {
        mSize = size;
        return this;
    }

    public WidgetSpanHelper color(int colorRes) {
        mColorRes = colorRes;
        return this;
    }

    public WidgetSpanHelper text(String text) {
        mText = text;
        return this;
    }

    public WidgetSpanHelper key(String key) {
        mKey = key;
        return this;
    }

    /** The font file in the assets' fonts folder. */
    public WidgetSpanHelper typeface(String typeface) {
        mTypeface = typeface;
        return this;
    }

    public Bitmap build() {
        // The key alone decides a hit, since text, size, colour and font aren't compared, so
        // different settings need different keys; a hit returns the same shared bitmap object.
        Bitmap cached = mKey != null ? sCache.get(mKey) : null;
        if (cached != null) {
            return cached;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        Typeface typeface = mTypeface != null ? FontViewHelper.getTypeface(mContext, mTypeface) : null;
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        // The size is in sp: 14 sp at a scaled density of 2 gives 28 px.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mSize, mContext.getResources().getDisplayMetrics()));
        // A colour resource of 0 leaves the paint's default colour.
        if (mColorRes != 0) {
            paint.setColor(ContextCompat.getColor(mContext, mColorRes));
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // createBitmap refuses a zero width or height, so an empty text still gets a 1×1 bitmap.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(mText)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Drawing at y = −ascent puts the top of the tallest glyphs on row 0 and leaves the
        // descent's room below.
        new Canvas(bitmap).drawText(mText, 0, -metrics.ascent, paint);
        if (mKey != null) {
            sCache.put(mKey, bitmap);
        }
        return bitmap;
    }
}
