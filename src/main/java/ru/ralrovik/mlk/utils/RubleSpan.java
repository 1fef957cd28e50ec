/*
 * A text span that draws the ruble sign in the font named by R.string.ruble_font and, when set, at
 * its own pixel size. decorate finds ruble signs with a regular expression and attaches a separate
 * copy of this span to each match. The first constructor instead wraps a given text, styles one
 * range of it and puts the result straight into a TextView.
 */
package ru.ralrovik.mlk.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.ralrovik.mlk.R;

public class RubleSpan extends MetricAffectingSpan {

    private static final String RUB_TEXT = "\u20BD";
    private static final char RUB_CHAR = 8381;
    /**
     * Matches a ruble sign followed by one or more dots, or a lone sign; the longer alternative is
     * tried first, so "₽." is styled as one range.
     */
    private static final Pattern RUB_PATTERN = Pattern.compile("\\u20BD\\.+|\\u20BD");

    private Typeface mTypeface;
    private float mSize;

    public RubleSpan(TextView tv, CharSequence text, int start, int end, float sizeFactor) {
        // The size is relative to the view's current text size: 40 px with a factor of 0.5 gives
        // 20 px.
        this(tv.getContext(), tv.getTextSize() * sizeFactor);
        SpannableString spannableTitle = new SpannableString(text);
        // The range is end-exclusive, and text typed at either edge later does not join the span.
        spannableTitle.setSpan(this, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableTitle);
    }

    public RubleSpan(Context context) {
        this(context, -1);
    }

    public RubleSpan(Context context, float size) {
        mTypeface = FontViewHelper.getTypeface(context, context.getString(R.string.ruble_font));
        mSize = size;

    }

    public RubleSpan(Typeface typeface, float size) {
        mTypeface = typeface;
        mSize = size;
    }

    public RubleSpan copy(){
        // The copy shares the typeface and size but is a separate object, because attaching one
        // span object again to the same Spannable moves it instead of adding a second range.
        return new RubleSpan(mTypeface, mSize);
    }

    public void setSize(float size) {
        mSize = size;
    }

    public CharSequence decorate(CharSequence text){
        return decorate(text, RUB_PATTERN);
    }

    public CharSequence decorate(CharSequence text, Pattern rubPattern){
        // Text that is already Spannable is changed in place and returned; other text is copied
        // into a new SpannableString.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        Matcher matcher = rubPattern.matcher(text);
        while (matcher.find()) {
            spannable.setSpan(copy(), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        if (mTypeface != null) {
            p.setTypeface(mTypeface);
        }
        // Size and typeface are set both here and when drawing, so the measured width matches what
        // is painted.
        p.setTextSize(mSize);

        // turn on subpixel text positioning
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        if (mTypeface != null) {
            tp.setTypeface(mTypeface);
        }

        tp.setTextSize(mSize);

        // turn on subpixel text positioning
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
