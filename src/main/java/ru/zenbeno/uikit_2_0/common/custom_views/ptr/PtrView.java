/*
 * Pull-to-refresh container that fires a caller's listener once per refresh and blocks touches
 * until complete() or setEnabled(true) releases it. The locked flag is set by the first refresh
 * callback or by disabling the view, and while it is set both touch handling and further refresh
 * callbacks are suppressed.
 */
package ru.zenbeno.uikit_2_0.common.custom_views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.liaoinstan.springview.container.BaseHeader;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class PtrView extends CustomSpringView {

    private boolean locked = false;

    public PtrView (Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private void lock() {
        locked = true;
    }

    private void unlock() {
        locked = false;
    }

    /**
     * Calls stop() first and then clears the lock, so the next pull can reach the listener again.
     */
    public void complete() {
        stop();
        unlock();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, touches are reported as not handled and never reach the spring view's own
        // handling.
        return !locked && super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (!enabled)
            lock();
        else
            unlock();
        super.setEnabled(enabled);
    }

    public PtrView setListener (final KitEventListener listener) {
        setListener(new CustomSpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Only the first refresh after an unlock reaches the listener; later ones are
                // dropped until complete() or setEnabled(true) is called.
                if (!locked) {
                    lock();
                    listener.event();
                }
            }

            @Override
            public void onLoadmore() {
            }
        });
        return this;
    }

    public PtrView setLoader(final View loader, final KitEventListener activate) {
        // The given loader becomes the header view and is added to the parent by the header
        // itself; activate runs from the header's onPreDrag callback.
        setHeader(new BaseHeader() {
            @Override
            public View getView(LayoutInflater inflater, ViewGroup parent) {
                parent.addView(loader);
                return loader;
            }

            @Override
            public void onPreDrag(View rootView) {
                activate.event();
            }

            @Override
            public void onDropAnim(View rootView, int dy) {
            }

            @Override
            public void onLimitDes(View rootView, boolean upORdown) {
            }

            @Override
            public void onStartAnim() {
            }

            @Override
            public void onFinishAnim() {
            }
        });
        return this;
    }

    public void stop() {
        onFinishFreshAndLoad();
    }
}
