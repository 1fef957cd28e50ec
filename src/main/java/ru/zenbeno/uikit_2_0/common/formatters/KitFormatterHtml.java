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

        // fromHtml may return an immutable Spanned. A SpannableString copy allows spans to be
        // removed and set below.
        final Spannable text2;
        if (text instanceof Spannable) {
            text2 = (Spannable) text;
        } else {
            text2 = new SpannableString(text);
        }
        final int len = text2.length();

        // Replace URL spans whose links change after normalization
        URLSpan[] spans = text2.getSpans(0, len, URLSpan.class);
        for (URLSpan span : spans) {
            final String oldUrl = span.getURL();
            final String newUrl = KitUtilIntentUrl.normalizeUrl(oldUrl);
            // URLs that differ only in letter case keep their span. Any other change replaces the
            // span over the same range with the same flags.
            if (!oldUrl.equalsIgnoreCase(newUrl)) {
                final int start = text2.getSpanStart(span);
                final int end = text2.getSpanEnd(span);
                final int flags = text2.getSpanFlags(span);
                text2.removeSpan(span);
                text2.setSpan(new URLSpan(newUrl), start, end, flags);
            }
        }

        return formatLineBreaks(text2);
    }

    public KitFormatterHtml resetFlags(){
        return setFlags(FLAGS_DEFAULT);
    }

    public KitFormatterHtml setFlags(int flags){
        this.flags = flags;
        return this;
    }
}
