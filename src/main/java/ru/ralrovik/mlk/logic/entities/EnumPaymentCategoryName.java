/*
 * Russian display titles under the same five constant names as the payment category id annotation.
 * The two annotations are independent, so only the shared constant name ties a title to its id.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumPaymentCategoryName.GAMES, EnumPaymentCategoryName.PARKING, EnumPaymentCategoryName.BILLS,
        EnumPaymentCategoryName.PODOROZHNIK, EnumPaymentCategoryName.TROIKA})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPaymentCategoryName {

    String GAMES = "Онлайн-игры";
    String PARKING = "Парковки";
    String BILLS = "Коммунальные платежи – 0%";
    String PODOROZHNIK = "Электронная карта «Подорожник»";
    String TROIKA = "Карта Тройка";
}
