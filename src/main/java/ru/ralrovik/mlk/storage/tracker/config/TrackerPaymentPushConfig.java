/*
 * Holds constant labels for tracking payment rich pushes: one entity type, five entity names
 * paired by suffix with five entity ids, and two screens, one for card payment and one for the
 * other payment push. Each TrackerScreen is built once when the class loads, and its getter
 * returns that same instance on every call.
 */
package ru.ralrovik.mlk.storage.tracker.config;

import ru.quararo.tracker.storage.entities.TrackerScreen;

public class TrackerPaymentPushConfig {

    public static final String ENTITY_TYPE_PUSH = "rich_push";

    public static final String ENTITY_NAME_CONFIRM = "подтверждение оплаты";
    public static final String ENTITY_NAME_ERROR = "ошибка платежа";
    public static final String ENTITY_NAME_NO_CARD = "нет карты";
    public static final String ENTITY_NAME_CARD = "есть карта";
    public static final String ENTITY_NAME_SUCCESS = "успех";


    /**
     * Each id below pairs with the ENTITY_NAME_* constant of the same suffix, for example
     * ENTITY_ID_NO_CARD with ENTITY_NAME_NO_CARD.
     */
    public static final String ENTITY_ID_CONFIRM = "confirm";
    public static final String ENTITY_ID_ERROR = "pay_error";
    public static final String ENTITY_ID_NO_CARD = "no_card";
    public static final String ENTITY_ID_CARD = "have_card";
    public static final String ENTITY_ID_SUCCESS = "success";

    private static final TrackerScreen screenPaymentCard = new TrackerScreen("card_push", "оплата картой");
    private static final TrackerScreen screenPaymentGPay = new TrackerScreen("gpay_push", "оплата google_pay");

    public static TrackerScreen getScreenPaymentCard() {
        return screenPaymentCard;
    }

    public static TrackerScreen getScreenPaymentGPay() {
        return screenPaymentGPay;
    }
}
