/*
 * Holds option type strings. SOURCE retention drops the annotation after compiling, but the
 * constants remain usable.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.general;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumFamilyOptionsType {
    String MAIN = "main";
    String MASTER = "master";
    String MEMBER = "member";
}
