/*
 * Handles the Google Pay flavour of the payment notification. The base class dispatches cancel,
 * error and amount-change intents, and the hooks here redraw or fail the notice with the flag set
 * to true and report to the Google Pay push tracker.
 */
package ru.ralrovik.mlk.application.services;

import static ru.ralrovik.mlk.application.services.ServiceNotificator.FIELD_URL_INAPP;
import static ru.ralrovik.mlk.application.services.ServiceNotificator.createNotice;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showPaymentErrorNotification;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showPaymentNotification;

import android.content.Intent;

import java.util.HashMap;

import ru.ralrovik.mlk.storage.tracker.adapters.TrackerGPayPush;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.NoticePayment;

public class ServiceGpayNotification extends ServicePaymentNotification {

    public ServiceGpayNotification() {
        super("ServiceGpayNotification");
    }

    /**
     * Rebuilds a plain notice from the "payment_data" extra, restores the selected amount from
     * "payment_amount" and shows the "payment_error" text with it.
     */
    @Override
    protected void onPaymentError(Intent intent) {
        HashMap<String, String> payData = (HashMap<String, String>) intent.getSerializableExtra("payment_data");
        NoticePayment noticePayment = new NoticePayment(createNotice(payData, FIELD_URL_INAPP));
        noticePayment.setSelected(intent.getStringExtra("payment_amount"));
        showPaymentErrorNotification(getBaseContext(), noticePayment, intent.getStringExtra("payment_error"), true);
    }

    @Override
    protected void trackCancel(String label) {
        TrackerGPayPush.error(label);
    }

    /**
     * Tracks the newly selected amount as a click after the redraw.
     */
    @Override
    void updateAmountChange(Intent intent, NoticePayment noticePayment, HashMap<String, String> payData) {
        showPaymentNotification(getBaseContext(), noticePayment, payData, true);
        TrackerGPayPush.click(noticePayment.getSelected());
    }
}
