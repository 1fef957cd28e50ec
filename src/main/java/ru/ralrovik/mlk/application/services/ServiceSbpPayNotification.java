/*
 * Handles the SBP top-up push notification, whose intent action selects choose-amount, choose-bank
 * or error. Each path rebuilds a NoticeSbpPayment from the "payment_data" map and intent extras.
 * These extras are the chosen amount, bank and scheme, plus four parallel string lists of icon
 * URLs, scheme names, bank names and amounts. Choose-bank draws the bank notification at once
 * without a payment URL. It then loads a URL from the payload's msisdn, notificationId and
 * trackSignature, and redraws with whatever URL came back. App.initForService runs on the main
 * thread before any action is handled.
 */
package ru.ralrovik.mlk.application.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpPushPaymentUrl;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerSbpPaymentPush;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;

public class ServiceSbpPayNotification extends IntentService {

    public ServiceSbpPayNotification() {
        super("ServiceCardPayNotification");
    }

    /**
     * Returns null when the payload map is absent; paymentUrl is null for every draw except the
     * one after the loader finishes.
     */
    private IntentNotifier.NoticeSbpPayment getNotice(Intent intent, Map<String, String> data, String paymentUrl) {
        if (data != null) {
            IntentNotifier.NoticeSbpPayment notice = new IntentNotifier.NoticeSbpPayment(ServiceNotificator.createNotice(data, "inappUrl"));
            notice.setSelectedAmount(intent.getStringExtra("payment_amount"));
            notice.setSelectedBank(intent.getStringExtra("sbp_payment_selected_bank"));
            notice.setSelectedScheme(intent.getStringExtra("sbp_payment_selected_bank_scheme"));
            notice.setIconUrls(intent.getStringArrayListExtra("notice_sbp_payment_icon_urls"));
            notice.setSchemaNames(intent.getStringArrayListExtra("notice_sbp_payment_schema_names"));
            notice.setBankNames(intent.getStringArrayListExtra("notice_sbp_payment_bank_names"));
            notice.setAmounts(intent.getStringArrayListExtra("notice_sbp_payment_amounts"));
            notice.setPaymentUrl(paymentUrl);
            return notice;
        } else {
            return null;
        }
    }

    /**
     * The chosen amount is tracked even when no notice can be built.
     */
    private void onChooseAmount(Intent intent) {
        HashMap<String, String> data = (HashMap<String, String>) intent.getSerializableExtra("payment_data");
        IntentNotifier.NoticeSbpPayment notice = getNotice(intent, data, null);

        TrackerSbpPaymentPush.chooseAmount(intent.getStringExtra("payment_amount"));

        if (notice != null) {
            IntentNotifier.showSbpPaymentChooseAmountNotification(getBaseContext(), notice, data);
        }
    }

    private void onChooseBank(Intent intent) {
        // The click is reported through chooseAmount with a string-resource label rather than with
        // an amount.
        TrackerSbpPaymentPush.chooseAmount(getString(R.string.tracker_click_sbp_notification_pay_sbp));
        HashMap<String, String> data = (HashMap<String, String>) intent.getSerializableExtra("payment_data");
        IntentNotifier.NoticeSbpPayment notice = getNotice(intent, data, null);

        if (notice != null) {
            // First draw passes true and no payment URL, before the loader has answered.
            IntentNotifier.showPaymentSbpChooseBankNotification(getBaseContext(), notice, data, true);
        }

        String amount = intent.getStringExtra("payment_amount");

        // The request takes its msisdn, notificationId and trackSignature from the payload map and
        // its amount from the intent extra.
        new LoaderTopUpSbpPushPaymentUrl()
                .setAmount(amount)
                .setMsisdn(data.get("msisdn"))
                .setNotificationId(data.get("notificationId"))
                .setTrackSignature(data.get("trackSignature"))
                .start(null, result -> {
                    // The notice is redrawn with false whatever the outcome; a null result or one
                    // without a URL gives a null paymentUrl.
                    IntentNotifier.NoticeSbpPayment noticeUrl = getNotice(intent, data, result != null && result.hasPaymentUrl() ? result.getPaymentUrl() : null);
                    if (noticeUrl != null) {
                        IntentNotifier.showPaymentSbpChooseBankNotification(getBaseContext(), noticeUrl, data, false);
                    }
                });
    }

    private void showErrorNotice(Intent intent) {
        HashMap<String, String> data = (HashMap<String, String>) intent.getSerializableExtra("payment_data");
        IntentNotifier.NoticeSbpPayment notice = getNotice(intent, data, null);

        if (notice != null) {
            IntentNotifier.showSbpErrorNotification(getBaseContext(), notice);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // Initialisation precedes dispatch, and any other action is ignored.
                App.initForService();

                String action = intent.getAction();
                if ("sbp_payment_push_choose_amount".equals(action)) {
                    onChooseAmount(intent);
                } else if ("sbp_payment_push_choose_bank".equals(action)) {
                    onChooseBank(intent);
                } else if ("error".equals(action)) {
                    showErrorNotice(intent);
                }
            });
        }
    }
}
