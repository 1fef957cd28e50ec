/*
 * Reports clicks in the GPay rich push flow through one private helper that fixes the rich_push
 * source, the GPay payment screen and the initial screen; the public methods only choose the
 * entity name and label.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import ru.quararo.tracker.storage.gateway.Tracker;
import ru.ralrovik.mlk.storage.tracker.config.TrackerPaymentPushConfig;

public class TrackerGPayPush {

    private static final String EVENT_EMPTY = "";

    private static void click(String event, String entityName, String entityLabel) {
        Tracker.click(event, entityName, entityLabel, "rich_push", TrackerPaymentPushConfig.getScreenPaymentGPay(), Tracker.getInitialScreen());
    }

    public static void click(String event) {
        click(event, "have_card", "есть карта");
    }

    public static void error(String event) {
        click(event, "pay_error", "ошибка платежа");
    }

    /**
     * noCard() takes no event and passes EVENT_EMPTY instead.
     */
    public static void noCard() {
        click(EVENT_EMPTY, "no_card", "нет карты");
    }

}
