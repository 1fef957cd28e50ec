/*
 * A MetricAffectingSpan that renders ruble signs in a dedicated typeface at a fixed text size. The
 * typeface is either loaded through FontViewHelper from the font-name string resource or passed
 * in. decorate attaches a fresh copy() to each match, because Android keeps one position per span
 * object in a Spannable and would move a reused instance instead of adding it again.
 */
package ru.ralrovik.mlk.utils.span;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.FontViewHelper;

public class RubleSpan extends MetricAffectingSpan {
    private static final char RUB_CHAR = 8381;
    private static final String RUB_TEXT = "\u20BD";

    private Typeface mTypeface;

    private float mSize;

    private static final Pattern RUB_PATTERN = Pattern.compile("\\u20BD\\.+|\\u20BD");

    /**
     * Besides building the span, this constructor sets the TextView's text to a new
     * SpannableString with this span over [start, end). Its size is the view's text size times
     * scale, for example 40px times 0.5 gives 20px.
     */
    public RubleSpan(TextView tv, CharSequence text, int start, int end, float scale) {
        this(tv.getContext(), tv.getTextSize() * scale);

        SpannableString spannableTitle = new SpannableString(text);
        spannableTitle.setSpan(this, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableTitle);
    }

    public RubleSpan(Context ctx) {
        this(ctx, -1);
    }

    public RubleSpan(Context ctx, float size) {
        super();
        // A null typeface is tolerated by the paint updates below, which then keep the paint's own
        // typeface.
        mTypeface = FontViewHelper.getTypeface(ctx, ctx.getString(R.string.ruble_font));
        mSize = size;
    }

    public RubleSpan(Typeface typeface, float size) {
        super();
        mTypeface = typeface;
        mSize = size;
    }

    public RubleSpan copy(){
        return new RubleSpan(mTypeface, mSize);
    }

    /**
     * Changes only this instance; copies made afterwards take the new size.
     */
    public void setSize(float size) {
        mSize = size;
    }

    public CharSequence decorate(CharSequence text) {
        return decorate(text, RUB_PATTERN);
    }

    public CharSequence decorate(CharSequence text, Pattern rubPattern) {
        Spannable spannable;
        if (text instanceof Spannable) {
            spannable = (Spannable) text;
        } else {
            spannable = new SpannableString(text);
        }
        // Matches are found in the original text, while spans go on the spannable, which is the
        // same object when the text was already Spannable.
        Matcher matcher = rubPattern.matcher(text);
        while (matcher.find()) {
            spannable.setSpan(copy(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        // Measure and draw apply the same typeface, size and subpixel flag, so the measured width
        // matches the drawn glyphs.
        if (mTypeface != null)
            p.setTypeface(mTypeface);

        p.setTextSize(mSize);
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        if (mTypeface != null)
            tp.setTypeface(mTypeface);
        tp.setTextSize(mSize);
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
