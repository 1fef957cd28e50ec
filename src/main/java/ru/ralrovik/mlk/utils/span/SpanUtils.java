/*
 * Swaps each URLSpan of a text for one that draws without underline, keeping its URL, range and
 * flags.
 */
package ru.ralrovik.mlk.utils.span;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Span helpers of the older screens.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    /** The text with its links drawn without underline. */
    public static Spannable removeLinkUnderline(CharSequence text) {
        // A Spannable argument is changed in place and returned itself; any other text is copied
        // first.
        Spannable result = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        // getSpans returns an array, so removing and adding spans inside the loop doesn't disturb
        // the iteration.
        for (URLSpan span : result.getSpans(0, result.length(), URLSpan.class)) {
            int start = result.getSpanStart(span);
            int end = result.getSpanEnd(span);
            // Flags of 0 fall back to SPAN_EXCLUSIVE_EXCLUSIVE when the new span is set.
            int flags = result.getSpanFlags(span);
            result.removeSpan(span);
            result.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, flags != 0 ? flags : Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
