/*
 * Covers the screen with a coloured overlay holding a Preloader and absorbs touches while it is
 * shown. lock shows the overlay after LOCK_DELAY ms through a lazily created Handler, and
 * lockNoDelay shows it at once. unlockScreen cancels every pending show before hiding, so a lock
 * followed by an unlock within the delay never shows the overlay. Showing and hiding also start
 * and stop the inner preloader's animation.
 */
package ru.zenbeno.uikit_2_0.preloader;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ru.zenbeno.uikit_2_0.R;

public final class PreloaderFullScreen extends FrameLayout
{
    ///////////////////////////////////////////////////////////////////////////
    // CONSTANTS

    public static final int LOCK_DELAY = 500;
    private static final int LAYOUT = R.layout.uikit_preloader_full_screen;
    private static final int BACKGROUND_COLOR = R.color.uikit_preloader_fullscreen_overlay;

    // endregion CONSTANTS

    ///////////////////////////////////////////////////////////////////////////
    // VIEWS

    private Preloader preloader;

    // endregion VIEWS

    ///////////////////////////////////////////////////////////////////////////
    // Variables

    private Handler handler;

    // endregion Variables

    ///////////////////////////////////////////////////////////////////////////
    // LIFECYCLE

    public PreloaderFullScreen(Context context)
    {
        this(context, null);
    }

    public PreloaderFullScreen(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PreloaderFullScreen(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    // endregion LIFECYCLE

    ///////////////////////////////////////////////////////////////////////////
    // PRIVATE

    private void hide()
    {
        setVisibility(View.GONE);
        preloader.animate(false);
    }

    private void init(Context context)
    {
        inflate(context, LAYOUT, this);
        preloader = findViewById(R.id.preloader);

        int bgColor = getResources().getColor(BACKGROUND_COLOR);

        setBackgroundColor(bgColor);
        // The overlay starts hidden with the preloader's animation stopped.
        hide();

        // swallow all touches while the overlay is shown
        setOnTouchListener((view, event) -> true);
    }

    private void post(Runnable runnable, int delay)
    {
        // Created on first use. The no-argument Handler binds to the calling thread's Looper, so
        // the first lock must come from a thread that has one, normally the UI thread.
        if (handler == null)
        {
            handler = new Handler();
        }

        handler.postDelayed(runnable, delay);
    }

    private void show()
    {
        setVisibility(View.VISIBLE);
        preloader.animate(true);
    }

    // endregion PRIVATE

    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC

    public boolean isLocked()
    {
        // Reports only the current visibility, so it is false while a delayed lock is still
        // pending.
        return getVisibility() == View.VISIBLE;
    }

    public void lock()
    {
        post(this::show, LOCK_DELAY);
    }

    public void lockNoDelay()
    {
        show();
    }

    public void unlockScreen()
    {
        if (handler != null)
        {
            // Passing null removes every pending callback and message on this handler, including
            // all show calls queued by lock.
            handler.removeCallbacksAndMessages(null);
        }

        hide();
    }

    // endregion PUBLIC
}
