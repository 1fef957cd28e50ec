/*
 * Lowercase string names for the two kinds of autopayment, threshold and period.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumAutopaymentTypeName {

    String TYPE_THRESHOLD = "threshold";
    String TYPE_PERIOD = "period";
}
