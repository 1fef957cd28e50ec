/*
 * Checks and requests runtime permissions for an Activity and reports the outcome through that
 * Activity's PermissionCallback methods. checkPermission stores the requested list, dialog text
 * and request code, then asks the system for any permissions still missing.
 * onRequestPermissionsResult, which the Activity must forward, reads the answers against those
 * stored fields. It then reports never-ask-again, shows a retry dialog for permissions that may be
 * asked again, or reports a grant. The fields are shared state between the two calls, so each
 * result is judged against the most recent checkPermission call.
 */
package com.zalbedor.android.megalivnesslibrary.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalbedor.android.megalivnesslibrary.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * used to manage permissions
 * request permission
 * show dialog to user to request permission
 * handle permission callbacks
 * and check permissions
 */
public class PermissionUtils {
    //hold activity to manage permissions
    private Activity mActivity;
    //hold list of permission to request
    private List<String> mPermissionList = new ArrayList<>();
    //hold list of permission needed if already some permission are granted
    private List<String> mListPermissionNeeded = new ArrayList<>();
    //instance to permission callback
    private PermissionCallback mPermissionCallback;
    //hold dialog content
    private String dialogContent = "";
    //hold request code
    private int reqCode;

    /**
     * The cast throws ClassCastException unless the Activity implements PermissionCallback; every
     * outcome is delivered to it.
     */
    public PermissionUtils(@NonNull Activity activity) {
        //get activity
        mActivity = activity;
        //specify permission callback
        mPermissionCallback = (PermissionCallback) activity;
    }

    /**
     * check permission
     * request permission if needed
     *
     * @param permission
     * @param requestCode
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkAndRequestPermissions(@NonNull List<String> permission, int requestCode) {
        // An empty list needs no request and falls through to true, which the caller treats as
        // granted.
        if (!permission.isEmpty()) {
            // Rebuilt on every check so that the result handler compares answers only against the
            // permissions missing in this round.
            mListPermissionNeeded = new ArrayList<>();
            for (int i = 0; i < permission.size(); i++) {
                int permissionCheck = ContextCompat.checkSelfPermission(mActivity,
                        permission.get(i));
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    mListPermissionNeeded.add(permission.get(i));
                }
            }
            // Returns false once a request is sent; the outcome then arrives asynchronously
            // through onRequestPermissionsResult.
            if (!mListPermissionNeeded.isEmpty()) {
                // Request permissions
                ActivityCompat.requestPermissions(mActivity, mListPermissionNeeded.toArray(new
                        String[mListPermissionNeeded.size()]), requestCode);
                return false;
            }
        }

        return true;
    }

    /**
     * to show dialog to request permission
     *
     * @param message
     * @param okListener
     */
    private void showMessageOKCancel(@NonNull String message, DialogInterface.OnClickListener okListener) {
        // Both buttons share one listener, which tells them apart by the button id passed as
        // which.
        new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, okListener)
                .setNegativeButton(R.string.cancel, okListener)
                .create()
                .show();
    }

    /**
     * function public to specify permissions
     *
     * @param permissionsList
     * @param dialogContent
     * @param req_code
     */
    public void checkPermission(List<String> permissionsList, String dialogContent, int
            req_code) {
        mPermissionList = permissionsList;
        this.dialogContent = dialogContent;
        reqCode = req_code;
        // Below Android M, permissions are granted at install time, so success is reported at once
        // with no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkAndRequestPermissions(permissionsList, req_code)) {
                mPermissionCallback.permissionGranted(req_code);
            }
        } else {
            mPermissionCallback.permissionGranted(req_code);

        }
    }

    /**
     * to handle permission callback
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only request code 1, the value of Constants.BIOMETRIC_DATA_REQUEST_CODE, is handled;
        // results for any other code are ignored with no callback.
        switch (requestCode) {
            case 1: {
                // An empty result array, such as after an interrupted request, produces no
                // callback at all.
                if (grantResults.length > 0) {
                    Map<String, Integer> perms= new HashMap<>();
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    final ArrayList<String> pendingPermissions = new ArrayList<>();
                    for (int i = 0; i < mListPermissionNeeded.size(); i++) {
                        boolean showRationale;
                        if (perms.get(mListPermissionNeeded.get(i)) != PackageManager.PERMISSION_GRANTED) {
                            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, mListPermissionNeeded.get(i));
                            // A denied permission with no rationale to show is treated as
                            // never-ask-again; the early return skips the remaining permissions
                            // and the retry dialog.
                            if (!showRationale) {
                                mPermissionCallback.neverAskAgain(reqCode);
                                Toast.makeText(mActivity, R.string.go_to_settings, Toast.LENGTH_LONG).show();
                                return;
                            }
                            pendingPermissions.add(mListPermissionNeeded.get(i));
                        }
                    }
                    if (!pendingPermissions.isEmpty()) {
                        showMessageOKCancel(dialogContent,
                                (dialog, which) -> {
                                    switch (which) {
                                        case DialogInterface.BUTTON_NEGATIVE:
                                            // mPermissionList holds every requested permission,
                                            // including ones granted earlier. Example: with CAMERA
                                            // already granted and RECORD_AUDIO denied, pending
                                            // size 1 differs from list size 2, so the result is
                                            // partial.
                                            if (mPermissionList.size() == pendingPermissions.size()) {
                                                mPermissionCallback.permissionDenied(reqCode);
                                            } else {
                                                mPermissionCallback.partialPermissionGranted(reqCode, pendingPermissions);
                                            }
                                            break;
                                        case DialogInterface.BUTTON_POSITIVE:
                                            // Runs the whole check again, so only the permissions
                                            // still missing are requested again.
                                            checkPermission(mPermissionList, dialogContent, reqCode);
                                            break;
                                        default:
                                            break;
                                    }
                                });
                    } else {
                        // Reached when every permission from this round was granted.
                        mPermissionCallback.permissionGranted(reqCode);
                    }
                }
            }
        }
    }
}
