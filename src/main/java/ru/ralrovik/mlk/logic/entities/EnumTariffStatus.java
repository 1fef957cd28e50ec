/*
 * Tariff status string constants; source retention means the annotation itself is dropped at
 * compile time.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffStatus {
    String AVAILABLE = "available";
    String CURRENT = "current";
    String FUTURE = "future";
}
