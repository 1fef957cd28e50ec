/*
 * Shows and hides an overlay view that swallows touches, either after a 500 ms delay or at once;
 * unlockScreen cancels a pending delayed show before hiding it. A null overlay turns every method
 * into a no-op.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import ru.ralrovik.mlk.R;

public class ScreenLocker {

    private View lock;
    private Handler handler;

    public ScreenLocker(Activity activity) {
        this(activity.findViewById(R.id.lock));
    }

    public ScreenLocker(View lockView) {
        this.lock = lockView;

        if (lock != null) {
            // Returning true consumes each touch, so views beneath the overlay receive none.
            lock.setOnTouchListener((v, event) -> true);
        }
    }

    private void post(Runnable runnable, int delay) {
        // Created on first use, so it binds to the looper of the thread that first calls lock.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(runnable, delay);
    }

    /**
     * Stays false during the 500 ms before a delayed lock takes effect.
     */
    public boolean isLocked() {
        return lock != null && lock.getVisibility() == View.VISIBLE;
    }

    public void lock() {
        if (lock != null) {
            post(() -> lock.setVisibility(View.VISIBLE), 500);
        }
    }

    public void lockNoDelay() {
        if (lock != null) {
            lock.setVisibility(View.VISIBLE);
        }
    }

    public void unlockScreen() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (lock != null) {
            lock.setVisibility(View.GONE);
        }
    }
}
