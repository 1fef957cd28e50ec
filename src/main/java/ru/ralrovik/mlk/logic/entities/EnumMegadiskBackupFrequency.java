/*
 * Backup frequency values stored as display strings in constants on an annotation that is
 * discarded after compiling.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumMegadiskBackupFrequency {
    String DAILY = "Ежедневно";
    String WEEKLY = "Еженедельно";
    String MONTHLY = "Ежемесячно";
    String NONE = "";
}
