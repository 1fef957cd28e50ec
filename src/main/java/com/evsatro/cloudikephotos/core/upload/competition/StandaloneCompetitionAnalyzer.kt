/*
 * Lets this app upload only after a competing package confirms that it has stopped uploading, and
 * publishes blocking reasons through a subject whose empty list goes with the log that uploading
 * is allowed. Without a competitor, the constructor clears the list at once. Otherwise the list
 * stays COMPETITION_NOT_FINISHED, a receiver is registered and a stop-upload request is broadcast
 * to the competitor. The competitor's stopped-upload reply, if addressed to this package, clears
 * the list.
 */
package com.evsatro.cloudikephotos.core.upload.competition

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.upload.UploadStatus
import com.evsatro.cloudikephotos.util.isPackageInstalled

import io.reactivex.subjects.BehaviorSubject

class StandaloneCompetitionAnalyzer(context: Context) : CompetitionAnalyzer {

    /**
     * Internal rather than private, so code in the same module can read it or push values into it
     * directly; with a competitor installed it stays COMPETITION_NOT_FINISHED until a valid reply
     * arrives.
     */
    internal val competitionSubj = BehaviorSubject.createDefault(listOf(UploadStatus.Reason.COMPETITION_NOT_FINISHED))
    private val receiver = CompetitionBroadcastReceiver()

    init {
        Logger.main().i(TAG,"Competing as Standalone")
        Logger.main().v(TAG, "Another app package is " + PhotoManager.competitorPackageName)
        val isCompetingAppInstalled = isPackageInstalled(PhotoManager.competitorPackageName, context.packageManager)

        if (isCompetingAppInstalled) {
            Logger.main().i(
                    TAG, "Integration app is installed, sending action to it to stop uploading. Competitor pkg: '${PhotoManager.competitorPackageName}'")

            // Registered before the request is sent so a quick reply is not missed; it exists only
            // on this branch, so without a competitor no reply is ever handled.
            context.registerReceiver(
                    receiver,
                    IntentFilter(ACTION_COMPETITOR_STOPPED_UPLOAD)
            )

            context.sendBroadcast(Intent().apply {
                action = IntegrationCompetitionAnalyzer.ACTION_STOP_UPLOAD
                `package` = PhotoManager.competitorPackageName
            })
        } else {
            Logger.main().i(TAG, "There is no competitor installed, uploading allowed to run")
            competitionSubj.onNext(emptyList())
        }
    }

    override fun getCompetitionSubj(): BehaviorSubject<List<UploadStatus.Reason>> = competitionSubj

    inner class CompetitionBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ACTION_COMPETITOR_STOPPED_UPLOAD) {
                val packageName = intent.getPackage()
                Logger.main().i(
                        TAG,
                        "Action CompetitorStoppedUpload received from Integration competitor (sent to package '$packageName')"
                )

                // Only an intent explicitly addressed to this package clears the list; unlike the
                // Integration side, this check does not look again at whether the competitor is
                // installed.
                val doAllow = when {
                    packageName == null -> {
                        Logger.main().e(TAG, "Destination package id is null. Some app sent malformed intent. Ignoring...")
                        false
                    }
                    packageName != context.packageName -> {
                        Logger.main().w(
                                TAG,
                                "Destination package id doesn't match this app '${context.packageName}'. Ignoring..."
                        )
                        false
                    }
                    else -> {
                        Logger.main().i(
                                TAG,
                                "Destination package id matches this app '${context.packageName}'. Proceeding..."
                        )
                        true
                    }
                }

                if (doAllow) {
                    competitionSubj.onNext(emptyList())
                }
            }
        }
    }

    companion object {
        private const val TAG = "PhStandCompAnalyzer"

        /**
         * Reply action that IntegrationCompetitionAnalyzer sends once it has stopped uploading,
         * either at once or after its delay.
         */
        const val ACTION_COMPETITOR_STOPPED_UPLOAD =
            "com.evsatro.cloudikephotos.Competition.CompetitorStoppedUpload"
    }
}
