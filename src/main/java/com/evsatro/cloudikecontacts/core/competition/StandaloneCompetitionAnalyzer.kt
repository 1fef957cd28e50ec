/*
 * Runs the opposite side of the competition. At construction it checks whether the competing
 * package is installed. If it is, it sends that package the stop-backup broadcast that
 * IntegrationCompetitionAnalyzer listens for. In both branches it emits GRANTED, so this side
 * never denies itself backup. It registers no receivers, and its status never changes after init.
 */
package com.evsatro.cloudikecontacts.core.competition

import android.content.Context
import android.content.Intent

import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.util.isPackageInstalled
import com.evsatro.cloudikelog.Logger

import io.reactivex.subjects.BehaviorSubject

class StandaloneCompetitionAnalyzer constructor(private val context: Context) : CompetitionAnalyzer {
    override val competitionSubj = BehaviorSubject.createDefault(CompetitionStatus.UNKNOWN)

    companion object {
        private const val TAG = "CnStandCompAnalyzer"
    }

    init {
        Logger.main().i(TAG, "Competing as Standalone")
        Logger.main().v(TAG, "Another app package is ${ContactManager.competitorPackageName}")
        if (isPackageInstalled(ContactManager.competitorPackageName, context.packageManager)) {
            Logger.main().i(
                TAG, "Integration app is installed, " +
                        "sending action to it to stop backup. " +
                        "Competitor pkg: '${ContactManager.competitorPackageName}'"
            )
            val intent = Intent()
            intent.action = IntegrationCompetitionAnalyzer.ACTION_STOP_BACKUP
            // Setting the target package makes the broadcast explicit. The receiving analyzer
            // compares this value with its own package name before acting.
            intent.`package` = ContactManager.competitorPackageName
            context.sendBroadcast(intent)
            competitionSubj.onNext(CompetitionStatus.GRANTED)
        } else {
            Logger.main().i(TAG, "There is no competitor installed, backup allowed to run")
            competitionSubj.onNext(CompetitionStatus.GRANTED)
        }
    }
}
