/*
 * Checks and requests the call-log and phone-state runtime permissions plus the draw-over-apps
 * setting. requestPermissions triggers the runtime request and the overlay settings screen, and
 * areAllPermissionsGranted requires all three.
 */
package ru.ralrovik.mlk.ui.features;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit.utils.permissions.UtilPermission;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class FeatureZkz extends Feature {

    public FeatureZkz(Activity activity, Group group) {
        super(activity, group);
    }

    /**
     * Below API 23 nothing is requested and the listener is never called.
     */
    public void requestPermissions(IResultListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            UtilPermission.checkAndRequestPermissions(activity, new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE}, (permissions) -> {
                if (listener != null) {
                    // Success needs the callback to deliver a null or empty array and overlay
                    // drawing to be allowed when the callback runs.
                    listener.result((permissions == null || permissions.length == 0) && isSystemOverlayGranted());
                }
            });

            // The overlay settings screen opens right after the request starts, without waiting
            // for its result.
            if (!isSystemOverlayGranted()) {
                IntentSender.sendIntentSettingsOverlay(activity);
            }
        }
    }

    public boolean areAllPermissionsGranted() {
        return isSystemOverlayGranted() && isReadCallLogGranted() && isReadPhoneStateGranted();
    }

    private boolean isReadPhoneStateGranted() {
        return UtilPermission.hasPermission(activity, Manifest.permission.READ_PHONE_STATE);
    }

    private boolean isReadCallLogGranted() {
        return UtilPermission.hasPermission(activity, Manifest.permission.READ_CALL_LOG);
    }

    private boolean isSystemOverlayGranted() {
        return Settings.canDrawOverlays(activity);
    }
}
