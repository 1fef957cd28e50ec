/*
 * Converts an HTML string into a Spannable in three steps: it parses the string with HtmlCompat
 * using the stored flags, rewrites link spans whose URL normalization changes them, then squeezes
 * extra blank lines. Flags set through setFlags stay in effect for later format calls until
 * resetFlags restores zero.
 */
package ru.quararo.components.logic.formatters;

import ru.quararo.components.api.logic.formatters.FormatterHtmlApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import androidx.core.text.HtmlCompat;

import ru.zenbeno.uikit.tools.ImageGetter;
import ru.zenbeno.uikit.utils.html.HtmlTagHandler;
import ru.zenbeno.uikit.utils.intent.UtilIntentUrl;

public class FormatterHtml implements FormatterHtmlApi {

	private static final int FLAGS_DEFAULT = 0;

	private int flags = FLAGS_DEFAULT;

	public FormatterHtml setFlags(int flags) {
		this.flags = flags;
		return this;
	}

	public FormatterHtml resetFlags() {
		flags = FLAGS_DEFAULT;
		return this;
	}

	public Spannable format(String html) {
		// The same flags go to both the parser and the tag handler, so they can only differ by
		// replacing this call.
		Spanned spanned = HtmlCompat.fromHtml(html, flags, new ImageGetter(), new HtmlTagHandler(flags));

		Spannable spannable;
		// fromHtml returns a Spanned, which may not allow span changes, so a non-Spannable result
		// is copied into a SpannableString first.
		if (spanned instanceof Spannable) {
			spannable = (Spannable) spanned;
		} else {
			spannable = new SpannableString(spanned);
		}

		int start = 0;
		int end = spannable.length();
		URLSpan[] urlSpans = spannable.getSpans(start, end, URLSpan.class);
		for (URLSpan span : urlSpans) {
			String url = span.getURL();
			String normalizedUrl = UtilIntentUrl.normalizeUrl(url);
			// Only links whose URL changes by more than letter case are replaced, and the new span
			// keeps the old range and flags.
			if (!url.equalsIgnoreCase(normalizedUrl)) {
				int spanStart = spannable.getSpanStart(span);
				int spanEnd = spannable.getSpanEnd(span);
				int spanFlag = spannable.getSpanFlags(span);
				spannable.removeSpan(span);
				spannable.setSpan(new URLSpan(normalizedUrl), spanStart, spanEnd, spanFlag);
			}
		}

		return formatLineBreaks(spannable);
	}

	private Spannable formatLineBreaks(Spannable spannable) {
		SpannableStringBuilder builder = new SpannableStringBuilder(spannable);

		int indexA;
		// Drops the character with code 160 between two newlines, leaving two newlines, which the
		// next loop may then collapse.
		while ((indexA = builder.toString().indexOf("\n" + (char) 160 + "\n")) != -1) {
			builder.delete(indexA + 1, indexA + 2);
		}
		int indexB;
		// Deletes the first of three newlines until none remain, so any run of three or more
		// becomes two, for example four newlines become two.
		while ((indexB = builder.toString().indexOf("\n\n\n")) != -1) {
			builder.delete(indexB, indexB + 1);
		}

		return builder;
	}
}
