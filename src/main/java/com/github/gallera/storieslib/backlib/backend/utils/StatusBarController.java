package com.github.gallera.storieslib.backlib.backend.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Hides the status bar of an activity (full screen) or shows it again.
 */
public class StatusBarController {

    public static void hideStatusBar(Activity activity, boolean hide) {
        if (activity == null) return;
        if (hide) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
