/*
 * Replaces its text with the same text shifted right by strikeOffset and draws a red stroke across
 * it. The run is widened by 2 * strikeOffset. When oblique, the stroke runs from the baseline at
 * the left to the top at the right; otherwise it is horizontal at half height.
 */
package ru.zenbeno.uikit_2_0.common.tools.html.spans;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ObliqueStrikeSpan extends ReplacementSpan {

	private Paint strikePaint;

	private int strikeOffset;
	private boolean isStrikeOblique;

	public ObliqueStrikeSpan(int strikeWidth, int strikeOffset, boolean isStrikeOblique) {
		this.strikeOffset = strikeOffset;
		this.isStrikeOblique = isStrikeOblique;

		strikePaint = new Paint();
		strikePaint.setColor(Color.RED);
		strikePaint.setStrokeWidth(strikeWidth);
		strikePaint.setStyle(Paint.Style.STROKE);
	}

	private int getMaxWidth(Paint paint, CharSequence text, int start, int end) {
		// For example, text measuring 40.3 pixels with offset 3 gives ceil(40.3) + 6 = 47.
		return (int) Math.ceil(paint.measureText(text, start, end)) + strikeOffset * 2;
	}

	@Override
	public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
		// fm is left unchanged, so the line height comes from the surrounding text.
		return getMaxWidth(paint, text, start, end);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
					 float x, int top, int y, int bottom, Paint paint) {

		canvas.drawText(text, start, end, x + strikeOffset, y, paint);

		Paint.FontMetricsInt fmi = new Paint.FontMetricsInt();
		paint.getFontMetricsInt(fmi);

		int w = getMaxWidth(paint, text, start, end);
		// ascent is negative, so with ascent -30 and descent 8, h is 22 and the path's top edge
		// sits 22 pixels above the baseline y.
		int h = Math.abs(fmi.ascent + fmi.descent);
		int transY = y - h;

		Path path = new Path();
		path.moveTo(0, isStrikeOblique ? h : h / 2f);
		path.lineTo(w, !isStrikeOblique ? h / 2f : 0);
		// Translating back by the same amounts restores the canvas for the spans drawn after this
		// one.
		canvas.translate(x, transY);
		canvas.drawPath(path, strikePaint);
		canvas.translate(-x, -transY);
	}

	public static class Builder extends BuilderSpan {
		private int strikeWidth;
		private int strikeOffset;
		private boolean isStrikeOblique;

		@Override
		public ObliqueStrikeSpan build() {
			return new ObliqueStrikeSpan(strikeWidth, strikeOffset, isStrikeOblique);
		}

		public Builder setStrikeOblique(boolean isStrikeOblique) {
			this.isStrikeOblique = isStrikeOblique;
			return this;
		}

		public Builder setStrikeOffset(int strikeOffset) {
			this.strikeOffset = strikeOffset;
			return this;
		}

		public Builder setStrikeWidth(int strikeWidth) {
			this.strikeWidth = strikeWidth;
			return this;
		}
	}
}
