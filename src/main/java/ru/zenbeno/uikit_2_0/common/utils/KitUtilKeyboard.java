/*
 * Hides and shows the soft keyboard through the system InputMethodManager. The Activity and Dialog
 * overloads find a view and pass it to hide(Context, View), which needs that view's window token
 * to address the input method. For an activity, the view is the focused one, or the root of the
 * content view when nothing has focus. hideForce also sets the activity window's soft input mode
 * to always hidden and can toggle the input method. Null arguments, a missing manager or a missing
 * token make a call do nothing, and exceptions go to KitUtilLog.e instead of being thrown.
 */
package ru.zenbeno.uikit_2_0.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

@SuppressWarnings({"unused", "WeakerAccess"})
public class KitUtilKeyboard {

    private static final String TAG = KitUtilKeyboard.class.getSimpleName();

    // The cast result can be null, so every caller checks it before use.
    private static InputMethodManager getInputManager(final Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hide(final Activity activity) {
        if (activity != null) {
            View v = activity.getCurrentFocus();

            // With no focused view there would be no window token to hide from, so the root of the
            // content frame is used instead.
            if (null == v) {
                View f = activity.findViewById(android.R.id.content);

                if (null != f) {
                    v = f.getRootView();
                }
            }

            hide(activity, v);
        }
    }

    public static void hide(final Dialog dialog) {
        if (dialog != null) {
            hide(dialog.getContext(), dialog.getCurrentFocus());
        }
    }

    // A view that is not attached to a window has a null token, so the call is skipped rather than
    // sent to the manager.
    public static void hide(final Context context, final View view) {
        if (null != context && view != null) {
            try {
                final InputMethodManager inputManager = getInputManager(context);
                final IBinder binder = view.getWindowToken();

                if (null != inputManager && binder != null) {
                    inputManager.hideSoftInputFromWindow(binder, 0);
                }
            }
            catch (Exception e) {
                KitUtilLog.e(TAG, "hide", e);
            }
        }
    }

    public static void hideForce(final Activity activity) {
        hideForce(activity, false);
    }

    // hide(activity) runs first, then the soft input mode keeps the keyboard hidden when the
    // window regains focus. With forceToggle, toggleSoftInput flips the current input state with
    // SHOW_IMPLICIT as the show flag. A null activity still reaches hide, which ignores it.
    public static void hideForce(final Activity activity, boolean forceToggle) {
        try {
            hide(activity);

            if (activity != null) {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                if (forceToggle) {
                    final InputMethodManager inputManager = getInputManager(activity);

                    if (inputManager != null) {
                        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                }
            }
        }
        catch (Exception e) {
            KitUtilLog.e(TAG, "hideForce", e);
        }
    }

    public static void show(final Context context, final View view) {
        if (null != context && view != null) {
            try {
                final InputMethodManager inputManager = getInputManager(context);
                final IBinder binder = view.getWindowToken();

                if (null != inputManager && binder != null) {

                    // Any input open on this window is hidden before showSoftInput asks for it on
                    // the given view, so the show request is the last one the manager receives.
                    inputManager.hideSoftInputFromWindow(binder, 0);
                    inputManager.showSoftInput(view, 0);
                }
            }
            catch (Exception e) {
                KitUtilLog.e(TAG, "show", e);
            }
        }
    }

}
