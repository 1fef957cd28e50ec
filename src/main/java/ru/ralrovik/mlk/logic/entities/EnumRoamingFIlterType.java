/*
 * Holds roaming filter label constants; SOURCE retention drops the annotation after compiling, so
 * only the constants remain in use.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumRoamingFIlterType {
    String ALL = "Все";
    String RF = "По России";
    String WORLD = "По миру";
}
