package ru.ralrovik.mlk.logic.actions;

import androidx.core.app.NotificationManagerCompat;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.sp.adapters.SpOnboardings;

/**
 * Tells whether to offer turning notifications on: true once per number, when they are off.
 * Giving true marks the offer as made for this number.
 */
public class ActionPushOnboarding extends Action<Boolean> {

    private NotificationManagerCompat notificationManager;

    public ActionPushOnboarding setNotificationManager(NotificationManagerCompat notificationManager) {
        this.notificationManager = notificationManager;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        long msisdn = ControllerProfile.getMsisdn();
        boolean show = !notificationManager.areNotificationsEnabled() && !SpOnboardings.doneOnboardingPush(msisdn);
        if (show) {
            SpOnboardings.setOnboardingPushDone(msisdn);
        }
        result.result(show);
    }
}
