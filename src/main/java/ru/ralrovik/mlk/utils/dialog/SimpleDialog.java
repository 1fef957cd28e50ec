/*
 * Static helpers that show message, error and list dialogs built by DialogFactory. Most overloads
 * turn string resources into text through the activity and then funnel into the four-argument
 * showMessage, which builds a confirm dialog and hands it to DialogFactory.showDialog. The
 * message-only overloads pass 0 as the title resource. The Context-based showError and the
 * canceledOnTouchOutside overload call show() on the dialog directly instead of going through
 * DialogFactory.showDialog.
 */
package ru.ralrovik.mlk.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.OnConfirmListener;

public class SimpleDialog {

    public static void showError(Activity activity, int errorTextRes) {
        showError(activity, activity.getString(errorTextRes));
    }

    public static void showError(Activity activity, CharSequence errorText) {
        showMessage(activity, R.string.fail, errorText);
    }

    public static void showMessage(Activity activity, int messageRes) {
        showMessage(activity, activity.getString(messageRes));
    }

    public static void showMessage(Activity activity, String message) {
        showMessage(activity, 0, message, null);
    }

    public static void showMessage(Activity activity, int messageRes, OnConfirmListener listener) {
        showMessage(activity, 0, activity.getString(messageRes), listener);
    }

    public static void showMessage(Activity activity, String message, OnConfirmListener listener) {
        showMessage(activity, 0, message, listener);
    }

    public static void showMessage(Activity activity, int titleRes, CharSequence message) {
        showMessage(activity, titleRes, message, null);
    }

    /**
     * Despite its name, messageRes is the message text itself, not a resource id. The listener may
     * be null, as the shorter overloads pass it.
     */
    public static void showMessage(Activity activity, int titleRes, CharSequence messageRes, final OnConfirmListener listener) {
        MaterialDialog dialog = DialogFactory.createConfirmDialog(activity, titleRes, messageRes, false, listener);
        DialogFactory.showDialog(activity, dialog);
    }

    /**
     * selectedItem is handed to itemsCallbackSingleChoice as the index that starts out selected.
     */
    public static void showSingleChoiceItems(final Activity activity, int titleRes, CharSequence[] items, int selectedItem, MaterialDialog.ListCallbackSingleChoice listener) {
        MaterialDialog.Builder builder = DialogFactory.createDialog(activity, activity.getString(titleRes));
        builder.items(items).itemsCallbackSingleChoice(selectedItem, listener);
        DialogFactory.showDialog(activity, builder.build());
    }

    public static void showItems(final Activity activity, int titleRes, int itemsRes, MaterialDialog.ListCallback listener) {
        // Resolves the array resource to a CharSequence[] and delegates, so both overloads build
        // the same list dialog.
        showItems(activity, titleRes, activity.getResources().getTextArray(itemsRes), listener);
    }

    public static void showItems(final Activity activity, int titleRes, CharSequence[] items, MaterialDialog.ListCallback listener) {
        MaterialDialog.Builder builder = DialogFactory.createDialog(activity, activity.getString(titleRes));
        builder.items(items).itemsCallback(listener);

        DialogFactory.showDialog(activity, builder.build());
    }

    /**
     * Takes a plain Context, so it shows the dialog itself; any Throwable from show() is printed
     * and swallowed rather than passed to the caller.
     */
    public static void showError(Context context, CharSequence errorText) {
        MaterialDialog dialog = DialogFactory.createConfirmDialog(context, R.string.fail, errorText, false, null);
        // The content view can be null, hence the guard; the scrolling movement method lets long
        // error text scroll inside the dialog.
        if (dialog.getContentView() != null) {
            dialog.getContentView().setMovementMethod(new ScrollingMovementMethod());
        }
        try {
            dialog.show();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Unlike the other overloads, this one shows the dialog directly and only here is canceling by
     * an outside touch configurable.
     */
    public static void showMessage(Activity activity, int messageRes, boolean canceledOnTouchOutside, OnConfirmListener listener) {
        MaterialDialog updateDialog = DialogFactory.createConfirmDialog(activity, 0, activity.getString(messageRes), false, listener);
        updateDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        updateDialog.show();
    }
}
