/*
 * Holds constant labels for tracking the SBP payment rich push: the entity type, four entity names
 * with ids matched by suffix, and one screen built at class load that getScreen returns on every
 * call.
 */
package ru.ralrovik.mlk.storage.tracker.config;

import ru.quararo.tracker.storage.entities.TrackerScreen;

public class TrackerSbpPaymentPushConfig {

    public static final String ENTITY_TYPE = "rich_push";

    public static final String ENTITY_NAME_HAVE_SBP_APP = "СБП поддерживается";
    public static final String ENTITY_NAME_NO_SBP_NO_CARD = "СБП не поддерживается и нет БК";
    public static final String ENTITY_NAME_PICK_BANK = "выбор банковского приложения";
    public static final String ENTITY_NAME_SBP_ERROR = "ошибка в сценарии СБП";


    public static final String ENTITY_ID_HAVE_SBP_APP = "have_sbp_app";
    public static final String ENTITY_ID_NO_SBP_NO_CARD = "no_sbp_no_card";
    public static final String ENTITY_ID_PICK_BANK = "pick_bank";
    /**
     * The id is "sbp_error", so it stays distinct from the "pay_error" id used by the other
     * payment push configs.
     */
    public static final String ENTITY_ID_ERROR = "sbp_error";

    private static final TrackerScreen screen = new TrackerScreen("sbp_push", "оплата sbp");

    public static TrackerScreen getScreen() {
        return screen;
    }
}
