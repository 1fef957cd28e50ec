/*
 * Hides and shows the soft keyboard through InputMethodManager, which needs the window token of an
 * attached view. The entry points take an Activity, a Dialog or a Context with a View, and each
 * resolves a view. They then funnel into hide(Context, View) or into show. Null inputs and missing
 * tokens end quietly, and exceptions are logged instead of thrown.
 */
package ru.zenbeno.utils.display;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import ru.zenbeno.utils.logs.Log;

public class UtilKeyboard {

    private static final String TAG = "UtilKeyboard";

    private static InputMethodManager getInputManager(final Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hide(final Activity activity) {
        if (activity == null)
            return;

        View view = activity.getCurrentFocus();
        // When nothing has focus, the content view's root is used so a window token is still
        // available.
        if (view == null) {
            final View root = activity.findViewById(android.R.id.content);
            if (root != null) {
                view = root.getRootView();
            }
        }

        hide(activity, view);
    }

    public static void hide(final Dialog dialog) {
        if (dialog == null)
            return;

        final View view = dialog.getCurrentFocus();
        // A dialog with no focused view is left untouched.
        if (view != null) {
            hide(dialog.getContext(), view);
        }
    }

    public static void hide(final Context context, final View view) {
        if (context == null || view == null)
            return;

        try {
            final InputMethodManager manager = getInputManager(context);
            final IBinder token = view.getWindowToken();
            // The token is null while the view is not attached to a window; in that case nothing
            // is hidden.
            if (manager != null && token != null) {
                manager.hideSoftInputFromWindow(token, 0);
            }

        } catch (Exception e) {
            Log.e(TAG, "hide", e);
        }
    }

    public static void hideForce(final Activity activity) {
        hideForce(activity, false);
    }

    @SuppressWarnings("SameParameterValue")
    public static void hideForce(final Activity activity, final boolean softAdjust) {
        try {
            hide(activity);
            if (activity != null) {
                // ALWAYS_HIDDEN keeps the keyboard hidden when the window gains focus later,
                // beyond the one-off hide above.
                activity.getWindow().
                        setSoftInputMode(WindowManager.LayoutParams.
                                SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // toggleSoftInput flips the current keyboard state, here applied right after
                // hiding.
                if (softAdjust) {
                    final InputMethodManager manager = getInputManager(activity);
                    if (manager != null) {
                        manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "hideForce", e);
        }
    }

    public static void show(final Context context, final View view) {
        if (context == null || view == null)
            return;

        try {
            final InputMethodManager manager = getInputManager(context);
            final IBinder token = view.getWindowToken();
            if (manager != null && token != null) {
                // Hiding first puts the keyboard in a known state, so the following toggle flips
                // it to shown instead of closing an already open keyboard.
                manager.hideSoftInputFromWindow(token, 0);
                manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

        } catch (Exception e) {
            Log.e(TAG, "show", e);
        }
    }
}
