/*
 * Lists the allowed int values for a loyalty game step, 0 through 2 in declared order. Lint flags
 * any other int where this annotation is applied.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({EnumLoyaltyGameStep.INTRO, EnumLoyaltyGameStep.MECHANICS, EnumLoyaltyGameStep.FINAL})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumLoyaltyGameStep {

    int INTRO = 0;
    int MECHANICS = 1;
    int FINAL = 2;
}
