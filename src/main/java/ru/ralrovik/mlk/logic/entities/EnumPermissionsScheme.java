/*
 * Two permission scheme codes whose text equals the constant names; lint rejects other literals
 * where the annotation is applied.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumPermissionsScheme.VA,
        EnumPermissionsScheme.ZKZ
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPermissionsScheme {
    String VA = "VA";
    String ZKZ = "ZKZ";
}
