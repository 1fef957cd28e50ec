/*
 * Integer codes for profile field kinds. The annotation is kept only in source, so it has no
 * runtime presence.
 */
package ru.quararo.profile.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumProfileFieldType {
    int EMAIL = 0;
    int PHONE = 1;
    int DATE = 2;
}
