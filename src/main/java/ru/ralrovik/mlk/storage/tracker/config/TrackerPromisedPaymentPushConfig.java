/*
 * Holds constant labels for tracking the promised-payment rich push: the entity type, three entity
 * name and id pairs matched by suffix, and one screen created at class load and returned as the
 * same instance by getScreen.
 */
package ru.ralrovik.mlk.storage.tracker.config;

import ru.quararo.tracker.storage.entities.TrackerScreen;

public class TrackerPromisedPaymentPushConfig {

    public static final String ENTITY_TYPE = "rich_push";

    public static final String ENTITY_NAME_HAVE_AMOUNTS = "есть доступная сумма";
    public static final String ENTITY_NAME_ERROR = "ошибка подключения";
    public static final String ENTITY_NAME_CONFIRM = "подтверждение подключения";


    public static final String ENTITY_ID_HAVE_AMOUNTS = "have_amounts";
    /**
     * This is the same id string as ENTITY_ID_ERROR in TrackerPaymentPushConfig, so the two error
     * events differ only by entity name and screen.
     */
    public static final String ENTITY_ID_ERROR = "pay_error";
    public static final String ENTITY_ID_CONFIRM = "confirm";

    private static final TrackerScreen screen = new TrackerScreen("prommised_push", "отсрочка платежа");

    public static TrackerScreen getScreen() {
        return screen;
    }
}
