/*
 * Three string modes for tariff configuration, NONE, UP and DOWN, each value equal to its constant
 * name.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumTariffConfigMode.NONE, EnumTariffConfigMode.UP, EnumTariffConfigMode.DOWN})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffConfigMode {

    String NONE = "NONE";
    String UP = "UP";
    String DOWN = "DOWN";
}
