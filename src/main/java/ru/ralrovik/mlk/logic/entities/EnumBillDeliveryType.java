/*
 * String codes for where a bill is delivered: by email, to the user's own number or to another
 * number.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumBillDeliveryType {

    String EMAIL = "EMAIL";
    String OWN_NUMBER = "OWN_NUMBER";
    String OTHER_NUMBER = "OTHER_NUMBER";

}
