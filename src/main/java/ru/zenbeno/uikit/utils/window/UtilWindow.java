/*
 * Thin helpers over the system WindowManager for showing, updating and removing an overlay view.
 * getOverlayLayoutParams builds full-width, content-height parameters anchored at the top. Callers
 * pass a view to addView, may relayout it with updateView, and detach it with removeOverlay.
 */
package ru.zenbeno.uikit.utils.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import ru.zenbeno.uikit.utils.log.UtilLog;

public class UtilWindow {

    private static final String TAG = UtilWindow.class.getSimpleName();

    private static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static void addView(Context context, View view, WindowManager.LayoutParams params) {
        getWindowManager(context).addView(view, params);
    }

    public static void updateView(Context context, View view, WindowManager.LayoutParams params) {
        getWindowManager(context).updateViewLayout(view, params);
    }

    /**
     * A null view is ignored. The IllegalArgumentException that WindowManager throws for a view
     * that is not attached is logged instead of propagating, so a second removal only logs.
     */
    public static void removeOverlay(Context context, View view) {
        try {
            if (view != null) {
                // removeViewImmediate detaches synchronously, so the view is gone when this method
                // returns.
                getWindowManager(context).removeViewImmediate(view);
            }
        } catch (IllegalArgumentException e) {
            UtilLog.e(TAG, e);
        }
    }

    public static WindowManager.LayoutParams getOverlayLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O ?
                        WindowManager.LayoutParams.TYPE_SYSTEM_ERROR :
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.TOP | Gravity.CENTER;
        return params;
    }
}
