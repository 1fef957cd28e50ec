/*
 * Extends the SpringView pull-to-refresh container so that touches are ignored while a refresh is
 * running. The refresh callback locks the view before calling the listener. complete() ends the
 * refresh animation and unlocks one second later, while stop() ends it but leaves the view locked.
 * setEnabled also drives the lock, and setLoader installs a custom header view.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.liaoinstan.springview.container.BaseHeader;
import com.liaoinstan.springview.widget.SpringView;

import ru.zenbeno.uikit.interfaces.IEventListener;

public class PullToRefresh extends SpringView {

    private boolean locked = false;

    public PullToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The load-more callback is left empty, so only pull-down refresh has an effect.
     */
    public PullToRefresh setListener(IEventListener listener) {
        setListener(new OnFreshListener() {
            @Override
            public void onRefresh() {
                lock();
                listener.event();
            }

            @Override
            public void onLoadmore() {
            }
        });
        return this;
    }

    public void complete() {
        onFinishFreshAndLoad();
        // The 1000 ms delay keeps touches blocked briefly after the animation ends.
        postDelayed(this::unlock, 1000);
    }

    /**
     * Does not unlock, so touches stay ignored until complete() or setEnabled(true) is called.
     */
    public void stop() {
        onFinishFreshAndLoad();
    }

    /**
     * The unlock then happens delay + 1000 ms after this call.
     */
    public void complete(int delay) {
        postDelayed(this::complete, delay);
    }

    private void lock() {
        locked = true;
    }

    private void unlock() {
        locked = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, every touch is reported as unhandled and never reaches SpringView.
        return !locked && super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (!enabled) lock();
        else unlock();

        super.setEnabled(enabled);
    }

    public PullToRefresh setLoader(View loader, IEventListener activate) {
        setHeader(new BaseHeader() {
            @Override
            public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
                // Adds the loader to the given parent itself before returning it, and calls
                // activate each time a drag is about to begin.
                viewGroup.addView(loader);
                return loader;
            }

            @Override
            public void onPreDrag(View view) {
                activate.event();
            }

            @Override
            public void onDropAnim(View view, int i) {
            }

            @Override
            public void onLimitDes(View view, boolean b) {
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
}
