/*
 * Integer codes 0 to 4 for the parts of an address, from city down to flat, plus a single-line
 * form.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumAddressType {

    int CITY = 0;
    int STREET = 1;
    int HOUSE = 2;
    int FLAT = 3;
    int ONELINE = 4;
}
