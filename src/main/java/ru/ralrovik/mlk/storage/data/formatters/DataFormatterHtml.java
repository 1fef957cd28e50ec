/*
 * Turns an HTML string into styled text and rewrites every link whose URL
 * UtilIntentUrl.normalizeUrl changes, keeping the link's text range and span flags.
 */
package ru.ralrovik.mlk.storage.data.formatters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;

import androidx.core.text.HtmlCompat;

import ru.zenbeno.utils.html.HtmlTagHandler;
import ru.zenbeno.utils.intent.UtilIntentUrl;

public class DataFormatterHtml {

    public Spannable format(String html) {
        return format(html, 0);
    }

    public Spannable format(String html, int flags) {
        Spannable spannable;
        Spanned spanned = HtmlCompat.fromHtml(html, flags, null, new HtmlTagHandler(flags));
        // Spans can only be removed and added on a Spannable, so a plain Spanned result is copied
        // into a SpannableString first.
        if (spanned instanceof Spannable) {
            spannable = (Spannable) spanned;
        } else {
            spannable = new SpannableString(spanned);
        }

        // Replace links whose URL changes after normalization
        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : spans) {
            String url = span.getURL();
            String normalizedUrl = UtilIntentUrl.normalizeUrl(url);
            // The comparison ignores case, so a normalization that only changes letter case keeps
            // the original span.
            if (!url.equalsIgnoreCase(normalizedUrl)) {
                // Position and flags are read before removeSpan, because a removed span no longer
                // reports its range.
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                int spanFlags = spannable.getSpanFlags(span);
                spannable.removeSpan(span);
                spannable.setSpan(new URLSpan(normalizedUrl), start, end, spanFlags);
            }
        }

        return spannable;
    }
}
