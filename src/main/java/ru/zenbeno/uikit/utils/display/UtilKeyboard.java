/*
 * Static helpers that show and hide the soft keyboard through the InputMethodManager, using a
 * view's window token to target the window. Each public entry point accepts null arguments and
 * does nothing for them, and exceptions from the input service are caught and logged instead of
 * thrown. The Activity and Dialog overloads find a suitable view and then delegate to the
 * context-and-view hide, while hideForce also changes the window's soft input mode.
 */
package ru.zenbeno.uikit.utils.display;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import ru.zenbeno.uikit.utils.log.UtilLog;

public class UtilKeyboard {

    private static final String TAG = UtilKeyboard.class.getSimpleName();

    /**
     * Hides first so that the following toggle starts from a hidden keyboard and opens it rather
     * than closing one already on screen.
     */
    public static void show(Context context, View view) {
        if (context != null && view != null) {
            try {
                InputMethodManager imm = getInputManager(context);
                IBinder token = view.getWindowToken();
                if (imm != null && token != null) {
                    imm.hideSoftInputFromWindow(token, 0);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
            } catch (Exception e) {
                UtilLog.e(TAG, "show", e);
            }
        }
    }

    /**
     * When nothing has focus, the content view's root is used instead, because any view attached
     * to the window can supply the window token needed for hiding.
     */
    public static void hide(Activity activity) {
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus == null) {
                View contentView = activity.findViewById(android.R.id.content);
                // Try find root view
                if (contentView != null) {
                    currentFocus = contentView.getRootView();
                }
            }

            hide(activity, currentFocus);
        }
    }

    /**
     * A dialog with no focused view passes null, which the delegate silently ignores.
     */
    public static void hide(Dialog dialog) {
        if (dialog != null) {
            hide(dialog.getContext(), dialog.getCurrentFocus());
        }
    }

    public static void hide(Context context, View view) {
        if (context != null && view != null) {
            try {
                InputMethodManager imm = getInputManager(context);
                IBinder token = view.getWindowToken();
                // A view not yet attached to a window has no token, so the call is skipped instead
                // of failing.
                if (imm != null && token != null) {
                    imm.hideSoftInputFromWindow(token, 0);
                }
            } catch (Exception e) {
                UtilLog.e(TAG, "hide", e);
            }
        }
    }

    public static void hideForce(Activity activity) {
        hideForce(activity, false);
    }

    /**
     * Besides the one-off hide, the window's soft input mode is set to always hidden, which stays
     * in effect for that window after this call. With forceShow the keyboard is toggled on again
     * right after.
     */
    public static void hideForce(Activity activity, boolean forceShow) {
        try {
            hide(activity);

            if (activity != null) {
                // Hide keyboard imperatively
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams
                        .SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);

                if (!forceShow) {
                    return;
                }

                InputMethodManager imm = getInputManager(activity);
                if (imm != null) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
            }
        } catch (Exception e) {
            UtilLog.e(TAG, "hideForce", e);
        }
    }

    /**
     * May return null, which every caller checks before use.
     */
    private static InputMethodManager getInputManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
