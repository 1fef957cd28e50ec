/*
 * String remainder categories for voice, messages and internet, each value equal to its constant
 * name. Lint checks annotated Strings against these three.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumRemaindersCategory.VOICE, EnumRemaindersCategory.MESSAGE,
        EnumRemaindersCategory.INTERNET})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumRemaindersCategory {

    String VOICE = "VOICE";
    String MESSAGE = "MESSAGE";
    String INTERNET = "INTERNET";
}
