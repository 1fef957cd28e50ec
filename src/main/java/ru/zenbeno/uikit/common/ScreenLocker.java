/*
 * A full-size overlay that blocks touches while it is visible. lock shows it after a 500 ms delay,
 * lockNoDelay shows it at once, and unlockScreen cancels any pending delayed lock and hides it.
 * Locked state is simply its visibility.
 */
package ru.zenbeno.uikit.common;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import ru.zenbeno.uikit.R;

public class ScreenLocker extends RelativeLayout {
    public static final int LOCK_DELAY = 500;
    private Handler handler;

    public ScreenLocker(Context context) {
        super(context);
        init();
    }

    public ScreenLocker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScreenLocker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        setVisibility(GONE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.uikit_old_view_screen_locker, this);
        // Consumes every touch, so views underneath receive none while the overlay is shown.
        setOnTouchListener((v, event) -> true);

    }

    private void post(Runnable runnable, int delayMillis) {
        // Created on first use with the no-argument constructor, so it posts to the looper of the
        // calling thread.
        if (handler == null) handler = new Handler();
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Returns false during the delay after lock, until the overlay actually appears.
     */
    public boolean isLocked() {
        return getVisibility() == VISIBLE;
    }

    public void lock() {
        post(() -> setVisibility(VISIBLE), LOCK_DELAY);
    }

    public void lockNoDelay() {
        setVisibility(VISIBLE);
    }

    public void unlockScreen() {
        // The null token removes all pending posts, so a lock queued before unlockScreen never
        // shows the overlay.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
    }
}
