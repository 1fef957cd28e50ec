/*
 * String constants for the two group kinds, matched against each group's type field.
 */
package ru.quararo.spending.storage.repository.db.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumSpendingType {
    final String COMMON = "common";
    final String PERSONAL = "personal";
}
