/*
 * Three quick pay confirmation codes, with String text equal to the names; DECLINED_UNSUBSCRIBED
 * is its own value, so a check for DECLINED alone misses it.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumSbpConfirmationQuickPayStatus.SUCCESS,
        EnumSbpConfirmationQuickPayStatus.DECLINED,
        EnumSbpConfirmationQuickPayStatus.DECLINED_UNSUBSCRIBED
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumSbpConfirmationQuickPayStatus {
    String SUCCESS = "SUCCESS";
    String DECLINED = "DECLINED";
    String DECLINED_UNSUBSCRIBED = "DECLINED_UNSUBSCRIBED";
}
