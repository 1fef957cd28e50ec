/*
 * Runs the card top-up offered in a push notification, dispatching on the action string of each
 * intent. "card_selected" authenticates through the rich-push auth call and then swaps in a
 * confirmation notice. "card_confirmed" sends the card payment and, by its result, shows a success
 * notice, opens a secure-code screen or shows an error notice. Other actions go to the base class,
 * which calls back into the tracking, error and redraw hooks overridden here.
 */
package ru.ralrovik.mlk.application.services;

import static ru.ralrovik.mlk.application.services.ServiceNotificator.FIELD_CARD_ID;
import static ru.ralrovik.mlk.application.services.ServiceNotificator.FIELD_URL_INAPP;
import static ru.ralrovik.mlk.application.services.ServiceNotificator.createNotice;
import static ru.ralrovik.mlk.application.services.ServiceNotificator.createPaymentNotice;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentCreator.payPushSecureCode;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showPaymentCardConfirmNotification;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showPaymentErrorNotification;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showPaymentNotification;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showPaymentNotificationDefault;

import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.workers.WorkerPushStatusSender;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.adapters.DataNotifications;
import ru.ralrovik.mlk.storage.data.adapters.DataTopUp;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerCardPush;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.NoticePayment;

public class ServiceCardPayNotification extends ServicePaymentNotification {

    public ServiceCardPayNotification() {
        super("ServiceCardPayNotification");
    }

    /**
     * The selected amount comes from the "payment_amount" extra, and the confirm text takes that
     * amount and the formatted card number as arguments. Returns null when the push data lacks a
     * list of exactly three amounts, so callers must check.
     */
    private NoticePayment getNoticeConfirmation(Intent intent, HashMap<String, String> payData) {
        NoticePayment noticePayment = createPaymentNotice(payData, FIELD_URL_INAPP, intent.getStringExtra("payment_amount"));
        if (noticePayment != null) {
            noticePayment.getNotice().title = getBaseContext().getString(R.string.pay_push_card_confirm_title);
            noticePayment.getNotice().text = getBaseContext().getString(R.string.pay_push_card_confirm_text, noticePayment.getSelected(), noticePayment.getCardNumber());
        }
        return noticePayment;
    }

    /**
     * Carries only the texts and in-app link of the original push, with no amounts or card fields.
     */
    private NoticePayment getNoticeFailure(Intent intent) {
        HashMap<String, String> payData = (HashMap<String, String>) intent.getSerializableExtra("payment_data");
        return new NoticePayment(createNotice(payData, FIELD_URL_INAPP));
    }

    private NoticePayment getNoticeSuccess() {
        IntentNotifier.Notice notice = new IntentNotifier.Notice();
        notice.title = getBaseContext().getString(R.string.pay_push_card_success_title);
        notice.text = getBaseContext().getString(R.string.pay_push_card_success_text);
        return new NoticePayment(notice);
    }

    /**
     * The error text comes from the "payment_error" extra; nothing is shown when the push data no
     * longer yields a payment notice.
     */
    private void onAuthError(Intent intent, HashMap<String, String> payData) {
        NoticePayment noticePayment = createPaymentNotice(payData, FIELD_URL_INAPP, intent.getStringExtra("payment_amount"));
        if (noticePayment != null) {
            showPaymentErrorNotification(getBaseContext(), noticePayment, intent.getStringExtra("payment_error"), false);
        }
    }

    /**
     * Without the "payment_data" extra the selection is dropped, with no tracking and no auth
     * call.
     */
    private void onCardSelected(Intent intent) {
        HashMap<String, String> payData = (HashMap<String, String>) intent.getSerializableExtra("payment_data");
        if (payData != null) {
            TrackerCardPush.click(getString(R.string.tracker_click_card_notification_pay));

            // The JWT is updated from the auth result, or with null when the result carries no
            // value, before the outcome is checked. Only an authenticated success reports the push
            // as opened, using the "notice_id" and "notice_signature" extras, and moves on to
            // confirmation.
            DataNotifications.richPushAuth(null, result -> {
                ControllerProfile.updateJwtToken(result.hasValue() ? result.value.getJwtToken() : null);

                if (result.isSuccess() && result.value.isAuthenticated()) {
                    WorkerPushStatusSender.sendOpened(intent.getStringExtra("notice_id"), intent.getStringExtra("notice_signature"));
                    TrackerAuth.entrancePush();
                    onNeedConfirmation(intent, payData);
                } else {
                    onAuthError(intent, payData);
                }
            });
        }
    }

    private void onNeedConfirmation(Intent intent, HashMap<String, String> payData) {
        NoticePayment noticePayment = getNoticeConfirmation(intent, payData);
        if (noticePayment != null) {
            showPaymentCardConfirmNotification(getBaseContext(), noticePayment, payData, false);
        }
    }

    /**
     * The confirm notice is redrawn with its last flag set to true, where the selection step
     * passes false, before the request starts. The amount is parsed from the "payment_amount"
     * extra, so "200" is sent as 200.0, along with the card id from the push and the active phone.
     */
    private void onPaymentConfirmed(Intent intent) {
        TrackerCardPush.confirmation(getString(R.string.tracker_click_card_notification_confirm));

        HashMap<String, String> payData = (HashMap<String, String>) intent.getSerializableExtra("payment_data");
        NoticePayment noticePayment = getNoticeConfirmation(intent, payData);

        showPaymentCardConfirmNotification(getBaseContext(), noticePayment, payData, true);

        if (payData != null) {
            DataTopUp.payCard(Float.parseFloat(intent.getStringExtra("payment_amount")), payData.get(FIELD_CARD_ID), ControllerProfile.getPhoneActive().original(), null, result -> {
                // An ok result with an empty URL counts as done. A non-empty URL becomes the
                // action code for the secure-code screen. A failed or empty result shows the error
                // notice.
                if (result.hasValue() && result.value.isOk()) {
                    String url = result.value.getUrl();
                    if (TextUtils.isEmpty(url)) {
                        onPaymentSuccess();
                    } else {
                        openActivity(url, payData);
                    }
                } else {
                    onPaymentError(intent);
                }
            });
        }
    }

    private void onPaymentSuccess() {
        TrackerCardPush.success();
        showPaymentNotificationDefault(getBaseContext(), getNoticeSuccess());
    }

    private void openActivity(String actionCode, HashMap<String, String> payData) {
        startActivity(payPushSecureCode(getBaseContext(), actionCode, payData));
    }

    /**
     * Card actions match by exact string; any other action, null included, goes to the base class.
     */
    @Override
    protected void handleAction(Intent intent, String action) {
        if ("success".equals(action)) {
            onPaymentSuccess();
        } else if ("card_selected".equals(action)) {
            onCardSelected(intent);
        } else if ("card_confirmed".equals(action)) {
            onPaymentConfirmed(intent);
        } else {
            super.handleAction(intent, action);
        }
    }

    /**
     * Unlike the auth error, this notice shows no amounts and no error text.
     */
    @Override
    protected void onPaymentError(Intent intent) {
        showPaymentErrorNotification(getBaseContext(), getNoticeFailure(intent), null, false);
    }

    @Override
    protected void trackCancel(String label) {
        TrackerCardPush.error(label);
    }

    /**
     * Redraws with the flag set to false, where the Google Pay variant passes true, and tracks the
     * newly selected amount as a click.
     */
    @Override
    protected void updateAmountChange(Intent intent, NoticePayment noticePayment, HashMap<String, String> payData) {
        showPaymentNotification(getBaseContext(), noticePayment, payData, false);
        TrackerCardPush.click(noticePayment.getSelected());
    }
}
