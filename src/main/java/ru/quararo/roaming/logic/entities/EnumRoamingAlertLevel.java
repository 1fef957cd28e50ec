/*
 * Roaming alert level string constants, grouped under an annotation kept only in source.
 */
package ru.quararo.roaming.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumRoamingAlertLevel {

    String SUCCESS = "SUCCESS";
    String INFO = "INFO";
    /**
     * The name WARNING maps to the string WARN.
     */
    String WARNING = "WARN";
    String PROBLEM = "PROBLEM";
}
