/*
 * Passes the URL of a tapped URLSpan to a callback instead of opening it. linkAt, which maps a
 * touch to the span under it, is shared by the other movement methods of this package.
 */
package ru.ralrovik.mlk.utils.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Hands a tapped link's URL to the callback instead of opening it.
 */
public class LinkMovementMethodValid extends LinkMovementMethod {

    public interface LinkCallback {
        void onLinkClick(String url);
    }

    private final LinkCallback mCallback;

    protected LinkMovementMethodValid(LinkCallback callback) {
        mCallback = callback;
    }

    public static LinkMovementMethodValid getInstance(LinkCallback callback) {
        return new LinkMovementMethodValid(callback);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only ACTION_UP is caught; down and move events, and releases off any link, go to
        // LinkMovementMethod unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            URLSpan link = linkAt(widget, buffer, event);
            if (link != null) {
                if (mCallback != null) {
                    mCallback.onLinkClick(link.getURL());
                }
                // The tap is consumed even with no callback, so such a link then does nothing.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    /** The link under the touch, or null. */
    static URLSpan linkAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Touch coordinates become layout coordinates: padding is subtracted and scrolling added,
        // so a tap at x 50 with left padding 16 and no scroll looks at layout x 34.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // Before the view's first layout there is no Layout, so no link is found.
        if (layout == null) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
        // When links overlap at the offset, the first one returned wins.
        return links.length > 0 ? links[0] : null;
    }
}
