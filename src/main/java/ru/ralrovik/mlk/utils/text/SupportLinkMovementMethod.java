package ru.ralrovik.mlk.utils.text;

import android.net.Uri;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * The support answers' links: a tapped number goes to the callback, which asks before calling, as
 * {@link MLKPhoneLinkMovementMethod} does; an in-app link (any scheme but tel, http(s) and mailto) hands its
 * authority, the screen's name, to the callback; other links open as usual.
 */
public class SupportLinkMovementMethod extends MLKPhoneLinkMovementMethod {

    public interface LinkCallback extends MLKPhoneLinkMovementMethod.LinkCallback {
        void onInAppLinkClicked(String inAppLink);
    }

    private final LinkCallback mCallback;

    protected SupportLinkMovementMethod(LinkCallback callback) {
        super(callback);
        mCallback = callback;
    }

    public static SupportLinkMovementMethod getInstance(LinkCallback callback) {
        return new SupportLinkMovementMethod(callback);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            URLSpan link = LinkMovementMethodValid.linkAt(widget, buffer, event);
            Uri uri = link != null && link.getURL() != null ? Uri.parse(link.getURL()) : null;
            String scheme = uri != null ? uri.getScheme() : null;
            if (scheme != null && !scheme.matches("(?i)tel|https?|mailto")) {
                if (mCallback != null) {
                    mCallback.onInAppLinkClicked(uri.getAuthority());
                }
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
