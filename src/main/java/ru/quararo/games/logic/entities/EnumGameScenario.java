/*
 * Int codes for the game scenarios stored in EntityGame. IntDef lets lint flag other ints, but at
 * runtime these are plain ints.
 */
package ru.quararo.games.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({EnumGameScenario.ART, EnumGameScenario.WIRES, EnumGameScenario.INSECTS, EnumGameScenario.MAZE})
public @interface EnumGameScenario {

    int ART = 0;
    int WIRES = 1;
    int INSECTS = 2;
    int MAZE = 3;
}
