/*
 * Gives the web mode the notification state and the push token. areNotificationsEnabled asks the
 * system notification manager through a utility. requestPushToken passes the token from the
 * notification service to the caller's listener.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.utils.device.UtilNotification;
import ru.ralrovik.mlk.application.services.ServiceNotificator;

public class FeatureWebModePush extends Feature {

    public FeatureWebModePush(Activity activity, Group group) {
        super(activity, group);
    }

    public boolean areNotificationsEnabled() {
        return UtilNotification.areNotificationsEnabled(NotificationManagerCompat.from(activity));
    }

    public void requestPushToken(KitValueListener<String> listener) {
        ServiceNotificator.requestToken(token -> listener.value(token));
    }
}
