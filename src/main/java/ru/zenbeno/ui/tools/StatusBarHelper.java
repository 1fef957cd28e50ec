/*
 * Reads and changes the status bar's color, light-icon flag and height, and lays an activity out
 * under a transparent status bar. Height comes first from the last top inset seen by the listener
 * that initTransparent installs, then from the cached system dimension resource, then from a 24 dp
 * default. Call setLight after initTransparent, because initTransparent overwrites all system UI
 * flags and so clears the light flag. Window failures are logged and replaced by 0 or false.
 */
package ru.zenbeno.ui.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import ru.zenbeno.utils.display.UtilDisplay;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.resources.UtilResources;

public class StatusBarHelper {

	private static final String TAG = StatusBarHelper.class.getSimpleName();
	private static final int HEIGHT_DEFAULT = 24;
	private static final String HEIGHT_RESOURCE = "status_bar_height";
	/**
	 * Shared across all activities; it is updated on every insets pass and stays 0 until the first
	 * one.
	 */
	private static int heightFromInsets;
	private static int heightFromRes;
	/**
	 * Stays 0 below Android M, which makes isLight always false and leaves setLight unable to
	 * change the flags.
	 */
	private static int FLAG_LIGHT;

	static {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			FLAG_LIGHT = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		}
	}

	public static Integer getColor(final Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			try {
				return activity.getWindow().getStatusBarColor();
			} catch (Exception e) {
				Log.e(TAG, "getColor", e);
			}
		}

		return 0;
	}

	public static int getHeight(Context context) {
		if (heightFromInsets > 0) {
			return heightFromInsets;
		}

		// The resource lookup is retried on each call until it returns a positive value.
		if (heightFromRes == 0) {
			try {
				int result = UtilResources.getAndroidDimenPx(HEIGHT_RESOURCE, context);
				if (result > 0) {
					heightFromRes = result;
				}
			} catch (Exception e) {
				Log.e(TAG, "getHeight from res", e);
			}
		}

		if (heightFromRes > 0) {
			return heightFromRes;
		}

		return UtilDisplay.dpToPx(context, HEIGHT_DEFAULT);
	}

	private static int getUiVisibility(final Activity activity) {
		try {
			return activity.getWindow().getDecorView().getSystemUiVisibility();
		} catch (Exception e) {
			Log.e(TAG, "getUiVisibility", e);
		}

		return 0;
	}

	public static boolean hasCutout(Activity activity) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			return false;
		}

		try {
			// Root insets are null before the decor view is attached; the resulting exception is
			// logged and reported as no cutout.
			return activity.getWindow().getDecorView().getRootWindowInsets()
					.getDisplayCutout() != null &&
					activity.getWindow().getDecorView().getRootWindowInsets()
							.getDisplayCutout().getSafeInsetTop() > 0;
		} catch (Exception e) {
			Log.e(TAG, "Get cutout error", e);
		}

		return false;
	}

	public static void initTransparent(
			final Activity activity,
			final View viewContent,
			final View viewStatusBarBg
	) {
		if (isSupportChanges()) {
			setColor(activity, Color.TRANSPARENT);

			setUiVisibility(
					activity,
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
							View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			);

			viewContent.setOnApplyWindowInsetsListener(
					new View.OnApplyWindowInsetsListener() {

						int navigationHeight = 0;

						@Override
						public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
							heightFromInsets = insets.getSystemWindowInsetTop();
							// Each pass sizes the background view to the top inset and sets the
							// content's bottom padding to the bottom inset, writing only when a
							// value differs; the insets are returned unconsumed.
							if (viewStatusBarBg.getHeight() != heightFromInsets) {
								ViewHelper.setLpHeight(viewStatusBarBg, heightFromInsets);
							}

							navigationHeight = insets.getSystemWindowInsetBottom();
							if (viewContent.getPaddingBottom() != navigationHeight) {
								ViewHelper.setPaddingBottom(viewContent, navigationHeight);
							}

							return insets;
						}
					});

			// Requests an inset dispatch right away, so the listener runs without waiting for a
			// later system change.
			viewContent.requestApplyInsets();
		}
	}

	public static boolean isLight(final Activity activity) {
		return FLAG_LIGHT != 0 && (getUiVisibility(activity) & FLAG_LIGHT) == FLAG_LIGHT;
	}

	public static boolean isSupportChanges() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	public static void setColor(final Activity activity, int color) {
		if (isSupportChanges()) {
			try {
				activity.getWindow().setStatusBarColor(color);
			} catch (Exception e) {
				Log.e(TAG, "setColor", e);
			}
		}
	}

	public static void setColor(
			final Activity activity,
			int color,
			boolean isLight
	) {
		setColor(activity, color);
		setLight(activity, isLight);
	}

	public static void setLight(final Activity activity, boolean isLight) {
		if (isSupportChanges()) {
			try {
				// Only the light bit is toggled; all other current visibility flags are kept.
				int uiVisibility = isLight ?
						getUiVisibility(activity) | FLAG_LIGHT
						: getUiVisibility(activity) & ~FLAG_LIGHT;

				setUiVisibility(activity, uiVisibility);
			} catch (Exception e) {
				Log.e(TAG, "setLight", e);
			}
		}
	}

	private static void setUiVisibility(
			final Activity activity,
			int flags
	) {
		try {
			activity.getWindow().getDecorView().setSystemUiVisibility(flags);
		} catch (Exception e) {
			Log.e(TAG, "setUiVisibility", e);
		}
	}

}
