/*
 * Keeps backup bookkeeping values (local, remote and start timestamps plus a repeat frequency) as
 * longs in one private SharedPreferences file, each exposed as a read/write property that reads 0
 * until it is first set.
 */
package com.evsatro.cloudikecontacts.core.prefs

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context) {

    companion object {
        private const val KEY_LAST_BACKUP_LOCAL_DATE = "lastBackupLocalDate"
        private const val KEY_LAST_BACKUP_REMOTE_DATE = "lastBackupRemoteDate"
        private const val KEY_LAST_BACKUP_START_DATE = "lastBackupStartDate"
        private const val KEY_BACKUP_FREQUENCY = "backupFrequency"

        private const val PREF_NAME = "com.evsatro.cloudikecontacts.core.Prefs"
    }

    /**
     * Opened once per Prefs instance, and every property below reads and writes through it.
     */
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)


    // Timestamp of the last Local backup
    var lastBackupLocalDate: Long
        get() = sharedPrefs.getLong(KEY_LAST_BACKUP_LOCAL_DATE, 0)
        set(value) {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // a read right after a set already sees the new value.
            sharedPrefs.edit().putLong(KEY_LAST_BACKUP_LOCAL_DATE, value).apply()
        }

    // Timestamp of the last Remote backup
    var lastBackupRemoteDate: Long
        get() = sharedPrefs.getLong(KEY_LAST_BACKUP_REMOTE_DATE, 0)
        set(value) {
            sharedPrefs.edit().putLong(KEY_LAST_BACKUP_REMOTE_DATE, value).apply()
        }

    // How often the backup should repeat
    var backupFrequency: Long
        get() = sharedPrefs.getLong(KEY_BACKUP_FREQUENCY, 0)
        set(value) {
            sharedPrefs.edit().putLong(KEY_BACKUP_FREQUENCY, value).apply()
        }

    // Timestamp of the last backup start
    var lastBackupStartDate: Long
        get() = sharedPrefs.getLong(KEY_LAST_BACKUP_START_DATE, 0)
        set(value) {
            sharedPrefs.edit().putLong(KEY_LAST_BACKUP_START_DATE, value).apply()
        }

    /**
     * Removes every key in this preferences file, so all four properties read 0 again afterwards.
     */
    fun clear() {
        sharedPrefs.edit().clear().apply()
    }
}
