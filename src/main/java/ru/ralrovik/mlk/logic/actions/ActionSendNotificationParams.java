/*
 * Reports the push token and whether notifications are enabled, using one of two data adapters.
 * When the user has turned notifications off, the token is cleared so only the disabled state goes
 * out. ControllerProfile.hasProfile picks the target: DataNotifications when a profile exists,
 * otherwise DataActivation. Set the notification manager and token before running.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;

import androidx.core.app.NotificationManagerCompat;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.device.UtilNotification;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.storage.data.adapters.DataNotifications;

public class ActionSendNotificationParams extends Action<Void> {

    private static final String TAG = "ActionSendNotificationParams";
    private String token;
    private NotificationManagerCompat notificationManager;

    @Override
    protected void run(ITaskResult<Void> result) {
        boolean enabled = UtilNotification.areNotificationsEnabled(notificationManager);
        if (!enabled) {
            Log.w(TAG, "Notifications disabled by user!");
            // This overwrites the stored token. A later run on the same instance sends null unless
            // setToken is called again.
            token = null;
        }

        if (ControllerProfile.hasProfile()) {
            DataNotifications.token(token, enabled);

        } else {
            DataActivation.sendPushTokenMops1(token, enabled);
        }
    }

    public ActionSendNotificationParams setNotificationManager(NotificationManagerCompat notificationManager) {
        this.notificationManager = notificationManager;
        return this;
    }

    public ActionSendNotificationParams setToken(String token) {
        this.token = token;
        return this;
    }
}
