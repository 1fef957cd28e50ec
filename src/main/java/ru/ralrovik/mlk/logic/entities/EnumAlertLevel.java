/*
 * String codes for alert levels. WARNING holds "WARN", so compare values against the constant, not
 * against its name.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumAlertLevel {

    String INFO = "INFO";
    String SUCCESS = "SUCCESS";
    String WARNING = "WARN";
    String PROBLEM = "PROBLEM";
}
