/*
 * Gives a TextView a typeface loaded from the app's assets, plus an all-caps option, both read
 * from its XML attributes. Typefaces come from fonts/<name> and are kept in a static eight-entry
 * cache that all helpers and TypefaceSpan share, so a font file is read once while it stays
 * cached. All-caps works through a TransformationMethod installed on the view, which uppercases
 * the text for display while getText keeps the original.
 */
package ru.ralrovik.mlk.widget;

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

public class FontViewHelper
{
	public static final boolean USE_CUSTOM_TYPE_FACE = true;

	private static final String FONTS_FOLDER = "fonts";

	private final TextView mTextView;

	private boolean mTextAllCaps = false;

	private static LruCache<String, Typeface> sFontsCache = new LruCache<>(8);

	/**
	 * Span that applies a cached typeface to a text range. It is applied both when measuring and
	 * when drawing, so widths match what is drawn, and subpixel text is enabled even if the font
	 * failed to load.
	 */
	public static class TypefaceSpan extends MetricAffectingSpan
	{
		private Typeface mTypeface;

		public TypefaceSpan(final Context context, final String typefaceName)
		{
			mTypeface = getTypeface(context, typefaceName);
		}

		@Override
		public void updateMeasureState(final TextPaint p)
		{
			if (mTypeface != null) {
				p.setTypeface(mTypeface);
			}
			p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}

		@Override
		public void updateDrawState(final TextPaint tp)
		{
			if (mTypeface != null) {
				tp.setTypeface(mTypeface);
			}
			tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
	}

	public FontViewHelper(final TextView textView, final AttributeSet attrs, final int defaultStyle)
	{
		mTextView = textView;

		if (attrs != null)
		{
			TypedArray a = textView.getContext().obtainStyledAttributes(attrs, R.styleable.TextView, defaultStyle, 0);

			// Index 1 is the all-caps flag and index 0 the typeface name, read from the TextView
			// styleable with defaultStyle as the fallback style attribute.
			mTextAllCaps = a.getBoolean(1, mTextAllCaps);

			String typefaceName = a.getString(0);
			setTypeface(typefaceName);

			a.recycle();
		}

		// Installed even without attributes, so setTextAllCaps also works on views built in code.
		mTextView.setTransformationMethod(new TransformationMethod() {
			@Override
			public CharSequence getTransformation(final CharSequence source, final View view)
			{
				// Uppercasing uses the default locale; empty or null text passes through as is.
				return (mTextAllCaps && !TextUtils.isEmpty(source)) ? source.toString().toUpperCase() : source;
			}

			@Override
			public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction,
									   final Rect previouslyFocusedRect)
			{

			}
		});
	}

	public void setTypeface(String typefaceName)
	{
		// Nothing loads in the layout editor or for an empty name, and a null typeface leaves the
		// current one in place.
		if (!TextUtils.isEmpty(typefaceName) && !mTextView.isInEditMode())
		{
			Typeface tf = getTypeface(mTextView.getContext(), typefaceName);
			if (tf != null)
			{
				mTextView.setTypeface(tf);
			}
		}
	}

	public static Typeface getTypeface(Context context, String fontFace)
	{
		// The cache is keyed by the bare file name. A null result is logged and not cached, so the
		// next call tries to load it again.
		Typeface tf = sFontsCache.get(fontFace);

		if (tf == null)
		{
			tf = Typeface.createFromAsset(context.getResources().getAssets(), FONTS_FOLDER + "/" + fontFace);

			if (tf == null)
			{
				Log.e("FontViewHelper", "Cant init typeface: " + fontFace);
			} else
			{
				sFontsCache.put(fontFace, tf);
			}
		}

		return tf;
	}

	public void setTextAllCaps(final boolean textAllCaps)
	{
		mTextAllCaps = textAllCaps;
		// Setting the same text again makes the view rerun the transformation with the new flag.
		mTextView.setText(mTextView.getText());
	}
}
