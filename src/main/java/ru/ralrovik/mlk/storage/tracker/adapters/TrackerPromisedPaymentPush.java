/*
 * Reports promised-payment rich push events: confirm, connect and error go through a click helper
 * tagged with rich_push, this flow's screen and the initial screen, while entrance() reuses
 * TrackerAuth's push entrance, which sends at once.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import ru.quararo.tracker.storage.gateway.Tracker;
import ru.ralrovik.mlk.storage.tracker.config.TrackerPromisedPaymentPushConfig;

public class TrackerPromisedPaymentPush {

    private static void click(String event, String entityName, String entityLabel) {
        Tracker.click(event, entityName, entityLabel, "rich_push", TrackerPromisedPaymentPushConfig.getScreen(), Tracker.getInitialScreen());
    }

    public static void confirm(String event) {
        click(event, "confirm", "подтверждение подключения");
    }

    public static void connect(String event) {
        click(event, "have_amounts", "есть доступная сумма");
    }

    public static void entrance() {
        TrackerAuth.entrancePush();
    }

    public static void error(String event) {
        // Uses the same pay_error entity name as the payment flows, but with a label about a
        // connection error.
        click(event, "pay_error", "ошибка подключения");
    }

}
