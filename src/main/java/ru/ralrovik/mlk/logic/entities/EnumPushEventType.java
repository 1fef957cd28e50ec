/*
 * Names the push event types as plain string constants, checked only at compile time.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from compiled classes.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPushEventType {
    String DELIVERED = "DELIVERED";
    String OPENED = "OPENED";
}
