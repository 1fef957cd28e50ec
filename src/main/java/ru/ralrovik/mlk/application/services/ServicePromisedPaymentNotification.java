/*
 * Handles the two buttons of a promised-payment push notification, and the intent action picks the
 * path. Connect calls rich-push auth and stores the returned JWT. When authenticated, it redraws
 * the notification in its confirm state with the button enabled; otherwise it shows the error
 * notice. Confirm first redraws the notice with the button disabled, then requests the promised
 * payment for the "payment_amount" extra. On success it hides the notification, and otherwise it
 * shows the error notice. Every redraw rebuilds the notice from the "payment_data" map plus string
 * extras carried by the same intent.
 */
package ru.ralrovik.mlk.application.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.adapters.DataNotifications;
import ru.ralrovik.mlk.storage.data.adapters.DataPromisedPayment;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerPromisedPaymentPush;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;

public class ServicePromisedPaymentNotification extends IntentService {

    public ServicePromisedPaymentNotification() {
        super("ServicePromisedPaymentNotification");
    }

    /**
     * Builds the notice from the payload map, using its "inappUrl" key through
     * ServiceNotificator.createNotice, then adds the amount, commission, duration and confirmation
     * extras; returns null when the map is absent, and every caller then shows nothing.
     */
    private IntentNotifier.NoticePromisedPayment getNotice(Intent intent, Map<String, String> data) {
        if (data != null) {
            IntentNotifier.NoticePromisedPayment notice = new IntentNotifier.NoticePromisedPayment(ServiceNotificator.createNotice(data, "inappUrl"));
            notice.setAmount(intent.getStringExtra("payment_amount"));
            notice.setCommissionAmount(intent.getStringExtra("promised_payment_commission"));
            notice.setDurationText(intent.getStringExtra("promised_payment_duration"));
            notice.setConfirmationText(intent.getStringExtra("promised_payment_confirmation"));
            return notice;
        } else {
            return null;
        }
    }

    /**
     * The notice is redrawn with buttonEnabled false before the request is sent, so the button
     * cannot be pressed again while it runs.
     */
    private void onConfirm(Intent intent) {
        showConfirmNotice(intent, false);
        TrackerPromisedPaymentPush.confirm(getString(R.string.tracker_click_promised_payment_notification_confirm));

        DataPromisedPayment.request(intent.getStringExtra("payment_amount"), null, result -> {
            // Hides the notification only when the call succeeded and its value reports ok; a
            // failed call or a not-ok answer both lead to the error notice.
            if (result.isSuccess() && result.value.isOk()) {
                IntentNotifier.hidePromisedPaymentNotice(getBaseContext());
            } else {
                showErrorNotice(intent);
            }
        });
    }

    private void onConnect(Intent intent) {
        TrackerPromisedPaymentPush.connect(getString(R.string.tracker_click_promised_payment_notification_connect));
        DataNotifications.richPushAuth(null, result -> {
            // The token is updated on every outcome, and it becomes null when the result carries
            // no value.
            ControllerProfile.updateJwtToken(result.hasValue() ? result.value.getJwtToken() : null);
            // Only an authenticated result moves the notification on to the confirm state with its
            // button enabled (true).
            if (result.isSuccess() && result.value.isAuthenticated()) {
                TrackerPromisedPaymentPush.entrance();
                showConfirmNotice(intent, true);
            } else {
                showErrorNotice(intent);
            }
        });
    }

    private void showConfirmNotice(Intent intent, boolean buttonEnabled) {
        // The unchecked cast expects "payment_data" to hold a HashMap of strings; if it is
        // missing, getNotice returns null and nothing is redrawn.
        HashMap<String, String> data = (HashMap<String, String>) intent.getSerializableExtra("payment_data");
        IntentNotifier.NoticePromisedPayment notice = getNotice(intent, data);

        if (notice != null) {
            IntentNotifier.showPromisedPaymentConfirmNotification(getBaseContext(), notice, data, buttonEnabled);
        }
    }

    private void showErrorNotice(Intent intent) {
        HashMap<String, String> data = (HashMap<String, String>) intent.getSerializableExtra("payment_data");
        IntentNotifier.NoticePromisedPayment notice = getNotice(intent, data);

        if (notice != null) {
            IntentNotifier.showPromisedPaymentErrorNotification(getBaseContext(), notice);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // The action is dispatched on the main looper rather than on the worker thread, and
            // actions other than the two push actions are ignored.
            new Handler(Looper.getMainLooper()).post(() -> {
                String action = intent.getAction();
                if ("promised_payment_push_connect".equals(action)) {
                    onConnect(intent);
                } else if ("promised_payment_push_confirm".equals(action)) {
                    onConfirm(intent);
                }
            });
        }
    }
}
