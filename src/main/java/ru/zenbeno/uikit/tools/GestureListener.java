/*
 * Turns GestureDetector callbacks into swipe and click hooks for subclasses to override, all empty
 * by default. onFling picks the dominant axis and requires both distance and velocity above 100.
 * It returns true only when a swipe hook ran. A confirmed single tap calls onClick.
 */
package ru.zenbeno.uikit.tools;

import android.view.GestureDetector;
import android.view.MotionEvent;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public class GestureListener extends GestureDetector.SimpleOnGestureListener
{
	private static final String TAG = "GestureListener";

	private static final int SWIPE_THRESHOLD          = 100;
	private static final int SWIPE_VELOCITY_THRESHOLD = 100;

	public void onClick()
	{
	}

	@Override
	public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY)
	{
		try
		{
			float diffY = event2.getY() - event1.getY();
			float diffX = event2.getX() - event1.getX();
			// Example: dx 150, dy -40, velocityX 300 gives a horizontal right swipe; dx -80 is
			// under the threshold and returns false. Equal offsets go to the vertical branch.
			if (Math.abs(diffX) > Math.abs(diffY))
			{
				if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)
				{
					if (diffX > 0)
						onSwipeRight();
					else
						onSwipeLeft();
					return true;
				}
			}
			else
			{
				if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD)
				{
					if (diffY > 0)
						onSwipeBottom();
					else
						onSwipeTop();
					return true;
				}
			}
		}
		catch (Exception e)
		{
			// Any exception is logged and the fling is reported as not handled.
			KitUtilLog.e(TAG, e);
		}
		return false;
	}

	public void onSwipeLeft()
	{
	}

	public void onSwipeRight()
	{
	}

	public void onSwipeTop()
	{
	}

	public void onSwipeBottom()
	{
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e)
	{
		onClick();
		return super.onSingleTapConfirmed(e);
	}
}
