/*
 * Three upper-case string constants for a config mode, including an explicit NONE value rather
 * than null; lint checks annotated uses.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffConfigMode.DOWN,
        EnumTariffConfigMode.NONE,
        EnumTariffConfigMode.UP,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffConfigMode {

    String DOWN = "DOWN";
    String NONE = "NONE";
    String UP = "UP";
}
