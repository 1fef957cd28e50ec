/*
 * Lets the web view's file chooser pick one image through a choose-image dialog and returns the
 * result through the WebView ValueCallback. pickPhoto stores the callback and shows the dialog,
 * which is built once and then reused. A chosen file becomes a one-element Uri array. On dismissal
 * the callback receives that array, or null if nothing was chosen.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;

import java.io.File;

import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.ui.dialogs.DialogChooseImage;

public class FeatureWebModePhotoPicker extends Feature {

    private DialogChooseImage dialog;

    private ValueCallback<Uri[]> filePathCallback;

    private Uri[] pickerResult;

    public FeatureWebModePhotoPicker(Activity activity, Group group) {
        super(activity, group);
    }

    /**
     * Both fields are cleared after delivery, so each callback is answered at most once and one
     * pick's result cannot reach the next caller.
     */
    private void onDialogDismissed() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(pickerResult);
        }
        filePathCallback = null;
        pickerResult = null;
    }

    /**
     * A null file leaves the earlier value of pickerResult in place.
     */
    private void onResultReceived(File file) {
        if (file != null) {
            pickerResult = new Uri[] { Uri.fromFile(file) };
        }
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = new DialogChooseImage(activity, getGroup());
            dialog
                    .setResultListener(this::onResultReceived)
                    .setDismissListener(this::onDialogDismissed)
                    .closeByBack();
        }
        dialog.show();
    }

    public void cancel() {
        if (dialog != null && dialog.isShowing()) {
            dialog.hide();
        }
    }

    public void pickPhoto(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;
        showDialog();
    }
}
