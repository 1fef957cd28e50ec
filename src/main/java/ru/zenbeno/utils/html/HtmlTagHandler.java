package ru.zenbeno.utils.html;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BulletSpan;

import org.xml.sax.XMLReader;

/**
 * Handles the list tags that Html leaves to it. An ordered list is marked with an OLWrapper span
 * over its items, so that its bullets can be turned into numbers; a list item left to this
 * handler becomes a BulletSpan. Each list block stands on its own lines.
 */
public class HtmlTagHandler implements Html.TagHandler {
    private final int flags;

    public HtmlTagHandler(int flags) {
        this.flags = flags;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        switch (tag.toLowerCase()) {
            case "ul":
                appendNewlines(output, getMargin(Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST));
                break;
            case "ol":
                appendNewlines(output, getMargin(Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST));
                if (opening) {
                    start(output, new OrderedList());
                } else {
                    end(output, OrderedList.class, new OLWrapper());
                }
                break;
            case "li":
                appendNewlines(output, getMargin(Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM));
                if (opening) {
                    start(output, new Bullet());
                } else {
                    end(output, Bullet.class, new BulletSpan());
                }
                break;
        }
    }

    /**
     * Adds only the newlines that the text's end lacks, and none to empty text.
     */
    private static void appendNewlines(Editable output, int minNewline) {
        int len = output.length();
        if (len == 0) {
            return;
        }
        int existing = 0;
        for (int i = len - 1; i >= 0 && output.charAt(i) == '\n'; i--) {
            existing++;
        }
        for (int j = existing; j < minNewline; j++) {
            output.append("\n");
        }
    }

    private static void start(Editable text, Object mark) {
        int len = text.length();
        text.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK);
    }

    /**
     * Replaces the last mark of this kind with the span, from the mark to the end; an empty
     * element gets no span.
     */
    private static void end(Editable text, Class<?> kind, Object replaceWith) {
        Object[] marks = text.getSpans(0, text.length(), kind);
        if (marks.length == 0) {
            return;
        }
        Object mark = marks[marks.length - 1];
        int where = text.getSpanStart(mark);
        text.removeSpan(mark);
        if (where != text.length()) {
            text.setSpan(replaceWith, where, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * One line break when the flag is set in the constructor flags, otherwise two.
     */
    private int getMargin(int flag) {
        return (flag & flags) != 0 ? 1 : 2;
    }

    private static class Bullet { }

    private static class OrderedList { }

    public static class OLWrapper { }
}
