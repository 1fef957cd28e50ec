/*
 * Turns fling gestures into four directional swipe callbacks and confirmed single taps into
 * onClick, each an empty hook for subclasses to override. A fling counts only along its dominant
 * axis, and only when both the distance and the velocity on that axis exceed 100; the returned
 * flag tells the detector whether it was handled.
 */
package ru.zenbeno.ui.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import ru.zenbeno.utils.logs.Log;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {

	private static final String TAG = GestureListener.class.getSimpleName();
	private static final int SWIPE_THRESHOLD = 100;
	private static final int SWIPE_VELOCITY_THRESHOLD = 100;

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		boolean isProcessed = false;

		try {
			float diffY = e2.getY() - e1.getY();
			float diffX = e2.getX() - e1.getX();

			// Example: dx 150, dy -40 and vx 300 make the horizontal axis win, both thresholds
			// pass, and dx > 0 calls onSwipeRight.
			if (Math.abs(diffX) > Math.abs(diffY)) {
				if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
					if (diffX > 0) {
						onSwipeRight();
					} else {
						onSwipeLeft();
					}
					isProcessed = true;
				}
			} else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
				if (diffY > 0) {
					onSwipeBottom();
				} else {
					onSwipeTop();
				}
				isProcessed = true;
			}

		} catch (Exception exception) {
			// Any exception from reading the events or from an overriding hook is logged, and the
			// fling is reported as unhandled.
			Log.e(TAG, exception);
		}

		return isProcessed;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		onClick();
		return super.onSingleTapConfirmed(e);
	}
	
	public void onClick() {}

	public void onSwipeRight() { }
	public void onSwipeLeft() { }
	public void onSwipeTop() { }
	public void onSwipeBottom() { }

}
