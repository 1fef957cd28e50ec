/*
 * run picks the endpoint by the teleport flag and calls it on an io thread with the token and the
 * notification permission. On the main thread it then either stores the token through
 * SpNotifications and reports true, or reports the server's error.
 */
package ru.ralrovik.mlk.logic.actions;

import androidx.core.app.NotificationManagerCompat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataNotifications;
import ru.ralrovik.mlk.storage.data.adapters.DataTeleport;
import ru.ralrovik.mlk.storage.sp.adapters.SpNotifications;

/**
 * Sends the device's push token with whether the user allows notifications (to the SIM
 * activation service while in the teleport flow). Once sent the token is stored; reports true.
 */
public class ActionSendPushToken extends Action<Boolean> {

    private NotificationManagerCompat notificationManager;
    private boolean teleport;
    private String token;

    public ActionSendPushToken setNotificationManager(NotificationManagerCompat notificationManager) {
        this.notificationManager = notificationManager;
        return this;
    }

    public ActionSendPushToken setTeleport(boolean teleport) {
        this.teleport = teleport;
        return this;
    }

    public ActionSendPushToken setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        // Read once on the calling thread before the request starts; without a notification
        // manager, notifications count as allowed.
        boolean allowed = notificationManager == null || notificationManager.areNotificationsEnabled();
        // The token is sent as set, null included when setToken was not called.
        addDisposable(Single.fromCallable(() -> teleport ? DataTeleport.sendPushToken(token, allowed) : DataNotifications.token(token, allowed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Storing only after success means a failed send leaves the stored token
                        // as it was.
                        SpNotifications.savePushToken(token);
                        result.result(true);
                    } else {
                        // On failure, or on a thrown exception, the result is not called.
                        error(response.getErrorMessage(), response.getErrorCode());
                    }
                }, this::defaultObservableErrorHandler));
    }
}
