/*
 * Passes the raw URL of any tapped link, whatever its scheme, to onAppClick instead of letting the
 * text view open it, finding the link through LinkMovementMethodValid.linkAt.
 */
package ru.ralrovik.mlk.utils.text;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Hands the tag of a tapped in-app link (its URL) to the callback instead of opening it.
 */
public class MLKLinkMovementMethod extends LinkMovementMethod {

    public interface LinkCallback {
        void onAppClick(String tag);
    }

    private final LinkCallback mCallback;

    protected MLKLinkMovementMethod(LinkCallback callback) {
        mCallback = callback;
    }

    public static MLKLinkMovementMethod getInstance(LinkCallback callback) {
        return new MLKLinkMovementMethod(callback);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            URLSpan link = LinkMovementMethodValid.linkAt(widget, buffer, event);
            if (link != null) {
                if (mCallback != null) {
                    mCallback.onAppClick(link.getURL());
                }
                // Returning true ends the tap here, so with a null callback the link does nothing;
                // a release off any link and every other action go to the superclass.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
