/*
 * Adds and removes views either inside an activity's decor view or as separate windows through the
 * system WindowManager. It also builds the layout params for full-width overlay windows anchored
 * to the top. Views added through the Context overload are updated with updateView and removed
 * with removeOverlay, which use the same WindowManager. Views added to the decor view are removed
 * with removeView.
 */
package ru.zenbeno.uikit_2_0.common.utils.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import java.lang.ref.WeakReference;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public class KitUtilWindow {

	private final static String TAG = KitUtilWindow.class.getSimpleName();

	public static void addView(final Activity activity, final View view, final ViewGroup.LayoutParams layoutParams) {
		final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		decor.addView(view, layoutParams);
	}

	public static void addView(final Context context, final View view, final LayoutParams layoutParams) {
		final WindowManager wm = getWindowManager(context);
		wm.addView(view, layoutParams);
	}

	private static WindowManager.LayoutParams getOverlayLayoutParams(final int flags) {
		final int width = WindowManager.LayoutParams.MATCH_PARENT;
		final int height = WindowManager.LayoutParams.WRAP_CONTENT;
		// TYPE_APPLICATION_OVERLAY is the overlay type apps may use from Android O on, and older
		// releases get TYPE_SYSTEM_ERROR. Both require the permission to draw over other apps.
		final int type = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ?
				WindowManager.LayoutParams.TYPE_SYSTEM_ERROR :
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		int mask = flags;
		{
			// Every variant adds these flags to the caller's flags. Touches outside the window
			// pass to the windows behind it, and the window may appear over the lock screen.
			mask |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
					| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
		}
		final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
				width,
				height,
				type,
				mask,
				PixelFormat.TRANSLUCENT
		);
		// The window is full width, as tall as its content and pinned to the top center, with a
		// translucent pixel format.
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		return layoutParams;
	}

	public static WindowManager.LayoutParams getOverlayLayoutParamsInScreen() {
		return getOverlayLayoutParams(LayoutParams.FLAG_LAYOUT_IN_SCREEN);
	}

	public static WindowManager.LayoutParams getOverlayLayoutParamsInScreenInsetDecor() {
		return getOverlayLayoutParams(LayoutParams.FLAG_LAYOUT_INSET_DECOR | LayoutParams.FLAG_LAYOUT_IN_SCREEN);
	}

	public static WindowManager.LayoutParams getOverlayLayoutParamsNoLimits() {
		return getOverlayLayoutParams(LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	}

	public static WindowManager.LayoutParams getOverlayLayoutParamsNotFocusable() {
		return getOverlayLayoutParams(LayoutParams.FLAG_NOT_FOCUSABLE);
	}

	private static WindowManager getWindowManager(final Context ctx) {
		return (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
	}

	public static void removeOverlay(final Context ctx, final View overlayView) {
		if (overlayView == null) {
			return;
		}
		final WindowManager wm = getWindowManager(ctx);
		try {
			// WindowManager throws IllegalArgumentException when the view is not attached to it,
			// for example on a second removal, and that case is only logged.
			wm.removeViewImmediate(overlayView);
		} catch (final IllegalArgumentException e) {
			KitUtilLog.e(TAG, e);
		}
	}

	public static boolean removeOverlay(final Context ctx, final WeakReference<IWindowView> overlayWeak) {
		if (overlayWeak != null) {
			final IWindowView windowView = overlayWeak.get();
			if (windowView != null) {
				final View overlayView = windowView.getView();
				if (overlayView != null) {
					removeOverlay(ctx, overlayView);
					// True means a view was found and removal was attempted, even if it was
					// already detached. False means a null or cleared reference, or a null view.
					return true;
				}
			}
		}
		return false;
	}

	public static void removeView(final Activity activity, final View view) {
		final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		decor.removeView(view);
	}

	public static void updateView(final Context context, final View view, final LayoutParams layoutParams) {
		final WindowManager wm = getWindowManager(context);
		// The view must already have been added through the WindowManager of the same context.
		wm.updateViewLayout(view, layoutParams);
	}

}
