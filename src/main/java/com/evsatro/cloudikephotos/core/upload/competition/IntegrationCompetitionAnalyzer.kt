/*
 * Decides whether this app may upload by watching a competing package and publishing a list of
 * blocking reasons; an empty list is emitted wherever the code logs that uploading is allowed. The
 * constructor checks once whether the competitor is installed, replaces the
 * COMPETITION_NOT_FINISHED default with ANOTHER_APP_INSTALLED or an empty list, then registers
 * both receivers. A stop-upload request addressed to this package blocks uploading and answers the
 * competitor, either at once or after a background delay. Removal of the competitor package clears
 * the list again, unless it is being replaced.
 */
package com.evsatro.cloudikephotos.core.upload.competition

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.upload.UploadStatus
import com.evsatro.cloudikephotos.util.isPackageInstalled

import io.reactivex.subjects.BehaviorSubject

class IntegrationCompetitionAnalyzer(private val context: Context) : CompetitionAnalyzer {

    /**
     * The constructor overwrites this default before either receiver is registered, so the
     * receivers see only ANOTHER_APP_INSTALLED or an empty list.
     */
    private val competitionSubj =
        BehaviorSubject.createDefault(listOf(UploadStatus.Reason.COMPETITION_NOT_FINISHED))
    private val competitionReceiver = CompetitionBroadcastReceiver()
    private val packageRemovedReceiver = PackageRemovedReceiver()

    init {
        Logger.main().i(TAG, "Competing as Integration")
        Logger.main().v(TAG, "Another app package is " + PhotoManager.competitorPackageName)
        val isCompetingAppInstalled =
            isPackageInstalled(PhotoManager.competitorPackageName, context.packageManager)

        if (isCompetingAppInstalled) {
            Logger.main().i(
                TAG,
                "Standalone app is installed, turning off uploading. Competitor pkg: '${PhotoManager.competitorPackageName}'"
            )
            competitionSubj.onNext(listOf(UploadStatus.Reason.ANOTHER_APP_INSTALLED))
        } else {
            Logger.main().i(
                TAG,
                "There is no competitor installed, uploading allowed to run. Setting up broadcast receiver. Competitor pkg: '${PhotoManager.competitorPackageName}'"
            )
            competitionSubj.onNext(emptyList())
        }

        // Both receivers are registered whether or not the competitor is installed, so a later
        // stop request or uninstall still changes the list.
        context.registerReceiver(
            packageRemovedReceiver,
            IntentFilter(Intent.ACTION_PACKAGE_REMOVED).apply {
                // The package-removed broadcast carries the package in a data URI with the package
                // scheme, and the filter only matches it when this scheme is added.
                addDataScheme("package")
            }
        )
        context.registerReceiver(
            competitionReceiver,
            IntentFilter(ACTION_STOP_UPLOAD),
        )
    }

    override fun getCompetitionSubj(): BehaviorSubject<List<UploadStatus.Reason>> =
        competitionSubj

    // Gives auto-upload time to stop before notifying the competitor
    private inner class SleepTask(private val pendingResult: BroadcastReceiver.PendingResult) :
        AsyncTask<Void?, Void?, Void?>() {
        /**
         * Sleeps AUTO_UPLOAD_STOP_TIMEOUT, 10000 ms, off the main thread; a failed or interrupted
         * sleep is only printed, so the reply is still sent, just earlier.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            try {
                Logger.main().v(
                    TAG,
                    "Sleeping for $AUTO_UPLOAD_STOP_TIMEOUT while auto-upload stopping"
                )
                Thread.sleep(AUTO_UPLOAD_STOP_TIMEOUT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Runs on the main thread after the sleep; finish() must come after the reply, because the
         * broadcast kept open by goAsync() stays pending until it is called.
         */
        override fun onPostExecute(v: Void?) {
            super.onPostExecute(v)
            sendUploadStoppedBroadcast()
            pendingResult.finish()
        }
    }

    private fun sendUploadStoppedBroadcast() {
        Logger.main().v(TAG, "Sending UploadStopped to the Standalone competitor")
        context.sendBroadcast(Intent().apply {
            action = StandaloneCompetitionAnalyzer.ACTION_COMPETITOR_STOPPED_UPLOAD
            `package` = PhotoManager.competitorPackageName
        })
    }

    inner class CompetitionBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ACTION_STOP_UPLOAD) {
                val packageName: String? = intent.getPackage()
                Logger.main().i(
                    TAG,
                    "Action StopUpload received from Standalone competitor (sent to package '$packageName')"
                )

                // Accepts the request only when it is explicitly addressed to this app and the
                // competitor is installed right now; each rejected case just logs and leaves the
                // list unchanged.
                val doStopUpload = when {
                    packageName == null -> {
                        Logger.main().e(
                            TAG,
                            "Destination package id is null. Some app sent malformed intent. Ignoring..."
                        )
                        false
                    }
                    packageName != context.packageName -> {
                        Logger.main().w(
                            TAG,
                            "Destination package id doesn't match this app '${context.packageName}'. Ignoring..."
                        )
                        false
                    }
                    !isPackageInstalled(PhotoManager.competitorPackageName, context.packageManager) -> {
                        Logger.main().w(
                            TAG,
                            "Competitor pkg '${PhotoManager.competitorPackageName}' is not installed. Ignoring..."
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

                if (doStopUpload) {
                    // Must be read before onNext overwrites it: a non-empty previous list means
                    // uploading was already blocked, so the reply goes out without waiting, while
                    // an empty one means an upload may be running.
                    val currentUploadReasons = competitionSubj.value
                    competitionSubj.onNext(listOf(UploadStatus.Reason.ANOTHER_APP_INSTALLED))
                    if (currentUploadReasons != null && currentUploadReasons.isNotEmpty()) {
                        Logger.main().v(
                            TAG, "Uploading is stopped already, send broadcast immediately"
                        )
                        sendUploadStoppedBroadcast()
                    } else {
                        Logger.main().v(
                            TAG,
                            "Uploading might be in progress, let's start waiting task"
                        )
                        // goAsync() lets the broadcast outlive onReceive, so the SleepTask can
                        // reply ten seconds later without blocking the main thread.
                        val pendingResult = goAsync()
                        val sleepTask = SleepTask(pendingResult)
                        sleepTask.execute()
                    }
                }
            }
        }
    }

    inner class PackageRemovedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_PACKAGE_REMOVED) {
                Logger.main().i(TAG, "Action PackageRemoved received for '${intent.dataString}'")
                // dataString has the form package:name, so this matches only removal of the
                // competitor, e.g. package:x.y when competitorPackageName is x.y.
                if (intent.dataString == "package:" + PhotoManager.competitorPackageName) {
                    val extras = intent.extras
                    // EXTRA_REPLACING is true when the removal is part of an update, so the
                    // competitor stays present and the list is left as it is.
                    if (extras != null && extras.getBoolean(Intent.EXTRA_REPLACING, false)) {
                        Logger.main().i(TAG, "Standalone app was just updated")
                    } else {
                        Logger.main().i(
                            TAG,
                            "Standalone app was uninstalled. Allowing upload to run."
                        )
                        competitionSubj.onNext(emptyList())
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "PhIntegrCompAnalyzer"

        private const val AUTO_UPLOAD_STOP_TIMEOUT = 10000L

        /**
         * Must match the action StandaloneCompetitionAnalyzer sends to this package to ask it to
         * stop uploading.
         */
        const val ACTION_STOP_UPLOAD =
            "com.evsatro.cloudikephotos.Competition.StopUpload"
    }
}
