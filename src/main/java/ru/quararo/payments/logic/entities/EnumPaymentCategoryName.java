/*
 * Display names that pair, constant by constant, with the ids in EnumPaymentCategoryId; they are
 * held on a source-only annotation.
 */
package ru.quararo.payments.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumPaymentCategoryName {
    String BILLS = "Коммунальные платежи – 0%";
    String GAMES = "Онлайн-игры";
    String PARKING = "Парковки";
    String PODOROZHNIK = "Электронная карта «Подорожник»";
    String TROIKA = "Карта Тройка";
}
