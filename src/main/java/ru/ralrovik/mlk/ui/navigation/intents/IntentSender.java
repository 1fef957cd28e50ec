/*
 * Thin static wrappers that get an Intent from IntentCreator and start it, either plainly or for a
 * result with a request code from IntentConfig.Codes. A null intent is skipped without error.
 * sendIntent and sendIntentForResult catch any exception from the start call and only log it, so
 * their callers get no failure signal. sendIntentDefaultAppsSettingsForResult reports an
 * ActivityNotFoundException as a false return.
 */
package ru.ralrovik.mlk.ui.navigation.intents;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;

/**
 * Starts activities built by IntentCreator and hides most launch failures from callers.
 */
public class IntentSender {

    private final static String TAG = "IntentSender";

    /**
     * Catches every Exception from startActivity, including ActivityNotFoundException when no
     * activity matches, and logs it instead of rethrowing.
     */
    private static void sendIntent(Context context, Intent intent) {
        try {
            if (intent != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            KitUtilLog.e(TAG, "sendIntent: intent is null, activity launch skipped", e);
        }
    }

    public static void sendIntentAction(Context context, Intent intent) {
        sendIntent(context, intent);
    }

    /**
     * Hands a monitoring action (such as starting the monitoring worker now) to the main activity.
     */
    public static void sendIntentMonitoring(Activity activity, String action) {
        sendIntent(activity, IntentCreator.action(activity, action));
    }

    /**
     * Always starts in a new task, and any null code or text is left out of the extras.
     */
    public static void sendIntentAction(Context context, String action, String code, String text) {
        sendIntent(context, IntentCreator.action(context, action, true, code, text));
    }


    /**
     * Only ActivityNotFoundException is caught, so other exceptions propagate. The result is true
     * whenever no such exception was thrown.
     */
    public static boolean sendIntentDefaultAppsSettingsForResult(Activity activity) {
        try {
            Intent intent = IntentCreator.defaultAppsSettings();
            if (intent != null) {
                activity.startActivityForResult(intent, IntentConfig.Codes.REQUEST_CODE_DEFAULT_APPS);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * resultCode is used as the request code that comes back in onActivityResult.
     */
    private static void sendIntentForResult(Activity activity, Intent intent, int resultCode) {
        try {
            if (intent != null) {
                activity.startActivityForResult(intent, resultCode);
            }
        } catch (Exception e) {
            KitUtilLog.e(TAG, "sendIntent: intent is null, activity launch skipped", e);
        }
    }

    public static void sendIntentInapp(Context context, String deeplinkPart) {
        // Defaults to a new task, so it is usable from non-Activity contexts.
        sendIntentInapp(context, deeplinkPart, true);
    }

    public static void sendIntentInapp(Context context, String deeplinkPart, boolean newTask) {
        sendIntent(context, IntentCreator.inapp(context, deeplinkPart, newTask));
    }

    public static void sendIntentSettings(Context context) {
        sendIntent(context, IntentCreator.settings(context));
    }

    public static void sendIntentSettingsForResult(Activity activity) {
        sendIntentForResult(activity, IntentCreator.settings(activity), IntentConfig.Codes.REQUEST_CODE_NOTIFICATIONS);
    }

    public static void sendIntentSettingsOverlay(Context context) {
        sendIntent(context, IntentCreator.settingsOverlay(context));
    }

    public static void sendIntentSettingsOverlayForResult(Activity activity) {
        sendIntentForResult(activity, IntentCreator.settingsOverlay(activity), IntentConfig.Codes.REQUEST_CODE_OVERLAY);
    }

    /**
     * Opening externally is read from the URL's own "externalBrowser" query parameter. Only the
     * exact string "true" enables it; "TRUE", "1" and non-link input all give false.
     */
    public static void sendIntentUrl(Context context, String url) {
        boolean externalBrowser;

        if (KitUtilIntentUrl.isLink(url)) {
            Uri uri = KitUtilLinks.getUri(url);
            externalBrowser = uri != null && "true".equals(uri.getQueryParameter("externalBrowser"));
        } else {
            externalBrowser = false;
        }

        sendIntent(context, IntentCreator.url(context, url, externalBrowser));
    }

    public static void sendIntentUrl(Context context, String url, boolean externalBrowser) {
        sendIntent(context, IntentCreator.url(context, url, externalBrowser));
    }

}
