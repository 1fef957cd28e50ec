/*
 * Numbers four game scenarios from 0 to 3 as int constants of a source-only annotation.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumLoyaltyGameScenario {
    int ART = 0;
    int WIRES = 1;
    int INSECTS = 2;
    int MAZE = 3;
}
