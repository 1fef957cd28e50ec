/*
 * Names the two spending type strings; source retention keeps the annotation out of class files.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.spending;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumSpendingType {
    String COMMON = "common";
    String PERSONAL = "personal";
}
