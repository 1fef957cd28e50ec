/*
 * Turns a horizontal fling on a view into a slide-out animation followed by a hide callback. The
 * constructor wraps a fling handler in a GestureDetector and installs this object as the view's
 * touch listener, so every touch on the view is fed to the detector.
 */
package ru.zenbeno.uikit_2_0.snackbar.helpers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;

public class SnackBarSwipeListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    private static final int VELOCITY_THRESHOLD = 100;
    private static final int THRESHOLD = 100;


    public SnackBarSwipeListener(View view, KitEventListener hideListener) {
        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                try {
                    float   diffX   = e2.getX() - e1.getX();

                    // Both the distance and the speed must exceed 100; for example, a swipe of
                    // -150 px at 300 px/s slides the view left, while an 80 px swipe does nothing
                    // at any speed.
                    if (Math.abs(diffX) > THRESHOLD && Math.abs(velocityX) > VELOCITY_THRESHOLD) {
                         // The sign of the distance picks the direction; the animation runs for
                         // 100 ms and then calls hideListener.
                         if (diffX > 0) {
                            KitAnimations.translateHideToRight(view, 100, hideListener::event);
                        } else {
                            KitAnimations.translateHideToLeft(view, 100, hideListener::event);
                        }
                    }

                } catch (Exception exception) {
                    // Any exception while reading the events reports the fling as unhandled.
                    return false;
                }
                return true;
            }
        };

        gestureDetector = new GestureDetector(view.getContext(), listener);
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
