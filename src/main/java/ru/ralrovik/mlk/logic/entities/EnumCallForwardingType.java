/*
 * String codes for when a call is forwarded: when busy, not available or not answered, or always
 * in the unconditional case.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumCallForwardingType {

    String BUSY = "BUSY";
    String NOT_AVAILABLE = "NOT_AVAILABLE";
    String NO_RESPONSE = "NO_RESPONSE";
    String UNCONDITIONAL = "UNCONDITIONAL";

}
