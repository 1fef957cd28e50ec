/*
 * Turns an HTML string into a styled Spannable. format parses it with HtmlCompat using the current
 * flags, an ImageGetter and an HtmlTagHandler, replaces each link whose URL normalizes to a
 * different value, then tidies the line breaks. The flags persist between calls and are changed
 * through the chainable setFlags and resetFlags, so one instance can format many strings with the
 * same settings.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import androidx.core.text.HtmlCompat;

import ru.zenbeno.uikit.tools.ImageGetter;
import ru.zenbeno.uikit.utils.html.HtmlTagHandler;
import ru.zenbeno.uikit.utils.intent.UtilIntentUrl;

public class FormatterHtml {

    private static final int FLAGS_DEFAULT = 0;

    private int flags = FLAGS_DEFAULT;

    // Drops non-breaking-space lines between breaks and collapses triple line breaks
    private Spannable formatLineBreaks(Spannable spannable) {
        // The deletions below work on this copy rather than on the caller's spannable; its spans
        // are copied too and shift with the text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannable);
        String nbsp = "\u00A0";
        int br;

        while ((br = spannableStringBuilder.toString().indexOf("\n" + nbsp + "\n")) != -1) {
            spannableStringBuilder.delete(br + 1, br + 1 + nbsp.length());
        }
        // Deletes one break per match until no match remains, so any run of three or more breaks
        // ends as exactly two; for example, a run of five breaks loses three.
        while ((br = spannableStringBuilder.toString().indexOf("\n\n\n")) != -1) {
            spannableStringBuilder.delete(br, br + 1);
        }
        return spannableStringBuilder;
    }

    public Spannable format(String html) {
        Spanned s = HtmlCompat.fromHtml(
                html,
                flags,
                new ImageGetter(),
                new HtmlTagHandler(flags)
        );
        Spannable spannable;
        // The result of fromHtml is not always mutable; wrapping it gives a Spannable whose spans
        // can be removed and set.
        if (s instanceof Spannable) {
            spannable = (Spannable) s;
        } else {
            spannable = new SpannableString(s);
        }

        int start = 0;
        int end = spannable.length();
        URLSpan[] spans = spannable.getSpans(start, end, URLSpan.class);
        for (URLSpan span : spans) {
            String url = span.getURL();
            String normalized = UtilIntentUrl.normalizeUrl(url);
            // A URLSpan's URL cannot be changed, so a differing link is replaced by a new span
            // over the same start and end, with the same flags. Links that differ only in letter
            // case are left as they are.
            if (!url.equalsIgnoreCase(normalized)) {
                start = spannable.getSpanStart(span);
                end = spannable.getSpanEnd(span);
                int spanFlags = spannable.getSpanFlags(span);

                spannable.removeSpan(span);
                spannable.setSpan(new URLSpan(normalized), start, end, spanFlags);
            }
        }
        return formatLineBreaks(spannable);
    }

    public FormatterHtml resetFlags() {
        flags = FLAGS_DEFAULT;
        return this;
    }

    public FormatterHtml setFlags(int flags) {
        this.flags = flags;
        return this;
    }
}
