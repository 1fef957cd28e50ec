/*
 * An absolute pixel-size span that also forces text color and typeface when text is drawn. Its
 * Builder collects the three values, and each build returns a new span.
 */
package ru.zenbeno.uikit_2_0.common.tools.html.spans;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

public class DecoratedTextSpan extends AbsoluteSizeSpan {
	private int color;
	private Typeface typeface;

	public DecoratedTextSpan(int size, int color, Typeface typeface) {
		super(size);

		this.color = color;
		this.typeface = typeface;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// The size is applied first; the color and typeface then override the paint's values.
		super.updateDrawState(ds);

		ds.setColor(color);
		ds.setTypeface(typeface);
	}

	public static class Builder extends BuilderSpan {

		private int size;
		private int color;
		/**
		 * Unset values stay at their defaults: size 0, color 0 (fully transparent) and a null
		 * typeface.
		 */
		private Typeface typeface;

		@Override
		public DecoratedTextSpan build() {
			return new DecoratedTextSpan(size, color, typeface);
		}

		public Builder setTextColor(int color) {
			this.color = color;
			return this;
		}

		public Builder setTextSize(int textSize) {
			this.size = textSize;
			return this;
		}

		public Builder setTypeface(Typeface typeface) {
			this.typeface =typeface;
			return this;
		}
	}
}
