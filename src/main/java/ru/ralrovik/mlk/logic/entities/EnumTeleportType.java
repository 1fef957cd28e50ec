/*
 * Two string teleport types whose values are lowercase, while the constant names are uppercase
 * with an underscore.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumTeleportType.MOPS_1, EnumTeleportType.MOPS_2})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTeleportType {

    String MOPS_1 = "mops1";
    String MOPS_2 = "mops2";

}
