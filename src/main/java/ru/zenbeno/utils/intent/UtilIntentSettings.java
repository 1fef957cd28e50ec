/*
 * Opens a system settings screen for this app. It logs the error instead of throwing when the
 * screen can't be started.
 */
package ru.zenbeno.utils.intent;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import ru.zenbeno.utils.logs.Log;

public class UtilIntentSettings {
    private static final String TAG = UtilIntentSettings.class.getSimpleName();

    /**
     * Opens the system screen of this app's notification settings.
     */
    public static void openNotification(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package name tells the settings screen which app's notifications to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // The error is only logged, so the caller gets no sign that the screen did not open.
            Log.e(TAG, e);
        }
    }
}
