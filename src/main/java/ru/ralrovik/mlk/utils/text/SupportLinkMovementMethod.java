package ru.ralrovik.mlk.utils.text;

import android.net.Uri;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Hands the number of a tapped phone link ("tel:") to the callback, which asks before calling; other links
 * open as usual.
 */
public class SupportLinkMovementMethod extends LinkMovementMethod {

    public interface LinkCallback {
        void onPhoneClicked(String phone);
    }

    private final LinkCallback mCallback;

    protected SupportLinkMovementMethod(LinkCallback callback) {
        mCallback = callback;
    }

    public static SupportLinkMovementMethod getInstance(LinkCallback callback) {
        return new SupportLinkMovementMethod(callback);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            URLSpan link = LinkMovementMethodValid.linkAt(widget, buffer, event);
            if (link != null && link.getURL() != null && link.getURL().startsWith("tel:")) {
                if (mCallback != null) {
                    mCallback.onPhoneClicked(Uri.decode(link.getURL().substring("tel:".length())));
                }
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
