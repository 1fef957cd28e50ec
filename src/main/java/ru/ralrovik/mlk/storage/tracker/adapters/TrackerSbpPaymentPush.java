/*
 * Reports SBP payment rich push events through one helper that fixes the rich_push source, the SBP
 * screen and the initial screen; each public method supplies only an entity name and a Russian
 * label. entrance() calls TrackerAuth.entrancePush, so it records a push entrance and sends
 * immediately.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import ru.quararo.tracker.storage.gateway.Tracker;
import ru.ralrovik.mlk.storage.tracker.config.TrackerSbpPaymentPushConfig;

public class TrackerSbpPaymentPush {

    private static void click(String event, String entityName, String entityLabel) {
        Tracker.click(event, entityName, entityLabel, "rich_push", TrackerSbpPaymentPushConfig.getScreen(), Tracker.getInitialScreen());
    }

    /**
     * chooseAmount is logged under the have_sbp_app entity, whose label says SBP is supported.
     */
    public static void chooseAmount(String event) {
        click(event, "have_sbp_app", "СБП поддерживается");
    }

    public static void chooseBank(String event) {
        click(event, "pick_bank", "выбор банковского приложения");
    }

    public static void entrance() {
        TrackerAuth.entrancePush();
    }

    public static void error(String event) {
        click(event, "sbp_error", "ошибка в сценарии СБП");
    }

    public static void noSbpNoCard(String event) {
        click(event, "no_sbp_no_card", "СБП не поддерживается и нет БК");
    }

}
