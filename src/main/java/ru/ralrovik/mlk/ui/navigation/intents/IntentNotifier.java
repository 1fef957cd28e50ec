/*
 * Builds and posts the app's Android notifications: plain text notices, interactive payment,
 * promised-payment and SBP payment pushes drawn with RemoteViews, and the foreground notice for
 * services. Notice and its payment wrappers carry the text, amounts and selections. Each public
 * show method fills a custom expanded layout, attaches click PendingIntents from IntentCreator,
 * and hands it to a private poster for its kind, which adds a collapsed view, prepares the channel
 * and calls NotificationManager.notify. Each payment kind has a fixed notification id, so showing
 * the same kind again replaces the previous one in place, while plain notices are keyed by their
 * own id as tag. Icons loaded from URLs arrive through callbacks, so posting is deferred into the
 * loader callback.
 */
package ru.ralrovik.mlk.ui.navigation.intents;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import ru.zenbeno.uikit.cards.CardInfo;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatText;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.services.ServiceCardPayNotification;
import ru.ralrovik.mlk.application.services.ServiceGpayNotification;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerSbpPaymentPush;

/**
 * All members are static and the class keeps no state of its own; the only state carried between
 * calls lives in the notice objects that callers pass in and keep.
 */
public class IntentNotifier {

    private static final String TAG = IntentNotifier.class.getSimpleName();

    /**
     * Notification ids, one per kind. Plain notices all share this id but are told apart by their
     * per-notice tag. The payment kinds post with no tag, so each occupies a single slot: every
     * new post of that kind replaces the last one, and the matching hide method clears it.
     */
    private static final int NOTICE_ID = 1;
    private static final int NOTICE_PAYMENT_ID = 3;
    private static final int NOTICE_PROMISED_PAYMENT_ID = 4;
    private static final int NOTICE_SBP_PAYMENT_ID = 5;
    private static final int NOTICE_SERVICE_ID = 2;
    /**
     * Light, vibration and ringtone settings are applied in two places: on the builder below
     * Android O, and on the channel from O onward.
     */
    private static final int NOTICE_LIGHT_COLOR = Color.GREEN;
    /**
     * Used as both the on and the off duration, in milliseconds, of the LED blink.
     */
    private static final int NOTICE_LIGHT_TIME = 3000;
    /**
     * Android vibration pattern: start at once, vibrate 400 ms, pause 300 ms, vibrate 400 ms.
     */
    private static final long[] NOTICE_VIBRATION = new long[]{0, 400, 300, 400};
    private static final int NOTICE_RINGTONE = RingtoneManager.TYPE_NOTIFICATION;

    /**
     * Row indices whose divider view is made visible in the bank chooser; row 0 never shows one.
     */
    private static final int SBP_FIRST_DIVIDER_POSITION = 1;
    private static final int SBP_SECOND_DIVIDER_POSITION = 2;
    /**
     * At most this many bank rows are drawn; when there are more banks, the another-bank entry is
     * made visible instead of extra rows.
     */
    private static final int SBP_MAX_BANK_SIZE = 3;
    private static final int SBP_IMAGE_RADIUS = 120;

    /**
     * Each deep-link prefix ending in '=' is paired with an '&push=' query suffix declared next to
     * it; PUSH_QUERY_BASE is the common start of those suffixes.
     */
    public static final String TOP_UP_DEEPLINK = "refill?push=refill";

    public static final String SBP_PAYMENT_DEEPLINK = "expresspay?amount=";
    public static final String PUSH_QUERY_SBP = "&push=sbp";

    public static final String PROMISED_PAYMENT_DEEPLINK = "virtualPayments?offeringAmount=";
    public static final String PUSH_QUERY_PROMISED = "&push=promised";

    public static final String CARD_PAYMENT_DEEPLINK = "refillbycard?amount=";
    public static final String PUSH_QUERY_CARD = "&push=card";

    public static final String PAYMENT_DEEPLINK = "vendorpay/?amount=";
    public static final String PUSH_QUERY_GPAY = "&push=gpay";
    public static final String PUSH_QUERY_BASE = "&push=";

    /**
     * Base payload of every notification. iconBmp is private and filled only by updateNoticeIcon,
     * so callers give an iconUrl or an iconId, never a bitmap.
     */
    public static class Notice {
        public String id;
        public String title;
        public String text;
        public String signature;
        public String openUrl;
        public String openUrlFallback;
        public String iconUrl;
        public Integer iconId;
        private Bitmap iconBmp;
        public Notice() {
            // A new random id per instance is used as the notification tag, so two notices never
            // replace each other unless the same object is shown again.
            id = UUID.randomUUID().toString();
        }
    }

    /**
     * Payment push payload. amounts feeds the three amount buttons and selected names the one to
     * highlight. cardInfo and cardNumber are read only on the card path.
     */
    public static class NoticePayment {
        private Notice notice;
        private CardInfo cardInfo;
        private String selected;
        /**
         * Starts empty, but the payment view reads indices 0 to 2, so setAmounts must supply at
         * least three entries before the notice is shown.
         */
        private List<String> amounts = new ArrayList<>();
        private String cardId;
        private String cardNumber;

        public NoticePayment(Notice notice) {
            this.notice = notice;
        }

        public Notice getNotice() {
            return notice;
        }

        public void setAmounts(List<String> amounts) {
            this.amounts = amounts;
        }

        public String getCardId() {
            return cardId;
        }

        public CardInfo getCardInfo() {
            return cardInfo;
        }

        public void setCardInfo(CardInfo cardInfo) {
            this.cardInfo = cardInfo;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }
    }

    /**
     * Promised payment payload. durationText and confirmationText are derived fields:
     * showPromisedPaymentNotification fills them, and the confirm step reads them back.
     */
    public static class NoticePromisedPayment {
        private Notice notice;
        private String amount;
        private String commissionAmount;
        private int duration;
        private String durationText;
        private String confirmationText;

        public NoticePromisedPayment(Notice notice) {
            this.notice = notice;
        }

        public Notice getNotice() {
            return notice;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getDurationText() {
            return durationText;
        }

        public void setDurationText(String durationText) {
            this.durationText = durationText;
        }

        public String getConfirmationText() {
            return confirmationText;
        }

        public void setConfirmationText(String confirmationText) {
            this.confirmationText = confirmationText;
        }
    }

    /**
     * SBP payment payload. bankNames, schemaNames and iconUrls are parallel lists read at the same
     * index for each bank row, so they must stay aligned and hold at least as many entries as rows
     * shown.
     */
    public static class NoticeSbpPayment {

        private final Notice notice;
        private String selectedAmount;
        private String paymentUrl;
        private ArrayList<String> amounts = new ArrayList<>();
        private ArrayList<String> bankNames = new ArrayList<>();
        private ArrayList<String> iconUrls = new ArrayList<>();
        private ArrayList<String> schemaNames = new ArrayList<>();
        /**
         * When null, the bank chooser treats the first bank name as the selected one.
         */
        private String selectedBank;
        private String selectedScheme;

        public NoticeSbpPayment(Notice notice) {
            this.notice = notice;
        }

        public ArrayList<String> getAmounts() {
            return amounts;
        }

        public ArrayList<String> getBankNames() {
            return bankNames;
        }

        public ArrayList<String> getIconUrls() {
            return iconUrls;
        }

        public Notice getNotice() {
            return notice;
        }

        public String getPaymentUrl() {
            return paymentUrl;
        }

        public ArrayList<String> getSchemaNames() {
            return schemaNames;
        }

        public String getSelectedAmount() {
            return selectedAmount;
        }

        public String getSelectedBank() {
            return selectedBank;
        }

        public String getSelectedScheme() {
            return selectedScheme;
        }

        public void setAmounts(ArrayList<String> amounts) {
            this.amounts = amounts;
        }

        public void setBankNames(ArrayList<String> bankNames) {
            this.bankNames = bankNames;
        }

        public void setIconUrls(ArrayList<String> iconUrls) {
            this.iconUrls = iconUrls;
        }

        public void setPaymentUrl(String paymentUrl) {
            this.paymentUrl = paymentUrl;
        }

        public void setSchemaNames(ArrayList<String> schemaNames) {
            this.schemaNames = schemaNames;
        }

        public void setSelectedAmount(String selected) {
            selectedAmount = selected;
        }

        public void setSelectedBank(String selectedBank) {
            this.selectedBank = selectedBank;
        }

        public void setSelectedScheme(String selectedScheme) {
            this.selectedScheme = selectedScheme;
        }
    }

    /**
     * Tap action for a notice body: forwards the id, signature and both URLs to
     * IntentCreator.notice, which builds the PendingIntent.
     */
    private static PendingIntent createIntent(Context context, Notice notice) {
        String id = notice.id;
        String signature = notice.signature;
        String openUrl = notice.openUrl;
        String openUrlFallback = notice.openUrlFallback;
        return IntentCreator.notice(context, id, signature, openUrl, openUrlFallback);
    }

    /**
     * Builds the standard text notification on the general channel. On first use that channel is
     * created with default importance and public lockscreen visibility.
     */
    private static Notification createNotification(Context context, Notice notice) {
        String channelId = "MLK-Remote-Push-Channel-Id";
        prepareChannel(context, channelId, false, false);

        // Big text style keeps long text readable when expanded, and auto cancel removes the
        // notification after the body is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setSmallIcon(notificationIcon(context))
                .setColor(KitUtilResources.getColor(R.color.uikit_old_green, context))
                .setContentTitle(notice.title)
                .setContentText(notice.text)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(notice.title).bigText(notice.text));

        // Large icon order: a bitmap loaded from iconUrl, then the explicit iconId, then the
        // launcher icon. A failed URL load leaves iconBmp null and falls through to the other two.
        if (notice.iconBmp != null) {
            builder.setLargeIcon(notice.iconBmp);
        } else {
            int iconId = notice.iconId != null ? notice.iconId : R.mipmap.ic_launcher;
            builder.setLargeIcon(KitUtilResources.getBitmapDrawable(iconId, context));
        }

        // Channels do not exist below O, so vibration, sound and lights go on the notification
        // itself; from O onward they come from the channel set up in prepareChannel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setVibrate(NOTICE_VIBRATION);
            builder.setSound(RingtoneManager.getDefaultUri(NOTICE_RINGTONE));
            builder.setLights(NOTICE_LIGHT_COLOR, NOTICE_LIGHT_TIME, NOTICE_LIGHT_TIME);
        }

        builder.setContentIntent(createIntent(context, notice));

        return builder.build();
    }

    /**
     * Card payment expanded view. cardInfo must be set, since its logo is read here. The pay
     * button is wired to the selected-card action with the current button map.
     */
    private static RemoteViews getCardPayView(Context context, NoticePayment noticePayment, HashMap<String, String> buttons, String packageName) {
        RemoteViews viewPayByPaymentCard = new RemoteViews(packageName, R.layout.notification_payment_push_card);

        viewPayByPaymentCard.setImageViewResource(R.id.card_type, noticePayment.getCardInfo().getLogo());

        viewPayByPaymentCard.setTextViewText(R.id.card_id, noticePayment.getCardNumber());
        viewPayByPaymentCard.setTextColor(R.id.card_id, KitUtilResources.getColor(R.color.uikit_old_black_light_50, context));
        viewPayByPaymentCard.setOnClickPendingIntent(R.id.button_pay, IntentCreator.payPushCardSelectedAction(context, noticePayment, 4, buttons));
        return viewPayByPaymentCard;
    }

    /**
     * Expanded view for the isGooglePay path: sets the button label from resources and wires the
     * pay button to the pay action with the current button map.
     */
    private static RemoteViews getGPayView(Context context, Resources resources, NoticePayment noticePayment, HashMap<String, String> buttons, String packageName) {
        RemoteViews viewPayByGPay = new RemoteViews(packageName, R.layout.notification_payment_push_gpay);
        viewPayByGPay.setTextViewText(R.id.google_pay_text, resources.getString(R.string.google_pay_btn));
        viewPayByGPay.setOnClickPendingIntent(R.id.button_google_pay, IntentCreator.payPushPayAction(context, noticePayment, 4, buttons));
        return viewPayByGPay;
    }

    /**
     * On O and later, returns the service channel id. The first time, it creates that channel with
     * no importance, lights, vibration, sound or badge. Below O it returns null, and the builder
     * then uses no channel. If the manager is null, the id is still returned without creating the
     * channel.
     */
    private static String getServicesChannelId(Context context) {
        String serviceChannelId = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String serviceChannelName = "МегаФон сервисные уведомления";
            NotificationManager manager = manager(context);
            if (manager != null && manager.getNotificationChannel("MLK-Service-Notifications-Channel-Id") == null) {
                NotificationChannel serviceNoticesChannel = new NotificationChannel("MLK-Service-Notifications-Channel-Id", serviceChannelName, NotificationManager.IMPORTANCE_NONE);
                serviceNoticesChannel.enableLights(false);
                serviceNoticesChannel.enableVibration(false);
                serviceNoticesChannel.setSound(null, null);
                serviceNoticesChannel.setShowBadge(false);
                manager.createNotificationChannel(serviceNoticesChannel);
            }
            serviceChannelId = "MLK-Service-Notifications-Channel-Id";
        }
        return serviceChannelId;
    }

    /**
     * Resolves a view id by name by appending the row index to the base name: base
     * bank_layout_icon with index 2 looks up bank_layout_icon2. The layout must declare one such
     * view for each index used.
     */
    private static int getViewIdSbp(Context context, String packageName, int index, String layout) {
        return KitUtilResources.getResourceByName(layout + index, "id", packageName, context);
    }

    /**
     * Needs the same id that was used as the tag when the notice was shown; any other value leaves
     * that notice visible.
     */
    public static void hideNotice(Context context, String id) {
        hideNotification(context, id, NOTICE_ID);
    }

    /**
     * Untagged variant used by the payment kinds, which are posted without a tag.
     */
    private static void hideNotification(Context context, int id) {
        hideNotification(context, null, id);
    }

    private static void hideNotification(Context context, String id, int noticeId) {
        NotificationManager manager = manager(context);
        if (manager != null) {
            manager.cancel(id, noticeId);
        }
    }

    public static void hidePaymentNotice(Context context) {
        hideNotification(context, NOTICE_PAYMENT_ID);
    }

    public static void hidePromisedPaymentNotice(Context context) {
        hideNotification(context, NOTICE_PROMISED_PAYMENT_ID);
    }

    public static void hideSbpPaymentNotice(Context context) {
        hideNotification(context, NOTICE_SBP_PAYMENT_ID);
    }

    /**
     * May return null; every caller in this class checks for null before use.
     */
    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Below M it first looks up a drawable named ic_notification by name and uses it when the
     * lookup finds one, meaning a non-zero id. Otherwise, and always on M and later, it returns
     * the compiled reference.
     */
    public static int notificationIcon(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            int icon = KitUtilResources.getResIdDrawable("ic_notification", null, context);
            if (icon != 0) {
                return icon;
            }
        }
        return R.drawable.ic_notification;
    }

    /**
     * Runs only on O and later. The channel is created once and never updated: if it already
     * exists nothing here runs, so changed settings reach only devices that create it for the
     * first time. promo picks high over default importance, and play picks private over public
     * lockscreen visibility. The rich push id gets its own display name; any other id gets the
     * general one.
     */
    private static void prepareChannel(Context context, String channelId, boolean promo, boolean play) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName;
            switch (channelId) {
                case "MLK-Rich-Push-Channel-Id":
                    channelName = "МегаФон высокоприоритетные уведомления";
                    break;

                default:
                    channelName = "МегаФон Уведомления";
                    break;
            }
            NotificationManager manager = manager(context);
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                int importance = promo ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                channel.setLockscreenVisibility(play ? Notification.VISIBILITY_PRIVATE : Notification.VISIBILITY_PUBLIC);
                channel.enableLights(true);
                channel.setLightColor(NOTICE_LIGHT_COLOR);
                channel.setVibrationPattern(NOTICE_VIBRATION);
                channel.enableVibration(true);
                channel.setSound(RingtoneManager.getDefaultUri(NOTICE_RINGTONE), null);
                channel.setShowBadge(false);
                manager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Styles one SBP amount button. The button whose sum equals selectedAmount gets the selected
     * colour and background, and the rest get the plain ones. For example, with amounts 100, 200,
     * 300 and selectedAmount 200, only button1 is highlighted. selectedAmount must not be null,
     * because equals is called on it.
     */
    private static void setupAmountSbp(Context context, NoticeSbpPayment sbpPayment, HashMap<String, String> sbpButtons,
                                       Resources resources, String packageName, RemoteViews views, String selectedAmount,
                                       List<String> listAmountSbp, int i) {
        String sum = listAmountSbp.get(i);
        boolean selected = selectedAmount.equals(sum);
        int id = getViewIdSbp(context, packageName, i, "button");
        views.setTextViewText(id, resources.getString(R.string.price_value_with_currency, sum));
        views.setTextColor(id, KitUtilResources.getColor(selected ? R.color.sbp_text_color_selected : R.color.sbp_text_color, context));
        views.setInt(id, "setBackgroundResource", selected ? R.drawable.button_pay_push_selected_sbp : R.drawable.button_pay_push_sbp);
        // Each button's intent carries its own sum and index together with the button map.
        views.setOnClickPendingIntent(id, IntentCreator.sbpPushOnAmountClick(context, sbpPayment, sum, i, sbpButtons));
    }

    /**
     * Fills one bank row and shows it. Radio image: a selected row gets the SBP on image normally
     * and the SBP off image while in progress; an unselected row always gets the plain off image.
     */
    private static void setupBankDetailsSbp(Context context, NoticeSbpPayment sbpPayment, HashMap<String, String> sbpButtons, boolean progress, RemoteViews views, int i, String bankName, String bankSchema, boolean selected, int bankLayoutViewId, int bankNameViewId, int radioButtonViewId) {
        int imageId = progress ? R.drawable.sbp_push_radio_off : R.drawable.sbp_push_radio_on;
        views.setTextViewText(bankNameViewId, bankName);
        views.setViewVisibility(bankLayoutViewId, View.VISIBLE);
        views.setImageViewResource(radioButtonViewId, selected ? imageId : R.drawable.button_radio_off);
        // While in progress, rows get no click intent, so the bank cannot be changed during
        // confirmation.
        if (!progress) {
            views.setOnClickPendingIntent(bankLayoutViewId, IntentCreator.sbpPushOnBankClick(context, sbpPayment, i, bankName, bankSchema, sbpButtons));
        }
    }

    /**
     * Loads the bank icon through a callback and writes it into the views object that all rows
     * share. When loading fails, the default bank image is used instead.
     */
    private static void setupBankImageSbp(Context context, NoticeSbpPayment sbpPayment, RemoteViews views, int i, String iconUrl, int bankIconViewId, int maxSizeBank) {
        Images.bitmap(iconUrl, SBP_IMAGE_RADIUS, (BaseImageLoader.ImageListener) bitmap -> {
            if (bitmap != null) {
                views.setImageViewBitmap(bankIconViewId, bitmap);
            } else {
                views.setImageViewResource(bankIconViewId, R.drawable.ic_sbp_notification_default_bank);
            }
            // The notification is posted from the callback of the last shown bank
            if (i == maxSizeBank - 1) {
                showSbpPaymentNotification(context, views, sbpPayment.notice);
            }
        });
    }

    /**
     * Configures the bottom controls. The another-bank entry is only ever made visible, and only
     * when there are more banks than rows.
     */
    private static void setupButtonsSbp(Context context, NoticeSbpPayment sbpPayment, List<String> bankNames, RemoteViews views, boolean progress, HashMap<String, String> sbpButtons) {
        if (bankNames.size() > SBP_MAX_BANK_SIZE) {
            views.setViewVisibility(R.id.another_bank, View.VISIBLE);
        }
        // Normal state: confirm is active, the spinner is hidden, and another-bank opens SBP
        // payment for the selected amount. In progress: confirm is hidden, the spinner shows, and
        // another-bank is disabled.
        if (!progress) {
            views.setOnClickPendingIntent(R.id.confirm, IntentCreator.sbpPushConfirm(context, sbpPayment, sbpButtons));
            views.setViewVisibility(R.id.progress, View.GONE);
            views.setOnClickPendingIntent(R.id.another_bank, IntentCreator.sbpPushPayBySbp(context, sbpPayment.selectedAmount));
        } else {
            views.setViewVisibility(R.id.confirm, View.GONE);
            views.setViewVisibility(R.id.progress, View.VISIBLE);
            views.setBoolean(R.id.another_bank, "setEnabled", false);
        }
    }

    /**
     * Only rows 1 and 2 show their divider view; the view is looked up as bank_layout_divider plus
     * the row index.
     */
    private static void setupDividerSbp(Context context, String packageName, RemoteViews views, int i) {
        if (i == SBP_FIRST_DIVIDER_POSITION || i == SBP_SECOND_DIVIDER_POSITION) {
            views.setViewVisibility(getViewIdSbp(context, packageName, i, "bank_layout_divider"), View.VISIBLE);
        }
    }

    /**
     * When an iconUrl is present, it first loads the icon and then calls itself again.
     * updateNoticeIcon clears iconUrl before calling back, so the second call takes the posting
     * branch and cannot loop. Posting uses the notice id as tag, so several notices can be visible
     * at once.
     */
    public static void showNotice(Context context, Notice notice) {
        if (notice.iconUrl != null) {
            updateNoticeIcon(notice, () -> showNotice(context, notice));
        } else {
            NotificationManager manager = manager(context);
            if (manager != null) {
                manager.notify(notice.id, NOTICE_ID, createNotification(context, notice));
            }
        }
    }

    /**
     * isConfirmationInProgress is unboxed, so a null value throws. While in progress, the confirm
     * button is disabled and gets no click intent; otherwise it triggers the confirm action.
     */
    public static void showPaymentCardConfirmNotification(Context context, NoticePayment noticePayment,
                                                          HashMap<String, String> paymentButtons,
                                                          Boolean isConfirmationInProgress) {
        String packageName = context.getPackageName();
        RemoteViews view  = new RemoteViews(packageName, R.layout.notification_payment_push_card_confirmation);
        view.setTextViewText(R.id.title, noticePayment.notice.title);
        view.setTextViewText(R.id.text, noticePayment.notice.text);

        if (isConfirmationInProgress) {
            view.setBoolean(R.id.button_confirm, "setEnabled", false);
        } else {
            view.setOnClickPendingIntent(R.id.button_confirm, IntentCreator.payPushConfirmAction(context, noticePayment, 4, paymentButtons));
        }

        showPaymentNotification(context, view, noticePayment.notice);
    }

    /**
     * A null or empty message falls back to the generic payment error string. The cancel action
     * targets the service type chosen by isGooglePay, and 'to app' gets an action built from the
     * same flag and the payment.
     */
    public static void showPaymentErrorNotification(Context context, NoticePayment noticePayment, String errorMessage, boolean isGooglePay) {
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.notification_payment_error);

        view.setTextViewText(R.id.title, noticePayment.notice.title);
        view.setTextViewText(R.id.text, noticePayment.notice.text);
        view.setTextViewText(R.id.error, TextUtils.isEmpty(errorMessage) ? context.getResources().getString(R.string.payment_push_error) : errorMessage);

        view.setOnClickPendingIntent(R.id.to_app, IntentCreator.payPushToAppAction(context, isGooglePay, noticePayment));
        view.setOnClickPendingIntent(R.id.cancel, isGooglePay ? IntentCreator.payPushCancelAction(context, ServiceGpayNotification.class) : IntentCreator.payPushCancelAction(context, ServiceCardPayNotification.class));

        showPaymentNotification(context, view, noticePayment.notice);
    }

    /**
     * Variant with no error text: the error view is hidden, 'to app' opens the refill screen, and
     * cancel always targets the card payment service.
     */
    public static void showPaymentFailedNotification(Context context, NoticePayment noticePayment) {
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.notification_payment_error);

        view.setTextViewText(R.id.title, noticePayment.notice.title);
        view.setTextViewText(R.id.text, noticePayment.notice.text);

        view.setViewVisibility(R.id.error, View.GONE);

        view.setOnClickPendingIntent(R.id.to_app, IntentCreator.payPushInApp(context, "refill"));
        view.setOnClickPendingIntent(R.id.cancel, IntentCreator.payPushCancelAction(context, ServiceCardPayNotification.class));

        showPaymentNotification(context, view, noticePayment.notice);
    }

    /**
     * Common poster for the payment kinds: a collapsed view with the title and text, the caller's
     * view as the expanded content, and the rich push channel with high importance and private
     * lockscreen visibility.
     */
    private static void showPaymentNotification(Context context, RemoteViews remoteViews, Notice notice) {
        String packageName = context.getPackageName();
        RemoteViews view = new RemoteViews(packageName, R.layout.notification_payment_push_collapsed);
        view.setTextViewText(R.id.title, notice.title);
        view.setTextViewText(R.id.text, notice.text);

        // With either URL present, the body becomes tappable and auto-cancels. With neither, it
        // has no tap action and stays until it is hidden or replaced.
        boolean cancellable = !TextUtils.isEmpty(notice.openUrl) || !TextUtils.isEmpty(notice.openUrlFallback);

        prepareChannel(context, "MLK-Rich-Push-Channel-Id", true, true);

        // Only-alert-once keeps re-posts under the same id silent, so redrawing after a selection
        // does not ring or vibrate again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "MLK-Rich-Push-Channel-Id")
                .setSmallIcon(notificationIcon(context))
                .setColor(KitUtilResources.getColor(R.color.uikit_old_green, context))
                .setCustomContentView(view)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomBigContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(cancellable)
                .setOnlyAlertOnce(true);

        if (cancellable) {
            builder.setContentIntent(createIntent(context, notice));
        }

        NotificationManager manager = manager(context);
        if (manager != null) {
            manager.notify(NOTICE_PAYMENT_ID, builder.build());
        }
    }

    /**
     * Draws the amount picker on the card or isGooglePay view and posts it in the payment slot.
     * selected must not be null, and amounts must hold at least three entries.
     */
    public static void showPaymentNotification(Context context, NoticePayment noticePayment, HashMap<String, String> buttons, boolean isGooglePay) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        RemoteViews remoteViews;

        if (isGooglePay) {
            remoteViews = getGPayView(context, resources, noticePayment, buttons, packageName);
        } else {
            remoteViews = getCardPayView(context, noticePayment, buttons, packageName);
        }

        remoteViews.setTextViewText(R.id.title, noticePayment.notice.title);
        remoteViews.setTextViewText(R.id.text, noticePayment.notice.text);

        String selected = noticePayment.selected;
        List<String> amounts = noticePayment.amounts;

        // Always three amount buttons, found by the names button0, button1 and button2. Example:
        // amounts 100, 300, 500 with selected 300 highlights button1 only.
        for (int i = 0; i < 3; i++) {
            String price = amounts.get(i);
            boolean buttonIsSelected = selected.equals(price);

            int buttonId = KitUtilResources.getResourceByName("button" + i, "id", packageName, context);
            remoteViews.setTextViewText(buttonId, resources.getString(R.string.price_value_with_currency, price));
            remoteViews.setTextColor(buttonId, KitUtilResources.getColor(buttonIsSelected ? R.color.uikit_old_white : R.color.uikit_old_black_40, context));
            remoteViews.setInt(buttonId, "setBackgroundResource", buttonIsSelected ? R.drawable.button_pay_push_selected : R.drawable.button_pay_push);
            // The amount tap is sent to the service class for this payment type, with the price,
            // the payment notification id and the button map.
            remoteViews.setOnClickPendingIntent(buttonId, IntentCreator.payPushAmountAction(context, isGooglePay ? ServiceGpayNotification.class : ServiceCardPayNotification.class, price, NOTICE_PAYMENT_ID, buttons));
        }

        showPaymentNotification(context, remoteViews, noticePayment.notice);
    }

    /**
     * Fallback with only title and text and no buttons, posted in the payment slot.
     */
    public static void showPaymentNotificationDefault(Context context, NoticePayment noticePayment) {
        String packageName = context.getPackageName();
        RemoteViews view = new RemoteViews(packageName, R.layout.notification_payment_push_default);
        view.setTextViewText(R.id.title, noticePayment.notice.title);
        view.setTextViewText(R.id.text, noticePayment.notice.text);

        showPaymentNotification(context, view, noticePayment.notice);
    }

    /**
     * Records a tracker event for the case with neither SBP nor a card before drawing. It reuses
     * the SBP error layout with its image hidden, and the button opens the notice's own URLs. It
     * is posted in the SBP slot, not the payment slot.
     */
    public static void showPaymentNotificationDefaultSbp(Context context, NoticePayment noticePayment) {
        String packageName = context.getPackageName();
        TrackerSbpPaymentPush.noSbpNoCard(context.getResources().getString(R.string.tracker_click_sbp_notification_pay_no_sbp_no_card));
        RemoteViews view = new RemoteViews(packageName, R.layout.notification_payment_push_sbp_error);
        view.setTextViewText(R.id.title, noticePayment.notice.title);
        view.setTextViewText(R.id.text, noticePayment.notice.text);
        view.setTextViewText(R.id.button, context.getResources().getString(R.string.button_to_app));
        view.setViewVisibility(R.id.image, View.GONE);
        view.setOnClickPendingIntent(R.id.button, createIntent(context, noticePayment.notice));

        showSbpPaymentNotification(context, view, noticePayment.notice);
    }

    /**
     * Draws up to three bank rows with radio selection, icons and dividers. Posting happens inside
     * the icon callback of the last row drawn, so with an empty bank list and a preset
     * selectedBank nothing is posted.
     */
    public static void showPaymentSbpChooseBankNotification(Context context, NoticeSbpPayment sbpPayment, HashMap<String, String> sbpButtons, boolean progress) {
        String packageName = context.getPackageName();
        // Defaults to the first bank, so bankNames must not be empty when nothing is selected yet.
        String selectedBank = sbpPayment.selectedBank == null ? sbpPayment.getBankNames().get(0) : sbpPayment.selectedBank;
        List<String> bankNames = sbpPayment.getBankNames();
        // Rows drawn = min(bank count, 3): five banks give 3 rows, two banks give 2.
        int maxSizeBank = bankNames.size() >= SBP_MAX_BANK_SIZE ? SBP_MAX_BANK_SIZE : bankNames.size();
        RemoteViews view = new RemoteViews(packageName, R.layout.notification_payment_push_sbp_choose_bank);

        // Bottom controls are configured before the loop starts the icon loads, whose last
        // callback posts the notification.
        setupButtonsSbp(context, sbpPayment, bankNames, view, progress, sbpButtons);
        for (int i = 0; i < maxSizeBank; i++) {
            String bankName = bankNames.get(i);
            String bankSchema = sbpPayment.getSchemaNames().get(i);
            String iconUrl = sbpPayment.getIconUrls().get(i);
            boolean isSelected = selectedBank.equals(bankName);
            int bankLayoutViewId = getViewIdSbp(context, packageName, i, "bank_layout");
            int bankIconViewId = getViewIdSbp(context, packageName, i, "bank_layout_icon");
            int bankNameViewId = getViewIdSbp(context, packageName, i, "bank_layout_title");
            int radioButtonViewId = getViewIdSbp(context, packageName, i, "bank_layout_radio_button");

            setupDividerSbp(context, packageName, view, i);
            setupBankDetailsSbp(context, sbpPayment, sbpButtons, progress, view, i, bankName, bankSchema, isSelected, bankLayoutViewId, bankNameViewId, radioButtonViewId);
            setupBankImageSbp(context, sbpPayment, view, i, iconUrl, bankIconViewId, maxSizeBank);
        }
    }

    /**
     * Uses the confirmationText set earlier by showPromisedPaymentNotification on the same object;
     * on a fresh object that text is null. Shown as a single content view with no separate
     * expanded view.
     */
    public static void showPromisedPaymentConfirmNotification(Context context, NoticePromisedPayment notice, HashMap<String, String> buttons, boolean confirmButtonEnabled) {
        Resources resources = context.getResources();

        RemoteViews confirmViews = new RemoteViews(context.getPackageName(), R.layout.notification_promised_payment_with_button);
        confirmViews.setTextViewText(R.id.title, resources.getString(R.string.promised_payment_push_confirm_title));
        confirmViews.setTextViewText(R.id.text, notice.getConfirmationText());
        confirmViews.setTextViewText(R.id.button, resources.getString(R.string.promised_payment_push_confirm_button));
        // A disabled button also gets no click intent.
        confirmViews.setBoolean(R.id.button, "setEnabled", confirmButtonEnabled);

        if (confirmButtonEnabled) {
            confirmViews.setOnClickPendingIntent(R.id.button, IntentCreator.payPromisedPushConfirm(context, notice, 6, buttons));
        }

        showPromisedPaymentNotification(context, null, confirmViews);
    }

    /**
     * Error state in the promised slot; the button opens the in-app promised payment for the
     * original amount.
     */
    public static void showPromisedPaymentErrorNotification(Context context, NoticePromisedPayment notice) {
        Resources resources = context.getResources();

        RemoteViews confirmViews = new RemoteViews(context.getPackageName(), R.layout.notification_promised_payment_with_button);
        confirmViews.setTextViewText(R.id.title, resources.getString(R.string.promised_payment_push_error_title));
        confirmViews.setTextViewText(R.id.text, resources.getString(R.string.promised_payment_push_error_text));
        confirmViews.setTextViewText(R.id.button, resources.getString(R.string.promised_payment_push_error_button));
        confirmViews.setOnClickPendingIntent(R.id.button, IntentCreator.payPromisedInApp(context, notice.getAmount()));

        showPromisedPaymentNotification(context, null, confirmViews);
    }

    /**
     * collapsed may be null: then the expanded view alone becomes the content view, and no big
     * view is set. It never auto-cancels and has no content intent, so it stays until
     * hidePromisedPaymentNotice or a new post in the same slot.
     */
    private static void showPromisedPaymentNotification(Context context, RemoteViews collapsed, RemoteViews expanded) {
        RemoteViews remoteViews = collapsed != null ? collapsed : expanded;

        prepareChannel(context, "MLK-Rich-Push-Channel-Id", true, true);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "MLK-Rich-Push-Channel-Id")
                .setSmallIcon(notificationIcon(context))
                .setColor(KitUtilResources.getColor(R.color.uikit_old_green, context))
                .setCustomContentView(remoteViews)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true);

        if (collapsed != null && expanded != null) {
            builder.setCustomBigContentView(expanded);
        }

        NotificationManager manager = manager(context);
        if (manager != null) {
            manager.notify(NOTICE_PROMISED_PAYMENT_ID, builder.build());
        }
    }

    /**
     * Besides drawing, it writes durationText and confirmationText back into notice. Later steps
     * read them, so this must be the first call for a given notice.
     */
    public static void showPromisedPaymentNotification(Context context, NoticePromisedPayment notice, HashMap<String, String> buttons) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();

        RemoteViews expanded = new RemoteViews(packageName, R.layout.notification_promised_payment_push);
        expanded.setTextViewText(R.id.title, notice.notice.title);
        expanded.setTextViewText(R.id.text, notice.notice.text);

        expanded.setTextViewText(R.id.button_sum_default, resources.getString(R.string.price_value_with_currency, notice.amount));
        expanded.setOnClickPendingIntent(R.id.button_sum_choose, IntentCreator.payPromisedInApp(context, notice.amount));

        // Day word form for the duration from KitUtilFormatText, shared by the duration and the
        // confirmation strings.
        String duration = KitUtilFormatText.getWordDay(notice.getDuration(), false);
        notice.setDurationText(resources.getString(R.string.promised_payment_push_duration, duration));

        notice.setConfirmationText(resources.getString(R.string.promised_payment_push_confirm_text, notice.getAmount(), notice.getCommissionAmount(), duration));

        // Reads the durationText set just above, so these statements must stay in this order.
        expanded.setTextViewText(R.id.note, resources.getString(R.string.promised_payment_push_commission, notice.commissionAmount, notice.durationText));
        expanded.setOnClickPendingIntent(R.id.button, IntentCreator.payPromisedPushConnect(context, notice, 5, buttons));

        RemoteViews collapsed = new RemoteViews(context.getPackageName(), R.layout.notification_promised_payment_push_collapsed);
        collapsed.setTextViewText(R.id.title, notice.notice.title);
        collapsed.setTextViewText(R.id.text, notice.notice.text);

        showPromisedPaymentNotification(context, collapsed, expanded);
    }

    /**
     * The button opens card payment for the currently selected amount; it is posted in the SBP
     * slot.
     */
    public static void showSbpErrorNotification(Context context, NoticeSbpPayment noticeSbpPayment) {
        String packageName = context.getPackageName();
        RemoteViews view = new RemoteViews(packageName, R.layout.notification_payment_push_sbp_error);
        view.setOnClickPendingIntent(R.id.button, IntentCreator.sbpPushPayByCard(context, noticeSbpPayment.getSelectedAmount()));

        showSbpPaymentNotification(context, view, noticeSbpPayment.notice);
    }

    /**
     * One button per amount, with no cap at three, so the layout needs a view named button plus
     * the index for every amount given.
     */
    public static void showSbpPaymentChooseAmountNotification(Context context, NoticeSbpPayment noticeSbpPayment, HashMap<String, String> sbpButtons) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        RemoteViews view = new RemoteViews(packageName, R.layout.notification_payment_push_sbp);
        view.setTextViewText(R.id.title, noticeSbpPayment.notice.title);
        view.setTextViewText(R.id.text, noticeSbpPayment.notice.text);
        view.setOnClickPendingIntent(R.id.button_pay_spb, IntentCreator.sbpPushOnChooseBankClick(context, noticeSbpPayment, sbpButtons));

        String selectedAmount = noticeSbpPayment.selectedAmount;
        List<String> listAmountSbp = noticeSbpPayment.amounts;
        for (int i = 0; i < listAmountSbp.size(); i++) {
            setupAmountSbp(context, noticeSbpPayment, sbpButtons, resources, packageName, view, selectedAmount, listAmountSbp, i);
        }
        showSbpPaymentNotification(context, view, noticeSbpPayment.notice);
    }

    /**
     * Same as the payment poster but with the SBP collapsed layout and its own id, so SBP and
     * regular payment notifications can be visible together.
     */
    private static void showSbpPaymentNotification(Context context, RemoteViews remoteViews, Notice notice) {
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.notification_payment_push_sbp_collapsed);
        view.setTextViewText(R.id.title, notice.title);
        view.setTextViewText(R.id.text, notice.text);
        boolean cancellable = !TextUtils.isEmpty(notice.openUrl) || !TextUtils.isEmpty(notice.openUrlFallback);

        prepareChannel(context, "MLK-Rich-Push-Channel-Id", true, true);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "MLK-Rich-Push-Channel-Id")
                .setSmallIcon(notificationIcon(context))
                .setColor(KitUtilResources.getColor(R.color.uikit_old_green, context))
                .setCustomContentView(view)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomBigContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(cancellable)
                .setOnlyAlertOnce(true);

        if (cancellable) {
            builder.setContentIntent(createIntent(context, notice));
        }

        NotificationManager manager = manager(context);
        if (manager != null) {
            manager.notify(NOTICE_SBP_PAYMENT_ID, builder.build());
        }
    }

    /**
     * Moves the calling service to the foreground with a minimal text notification on the service
     * channel. Repeat calls reuse the same id and so update that notification.
     */
    public static void showServiceNotice(Service service, String text) {
        Notification notification = new NotificationCompat.Builder(service, getServicesChannelId(service))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentText(text)
                .build();
        service.startForeground(NOTICE_SERVICE_ID, notification);
    }

    /**
     * Loads the icon from iconUrl and stores the result on the notice. A failed load is logged and
     * leaves iconBmp null, so createNotification falls back to iconId or the launcher icon.
     */
    private static void updateNoticeIcon(Notice notice, IFinishListener listener) {
        Images.bitmap(notice.iconUrl, (BaseImageLoader.ImageListener) iconBmp -> {
            if (iconBmp == null) {
                Log.e(TAG, "Error loading notification icon from url: " + notice.iconUrl);
            }
            // Clearing the URL is what keeps showNotice from loading again when the listener calls
            // back into it.
            notice.iconUrl = null;
            notice.iconBmp = iconBmp;
            listener.finish();
        });
    }
}
