/*
 * Receives push messages and turns their string data map into notifications. A message is handled
 * only when its id, signature and action fields are non-empty; it is then reported as delivered
 * and routed by action. Payment pushes split into promised-payment, SBP and card notices, each
 * built from a JSON list in the amount field. When the data does not fit, a failure notice
 * pointing to top-up is shown instead. The static notice builders are also used by the payment
 * notification services, and one static listener receives new push tokens.
 */
package ru.ralrovik.mlk.application.services;

import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.hideNotice;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showNotice;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showPaymentFailedNotification;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showPaymentNotification;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showPaymentNotificationDefaultSbp;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showPromisedPaymentNotification;
import static ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.showSbpPaymentChooseAmountNotification;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.formatters.FormatterCard;
import ru.zenbeno.gms.push.PushMessage;
import ru.zenbeno.gms.push.PushMessenger;
import ru.zenbeno.uikit.cards.CardHelper;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.json.UtilJson;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.workers.WorkerPushStatusSender;
import ru.ralrovik.mlk.logic.loaders.LoaderPushSbpBanksList;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentPush;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerGPayPush;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerSbpPaymentPush;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.Notice;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.NoticePayment;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.NoticePromisedPayment;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier.NoticeSbpPayment;

public class ServiceNotificator extends PushMessenger {

    private static final String TAG = "ServiceNotificator";

    private static final String FIELD_TYPE = "type";
    private static final String FIELD_URL_HTTP = "url";
    public static final String FIELD_URL_INAPP = "inappUrl";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TEXT = "body";
    private static final String FIELD_URL_FALLBACK = "fallbackUrl";
    private static final String FIELD_ICON = "imageUrl";
    private static final String FIELD_COUNT = "icon_notifications_count";
    private static final String FIELD_OPEN_TITLE = "openTitle";
    private static final String FIELD_OPEN_TEXT = "openBody";
    private static final String FIELD_ACTION = "action";
    private static final String FIELD_SBP_PAYMENT = "sbpPayment";
    private static final String FIELD_CARD_NUMBER = "number";
    public static final String FIELD_CARD_ID = "cardId";
    public static final String FIELD_AMOUNT = "amount";
    public static final String FIELD_ID = "notificationId";
    public static final String FIELD_SIGNATURE = "trackSignature";
    public static final String FIELD_MSISDN = "msisdn";

    private static final String ACTION_NOTIFY = "NOTIFY_PUSH";
    private static final String ACTION_PAYMENT = "OPEN_PAYMENT_PUSH";
    private static final String ACTION_HTTP = "OPEN_HTTP_URL";
    private static final String ACTION_INAPP = "OPEN_INAPP_URL";
    private static final String ACTION_HIDE = "HIDE_PUSH";

    private static final String TYPE_PROMISED_PAYMENT = "PROMISED_PAYMENT_PUSH";

    /**
     * Compared as a string: the "sbpPayment" field must be exactly "true".
     */
    private static final String TYPE_SBP_PAYMENT = "true";

    private static final String TOPUP_DEEPLINK = "inapp://refill";

    /**
     * Amount lists must hold exactly this many entries, and the middle one (index 1) is
     * preselected; the first bank from the SBP loader is preselected.
     */
    private static final int PAYMENT_AMOUNT_COUNT = 3;
    private static final int DEFAULT_AMOUNT_POSITION = 1;
    private static final int DEFAULT_BANK_POSITION = 0;

    /**
     * Holds at most one listener; each call to setRefreshTokenListener replaces the previous one.
     */
    private static IValueListener<String> refreshTokenListener;

    /**
     * The Firebase installation id once Firebase holds it; null before that or without Firebase.
     */
    public static String getInstanceId() {
        // Does not wait: a lookup still in progress returns null, and any exception is logged and
        // also gives null.
        try {
            com.google.android.gms.tasks.Task<String> task = com.google.firebase.installations.FirebaseInstallations.getInstance().getId();
            return task.isComplete() && task.isSuccessful() ? task.getResult() : null;
        } catch (Exception e) {
            Log.e(TAG, "Instance id error", e);
            return null;
        }
    }

    @Override
    public void onNewMessage(PushMessage message) {
        Log.i(TAG, "From: " + message.getFrom());

        if (message.getData().size() > 0) {
            Map<String, String> data = message.getData();
            Log.i(TAG, "Received data: " + data);

            String id = getValue(FIELD_ID, data);
            String sign = getValue(FIELD_SIGNATURE, data);
            String action = getValue(FIELD_ACTION, data);

            // Messages missing any of the three fields are dropped after getValue logs the gap. An
            // unknown action is logged only after the delivery report has been sent.
            if (id != null && sign != null && action != null) {
                App.initForService();
                // App is initialised before the delivery report and before any handler runs.
                WorkerPushStatusSender.sendDelivered(id, sign);

                switch (action) {
                    case ACTION_NOTIFY:
                        actionNotify(data);
                        break;
                    case ACTION_PAYMENT:
                        actionPayment(data);
                        break;
                    case ACTION_HTTP:
                        actionUrlHttp(data);
                        break;
                    case ACTION_INAPP:
                        actionUrlInapp(data);
                        break;
                    case ACTION_HIDE:
                        actionHide(data);
                        break;
                    default:
                        Log.e(TAG, "Invalid notification action: " + action);
                }
            }
        }
    }

    private void actionNotify(Map<String, String> data) {

    }

    /**
     * Checked in order: a promised-payment type wins, then SBP, which also needs the msisdn, id
     * and signature keys. Everything else is treated as a card payment.
     */
    private void actionPayment(Map<String, String> data) {
        if (data.containsKey(FIELD_TYPE) && TYPE_PROMISED_PAYMENT.equals(data.get(FIELD_TYPE))) {
            actionPromisedPayment(data);
        } else if (data.containsKey(FIELD_SBP_PAYMENT) && TYPE_SBP_PAYMENT.equals(data.get(FIELD_SBP_PAYMENT)) &&
                data.containsKey(FIELD_MSISDN) && data.containsKey(FIELD_ID) && data.containsKey(FIELD_SIGNATURE)) {
            onSbpPayment(data);
        } else {
            onCardPayment(data, false);
        }
    }

    /**
     * Both links are replaced by the top-up deeplink, so tapping the failure notice leads to
     * refilling instead of the push's own link.
     */
    private void actionPaymentFailed(Map<String, String> data) {
        TrackerGPayPush.noCard();
        Notice notice = createNotice(data, FIELD_URL_INAPP);
        notice.openUrlFallback = TOPUP_DEEPLINK;
        notice.openUrl = TOPUP_DEEPLINK;
        showPaymentFailedNotification(getContext(), new NoticePayment(notice));
    }

    private void actionPaymentFailedSbp(Map<String, String> data) {
        Notice notice = createNotice(data, FIELD_URL_INAPP);
        notice.openUrlFallback = TOPUP_DEEPLINK;
        notice.openUrl = TOPUP_DEEPLINK;
        showPaymentNotificationDefaultSbp(getContext(), new NoticePayment(notice));
    }

    /**
     * The amount field here holds a JSON list of promised-payment entries. Only the first entry is
     * shown, and a missing or empty list falls back to the failure notice.
     */
    private void actionPromisedPayment(Map<String, String> data) {
        String promisedPaymentsListString = data.get(FIELD_AMOUNT);

        if (!TextUtils.isEmpty(promisedPaymentsListString)) {
            Type listType = UtilJson.getListType(DataEntityPromisedPaymentPush.class);
            List<DataEntityPromisedPaymentPush> entityList = UtilJson.fromJson(promisedPaymentsListString, listType);

            if (!UtilCollections.isEmpty(entityList)) {
                DataEntityPromisedPaymentPush entity = entityList.get(0);

                NoticePromisedPayment notice = new NoticePromisedPayment(createNotice(data, FIELD_URL_INAPP));
                notice.setAmount(String.valueOf(entity.getAmount()));
                notice.setCommissionAmount(String.valueOf(entity.getPriceAmount()));
                notice.setDuration(entity.getDuration());

                showPromisedPaymentNotification(getContext(), notice, new HashMap<>(data));
            } else {
                actionPaymentFailed(data);
            }
        } else {
            actionPaymentFailed(data);
        }
    }

    private void actionUrlHttp(Map<String, String> data) {
        Notice notice = createNotice(data, FIELD_URL_HTTP);
        showNotice(getContext(), notice);
    }

    /**
     * In-app links also carry the fallback URL from the push, which the HTTP variant does not set.
     */
    private void actionUrlInapp(Map<String, String> data) {
        Notice notice = createNotice(data, FIELD_URL_INAPP);
        notice.openUrlFallback = data.get(FIELD_URL_FALLBACK);
        showNotice(getContext(), notice);
    }

    /**
     * The id here was already checked non-empty in onNewMessage.
     */
    private void actionHide(Map<String, String> data) {
        String id = getValue(FIELD_ID, data);
        hideNotice(getContext(), id);
    }

    /**
     * Open-state texts win when present: if "openTitle" is empty or absent, the plain "title" is
     * used, and likewise "openBody" over "body". Id, signature and texts pass through getValue, so
     * empty strings become null; the icon and link are taken as they are.
     */
    public static Notice createNotice(Map<String, String> data, String fieldUrlAction) {
        Notice notice = new Notice();

        notice.id = getValue(FIELD_ID, data);
        notice.signature = getValue(FIELD_SIGNATURE, data);
        notice.title = getValue(getValue(FIELD_OPEN_TITLE, data) != null ? FIELD_OPEN_TITLE : FIELD_TITLE, data);
        notice.text = getValue(getValue(FIELD_OPEN_TEXT, data) != null ? FIELD_OPEN_TEXT : FIELD_TEXT, data);
        notice.iconUrl = data.get(FIELD_ICON);
        notice.openUrl = data.get(fieldUrlAction);

        return notice;
    }

    public static NoticePayment createPaymentNotice(Map<String, String> data, String fieldUrlAction) {
        return createPaymentNotice(data, fieldUrlAction, null);
    }

    /**
     * Returns null unless the amount field parses to exactly three strings. For
     * ["100","200","300"] and no selected amount, the notice preselects "200"; a non-empty
     * selectedAmount is used as given. Card info and the formatted number are set only when the
     * number has more than three characters.
     */
    public static NoticePayment createPaymentNotice(Map<String, String> data, String fieldUrlAction, String selectedAmount) {
        NoticePayment paymentNotice = null;
        String amountListString = data.get(FIELD_AMOUNT);

        if (!TextUtils.isEmpty(amountListString)) {
            Type listType = UtilJson.getListType(String.class);
            List<String> amounts = UtilJson.fromJson(amountListString, listType);

            if (!UtilCollections.isEmpty(amounts) && amounts.size() == PAYMENT_AMOUNT_COUNT) {
                paymentNotice = new NoticePayment(createNotice(data, fieldUrlAction));
                paymentNotice.setAmounts(amounts);
                paymentNotice.setSelected(TextUtils.isEmpty(selectedAmount) ? amounts.get(DEFAULT_AMOUNT_POSITION) : selectedAmount);
                paymentNotice.setCardId(data.get(FIELD_CARD_ID));

                String number = data.get(FIELD_CARD_NUMBER);
                if (!TextUtils.isEmpty(number) && (number.length() > 3)) {
                    paymentNotice.setCardInfo(CardHelper.getCardInfo(number));
                    paymentNotice.setCardNumber(new FormatterCard().formatStartDigits(number));
                }
            }
        }

        return paymentNotice;
    }

    /**
     * Same three-amount rule as the card notice, but on a mismatch this shows the SBP failure
     * notice itself before returning null.
     */
    private NoticeSbpPayment createSbpPaymentNotice(Map<String, String> data, String fieldUrlAction, LoaderPushSbpBanksList.Result result) {
        NoticeSbpPayment sbpPaymentNotice = null;
        String amountListString = data.get(FIELD_AMOUNT);

        if (!TextUtils.isEmpty(amountListString)) {
            Type listType = UtilJson.getListType(String.class);
            ArrayList<String> amounts = UtilJson.fromJson(amountListString, listType);

            if (!UtilCollections.isEmpty(amounts) && amounts.size() == PAYMENT_AMOUNT_COUNT) {
                sbpPaymentNotice = new NoticeSbpPayment(createNotice(data, fieldUrlAction));

                sbpPaymentNotice.setAmounts(amounts);
                sbpPaymentNotice.setBankNames(result.bankNames);
                sbpPaymentNotice.setSchemaNames(result.schemaNames);
                sbpPaymentNotice.setIconUrls(result.logoUrls);
                sbpPaymentNotice.setSelectedAmount(amounts.get(DEFAULT_AMOUNT_POSITION));
                // Bank and scheme are taken from the same index of the loader result, so the two
                // selections stay paired.
                sbpPaymentNotice.setSelectedBank(result.bankNames.get(DEFAULT_BANK_POSITION));
                sbpPaymentNotice.setSelectedScheme(result.schemaNames.get(DEFAULT_BANK_POSITION));
            } else {
                actionPaymentFailedSbp(data);
            }
        } else {
            actionPaymentFailedSbp(data);
        }

        return sbpPaymentNotice;
    }

    /**
     * Notices use the application context from App rather than this service.
     */
    private Context getContext() {
        return App.getContext();
    }

    /**
     * Treats a missing key and an empty string alike: both are logged and returned as null.
     */
    private static String getValue(String key, Map<String, String> data) {
        String result = data.get(key);
        if (TextUtils.isEmpty(result)) {
            Log.e(TAG, "Invalid notification: " + key + " is empty");
            result = null;
        }

        return result;
    }

    /**
     * Needs both the cardId and number keys. isSbpFeature only picks which failure notice appears
     * when they are missing; otherwise a card notice is shown without the Google Pay flag either
     * way.
     */
    private void onCardPayment(Map<String, String> data, boolean isSbpFeature) {
        if (data.containsKey(FIELD_CARD_ID) && data.containsKey(FIELD_CARD_NUMBER)) {
            onPayment(data, false);
        } else {
            if(isSbpFeature){
                actionPaymentFailedSbp(data);
            } else {
                actionPaymentFailed(data);
            }
        }
    }

    private void onGPayReady(Map<String, String> data) {
        NoticePayment noticePayment = createPaymentNotice(data, FIELD_URL_INAPP);
        if (noticePayment != null) {
            showPaymentNotification(getContext(), noticePayment, new HashMap<>(data), true);
        }
    }

    private void onPayment(Map<String, String> data, boolean isGPay) {
        NoticePayment noticePayment = createPaymentNotice(data, FIELD_URL_INAPP);
        if (noticePayment != null) {
            showPaymentNotification(getContext(), noticePayment, new HashMap<>(data), isGPay);
        }
    }

    private void onSbpPayment(Map<String, String> data) {
        TrackerSbpPaymentPush.entrance();

        // The bank list loads asynchronously. A null result falls back to card payment, flagged so
        // that a failure shows the SBP default notice.
        new LoaderPushSbpBanksList(getContext().getPackageManager()).start(null, result -> {
            if(result != null){
                sbpPayment(data, result);
            } else{
                onCardPayment(data, true);
            }
        });
    }

    /**
     * Nothing is shown when the SBP notice cannot be built; its builder has already shown the
     * failure notice.
     */
    private void sbpPayment(Map<String, String> data, LoaderPushSbpBanksList.Result result) {
        NoticeSbpPayment sbpPaymentNotice = createSbpPaymentNotice(data, FIELD_URL_INAPP, result);
        if (sbpPaymentNotice != null) {
            showSbpPaymentChooseAmountNotification(getContext(), sbpPaymentNotice, new HashMap<>(data));
        }
    }

    /**
     * The token is dropped when no listener is set.
     */
    @Override
    public void onNewToken(String token) {
        Log.i(TAG, "New token received");

        if (refreshTokenListener != null) {
            refreshTokenListener.value(token);
        }
    }

    public static void setRefreshTokenListener(IValueListener<String> listener) {
        refreshTokenListener = listener;
    }
}
