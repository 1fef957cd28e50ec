/*
 * Int member status codes 0, 2 and 4, grouped in an annotation kept only in source.
 */
package ru.quararo.megafamily.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumMegaFamilyMemberStatus {
    int DEFAULT = 0;
    int WAITING = 2;
    int ACTIVE = 4;
}
