/*
 * Source-only annotation grouping the int constants 0 to 4 for loyalty game kinds, so plain int
 * values can be tagged with it.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumLoyaltyGameType {

    int MUSEUM_CHOOSE = 0;
    int MUSEUM_POLE = 1;
    int MUSEUM_AMERICA = 2;
    int MUSEUM_EGYPT = 3;
    int ART = 4;

}
