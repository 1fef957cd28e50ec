/*
 * String codes for balance conflict types. WIDGET_START holds "START", while every other value
 * equals its constant's name.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumBalanceConflictType {

    String REFILL = "REFILL";
    String ACTIVATE_PRODUCT = "ACTIVATE_PRODUCT";
    String DEACTIVATE_PRODUCT = "DEACTIVATE_PRODUCT";
    String WIDGET_START = "START";
}
