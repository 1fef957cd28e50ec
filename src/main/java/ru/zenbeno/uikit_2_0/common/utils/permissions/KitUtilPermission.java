package ru.zenbeno.uikit_2_0.common.utils.permissions;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

/**
 * Checks and requests runtime permissions. A request keeps its listener until the activity hands
 * the result on through onRequestPermissionsResult; one request is pending at a time, a new one
 * replaces it. SYSTEM_ALERT_WINDOW is granted in the settings, not by a request.
 */
public class KitUtilPermission {

    private static final String TAG = KitUtilPermission.class.getSimpleName();
    private static final String SCHEME_PACKAGE = "package";

    public static final int REQUEST_CODE_PERMISSION = 10001;
    public static final int REQUEST_CODE_PERMISSIONS = 10002;
    public static final int REQUEST_CODE_CALL_SCREENING = 10004;

    private static IPermissionResult permissionListener;
    private static IPermissionsResult permissionsListener;

    public interface IPermissionResult {
        void result(boolean granted);
    }

    public interface IPermissionsResult {
        /**
         * @param notGranted the permissions still not granted, null when all are granted
         */
        void result(String[] notGranted);
    }

    public static boolean hasPermission(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return checkAlertWindowPermission(context);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return the permissions of the list that are not granted, an empty array when all are
     */
    public static String[] hasPermissions(Context context, String[] permissions) {
        List<String> notGranted = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (!hasPermission(context, permission)) {
                    notGranted.add(permission);
                }
            }
        }
        return notGranted.toArray(new String[0]);
    }

    /**
     * @return true when the permission is granted already; else it is requested and the listener
     * gets the answer
     */
    public static boolean checkAndRequestPermission(Activity activity, String permission, IPermissionResult listener) {
        if (hasPermission(activity, permission)) {
            return true;
        }
        permissionListener = listener;
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE_PERMISSION);
        return false;
    }

    /**
     * @return the permissions that are requested, null when all are granted already; the listener
     * then gets those still not granted after the answer
     */
    public static String[] checkAndRequestPermissions(Activity activity, String[] permissions, IPermissionsResult listener) {
        String[] notGranted = hasPermissions(activity, permissions);
        if (notGranted.length == 0) {
            return null;
        }
        permissionsListener = listener;
        ActivityCompat.requestPermissions(activity, notGranted, REQUEST_CODE_PERMISSIONS);
        return notGranted;
    }

    /**
     * Called by the activity with its permission results.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSION && permissionListener != null) {
            IPermissionResult listener = permissionListener;
            permissionListener = null;
            listener.result(grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        } else if (requestCode == REQUEST_CODE_PERMISSIONS && permissionsListener != null) {
            IPermissionsResult listener = permissionsListener;
            permissionsListener = null;
            List<String> notGranted = new ArrayList<>();
            for (int i = 0; permissions != null && i < permissions.length; i++) {
                if (grantResults == null || i >= grantResults.length
                        || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    notGranted.add(permissions[i]);
                }
            }
            listener.result(notGranted.isEmpty() ? null : notGranted.toArray(new String[0]));
        }
    }

    public static boolean checkAlertWindowPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * The app's call screening role, from Android 10 on.
     */
    public static boolean checkCallScreeningPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        RoleManager roleManager = context.getSystemService(RoleManager.class);
        return roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
    }

    @TargetApi(Build.VERSION_CODES.Q)
    public static void requestCallScreeningPermission(Activity activity) {
        RoleManager roleManager = activity.getSystemService(RoleManager.class);
        if (roleManager != null) {
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
            activity.startActivityForResult(intent, REQUEST_CODE_CALL_SCREENING);
        }
    }

    public static void openAppPermissionScreen(Activity activity) {
        try {
            activity.startActivity(getAppSettingsIntent(activity));
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }
    }

    /**
     * The result comes back to the activity with REQUEST_CODE_PERMISSIONS.
     */
    public static void openAppPermissionScreenForResult(Activity activity) {
        try {
            activity.startActivityForResult(getAppSettingsIntent(activity), REQUEST_CODE_PERMISSIONS);
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }
    }

    private static Intent getAppSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(SCHEME_PACKAGE, context.getPackageName(), null));
    }
}
