package ru.zenbeno.utils.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks permissions and asks for the missing ones. The answer reaches the listener when the
 * activity hands its onRequestPermissionsResult to this class; one request is waited for at a
 * time, and a new one replaces the listener of the last.
 */
public class UtilPermission {

    @FunctionalInterface
    public interface IPermissionResult {
        void result(boolean granted);
    }

    @FunctionalInterface
    public interface IPermissionsResult {
        void result(String[] deniedPermissions);
    }

    private static final int REQUEST_CODE_PERMISSIONS = 10101;

    private static IPermissionsResult listener = null;

    /**
     * @return true when the permission is already granted: then nothing is asked and the listener
     * is not called. Otherwise it is asked for and the listener gets the answer.
     */
    public static boolean checkAndRequestPermission(Activity activity, String permission, IPermissionResult listener) {
        return checkAndRequestPermissions(activity, new String[] {permission},
                denied -> listener.result(denied.length == 0)).length == 0;
    }

    /**
     * @return the permissions not granted yet, empty when all are; the missing ones are asked for
     * and the listener gets those still denied after the answer.
     */
    public static String[] checkAndRequestPermissions(Activity activity, String[] permissions, IPermissionsResult listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        String[] result = denied.toArray(new String[0]);
        if (result.length > 0) {
            UtilPermission.listener = listener;
            ActivityCompat.requestPermissions(activity, result, REQUEST_CODE_PERMISSIONS);
        }
        return result;
    }

    /**
     * To be called from the activity's onRequestPermissionsResult; answers to other requests are
     * ignored.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSIONS || listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        IPermissionsResult current = listener;
        listener = null;
        current.result(denied.toArray(new String[0]));
    }
}
