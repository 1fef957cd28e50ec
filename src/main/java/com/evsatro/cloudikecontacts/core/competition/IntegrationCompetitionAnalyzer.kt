/*
 * Decides whether this app may run backup when the package named by
 * ContactManager.competitorPackageName could compete with it, and publishes that decision through
 * a BehaviorSubject. Construction checks once whether that package is installed and emits DENIED
 * or GRANTED. Callers can only subscribe after init finishes, so they see one of those values
 * rather than the UNKNOWN default. Two receivers, registered at the end of init, then keep the
 * status current. One moves it to DENIED on a stop-backup broadcast addressed to this package. The
 * other moves it back to GRANTED when the competing package is uninstalled.
 */
package com.evsatro.cloudikecontacts.core.competition

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.util.isPackageInstalled
import com.evsatro.cloudikelog.Logger

import io.reactivex.subjects.BehaviorSubject

class IntegrationCompetitionAnalyzer constructor(private val context: Context) : CompetitionAnalyzer {
    override val competitionSubj = BehaviorSubject.createDefault(CompetitionStatus.UNKNOWN)

    private val competitionReceiver = CompetitionBroadcastReceiver()
    private val packageRemovedReceiver = PackageRemovedReceiver()

    init {
        Logger.main().i(TAG, "Competing as Integration")
        Logger.main().v(TAG, "Another app package is ${ContactManager.competitorPackageName}")
        if (isPackageInstalled(ContactManager.competitorPackageName, context.packageManager)) {
            Logger.main().i(
                TAG, "Standalone app is installed, " +
                        "turning off backup. Competitor pkg: '" +
                        "${ContactManager.competitorPackageName}'"
            )
            competitionSubj.onNext(CompetitionStatus.DENIED)
        } else {
            Logger.main().i(
                TAG, "There is no competitor installed, " +
                        "backup allowed to run. Setting up broadcast receiver. " +
                        "Competitor pkg: '${ContactManager.competitorPackageName}'"
            )
            competitionSubj.onNext(CompetitionStatus.GRANTED)
        }
        // Without the package data scheme this filter would match no ACTION_PACKAGE_REMOVED
        // broadcasts, because those carry a package: URI as their data.
        context.registerReceiver(
            packageRemovedReceiver,
            IntentFilter(Intent.ACTION_PACKAGE_REMOVED).apply { addDataScheme("package") })
        // Registered in both branches, so a competitor installed later can still stop backup by
        // sending ACTION_STOP_BACKUP.
        context.registerReceiver(
            competitionReceiver,
            IntentFilter(ACTION_STOP_BACKUP)
        )
    }

    /**
     * Accepts a stop request only when the intent is addressed to this app's package and the
     * competing package is installed. Any other case leaves the status unchanged.
     */
    inner class CompetitionBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ACTION_STOP_BACKUP) {
                // The package the sender addressed the intent to. StandaloneCompetitionAnalyzer
                // fills it with the name it treats as its competitor.
                val dpn = intent.`package`
                Logger.main().i(
                    TAG, "Action StopBackup received from Standalone competitor " +
                            "(sent to package '$dpn')"
                )
                var packageMatch = false
                if (dpn == null) {
                    Logger.main().e(
                        TAG, "Destination package id is null. " +
                                "Some app sent malformed intent. Ignoring..."
                    )
                } else {
                    if (dpn == context.packageName) {
                        Logger.main().i(
                            TAG, "Destination package id matches this app '" +
                                    "${context.packageName}'. Proceeding..."
                        )
                        packageMatch = true
                    } else {
                        Logger.main().w(
                            TAG, "Destination package id doesn't match this app '" +
                                    "${context.packageName}'. Ignoring..."
                        )
                    }
                }
                if (packageMatch) {
                    // Re-checks installation, so the stop request changes nothing while the
                    // competing package is absent.
                    if (isPackageInstalled(ContactManager.competitorPackageName, context.packageManager)) {
                        competitionSubj.onNext(CompetitionStatus.DENIED)
                    } else {
                        Logger.main().w(
                            TAG, "Standalone app is not installed. " +
                                    "Competitor pkg: '${ContactManager.competitorPackageName}'. Ignoring..."
                        )
                    }
                }
            }
        }

    }

    /**
     * Only ever moves the status to GRANTED, and it does so only for a real uninstall of the
     * competing package.
     */
    inner class PackageRemovedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_PACKAGE_REMOVED) {
                Logger.main().i(TAG, "Action PackageRemoved received for '${intent.dataString}'")
                // With the package scheme the data string has the form package:<name>, so this is
                // an exact match on the competitor's full name, not a prefix match.
                if (intent.dataString == "package:${ContactManager.competitorPackageName}") {
                    // A removal that is part of an update is not an uninstall
                    if (intent.extras?.getBoolean(Intent.EXTRA_REPLACING, false) == true) {
                        Logger.main().i(TAG, "Standalone app was just updated")
                    } else {
                        Logger.main().i(
                            TAG, "Standalone app was uninstalled. " +
                                    "Allowing backup to run."
                        )
                        competitionSubj.onNext(CompetitionStatus.GRANTED)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "CnIntegrCompAnalyzer"
        /**
         * Public so that StandaloneCompetitionAnalyzer can send the same action string this class
         * filters on.
         */
        const val ACTION_STOP_BACKUP = "com.evsatro.cloudikecontacts.Competition.StopBackup"
    }
}
