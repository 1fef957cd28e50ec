/*
 * A single string service group. With only one listed value, lint accepts nothing but roaming
 * where this annotation is applied.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumServicesGroups.ROAMING})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumServicesGroups {

    String ROAMING = "roaming";
}
