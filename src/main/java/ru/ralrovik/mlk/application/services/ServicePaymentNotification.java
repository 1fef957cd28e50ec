/*
 * Shared base for services that react to taps on payment notifications. Each intent is posted to
 * the main thread and dispatched by its action. Cancel hides the payment notice and tracks the
 * cancel label; error and amount changes go to hooks that subclasses implement; unknown actions
 * are ignored. Subclasses extend the dispatch by overriding handleAction and delegating to it.
 */
package ru.ralrovik.mlk.application.services;

import static ru.ralrovik.mlk.application.services.ServiceNotificator.FIELD_AMOUNT;
import static ru.ralrovik.mlk.application.services.ServiceNotificator.FIELD_URL_INAPP;
import static ru.ralrovik.mlk.application.services.ServiceNotificator.createPaymentNotice;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.hidePaymentNotice;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

import ru.zenbeno.utils.json.UtilJson;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.NoticePayment;

public abstract class ServicePaymentNotification extends IntentService {

    public ServicePaymentNotification(String name) {
        super(name);
    }

    protected void handleAction(Intent intent, String action) {
        if ("cancel".equals(action)) {
            onCancel();
        } else if ("error".equals(action)) {
            onPaymentError(intent);
        } else if (action != null && action.startsWith("amount_change")) {
            onAmountChanged(intent);
        }
    }

    /**
     * The selected amount comes from the "payment_amount" extra. Nothing happens without
     * "payment_data", or when that data no longer yields three amounts.
     */
    protected void onAmountChanged(Intent intent) {
        HashMap<String, String> payData = (HashMap<String, String>) intent.getSerializableExtra("payment_data");

        if (payData != null) {
            List<String> amounts = (List<String>) UtilJson.fromJson(payData.get(FIELD_AMOUNT), UtilJson.getListType(String.class));

            NoticePayment noticePayment = createPaymentNotice(payData, FIELD_URL_INAPP, intent.getStringExtra("payment_amount"));
            if (noticePayment != null) {
                noticePayment.setAmounts(amounts);
                updateAmountChange(intent, noticePayment, payData);
            }
        }
    }

    protected void onCancel() {
        hidePaymentNotice(getBaseContext());
        trackCancel(getBaseContext().getString(R.string.uikit_old_button_cancel));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // handleAction runs on the main looper, not on this service's worker thread, so
            // onHandleIntent returns before the action is handled.
            new Handler(Looper.getMainLooper()).post(() -> handleAction(intent, intent.getAction()));
        }
    }

    abstract void trackCancel(String label);

    abstract void updateAmountChange(Intent intent, NoticePayment noticePayment, HashMap<String, String> payData);

    abstract void onPaymentError(Intent intent);
}
