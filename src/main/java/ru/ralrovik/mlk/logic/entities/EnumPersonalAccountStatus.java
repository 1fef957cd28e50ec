/*
 * Int constants 0 to 2 for account status; the annotation is kept only in source.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumPersonalAccountStatus {
    int NOT_FILLED = 0;
    int FILLED = 1;
    int ACTIVATED = 2;
}
