/*
 * Source-retained annotation holding the int constants 0 and 1; it leaves nothing in compiled
 * classes.
 */
package ru.zenbeno.uikit_2_0.fields.helpers.fields;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FieldPhoneSelectType {
    int CONTACTS = 0;
    int LIST = 1;
}
