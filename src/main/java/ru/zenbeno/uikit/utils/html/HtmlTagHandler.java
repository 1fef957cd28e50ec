/*
 * Html.TagHandler that Html.fromHtml calls for tags it does not handle itself. On an opening tag
 * it places zero-length marker objects at the current end of the output. On the matching closing
 * tag it finds the most recent marker of that class and replaces it with a real span covering the
 * text appended in between. ul, ol and li become block ranges with newline gaps and normal
 * alignment, and li also gets a BulletSpan. Custom tags come from descriptors registered through
 * the static addSpan, so every handler instance sees the same list. The constructor flags decide
 * whether a gap is one newline or two.
 */
package ru.zenbeno.uikit.utils.html;

import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.XMLReader;

import ru.zenbeno.uikit.utils.html.descriptors.BaseDescriptor;

public class HtmlTagHandler implements Html.TagHandler {
    private final int flags;
    /**
     * Shared by all instances and only changed by addSpan, which never removes anything. A
     * descriptor added twice is applied twice.
     */
    private static List<BaseDescriptor> customSpans = new ArrayList<>();

    public static void addSpan(BaseDescriptor item) {
        customSpans.add(item);
    }

    public HtmlTagHandler(int flags) {
        this.flags = flags;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Lower-casing makes the built-in tags case-insensitive. A tag that matches no case still
        // reaches the custom loop below.
        switch (tag.toLowerCase()) {
            case "ul":
                if (opening) {
                    // Расстояние между элементами списка
                    startBlockElement(output, getMargin(8));
                } else {
                    endBlockElement(output);
                }
                break;
            case "ol":
                if (opening) {
                    // Расстояние между элементами списка
                    startBlockElement(output, getMargin(8));
                    // The OrderedList mark is opened after the block marks. On close,
                    // endBlockElement runs first, so the trailing newlines are inside the
                    // OLWrapper range.
                    start(output, new HtmlTagHandler.OrderedList());
                } else {
                    endBlockElement(output);
                    end(output, OrderedList.class, new OLWrapper());
                }
                break;
            case "li":
                if (opening) {
                    // Расстояние между элементом в списке и буллитом
                    startBlockElement(output, getMargin(4));
                    start(output, new HtmlTagHandler.Bullet());
                } else {
                    endBlockElement(output);
                    // Wraps the item's text, including its closing newlines, in a platform
                    // BulletSpan.
                    end(output, Bullet.class, new BulletSpan());
                }
                break;

        }
        // Runs for every tag, including ul, ol and li, so a descriptor registered under one of
        // those names adds its own span on top of the built-in handling.
        for (BaseDescriptor span : customSpans) {
            if (tag.equalsIgnoreCase(span.getTag())) {
                if (opening) {
                    start(output, span.getMark());
                } else {
                    end(output, span.getMarkClass(), span.builder().build());
                }
            }
        }
    }

    /**
     * Guarantees the gap before the block and stores the same count in a Newline mark, so
     * endBlockElement can add the matching gap after it. With a margin of 0 no Newline mark is
     * set.
     */
    private static void startBlockElement(Editable output, int margin) {
        if (margin > 0) {
            appendNewlines(output, margin);
            start(output, new Newline(margin));
        }
        start(output, new Alignment(Layout.Alignment.ALIGN_NORMAL));
    }

    /**
     * Uses the last Newline and Alignment marks, which are the ones opened by the innermost
     * unfinished block. The alignment span covers from the block's start to the current end.
     */
    private static void endBlockElement(Editable output) {
        Newline n = getLast(output, Newline.class);
        if (n != null) {
            appendNewlines(output, n.mNumNewlines);
            output.removeSpan(n);
        }
        Alignment a = getLast(output, Alignment.class);
        if (a != null) {
            setSpanFromMark(output, a, new AlignmentSpan.Standard(a.mAlignment));
        }
    }

    /**
     * Adds only the newlines still missing. For example, a minimum of 2 with text ending in one
     * '\n' appends one more, and text already ending in two gets none. Empty output gets nothing,
     * so a document does not start with blank lines.
     */
    private static void appendNewlines(Editable output, int minNewline) {
        int len = output.length();
        if (len == 0) {
            return;
        }

        int existingNewlines = 0;
        for (int i = len - 1; i >= 0 && output.charAt(i) == '\n'; i--) {
            existingNewlines++;
        }

        for (int j = existingNewlines; j < minNewline; j++) {
            output.append("\n");
        }
    }

    /**
     * SPAN_MARK_MARK keeps the zero-length span at this offset while text is appended after it, so
     * it records where the element opened.
     */
    private static void start(Editable text, Object mark) {
        int len = text.length();
        text.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK);
    }

    private static void end(Editable text, Class kind, Object replaceWith) {
        Object obj = getLast(text, kind);
        if (obj != null) {
            setSpanFromMark(text, obj, replaceWith);
        }
    }

    /**
     * If nothing was appended since the mark (where equals len), the mark is only removed and no
     * span is set, so empty elements get no styling.
     */
    private static void setSpanFromMark(Spannable text, Object mark, Object... spans) {

        int where = text.getSpanStart(mark);

        text.removeSpan(mark);

        int len = text.length();

        if (where != len) {
            for (Object span : spans) {
                text.setSpan(span, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Returns the last element of the getSpans array, or null if there is none. end and
     * endBlockElement rely on it to pick the mark being closed.
     */
    private static <T> T getLast(Spanned text, Class<T> kind) {

        T[] objs = text.getSpans(0, text.length(), kind);

        if (objs.length == 0) {
            return null;
        } else {
            return objs[objs.length - 1];
        }
    }

    /**
     * Remembers the gap used before a block so the same gap can be added after it.
     */
    private static class Newline {
        private int mNumNewlines;

        Newline(int nums) {
            mNumNewlines = nums;
        }
    }

    /**
     * Marker classes exist only so getLast can find open elements by type. OLWrapper is public and
     * is the span left over an ordered list.
     */
    private static class Bullet { }

    private static class OrderedList { }

    public static class OLWrapper { }
    /**
     * Holds the alignment between the opening of a block and its conversion to an
     * AlignmentSpan.Standard.
     */
    private static class Alignment {
        private Layout.Alignment mAlignment;

        Alignment(Layout.Alignment a) {
            mAlignment = a;
        }
    }

    /**
     * The callers pass 8 for lists and 4 for list items, which match Html's
     * FROM_HTML_SEPARATOR_LINE_BREAK_LIST and _LIST_ITEM bits. A set bit gives a one-newline gap,
     * and a clear bit gives two.
     */
    private int getMargin(int flag) {
        if ((flag & flags) != 0) {
            return 1;
        } else {
            return 2;
        }
    }
}
