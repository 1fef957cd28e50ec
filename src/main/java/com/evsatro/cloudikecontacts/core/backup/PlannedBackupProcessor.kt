/*
 * Stores the user's automatic backup frequency in preferences and turns it into one of three
 * actions: run a backup now, queue a WorkManager job delayed until the next due time, or cancel
 * the planned job. The due time is always the last backup start date from preferences plus the
 * frequency length. checkNeedBackup, prepareToWork and scheduleNextBackup each recompute it and
 * return early when the frequency is NONE. Times that get settled, and an error when the
 * competition status is not GRANTED, are published through one BehaviorSubject.
 */
package com.evsatro.cloudikecontacts.core.backup

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.evsatro.cloudikecontacts.core.CompetitionDeniedException
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.competition.CompetitionStatus
import com.evsatro.cloudikelog.Logger

import io.reactivex.subjects.BehaviorSubject

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class PlannedBackupProcessor {
    sealed class NextBackupDate() {
        data class Date(val value: Long) : NextBackupDate()
        data class Error(val throwable: Throwable) : NextBackupDate()
    }

    /**
     * millis is the period length, for example DAILY is 86,400,000. NONE keeps 0, so fromMillis(0)
     * returns NONE. MONTHLY is a fixed 28 days, not a calendar month.
     */
    enum class BackupFrequency(val millis: Long = 0L) {
        NONE,
        DAILY(24 * 60 * 60 * 1000L),
        WEEKLY(7 * 24 * 60 * 60 * 1000L),
        MONTHLY(28 * 24 * 60 * 60 * 1000L);

        companion object {

            @JvmStatic
            @JvmName("fromMillis")
            fun fromMillis(value: Long): BackupFrequency {
                // Only an exact match is accepted. A stored value equal to no entry's millis
                // throws, and the exception leaves the backupFrequency getter and every method
                // that reads it.
                return values().find { it.millis == value }
                    ?: throw RuntimeException("Undefined frequency: $value")
            }
        }
    }

    /**
     * Starts with Date(0) so a subscriber gets a value at once. Zero means no planned backup, the
     * same value sent on logout and for NONE.
     */
    private val nextBackupDateSubj: BehaviorSubject<NextBackupDate> =
        BehaviorSubject.createDefault(NextBackupDate.Date(0L))

    private val dateFormatter = SimpleDateFormat("dd.MM.yyyy, HH:mm:ss")

    var backupFrequency: BackupFrequency
        get() = BackupFrequency.fromMillis(ContactManager.prefs.backupFrequency)
        set(value) {
            val oldValue = backupFrequency
            // Setting the same frequency again starts no backup and no rescheduling.
            if (value == oldValue) return

            Logger.main().i(TAG, "backupFrequency changed: $oldValue -> $value")
            // Saved before backupFrequencyChanged runs, because scheduleNextBackup reads the
            // frequency back through the getter.
            ContactManager.prefs.backupFrequency = value.millis
            backupFrequencyChanged(value)
        }

    val nextBackupTimeObservable: BehaviorSubject<NextBackupDate>
        get() = nextBackupDateSubj

    fun checkNeedBackup() {
        val frequency = backupFrequency
        if (frequency == BackupFrequency.NONE) return
        val competition = ContactManager.competitionAnalyzer.competitionSubj.value
        if (competition != CompetitionStatus.GRANTED) {
            Logger.main().i(TAG, "checkNeedBackup> break. Competition: $competition")
            emitCompetitionDeniedError()
            return
        }
        // Example: a last start of 1,000,000 with DAILY gives a due time of 87,400,000. If now is
        // later, a backup runs at once; otherwise only the due time is published. A last start of
        // 0 puts the due time in the past, so a backup runs.
        val lastDate = ContactManager.prefs.lastBackupStartDate + frequency.millis
        if (lastDate < System.currentTimeMillis()) {
            Logger.main().i(TAG, "checkNeedBackup> perform backup")
            ContactManager.backupProcessor.backupNow()
        } else emitNextBackupTime(lastDate)
    }

    internal fun prepareToWork() {
        val frequency = backupFrequency
        if (frequency == BackupFrequency.NONE) return
        val competition = ContactManager.competitionAnalyzer.competitionSubj.value
        if (competition != CompetitionStatus.GRANTED) {
            emitCompetitionDeniedError()
            return
        }
        val lastDate = ContactManager.prefs.lastBackupStartDate + frequency.millis
        // Unlike checkNeedBackup, an overdue time starts no backup and publishes nothing.
        if (lastDate > System.currentTimeMillis()) emitNextBackupTime(lastDate)
    }

    internal fun scheduleNextBackup() {
        val frequency = backupFrequency
        if (frequency == BackupFrequency.NONE) return
        val competition = ContactManager.competitionAnalyzer.competitionSubj.value
        if (competition != CompetitionStatus.GRANTED) {
            Logger.main().i(TAG, "scheduleNextBackup> break. Competition: $competition")
            emitCompetitionDeniedError()
            return
        }
        val nextBackupDate = ContactManager.prefs.lastBackupStartDate + frequency.millis

        // When scheduling isn't allowed, the due time is still published but no work is queued.
        if (ContactManager.canScheduleBackup) {
            cancelScheduledBackup()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // This is negative when the due time has already passed.
            val delay = nextBackupDate - System.currentTimeMillis()
            val workRequest = OneTimeWorkRequest.Builder(PlannedBackupWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build()
            // The unique name with REPLACE keeps at most one planned backup job, and queuing again
            // replaces the pending one.
            WorkManager.getInstance(ContactManager.context).enqueueUniqueWork(
                PLANNED_BACKUP_WORK_NAME, ExistingWorkPolicy.REPLACE, workRequest
            )
            emitNextBackupTime(nextBackupDate)
            Logger.main().i(TAG, "scheduleNextBackup> frequency: $frequency, atTime: ${dateFormatter.format(java.util.Date(nextBackupDate))}")
        } else {
            emitNextBackupTime(nextBackupDate)
        }
    }

    internal fun handleLogout() {
        Logger.main().i(TAG, "Logging out")
        cancelScheduledBackup()
        emitNextBackupTime(0)
    }

    private fun backupFrequencyChanged(frequency: BackupFrequency) {
        if (frequency == BackupFrequency.NONE) {
            cancelScheduledBackup()
            emitNextBackupTime(0)
            return
        }
        val lastBackupStartDate = ContactManager.prefs.lastBackupStartDate
        // A start date of 0 means no backup has been recorded, so the first backup runs right
        // away.
        if (lastBackupStartDate > 0L) {
            val nextBackupDate = lastBackupStartDate + frequency.millis
            if (nextBackupDate < System.currentTimeMillis()) {
                Logger.main().i(TAG, "backupFrequencyChanged> force perform backup")
                ContactManager.backupProcessor.backupNow()
            } else scheduleNextBackup()
        } else {
            Logger.main().i(TAG, "backupFrequencyChanged> perform first backup")
            ContactManager.backupProcessor.backupNow()
        }
    }

    private fun cancelScheduledBackup() {
        // This is the same guard as in scheduleNextBackup, so cancelling is skipped wherever
        // queuing would be.
        if (!ContactManager.canScheduleBackup) return
        WorkManager.getInstance(ContactManager.context).cancelUniqueWork(PLANNED_BACKUP_WORK_NAME)
    }

    private fun emitNextBackupTime(time: Long) {
        // Times of zero or below are logged as "0" rather than formatted as an epoch date.
        val d = if (time > 0L) dateFormatter.format(java.util.Date(time)) else "0"
        Logger.main().i(TAG, "nextBackupDateChanged> $d")
        nextBackupDateSubj.onNext(NextBackupDate.Date(time))
    }

    private fun emitCompetitionDeniedError() {
        nextBackupDateSubj.onNext(NextBackupDate.Error(CompetitionDeniedException()))
    }

    companion object {
        private const val TAG = "CnPlannedBackupProc"

        private const val PLANNED_BACKUP_WORK_NAME =
            "com.evsatro.cloudikecontacts.PlannedBackupWork"
    }
}
