/*
 * Answers questions about the current display and device configuration, converts between pixels,
 * dp and sp, and changes window-level settings of an Activity. Every conversion reads density from
 * getMetrics, so a null Context falls back to system-wide metrics, while pixel sizes of dimension
 * resources come from getDimenPixels. The size getters that take a dimension subtract that
 * resource's pixel size from the raw size. The setters act on the Activity's window or decor view,
 * so they need a live Activity and take effect right away.
 */
package ru.zenbeno.uikit_2_0.common.utils.display;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public
class KitUtilDisplay
 {

	private static final String TAG = "KitUtilDisplay";

	// ----------------------------------------------------------------------------------------------------------

	public static
	boolean darkModeSystemEnabled( final Context context ) {
		// A missing UI mode service is logged and treated as "not dark".
		final UiModeManager manager = (UiModeManager) context.getSystemService( Context.UI_MODE_SERVICE );

		if ( manager != null ) {
			// Only an explicit MODE_NIGHT_YES counts; any other mode, including automatic, yields
			// false.
			return manager.getNightMode() == UiModeManager.MODE_NIGHT_YES;
		}
		else {
			KitUtilLog.w( TAG, "UiModeManager is absent!" );
			return false;
		}
	}

	public static
	float dimenToDp( Context context, int dimenId ) {
		// The resource is first resolved to whole pixels, then divided by density; for example,
		// 48px at density 3.0 gives 16.0.
		return pxToDp( context, getDimenPixels( context, dimenId ) );
	}

	public static
	float dimenToSp( Context context, int dimenId ) {
		return pxToSp( context, getDimenPixels( context, dimenId ) );
	}

	public static
	int dpToPx( Context context, int dp ) {
		// The cast truncates rather than rounds: 10dp at density 2.625 is 26.25, which becomes 26.
		return (int) ( dp * getDensity( context ) );
	}

	public static
	Configuration getConfiguration( final Context context ) {
		return context.getResources().getConfiguration();
	}

	public static
	float getDensity( Context context ) {
		return getMetrics( context ).density;
	}

	private static
	int getDimenPixels( Context context, int dimenId ) {
		// getDimensionPixelSize rounds the resource to an integer pixel size.
		return context.getResources().getDimensionPixelSize( dimenId );
	}

	/**
	 * Returns true display real height pixels (with navigation buttons)
	 * @param context context
	 * @return int display real height pixels
	 */
	public static
	int getDisplayFullHeight( Context context ) {
		WindowManager wm = (WindowManager) context.getSystemService( Context.WINDOW_SERVICE );

		Display display = wm.getDefaultDisplay();
		Point    outPoint = new Point();

		// getRealSize includes areas covered by system bars, unlike the configuration-based height
		// below.
		display.getRealSize( outPoint );

		return outPoint.y;
	}

	public static
	int getDisplayFullHeight( Context context, int dimen ) {
		// For example, 2340px real height minus a 48px dimension gives 2292.
		return getDisplayFullHeight( context ) - getDimenPixels( context, dimen );
	}

	public static
	int getDisplayHeight( Context context ) {
		try {
			// screenHeightDp describes the available screen space, so this can be smaller than
			// getDisplayFullHeight; any failure is logged and yields 0.
			return dpToPx( context, getConfiguration( context ).screenHeightDp );
		}
		catch ( Exception e ) {
			KitUtilLog.e( TAG, "Undefined display height!", e );
            return 0;
        }
    }

	public static
	int getDisplayHeight( Context context, int dimen ) {
		return getDisplayHeight( context ) - getDimenPixels( context, dimen );
	}

	public static
	int getDisplayWidth( Context context ) {
		return getMetrics( context ).widthPixels;
	}

	public static
	int getDisplayWidth( Context context, int dimen ) {
		// The dimension is subtracted twice: 1080px width with a 16px dimension gives 1080 - 32 =
		// 1048.
		return getDisplayWidth( context ) - getDimenPixels( context, dimen )*2;
	}

	public static
	DisplayMetrics getMetrics( Context context ) {
		// With a null context the system Resources are used, so the metrics ignore any app-level
		// overrides.
		Resources     resources = context != null ? context.getResources() : Resources.getSystem();
		return        resources.getDisplayMetrics();
	}

	public static
	float getScaledDensity( Context context ) {
		return getMetrics( context ).scaledDensity;
	}

	public static
	int getSystemUiVisibility( Activity activity ) {
		return activity.getWindow().getDecorView().getSystemUiVisibility();
	}

	public static
	boolean isLandscape( Context context ) {
		return getConfiguration( context ).orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	public static
	boolean isPortrait( Context context ) {
		// Any orientation other than landscape, including undefined, counts as portrait.
		return !isLandscape( context );
	}

	public static
	boolean isTablet( Context context ) {
		// Only the size bits of screenLayout are compared, so both LARGE and XLARGE screens
		// qualify.
		return ( getConfiguration( context ).screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK )
		       >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static
	boolean isTabletLandscape( Context context ) {
		return isTablet( context ) && isLandscape( context );
	}

	public static
	boolean isTabletPortrait( Context context ) {
		return isTablet( context ) && isPortrait( context );
	}

	public static
	float pxToDp( Context context, int px ) {
		return (float) px / getDensity( context );
	}

	public static
	float pxToSp( Context context, int px ) {
		return (float) px / getScaledDensity( context );
	}

	public static
	void setBrightness( Activity activity, float value ) {
		// The returned attributes take effect only when they are passed back through
		// setAttributes.
		final  WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
		layoutParams.screenBrightness = value;
		activity.getWindow().setAttributes( layoutParams );
	}

	public static
	void setBrightnessDefault( Activity activity ) {
		// BRIGHTNESS_OVERRIDE_NONE drops the window override, and the user's system brightness
		// applies again.
		setBrightness( activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE );
	}

	public static
	void setBrightnessMax( Activity activity ) {
		setBrightness( activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL );
	}

	public static
	void setBrightnessMin( Activity activity ) {
		setBrightness( activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_OFF );
	}

	public static
	void setFullscreenMode( Activity activity ) {
		// The LAYOUT_* flags keep content laid out as if the bars were hidden, so it does not jump
		// when they appear; with IMMERSIVE, which is not sticky, a swipe brings the bars back and
		// clears the hide flags.
		int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
				View.SYSTEM_UI_FLAG_IMMERSIVE |
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
				View.SYSTEM_UI_FLAG_FULLSCREEN;
		setSystemUiVisibility( activity, flags );
	}

	public static
	void setOrientationLandscape( Activity activity ) {
		activity.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
	}

	public static
	void setOrientationPortrait( Activity activity ) {
		activity.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
	}

	public static
	void setSystemUiVisibility( Activity activity, int value ) {
		View decorView = activity.getWindow().getDecorView();
		// The value replaces the whole flag set; to keep existing flags, combine them with
		// getSystemUiVisibility first.
		decorView.setSystemUiVisibility( value );
	}
}
