/*
 * String codes for how the family feature is launched: on its details, on its settings or on
 * adding a member.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumFamilyLaunchMode {

    String DETAILS = "DETAILS";
    String SETTINGS = "SETTINGS";
    String ADD_MEMBER = "ADD_MEMBER";
}
