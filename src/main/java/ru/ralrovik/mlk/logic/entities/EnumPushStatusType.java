/*
 * Push status codes stored as uppercase Strings equal to their names and checked by lint only.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumPushStatusType.OPENED,
        EnumPushStatusType.DELIVERED
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPushStatusType {
    String OPENED = "OPENED";
    String DELIVERED = "DELIVERED";
}
