/*
 * Reports clicks in the card-payment rich push flow. Each public method passes the caller's event,
 * a fixed entity name and a Russian label to one private click helper, which tags every event with
 * rich_push, the card payment screen and the tracker's initial screen.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import ru.quararo.tracker.storage.gateway.Tracker;
import ru.ralrovik.mlk.storage.tracker.config.TrackerPaymentPushConfig;

public class TrackerCardPush {

    private static final String EVENT_EMPTY = "";

    private static void click(String event, String entityName, String entityLabel) {
        Tracker.click(event, entityName, entityLabel, "rich_push", TrackerPaymentPushConfig.getScreenPaymentCard(), Tracker.getInitialScreen());
    }

    public static void confirmation(String event) {
        click(event, "confirm", "подтверждение оплаты");
    }

    public static void click(String event) {
        click(event, "have_card", "есть карта");
    }

    public static void error(String event) {
        click(event, "pay_error", "ошибка платежа");
    }

    /**
     * success() takes no event argument and passes the EVENT_EMPTY constant in its place.
     */
    public static void success() {
        click(EVENT_EMPTY, "success", "успех");
    }

}
