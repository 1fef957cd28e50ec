/*
 * Touch handler for a draggable floating window. On each touch it reports to
 * LayoutParamsUpdateListener a position that puts the view's centre under the finger, then passes
 * the event to a GestureDetector. Any horizontal fling strong enough, in either direction, calls
 * OutsideListener.outside.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class AgentEveMotionListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    /**
     * Minimum horizontal distance in pixels between the fling's start and end for it to count as a
     * swipe.
     */
    private static final int SWIPE_THRESHOLD = 100;
    /**
     * Minimum horizontal fling speed, in the pixels-per-second units that GestureDetector reports.
     */
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final AgentEveWindowView.LayoutParamsUpdateListener listener;
    private final AgentEveWindowView.OutsideListener outsideListener;
    private final GestureDetector gDetector;

    public AgentEveMotionListener(Context context, AgentEveWindowView.OutsideListener outsideListener, AgentEveWindowView.LayoutParamsUpdateListener listener) {
        gDetector = new GestureDetector(context, this);
        this.listener = listener;
        this.outsideListener = outsideListener;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        try {
            // Raw coordinates are screen-based, so the view moving during the drag does not
            // distort the difference.
            float diffY = e2.getRawY() - e1.getRawY();
            float diffX = e2.getRawX() - e1.getRawX();
            //создается зависимость для определения свайпа средствами с учетом скорости тыка
            if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                // Example: a start at x=50 and an end at x=200 with a 30-pixel vertical change and
                // velocityX 500 gives diffX 150, which beats 30 and 100, so it counts as a right
                // swipe.
                if (diffX > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }
                result = true;
            }
        } catch (Exception exception) {
            // Any exception inside the check is logged, and the fling is reported as not handled.
            exception.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onTouch(View popupView, MotionEvent event) {
        // The halving is integer division done before widening to double, so an odd size rounds
        // down.
        final double x = popupView.getWidth() / 2;
        final double y = popupView.getHeight() / 2;

        // Example: a touch at raw (500, 800) on a 200×100 view gives (400, 750), the top-left
        // corner that centres the view under the finger.
        int marginX = (int) event.getRawX() - (int) x;
        int marginY = (int) event.getRawY() - (int) y;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            listener.update(marginX, marginY);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // On release, x snaps back to 0 and only the vertical position is kept.
            listener.update(0, marginY);
        }
        // Whether the event counts as consumed depends on the gesture detector's result, not on
        // the drag updates above.
        return gDetector.onTouchEvent(event);
    }

    //right
    private void onSwipeRight() {
        // Both swipe directions close the window the same way.
        outsideListener.outside();
    }

    //left
    private void onSwipeLeft() {
        outsideListener.outside();
    }
}
