/*
 * Turns an HTML string into styled text in three steps. HtmlCompat parses it with the current
 * flags, a KitImageGetter and a KitHtmlTagHandler built with the same flags. Link targets are then
 * rewritten through KitUtilIntentUrl.normalizeUrl, and extra blank lines are squeezed out. The
 * flags persist between calls until setFlags or resetFlags changes them.
 */
package ru.zenbeno.uikit_2_0.common.formatters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import androidx.core.text.HtmlCompat;

import ru.zenbeno.uikit_2_0.common.tools.html.KitHtmlTagHandler;
import ru.zenbeno.uikit_2_0.common.tools.html.KitImageGetter;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;

public class KitFormatterHtml {
    private static final int FLAGS_DEFAULT = 0;

    private int flags = FLAGS_DEFAULT;

    /**
     * Drops the no-break space from each newline, no-break space, newline run. It then removes one
     * newline from any run of three, rescanning from the start each time, so "\n\n\n\n" ends as
     * "\n\n". Spans shift with the deleted characters.
     */
    private Spannable formatLineBreaks(Spannable text) {
        SpannableStringBuilder f = new SpannableStringBuilder(text);
        int where;
        while ((where = f.toString().indexOf("\n\u00A0\n")) != -1) {
            f.delete(where + 1, where + 2);
        }
        while ((where = f.toString().indexOf("\n\n\n")) != -1) {
            f.delete(where, where + 1);
        }
        return f;
    }

    public Spannable format(String html) {
        Spanned text = HtmlCompat.fromHtml(
                html,
                flags,
                new KitImageGetter(),
                new KitHtmlTagHandler(flags));

        final Spannable spannable;
        // The parsed Spanned may not accept new spans, so it is copied into a SpannableString when
        // needed.
        if (text instanceof Spannable) {
            spannable = (Spannable) text;
        } else {
            spannable = new SpannableString(text);
        }
        final int len = spannable.length();

        // Replace URL spans whose links change after normalization
        URLSpan[] spans = spannable.getSpans(0, len, URLSpan.class);
        for (URLSpan span : spans) {
            final String oldUrl = span.getURL();
            final String newUrl = KitUtilIntentUrl.normalizeUrl(oldUrl);
            // Only links that differ beyond letter case are replaced, and the new span keeps the
            // old range and flags.
            if (!oldUrl.equalsIgnoreCase(newUrl)) {
                final int start = spannable.getSpanStart(span);
                final int end = spannable.getSpanEnd(span);
                final int flags = spannable.getSpanFlags(span);
                spannable.removeSpan(span);
                spannable.setSpan(new URLSpan(newUrl), start, end, flags);
            }
        }

        return formatLineBreaks(spannable);
    }

    public KitFormatterHtml resetFlags(){
        return setFlags(FLAGS_DEFAULT);
    }

    public KitFormatterHtml setFlags(int flags){
        this.flags = flags;
        return this;
    }
}
