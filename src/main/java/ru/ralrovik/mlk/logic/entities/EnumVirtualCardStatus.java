/*
 * Four string statuses of a virtual card, each value equal to its constant name. Lint limits
 * annotated Strings to these four, and the annotation is gone after compilation.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumVirtualCardStatus.ACTIVE, EnumVirtualCardStatus.BLOCKED, EnumVirtualCardStatus.ISSUING, EnumVirtualCardStatus.AVAILABLE})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumVirtualCardStatus {

    String ACTIVE = "ACTIVE";
    String BLOCKED = "BLOCKED";
    String ISSUING = "ISSUING";
    String AVAILABLE = "AVAILABLE";
}
