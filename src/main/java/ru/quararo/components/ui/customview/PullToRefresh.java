/*
 * Wraps the single child declared in XML in an inflated holder that places it inside a PtrView
 * next to an error TextView. Refresh gestures, listeners and loaders are passed to the PtrView.
 * error() ends the refresh, shows the message and schedules a collapse after five seconds; a newer
 * error restarts that timer. success() ends the refresh and hides the error at once. A pending
 * collapse is removed on detach and posted again on attach.
 */
package ru.quararo.components.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.R;
import ru.zenbeno.uikit_2_0.common.custom_views.ptr.PtrView;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;

public class PullToRefresh extends FrameLayout {

    /**
     * Milliseconds before a shown error collapses.
     */
    private static final int TIME_ERROR_SHOW = 5000;
    private static final int TIME_ERROR_EXPAND = 400;

    /**
     * Raised with each error; a scheduled collapse acts only if no newer error came after it.
     */
    private int lastErrorId;

    /**
     * Kept so it can be cancelled or posted again; set to null once it runs or success clears it.
     */
    private Runnable pendingCollapse;

    private PtrView ptr;
    private TextView error;

    public PullToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs onFinishInflate to have run first, since ptr and error are set there.
     */
    public void error(String error) {
        ptr.complete();

        this.error.setText(error);

        // A message over an already visible error only replaces the text, with no new expand.
        if (this.error.getVisibility() != View.VISIBLE) {
            KitAnimations.expand(this.error, TIME_ERROR_EXPAND);
        }

        final int errorId = ++lastErrorId;

        // Only the latest error's collapse stays queued.
        removeCallbacks(pendingCollapse);
        pendingCollapse = () -> {
            pendingCollapse = null;
            if (errorId == lastErrorId) {
                KitAnimations.collapse(this.error);
            }
        };
        postDelayed(pendingCollapse, TIME_ERROR_SHOW);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Posted with the full delay, so time the error was shown before detaching is not counted.
        if (pendingCollapse != null) {
            removeCallbacks(pendingCollapse);
            postDelayed(pendingCollapse, TIME_ERROR_SHOW);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        removeCallbacks(pendingCollapse);
    }

    @Override
    protected void onFinishInflate() {
        // The child's layout params are moved to the holder, so the wrapper is sized as the child
        // was, while the child itself goes into the ptr container.
        View child = getChildAt(0);
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();

        removeView(child);
        LinearLayout holder = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.components_view_pull_to_refresh, this, false);
        ptr = holder.findViewById(R.id.ptr_container);
        ptr.addView(child);

        addView(holder, layoutParams);
        ptr.refreshContainer();

        // Runs after the holder is added, so the error view inside it can be found from this view.
        error = findViewById(R.id.ptr_error);

        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to ptr, bypassing FrameLayout's own handling.
        return ptr.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only ptr is toggled; this view's own enabled flag does not change.
        ptr.setEnabled(enabled);
    }

    public void setListener(KitEventListener listener) {
        ptr.setListener(listener);
    }

    public void setLoader(View container, KitEventListener listener) {
        ptr.setLoader(container, listener);
    }

    public void stop() {
        ptr.stop();
    }

    /**
     * Hides the error at once with no animation and cancels its timer; if no error is shown, this
     * only completes the refresh.
     */
    public void success() {
        ptr.complete();

        if(error.getVisibility() == View.VISIBLE) {
            removeCallbacks(pendingCollapse);
            pendingCollapse = null;
            error.setVisibility(View.GONE);
        }
    }
}
