/*
 * Names four credit statuses as String constants, each one equal to its constant's name.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumCreditStatus {
    String AVAILABLE = "AVAILABLE";
    String ACTIVE = "ACTIVE";
    String ORDERED = "ORDERED";
    String DECLINED = "DECLINED";
}
