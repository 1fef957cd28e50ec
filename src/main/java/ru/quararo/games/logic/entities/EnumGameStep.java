/*
 * Int codes for the steps of a game, from intro through mechanics to final, checked only by lint
 * through IntDef.
 */
package ru.quararo.games.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({EnumGameStep.INTRO, EnumGameStep.MECHANICS, EnumGameStep.FINAL})
public @interface EnumGameStep {

    int INTRO = 0;
    int MECHANICS = 1;
    int FINAL = 2;
}
