/*
 * Loads font files from the app's "fonts" asset folder, caches them, and applies them to text.
 * Each helper wraps one TextView, reads a typeface name and an all-caps flag from its XML
 * attributes, and installs a transformation that upper-cases the shown text while the flag is on.
 * The static getTypeface is shared with TypefaceSpan and RubleSpan, so every user of a given font
 * name gets the same Typeface object from the cache.
 */
package ru.ralrovik.mlk.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ru.ralrovik.mlk.R;

public class FontViewHelper {
    private static final String FONTS_FOLDER = "fonts";
    /**
     * Process-wide cache keyed by the font file name; with the default entry sizing it holds at
     * most 8 fonts, and the least recently used one is evicted first.
     */
    private static LruCache<String, Typeface> sFontsCache = new LruCache<>(8);
    public static final boolean USE_CUSTOM_TYPE_FACE = true;
    private final TextView mTextView;
    private boolean mTextAllCaps = false;

    public FontViewHelper(TextView target, AttributeSet attrs, int defStyle) {
        mTextView = target;

        if (attrs != null) {
            Context context = target.getContext();
            // Index 0 of this styled array is read as the typeface name and index 1 as the
            // all-caps flag, so the attribute order in R.styleable.TextView must stay in step with
            // these indices.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextView, defStyle, 0);
            mTextAllCaps = a.getBoolean(1, mTextAllCaps);
            // A missing attribute yields null, which setTypeface ignores, so the view keeps its
            // current font.
            this.setTypeface(a.getString(0));
            // The TypedArray must be recycled once both values are read; reading it after this
            // call is not allowed.
            a.recycle();
        }

        // Installed on every view, even without attributes, so a later setTextAllCaps call still
        // has effect.
        mTextView.setTransformationMethod(new ReverseTransformationMethod());
    }

    public void setTypeface(String typeface) {
        // In the layout editor, asset fonts are skipped so the preview falls back to the default
        // font.
        if (!TextUtils.isEmpty(typeface) && !mTextView.isInEditMode()) {
            Typeface tf = getTypeface(mTextView.getContext(), typeface);
            if (tf != null) {
                mTextView.setTypeface(tf);
            }
        }
    }

    public static Typeface getTypeface(Context context, String typeface) {
        Typeface tf = sFontsCache.get(typeface);
        if (tf == null) {
            // A name such as "a.ttf" resolves to the asset path "fonts/a.ttf".
            String fontFilePath = FONTS_FOLDER + "/" + typeface;
            tf = Typeface.createFromAsset(context.getResources().getAssets(),
                    fontFilePath);

            if (tf == null) {
                Log.e("FontViewHelper", "Cant init typeface: " + typeface);
                // A failed load is not cached, so the next request for the same name tries the
                // asset again.
                return null;
            }

            sFontsCache.put(typeface, tf);
        }
        return tf;
    }

    public void setTextAllCaps(boolean textAllCaps) {
        mTextAllCaps = textAllCaps;
        // Setting the same text again makes the TextView re-run its transformation method, which
        // picks up the new flag.
        mTextView.setText(mTextView.getText());
    }

    private class ReverseTransformationMethod implements TransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            // Upper-casing uses the device's default locale, and the result is a plain String, so
            // any spans on the source are dropped while caps are on.
            return mTextAllCaps && !TextUtils.isEmpty(source) ? source.toString().toUpperCase() : source;
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {

        }
    }

    public static class TypefaceSpan extends MetricAffectingSpan {

        private Typeface mTypeface;

        public TypefaceSpan(Context context, String typefaceName) {
            // The font is resolved once, here; if it can't be loaded, the span only turns on
            // subpixel positioning.
            mTypeface = getTypeface(context, typefaceName);
        }

        @Override
        public void updateMeasureState(TextPaint p) {
            if (mTypeface != null) {
                p.setTypeface(mTypeface);
            }

            // turn on subpixel text positioning
            p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            if (mTypeface != null) {
                tp.setTypeface(mTypeface);
            }

            // turn on subpixel text positioning
            tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}
