/*
 * Source-retained IntDef of contacts backup frequencies, from 0 for none up to 3 for monthly.
 * enableContactsBackup takes a plain int and passes it on as given.
 */
package ru.ralrovik.mlk.storage.megadisk.entities.requests;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        MegadiskEnumContactsBackupFrequency.NONE,
        MegadiskEnumContactsBackupFrequency.DAILY,
        MegadiskEnumContactsBackupFrequency.WEEKLY,
        MegadiskEnumContactsBackupFrequency.MONTHLY,
})
public @interface MegadiskEnumContactsBackupFrequency {

    int NONE = 0;
    int DAILY = 1;
    int WEEKLY = 2;
    int MONTHLY = 3;
}
