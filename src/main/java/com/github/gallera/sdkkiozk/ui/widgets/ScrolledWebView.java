/*
 * A WebView with fading scrollbars that forwards each change of scroll position to at most one
 * registered callback.
 */
package com.github.gallera.sdkkiozk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrolledWebView extends WebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public ScrolledWebView(final Context context) {
        super(context);
        setScrollbarFadingEnabled(true);
    }

    public ScrolledWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setScrollbarFadingEnabled(true);
    }

    public ScrolledWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setScrollbarFadingEnabled(true);
    }

    /**
     * Holds a single listener: a new call replaces the previous one, and passing null stops the
     * forwarding.
     */
    public void addOnScrollListener(OnScrollChangedCallback onScrollChangedCallback) {
        this.mOnScrollChangedCallback = onScrollChangedCallback;
    }

    /**
     * Widened from protected to public so outside code can read the content's total scrollable
     * height in pixels.
     */
    @Override
    public int computeVerticalScrollRange(){
        return super.computeVerticalScrollRange();
    }


    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    /**
     * The superclass runs first, then the callback receives the new and old horizontal and
     * vertical offsets in pixels.
     */
    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScroll(l, t, oldl, oldt);
    }

    /**
     * Implement in the activity/fragment/view that you want to listen to the webview
     */
    public static interface OnScrollChangedCallback {
        public void onScroll(int l, int t, int oldl, int oldt);
    }
}
