/*
 * Builds the Intents and PendingIntents the app uses to open its main screen, deep links, system
 * settings pages, payment-notification services and activities, and widget receivers and services.
 * Most in-app entries point at ActivityMain, either with an action string or with a deeplink URI
 * from IntentConfig.Deeplinks. Notification buttons wrap explicit service or activity intents
 * whose payment extras come from the fill helpers. Every PendingIntent's flags pass through
 * getPendingIntentFlags, and request codes or action strings keep PendingIntents with the same
 * target apart. Without them, FLAG_UPDATE_CURRENT would overwrite one button's extras with
 * another's. The class holds no state and every method is static.
 */
package ru.ralrovik.mlk.ui.navigation.intents;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.zenbeno.odr.OdrNotificationResult;
import ru.zenbeno.odr.OdrResource;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;
import ru.ralrovik.mlk.application.receivers.ReceiverMegadisk;
import ru.ralrovik.mlk.application.receivers.ReceiverPushStatus;
import ru.ralrovik.mlk.application.receivers.ReceiverWidget;
import ru.ralrovik.mlk.application.services.ServiceCardPayNotification;
import ru.ralrovik.mlk.application.services.ServiceMegadisk;
import ru.ralrovik.mlk.application.services.ServicePaymentNotification;
import ru.ralrovik.mlk.application.services.ServicePromisedPaymentNotification;
import ru.ralrovik.mlk.application.services.ServicePushStatusSender;
import ru.ralrovik.mlk.application.services.ServiceSbpPayNotification;
import ru.ralrovik.mlk.application.services.ServiceWidget;
import ru.ralrovik.mlk.ui.activities.ActivityCardPush;
import ru.ralrovik.mlk.ui.activities.ActivityGPayPush;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.activities.ActivitySbpPush;
import ru.ralrovik.mlk.ui.activities.ActivityWidget;

public class IntentCreator {

    private static final String HTTPS_REGEX = "^(https|http)";

    /**
     * Leaves out FLAG_ACTIVITY_NEW_TASK, which suits callers that start the intent from an
     * Activity context.
     */
    public static Intent action(Context context, String action) {
        return action(context, action, false);
    }

    /**
     * Explicit intent to ActivityMain; the action string alone tells it what to do. Pass newTask
     * when the intent will be started outside an Activity, for example from a PendingIntent or a
     * service.
     */
    public static Intent action(Context context, String action, boolean newTask) {
        Intent intent = new Intent(context, ActivityMain.class);
        intent.setAction(action);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * A null errorCode or errorText leaves that extra absent rather than stored with a null value.
     */
    public static Intent action(Context context, String action, boolean newTask, String errorCode, String errorText) {
        Intent intent = action(context, action, newTask);
        if (errorCode != null) {
            intent.putExtra("error_code", errorCode);
        }
        if (errorText != null) {
            intent.putExtra("error_text", errorText);
        }
        return intent;
    }

    /**
     * The requested flags go through getPendingIntentFlags, so the result is immutable on API 23
     * and above.
     */
    private static PendingIntent createPendingIntentBroadcast(Class receiver, Context context, String action, int requestCode, int flags) {
        Intent intent = new Intent(context, receiver);
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, requestCode, intent, getPendingIntentFlags(flags));
    }

    public static Intent defaultAppsSettings() {
        return new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
    }

    /**
     * Shared by the promised-payment confirm and connect builders, so both carry identical extras
     * and differ only in their action. The notice id and signature are read from getNotice(),
     * which must be non-null.
     */
    private static void fillPromisedPushIntent(Intent intent, IntentNotifier.NoticePromisedPayment noticePayment, HashMap<String, String> data) {
        intent.putExtra("payment_amount", noticePayment.getAmount());
        intent.putExtra("promised_payment_commission", noticePayment.getCommissionAmount());
        intent.putExtra("promised_payment_duration", noticePayment.getDurationText());
        intent.putExtra("promised_payment_confirmation", noticePayment.getConfirmationText());
        intent.putExtra("payment_data", data);
        intent.putExtra("notice_id", noticePayment.getNotice().id);
        intent.putExtra("notice_signature", noticePayment.getNotice().signature);
    }

    /**
     * Fills the notification state that every SBP handler receives: the parallel bank, schema,
     * icon and amount lists, plus the current bank selection. It does not set payment_amount, so
     * each caller adds that itself.
     */
    private static void fillSbpPushIntent(Intent intent, IntentNotifier.NoticeSbpPayment noticeSbpPayment, HashMap<String, String> data) {
        intent.putExtra("payment_data", data);
        intent.putExtra("notice_id", noticeSbpPayment.getNotice().id);
        intent.putExtra("notice_signature", noticeSbpPayment.getNotice().signature);
        intent.putStringArrayListExtra("notice_sbp_payment_bank_names",  noticeSbpPayment.getBankNames());
        intent.putStringArrayListExtra("notice_sbp_payment_schema_names", noticeSbpPayment.getSchemaNames());
        intent.putStringArrayListExtra("notice_sbp_payment_icon_urls", noticeSbpPayment.getIconUrls());
        intent.putStringArrayListExtra("notice_sbp_payment_amounts",  noticeSbpPayment.getAmounts());
        intent.putExtra("sbp_payment_selected_bank_scheme",  noticeSbpPayment.getSelectedScheme());
        intent.putExtra("sbp_payment_selected_bank",  noticeSbpPayment.getSelectedBank());
    }

    /**
     * FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and replaces its extras with
     * the new ones.
     */
    private static int getPendingIntentDefaultFlags() {
        return getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * FLAG_IMMUTABLE only exists from API 23, so it is OR-ed in only there. For example,
     * FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE on API 23 and above and
     * stays unchanged below.
     */
    private static int getPendingIntentFlags(int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }

    /**
     * Position 0 gives 7 and 1 gives 8; every other position, including 2 and negatives, gives 9.
     * Together with the bank codes 10–12, choose-bank 13 and error 14, this keeps the SBP service
     * PendingIntents on separate request codes.
     */
    private static int getSbpCodeByAmountPosition(int amountPosition) {
        switch (amountPosition) {
            case 0:
                return 7;
            case 1:
                return 8;
            default:
                return 9;
        }
    }

    /**
     * Same mapping for bank buttons: position 0 gives 10, 1 gives 11, and anything else gives 12.
     */
    private static int getSbpCodeByBankPosition(int amountPosition) {
        switch (amountPosition) {
            case 0:
                return 10;
            case 1:
                return 11;
            default:
                return 12;
        }
    }

    /**
     * The deeplink name becomes the intent's data URI through IntentConfig.Deeplinks.url, and
     * ActivityMain reads the destination from that data.
     */
    public static Intent inapp(Context context, String deeplinkName, boolean newTask) {
        Intent intent = new Intent(context, ActivityMain.class);
        intent.setData(Uri.parse(IntentConfig.Deeplinks.url(deeplinkName)));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The caller chooses the request code and base flags; immutability is still added.
     */
    public static PendingIntent megadiskReceiver(Context context, String action, int code, int flags) {
        return PendingIntent.getBroadcast(context, code, new Intent(context, ReceiverMegadisk.class).setAction(action), getPendingIntentFlags(flags));
    }

    public static Intent megadiskService(Context context) {
        return new Intent(context, ServiceMegadisk.class);
    }

    /**
     * The request code is noticeId.hashCode(), so each notice id gets its own PendingIntent and
     * does not overwrite another notice's extras. Every notice without an id shares request code
     * 0. Null arguments leave their extras out.
     */
    public static PendingIntent notice(Context context, String noticeId, String noticeSignature, String noticeUrl, String fallback) {
        Intent intent = action(context, "mlk_notice");
        if (noticeId != null) {
            intent.putExtra("notice_id", noticeId);
        }
        if (noticeSignature != null) {
            intent.putExtra("notice_signature", noticeSignature);
        }
        if (noticeUrl != null) {
            intent.putExtra("notice_url", noticeUrl);
        }
        if (fallback != null) {
            intent.putExtra("notice_fallback", fallback);
        }
        return PendingIntent.getActivity(context, noticeId != null ? noticeId.hashCode() : 0, intent, getPendingIntentDefaultFlags());
    }

    /**
     * The list is copied into an ArrayList because putParcelableArrayListExtra requires one;
     * resources must be non-null or the copy throws.
     */
    public static Intent ondemandRequest(Context context, List<OdrResource> resources, String ondemandType) {
        Intent intent = new Intent(context, ActivityMain.class);
        intent.setAction("ondemand_request");
        intent.putExtra("ondemand_type", ondemandType);
        intent.putParcelableArrayListExtra("ondemand_resource", new ArrayList<>(resources));
        return intent;
    }

    /**
     * Uses the same "ondemand_resource" key as the request but stores a single
     * OdrNotificationResult. The action is what tells the two shapes apart.
     */
    public static Intent ondemandResponse(Context context, OdrNotificationResult result, String ondemandType) {
        Intent intent = new Intent(context, ActivityMain.class);
        intent.setAction("ondemand_response");
        intent.putExtra("ondemand_type", ondemandType);
        intent.putExtra("ondemand_resource", result);
        return intent;
    }

    public static Intent openPackageWithUrl(String url, String protocol) {
        String httpsUrl = url.replaceFirst(HTTPS_REGEX, protocol);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(httpsUrl));
        return intent;
    }

    public static Intent openPackageWithUrlNewTask(String url, String protocol) {
        Intent intent = openPackageWithUrl(url, protocol);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The amount is concatenated into the deeplink query as given, and the activity opens in a new
     * task.
     */
    public static PendingIntent payPromisedInApp(Context context, String amount) {
        return PendingIntent.getActivity(context, 0, inapp(context, "virtualPayments?offeringAmount=" + amount + "&push=promised", true),
                getPendingIntentDefaultFlags());
    }

    /**
     * Caller-supplied code distinguishes this PendingIntent from the connect one, which targets
     * the same service.
     */
    public static PendingIntent payPromisedPushConfirm(Context context, IntentNotifier.NoticePromisedPayment noticePayment, int code, HashMap<String, String> data) {
        Intent confirmIntent = new Intent(context, ServicePromisedPaymentNotification.class);
        confirmIntent.setAction("promised_payment_push_confirm");
        fillPromisedPushIntent(confirmIntent, noticePayment, data);
        return PendingIntent.getService(context, code, confirmIntent, getPendingIntentDefaultFlags());
    }

    public static PendingIntent payPromisedPushConnect(Context context, IntentNotifier.NoticePromisedPayment noticePayment, int code, HashMap<String, String> data) {
        Intent confirmIntent = new Intent(context, ServicePromisedPaymentNotification.class);
        confirmIntent.setAction("promised_payment_push_connect");
        fillPromisedPushIntent(confirmIntent, noticePayment, data);
        return PendingIntent.getService(context, code, confirmIntent, getPendingIntentDefaultFlags());
    }

    /**
     * Putting the amount into the action, for example "amount_change500", makes each amount button
     * a distinct PendingIntent even if requestCode repeats.
     */
    public static PendingIntent payPushAmountAction(Context context, Class<? extends ServicePaymentNotification> receiverCls, String amount, int requestCode, HashMap<String, String> data) {
        Intent intentChangeAmount = new Intent(context, receiverCls);
        intentChangeAmount.setAction("amount_change" + amount);
        intentChangeAmount.putExtra("payment_amount", amount);
        intentChangeAmount.putExtra("payment_data", data);
        return PendingIntent.getService(context, requestCode, intentChangeAmount, getPendingIntentDefaultFlags());
    }

    /**
     * Fixed request code 0 and the "cancel" action, so repeated calls for the same service class
     * resolve to one PendingIntent.
     */
    public static PendingIntent payPushCancelAction(Context context, Class<? extends ServicePaymentNotification> receiverCls) {
        Intent cancelIntent = new Intent(context, receiverCls);
        cancelIntent.setAction("cancel");
        return PendingIntent.getService(context, 0, cancelIntent, getPendingIntentDefaultFlags());
    }

    public static PendingIntent payPushCardSelectedAction(Context context, IntentNotifier.NoticePayment noticePayment, int requestCode, HashMap<String, String> data) {
        Intent intentCardSelected = new Intent(context, ServiceCardPayNotification.class);
        intentCardSelected.setAction("card_selected");
        intentCardSelected.putExtra("payment_amount", noticePayment.getSelected());
        intentCardSelected.putExtra("payment_data", data);
        intentCardSelected.putExtra("notice_id", noticePayment.getNotice().id);
        intentCardSelected.putExtra("notice_signature", noticePayment.getNotice().signature);
        return PendingIntent.getService(context, requestCode, intentCardSelected, getPendingIntentDefaultFlags());
    }

    /**
     * Unlike card_selected, this carries only the amount and data, with no notice id or signature.
     */
    public static PendingIntent payPushConfirmAction(Context context, IntentNotifier.NoticePayment noticePayment, int requestCode, HashMap<String, String> data) {
        Intent intentChangeAmount = new Intent(context, ServiceCardPayNotification.class);
        intentChangeAmount.setAction("card_confirmed");
        intentChangeAmount.putExtra("payment_amount", noticePayment.getSelected());
        intentChangeAmount.putExtra("payment_data", data);
        return PendingIntent.getService(context, requestCode, intentChangeAmount, getPendingIntentDefaultFlags());
    }

    /**
     * Returns a plain Intent for the caller to start directly. Null amount or code arguments are
     * still put, stored as null values.
     */
    public static Intent payPushError(Context context, Class<? extends ServicePaymentNotification> receiverCls, String amount, String code, HashMap<String, String> data) {
        Intent errorIntent = new Intent(context, receiverCls);
        errorIntent.setAction("error");
        errorIntent.putExtra("payment_error", code);
        errorIntent.putExtra("payment_amount", amount);
        errorIntent.putExtra("payment_data", data);
        return errorIntent;
    }

    public static Intent payPushError(Context context, Class<? extends ServicePaymentNotification> receiverCls, HashMap<String, String> data) {
        return payPushError(context, receiverCls, null, null, data);
    }

    /**
     * The deeplink string is parsed and rebuilt through Uri before inapp wraps it. It opens in a
     * new task with request code 0.
     */
    public static PendingIntent payPushInApp(Context context, String deeplink) {
        deeplink = Uri.parse(deeplink)
                .buildUpon().build().toString();
        return PendingIntent.getActivity(context, 0, inapp(context, deeplink, true),
                getPendingIntentDefaultFlags());
    }

    /**
     * Targets ActivityGPayPush through getActivity rather than a service, carrying the selected
     * amount and the notice credentials.
     */
    public static PendingIntent payPushPayAction(Context context, IntentNotifier.NoticePayment noticePayment, int requestCode, HashMap<String, String> data) {
        Intent intentPay = new Intent(context, ActivityGPayPush.class);
        intentPay.setAction("pay");
        intentPay.putExtra("payment_amount", noticePayment.getSelected());
        intentPay.putExtra("payment_data", data);
        intentPay.putExtra("notice_id", noticePayment.getNotice().id);
        intentPay.putExtra("notice_signature", noticePayment.getNotice().signature);
        return PendingIntent.getActivity(context, requestCode, intentPay, getPendingIntentDefaultFlags());
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this intent be started from a non-Activity context.
     */
    public static Intent payPushSecureCode(Context context, String url, HashMap<String, String> data) {
        return new Intent(context, ActivityCardPush.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", url)
                .putExtra("payment_data", data);
    }

    public static Intent payPushSuccess(Context context) {
        Intent successIntent = new Intent(context, ServiceCardPayNotification.class);
        successIntent.setAction("success");
        return successIntent;
    }

    /**
     * For example, with isGPay true and a selected amount of "300", the deeplink is
     * "vendorpay/?amount=300&push=gpay". Otherwise it is always "refill?push=refill".
     */
    public static PendingIntent payPushToAppAction(Context context, boolean isGPay, IntentNotifier.NoticePayment noticePayment) {
        String deeplink = isGPay
                ? "vendorpay/?amount=" + noticePayment.getSelected() + "&push=gpay"
                : "refill?push=refill";

        Intent intentOpenApp = inapp(context, Uri.parse(deeplink)
                .buildUpon()
                .build().toString(), true);

        return PendingIntent.getActivity(context, 0, intentOpenApp,
                getPendingIntentDefaultFlags());
    }

    /**
     * Like megadiskReceiver, the caller supplies the code and base flags.
     */
    public static PendingIntent pushStatusReceiver(Context context, String action, int code, int flags) {
        return PendingIntent.getBroadcast(context, code, new Intent(context, ReceiverPushStatus.class).setAction(action), getPendingIntentFlags(flags));
    }

    public static Intent pushStatusService(Context context) {
        return new Intent(context, ServicePushStatusSender.class);
    }

    /**
     * Fixed request code 14. payment_amount is added after the fill, since fillSbpPushIntent does
     * not set it.
     */
    public static PendingIntent sbpErrorShowClick(Context context, IntentNotifier.NoticeSbpPayment noticeSbpPayment, HashMap<String, String> data) {
        Intent intent = new Intent(context, ServiceSbpPayNotification.class);
        intent.setAction("error");
        fillSbpPushIntent(intent, noticeSbpPayment, data);
        intent.putExtra("payment_amount", noticeSbpPayment.getSelectedAmount());
        return PendingIntent.getService(context, 14, intent, getPendingIntentDefaultFlags());
    }

    /**
     * TextUtils.isEmpty covers both null and "", so a missing scheme or payment URL turns the
     * confirm button into the error PendingIntent instead.
     */
    public static PendingIntent sbpPushConfirm(Context context, IntentNotifier.NoticeSbpPayment noticeSbpPayment, HashMap<String, String> data) {
        if (TextUtils.isEmpty(noticeSbpPayment.getSelectedScheme()) || TextUtils.isEmpty(noticeSbpPayment.getPaymentUrl())) {
            return sbpErrorShowClick(context, noticeSbpPayment, data);
        }
        Intent intentSbp = new Intent(context, ActivitySbpPush.class);
        intentSbp.putExtra("sbp_payment_selected_bank_scheme", noticeSbpPayment.getSelectedScheme());
        intentSbp.putExtra("sbp_payment_url", noticeSbpPayment.getPaymentUrl());
        intentSbp.putExtra("sbp_payment_selected_bank", noticeSbpPayment.getSelectedBank());
        return PendingIntent.getActivity(context, 0, intentSbp, getPendingIntentDefaultFlags());
    }

    /**
     * The position picks request code 7, 8 or 9, so up to three amount buttons each keep their own
     * PendingIntent. payment_amount holds the clicked amount, not the current selection.
     */
    public static PendingIntent sbpPushOnAmountClick(Context context, IntentNotifier.NoticeSbpPayment noticeSbpPayment, String selectedAmount, int position, HashMap<String, String> data) {
        Intent intent = new Intent(context, ServiceSbpPayNotification.class);
        int code = getSbpCodeByAmountPosition(position);
        intent.setAction("sbp_payment_push_choose_amount");
        intent.putExtra("payment_amount", selectedAmount);
        fillSbpPushIntent(intent, noticeSbpPayment, data);
        return PendingIntent.getService(context, code, intent, getPendingIntentDefaultFlags());
    }

    /**
     * The bank name and scheme are put after the fill on purpose: they overwrite the current
     * selection that fillSbpPushIntent stored, so the handler sees the clicked bank. For example,
     * position 1 uses request code 11.
     */
    public static PendingIntent sbpPushOnBankClick(Context context, IntentNotifier.NoticeSbpPayment noticeSbpPayment, int position, String bankName, String schemaName, HashMap<String, String> data) {
        Intent intent = new Intent(context, ServiceSbpPayNotification.class);
        int code = getSbpCodeByBankPosition(position);
        intent.setAction("sbp_payment_push_choose_bank");
        intent.putExtra("payment_amount", noticeSbpPayment.getSelectedAmount());
        fillSbpPushIntent(intent, noticeSbpPayment, data);
        intent.putExtra("sbp_payment_selected_bank", bankName);
        intent.putExtra("sbp_payment_selected_bank_scheme", schemaName);
        return PendingIntent.getService(context, code, intent, getPendingIntentDefaultFlags());
    }

    /**
     * Same action as a bank click but with request code 13, and it keeps the current selection
     * rather than choosing a new bank.
     */
    public static PendingIntent sbpPushOnChooseBankClick(Context context, IntentNotifier.NoticeSbpPayment noticeSbpPayment, HashMap<String, String> data) {
        Intent intent = new Intent(context, ServiceSbpPayNotification.class);
        intent.setAction("sbp_payment_push_choose_bank");
        intent.putExtra("payment_amount", noticeSbpPayment.getSelectedAmount());
        fillSbpPushIntent(intent, noticeSbpPayment, data);
        return PendingIntent.getService(context, 13, intent, getPendingIntentDefaultFlags());
    }

    /**
     * Opens the card refill deeplink in a new task, with the amount inserted as given and
     * push=sbp.
     */
    public static PendingIntent sbpPushPayByCard(Context context, String amount) {
        return PendingIntent.getActivity(context, 0, inapp(context, "refillbycard?amount=" + amount + "&push=sbp", true),
                getPendingIntentDefaultFlags());
    }

    public static PendingIntent sbpPushPayBySbp(Context context, String amount) {
        return PendingIntent.getActivity(context, 0, inapp(context, "expresspay?amount=" + amount + "&push=sbp", true),
                getPendingIntentDefaultFlags());
    }

    /**
     * Sets both the "app_package"/"app_uid" extras read by older Android versions and
     * android.provider.extra.APP_PACKAGE read from API 26, so one intent serves both.
     */
    public static Intent settings(Context context) {
        final Intent intent = new Intent();

        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());

        return intent;
    }

    public static Intent settingsLocation() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * The "package:" URI opens the overlay permission page for this app specifically.
     */
    public static Intent settingsOverlay(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }

    /**
     * Returns null when context is null or the normalized URL yields no Uri; IntentSender skips
     * null intents. An Activity context gets SINGLE_TOP to reuse a top ActivityMain, and any other
     * context needs NEW_TASK.
     */
    public static Intent url(Context context, String url, boolean externalBrowser) {
        Uri uri = KitUtilLinks.getUri(KitUtilIntentUrl.normalizeUrl(url));

        if (context == null || uri == null) return null;

        Intent intent = new Intent(context, ActivityMain.class);
        intent.setData(uri);
        intent.putExtra("openExternally", externalBrowser);
        intent.addFlags(context instanceof Activity ? Intent.FLAG_ACTIVITY_SINGLE_TOP : Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * A null mode leaves "action_mode" absent. The request code is the only thing that separates
     * widget broadcasts sharing an action, because extras do not take part in PendingIntent
     * matching.
     */
    private static PendingIntent widgetAction(Context context, String action, String mode, int code) {
        Intent intent = new Intent(context, ReceiverWidget.class);
        intent.setAction(action);
        if (mode != null) {
            intent.putExtra("action_mode", mode);
        }
        return PendingIntent.getBroadcast(context, code, intent, getPendingIntentDefaultFlags());
    }

    /**
     * Request code 0 with no mode; this is the PendingIntent for refreshing every widget.
     */
    private static PendingIntent widgetActionRefresh(Context context) {
        return widgetAction(context, AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, 0);
    }

    public static Intent widgetActivity(Context context, int appWidgetId, String widgetType) {
        Intent intent = new Intent(context, ActivityWidget.class);
        intent.putExtra("appWidgetId", appWidgetId);
        intent.putExtra("widget_type", widgetType);
        return intent;
    }

    /**
     * setFlags replaces any existing flags with NO_HISTORY alone. The appWidgetId as request code
     * gives each widget its own PendingIntent.
     */
    public static PendingIntent widgetActivityPending(Context context, int appWidgetId, String widgetType) {
        Intent intent = widgetActivity(context, appWidgetId, widgetType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return PendingIntent.getActivity(context, appWidgetId, intent, getPendingIntentDefaultFlags());
    }

    /**
     * Sends ActivityMain the "mlk_reauth" action with request code 0.
     */
    public static PendingIntent widgetExpired(Context context) {
        Intent intent = action(context, "mlk_reauth");
        return PendingIntent.getActivity(context, 0, intent, getPendingIntentDefaultFlags());
    }

    /**
     * Appends the tracking parameter with "?", so for example "balance" and "x" give
     * "balance?widget_track_event=x". An empty or null event leaves the deeplink unchanged.
     */
    public static PendingIntent widgetInapp(Context context, String deeplink, String widgetTrackEvent) {
        if (!TextUtils.isEmpty(widgetTrackEvent)) {
            deeplink = deeplink + "?widget_track_event=" + widgetTrackEvent;
        }

        return PendingIntent.getActivity(
                context,
                0,
                inapp(context, deeplink, false),
                getPendingIntentDefaultFlags());
    }

    /**
     * The widget id as request code, plus the "refresh_manual" mode, gives each widget its own
     * refresh PendingIntent.
     */
    public static PendingIntent widgetRefresh(Context context, int id) {
        return widgetAction(context, AppWidgetManager.ACTION_APPWIDGET_UPDATE, "refresh_manual", id);
    }

    public static PendingIntent widgetsRefresh(Context context) {
        return widgetActionRefresh(context);
    }

    /**
     * The widget ids travel under the standard AppWidgetManager.EXTRA_APPWIDGET_IDS key, and the
     * action says what the service should do with them.
     */
    public static Intent widgetService(Context context, int[] widgetIds, String action) {
        return new Intent(context, ServiceWidget.class).setAction(action).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
    }
}
