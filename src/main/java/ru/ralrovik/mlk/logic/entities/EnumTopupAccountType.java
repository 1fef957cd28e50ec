/*
 * Two top-up account kinds whose text equals the names; lint alone restricts annotated Strings to
 * them.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTopupAccountType.PERSONAL,
        EnumTopupAccountType.CORPORATE
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTopupAccountType {
    String PERSONAL = "PERSONAL";
    String CORPORATE = "CORPORATE";
}
