/*
 * Turns html into spans with KitFormatterHtml and checks each span kind by the text it covers,
 * using getSpanStart and getSpanEnd. A custom tag becomes known to the formatter only after it is
 * registered through the static KitHtmlTagHandler.addSpan, which is why that call comes first. The
 * two older tag handlers are driven directly through Html.fromHtml so their ordered-list ranges
 * can be compared. Link hrefs are read back per word to check that a missing scheme is added.
 */
package ru.zenbeno.uikit_2_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.tools.html.KitHtmlTagHandler;
import ru.zenbeno.uikit_2_0.common.tools.html.descriptors.ObliqueStrikeDescriptor;
import ru.zenbeno.uikit_2_0.common.tools.html.spans.BuilderSpan;
import ru.zenbeno.uikit_2_0.common.tools.html.spans.ObliqueStrikeSpan;

/**
 * Html text of the kit: standard tags, the kit's own tags and links without a scheme.
 */
@RunWith(RobolectricTestRunner.class)
public class KitHtmlTest {

    @Test
    public void tagsBecomeSpansOverTheirText() {
        // This must run before format; otherwise the oblique tag has no span builder. The builder
        // makes a fresh span object for each use.
        KitHtmlTagHandler.addSpan(new ObliqueStrikeDescriptor("oblique", new BuilderSpan() {
            @Override
            public Object build() {
                return new ObliqueStrikeSpan(2, 0, true);
            }
        }));

        // One input mixes a standard bold tag, the registered custom tag and a list, so every kind
        // of handling is checked at once.
        Spannable text = new KitFormatterHtml().format("<b>100</b> <oblique>200</oblique> ₽<ul><li>one</li></ul>");

        // The text a span covers is recovered from its start and end offsets.
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals("100", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
        ObliqueStrikeSpan strike = text.getSpans(0, text.length(), ObliqueStrikeSpan.class)[0];
        assertEquals("200", text.subSequence(text.getSpanStart(strike), text.getSpanEnd(strike)).toString());
        BulletSpan bullet = text.getSpans(0, text.length(), BulletSpan.class)[0];
        // trim is needed because list handling can add line breaks around the item text.
        assertEquals("one", text.subSequence(text.getSpanStart(bullet), text.getSpanEnd(bullet)).toString().trim());
    }

    /** An ordered list inside another marks each list's own range, so each counts its own items. */
    @Test
    public void nestedOrderedListsMarkTheirOwnRanges() {
        // The inner list sits inside the second item, so the outer list's range must contain it.
        Spannable text = new KitFormatterHtml().format("<ol><li>one</li><li>two<ol><li>inner</li></ol></li><li>three</li></ol>");

        List<String> ranges = new ArrayList<>();
        // Each ordered list is marked by one OLWrapper span; one range is collected per span
        // found.
        for (KitHtmlTagHandler.OLWrapper list : text.getSpans(0, text.length(), KitHtmlTagHandler.OLWrapper.class)) {
            ranges.add(text.subSequence(text.getSpanStart(list), text.getSpanEnd(list)).toString().trim());
        }
        // Two lists give two spans. The outer one is matched by its first and last words, because
        // its text also holds "two" and "inner".
        assertEquals(2, ranges.size());
        assertTrue(ranges.toString(), ranges.contains("inner"));
        // The collected ranges are passed as the message, so a failure prints them.
        assertTrue(ranges.toString(), ranges.stream().anyMatch(range -> range.startsWith("one") && range.endsWith("three")));
    }

    /** The older kits' tag handlers also give the outer ordered list its own range. */
    @Test
    public void olderHandlersMarkTheOuterOrderedListsRange() {
        String html = "<ol><li>one</li><li>two<ol><li>inner</li></ol></li><li>three</li></ol>";
        // The image getter is null because the html has no images; only the tag handler class
        // differs between the two calls.
        Spanned base = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, new ru.zenbeno.utils.html.HtmlTagHandler(0));
        Spanned kit = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, new ru.zenbeno.uikit.utils.html.HtmlTagHandler(0));

        assertTrue(coversTheOuterList(base, ru.zenbeno.utils.html.HtmlTagHandler.OLWrapper.class));
        assertTrue(coversTheOuterList(kit, ru.zenbeno.uikit.utils.html.HtmlTagHandler.OLWrapper.class));
    }

    /** Whether a span of the kind runs from the outer list's first item to its last. */
    private static boolean coversTheOuterList(Spanned text, Class<?> kind) {
        // Returns true at the first span whose trimmed text starts with "one" and ends with
        // "three". It returns false when no span fits, including when there are no spans at all.
        for (Object span : text.getSpans(0, text.length(), kind)) {
            String range = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim();
            if (range.startsWith("one") && range.endsWith("three")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void linksWithoutSchemeGetOne() {
        Spannable text = new KitFormatterHtml().format("<a href=\"example.ru/page\">site</a> <a href=\"tel:0500\">call</a>");

        assertEquals("http://example.ru/page", linkOf(text, "site"));
        assertEquals("tel:0500", linkOf(text, "call"));
    }

    private static String linkOf(Spannable text, String word) {
        // The span query covers only the word's own range and must find exactly one link there, so
        // a word should occur once in the text.
        int start = text.toString().indexOf(word);
        URLSpan[] links = text.getSpans(start, start + word.length(), URLSpan.class);
        assertEquals(1, links.length);
        return links[0].getURL();
    }
}
