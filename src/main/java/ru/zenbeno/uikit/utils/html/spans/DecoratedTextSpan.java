/*
 * AbsoluteSizeSpan that also sets the text color and typeface when drawing. Its Builder collects
 * the values that HtmlTagHandler turns into a span for a custom tag.
 */
package ru.zenbeno.uikit.utils.html.spans;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

public class DecoratedTextSpan extends AbsoluteSizeSpan {
    private int color;
    private Typeface typeface;

    public DecoratedTextSpan(int size, int color, Typeface typeface) {
        // AbsoluteSizeSpan(int) treats the size as pixels.
        super(size);
        this.color = color;
        this.typeface = typeface;
    }

    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        tp.setColor(color);
        tp.setTypeface(typeface);
    }

    /**
     * Unset fields keep Java defaults: size 0, color 0 (fully transparent), and a null typeface.
     * Each build call returns a new span.
     */
    public static class Builder extends BuilderSpan {
        private int size;
        private int color;
        private Typeface typeface;

        public Builder setTextSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setTextColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public DecoratedTextSpan build() {
            return new DecoratedTextSpan(size, color, typeface);
        }
    }
}
