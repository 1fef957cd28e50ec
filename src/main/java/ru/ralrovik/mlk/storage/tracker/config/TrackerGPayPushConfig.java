/*
 * Holds the entity type, ids and display names used when tracking a Google Pay push screen, plus
 * one shared Screen descriptor that getScreen returns.
 */
package ru.ralrovik.mlk.storage.tracker.config;

public class TrackerGPayPushConfig {

    public static final String ENTITY_TYPE_GPAY_PUSH = "rich_push";
    public static final String ENTITY_ID_CARD = "have card";
    public static final String ENTITY_NAME_CARD = "есть карта";
    public static final String ENTITY_ID_NO_CARD = "no_card";
    public static final String ENTITY_NAME_NO_CARD = "нет карты";
    public static final String ENTITY_ID_ERROR = "pay_error";
    public static final String ENTITY_NAME_ERROR = "ошибка платежа";

    private static final TrackerScreens.Screen screen = new TrackerScreens.Screen("gpay_push", "оплата google_pay");

    public static TrackerScreens.Screen getScreen(){
        return screen;
    }
}
