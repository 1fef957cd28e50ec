/*
 * Runs one contact backup as the body of an RxJava Observable. It first checks permission, roaming
 * and connectivity, then writes an update to a prepared file while emitting collecting progress,
 * looks up the target book, uploads the file and completes. All signals go through the emitter
 * saved in subscribe. Disposing the subscription acts as cancellation: the file writer polls it
 * through interruptedController, and isCancelled is checked between stages. The book lookup and
 * upload block the calling thread, so the caller has to subscribe on a background scheduler.
 */
package com.evsatro.cloudikecontacts.core.backup

import android.Manifest
import android.annotation.SuppressLint
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.DeviceInRoamingException
import com.evsatro.cloudikecontacts.core.repositories.BooksRepository
import com.evsatro.cloudikecontacts.core.tools.InterruptedController
import com.evsatro.cloudikecontacts.core.tools.ProgressObserver
import com.evsatro.cloudikecontacts.core.tools.UpdatesStorage
import com.evsatro.cloudikecontacts.core.uploader.RequestProgressBody
import com.evsatro.cloudikecontacts.rest.dto.BookNewUpdate
import com.evsatro.cloudikecontacts.rest.dto.BookUpdateResp
import com.evsatro.cloudikecontacts.util.checkPermissions
import com.evsatro.cloudikecontacts.util.isInRoaming
import com.evsatro.cloudikecontacts.util.isNetworkConnected
import com.evsatro.cloudikelog.Logger
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import okhttp3.MediaType
import java.net.UnknownHostException

internal class BackupOnSubs : ObservableOnSubscribe<BackupProcessor.BackupState> {
    /**
     * Assigned at the start of subscribe; every helper below emits through it, so none may run
     * before subscribe.
     */
    private lateinit var emitter: ObservableEmitter<BackupProcessor.BackupState>
    /**
     * Assigned only after all three precondition checks pass, so backup() can rely on it being
     * initialised.
     */
    private lateinit var interruptedController: InterruptedController

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(e: ObservableEmitter<BackupProcessor.BackupState>) {
        Logger.main().v(TAG, "Starting backup contacts")
        this.emitter = e

        // Checks run in the order permission, roaming, connectivity, and each returns right after
        // onError so no later step runs.
        if (!checkPermissions(ContactManager.context, PERMISSIONS)) {
            Logger.main().w(TAG, "Permission denied, finished: $PERMISSIONS")
            emitter.onError(IllegalStateException("Permission denied"))
            return
        }
        // Roaming stops the backup only when the manager's setting forbids network use in roaming.
        if (!ContactManager.allowNetworkUsageInRoaming && isInRoaming()) {
            Logger.main().w(TAG, "break. Reason: device in roaming!")
            emitter.onError(DeviceInRoamingException())
            return
        }
        if (!isNetworkConnected(ContactManager.context)) {
            Logger.main().w(TAG, "break. Reason: no connection!")
            emitter.onError(UnknownHostException())
            return
        }

        // Ties interruption to disposal, so disposing the subscription also stops the long-running
        // file write.
        interruptedController = object : InterruptedController {
            override fun isInterrupted(): Boolean = emitter.isDisposed
        }
        try {
            backup()
        } catch (ex: Exception) {
            Logger.main().e(TAG, "Backup error", ex)
            // A disposed emitter has no listener, and RxJava would pass the error to its global
            // error handler, so a cancelled run ends quietly.
            if (isCancelled()) return
            emitter.onError(ex)
        }
    }

    @SuppressLint("CheckResult")
    private fun backup() {
        // Emits progress 0 so observers see the collecting step before the file write starts
        // reporting fractions.
        notifyProgress(BackupProcessor.BackupStep.COLLECTING, 0f)
        val file = UpdatesStorage.prepareFile(UpdatesStorage.FileType.Update, "backup")
        val update = BookNewUpdate(0, "intersect", emptyList())
        // The write gets the controller so it can stop early on disposal, and each progress value
        // it reports becomes a COLLECTING state.
        update.saveUpdate(file, interruptedController) { progress ->
            notifyProgress(BackupProcessor.BackupStep.COLLECTING, progress)
        }
        // A run cancelled during collection stops here, before any network call.
        if (isCancelled()) return

        val book = checkBook()
        if (isCancelled()) return

        val mediaType = MediaType.parse("application/offset+octet-stream")!!
        // The body sends the whole file from offset 0, and the progress observer is given the
        // range 0 to the file length.
        val body = RequestProgressBody(mediaType, file, 0, ProgressObserver(0, file.length(), TAG))
        // No fraction is passed, so the upload step is reported with the default progress of -1.
        notifyProgress(BackupProcessor.BackupStep.UPLOADING)
        // blockingGet rethrows a failed request, which reaches the catch in subscribe and becomes
        // onError.
        val resp = ContactManager.evsatroService.postUpdate(
            ContactManager.token,
            ContactManager.userProfileId,
            book,
            body
        ).blockingGet() as BookUpdateResp
        Logger.main().i(TAG, "sendUpdate> success. UpdateId= ${resp.updateId}")
        ContactManager.prefs.lastBackupLocalDate = System.currentTimeMillis()
        // Completion is signalled as soon as the upload returns, before the storage move and the
        // scheduling of the next backup below.
        emitter.onComplete()
        UpdatesStorage.dirToStory("backup")

        ContactManager.prefs.lastBackupStartDate = System.currentTimeMillis()
        ContactManager.plannedBackupProcessor.scheduleNextBackup()
    }

    private fun isCancelled(): Boolean {
        if (emitter.isDisposed) {
            Logger.main().i(TAG, "task cancelled")
            return true
        }
        return false
    }

    private fun checkBook(): String {
        return BooksRepository().checkBook().blockingGet() as String
    }

    /**
     * When the caller gives no progress value, the state carries -1.
     */
    private fun notifyProgress(step: BackupProcessor.BackupStep, progress: Float = -1f) {
        emitter.onNext(BackupProcessor.BackupState.Processing(step, progress))
    }

    companion object {
        private const val TAG = "CnBackupOnSubs"
        /**
         * READ_CONTACTS is the only permission checked before a backup.
         */
        internal val PERMISSIONS = listOf(Manifest.permission.READ_CONTACTS)
    }
}
