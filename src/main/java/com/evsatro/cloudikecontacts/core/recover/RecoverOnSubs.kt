/*
 * Works as an Observable source that restores the given contacts and reports progress as
 * RecoverState.Processing values. It checks the WRITE_CONTACTS permission, roaming and
 * connectivity, then creates the contacts on the device (ADDING). Next it writes an update file
 * (COLLECTING), uploads it to the current book (UPLOADING) and polls the server until that update
 * is applied (PROCESSING). Everything runs synchronously with blocking calls, and cancellation is
 * checked through emitter.isDisposed after each stage. onComplete is emitted only after the server
 * reports the update done with status 200.
 */
package com.evsatro.cloudikecontacts.core.recover

import android.Manifest

import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.DeviceInRoamingException
import com.evsatro.cloudikecontacts.core.dto.ContactItem
import com.evsatro.cloudikecontacts.core.recover.RecoverProcessor.RecoverState
import com.evsatro.cloudikecontacts.core.recover.RecoverProcessor.RecoverStep
import com.evsatro.cloudikecontacts.core.repositories.BooksRepository
import com.evsatro.cloudikecontacts.core.tools.ContactsCreator
import com.evsatro.cloudikecontacts.core.tools.InterruptedController
import com.evsatro.cloudikecontacts.core.tools.ProgressObserver
import com.evsatro.cloudikecontacts.core.tools.UpdatesStorage
import com.evsatro.cloudikecontacts.core.uploader.RequestProgressBody
import com.evsatro.cloudikecontacts.rest.dto.BookNewUpdate
import com.evsatro.cloudikecontacts.util.checkPermissions
import com.evsatro.cloudikecontacts.util.isInRoaming
import com.evsatro.cloudikecontacts.util.isNetworkConnected
import com.evsatro.cloudikelog.Logger

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.net.UnknownHostException

import okhttp3.MediaType

class RecoverOnSubs(
    private val contactList: List<ContactItem>
) : ObservableOnSubscribe<RecoverState> {

    companion object {
        private const val TAG = "CnRecoverOnSubs"

        /**
         * Checked at the very start of subscribe; if any permission is missing, the stream fails
         * before any network or contact work begins.
         */
        internal val PERMISSIONS = listOf(
            Manifest.permission.WRITE_CONTACTS
        )
    }

    private lateinit var emitter: ObservableEmitter<RecoverState>
    private lateinit var interruptedController: InterruptedController

    /**
     * Holds the subscription to the creator's progress only while createContacts runs.
     */
    private val disposable = CompositeDisposable()

    override fun subscribe(e: ObservableEmitter<RecoverState>) {
        Logger.main().v(TAG, "Starting recover contacts: ${contactList.size}")

        emitter = e

        // Check permissions
        if (!checkPermissions(ContactManager.context, PERMISSIONS)) {
            Logger.main().w(TAG, "Permission denied, finished: $PERMISSIONS")
            emitter.onError(IllegalStateException("Permission denied"))
            return
        }

        if (!ContactManager.allowNetworkUsageInRoaming && isInRoaming()) {
            Logger.main().w(TAG, "break. Reason: device in roaming!")
            emitter.onError(DeviceInRoamingException())
            return
        }
        if (!isNetworkConnected(ContactManager.context)) {
            Logger.main().w(TAG, "break. Reason: no connection!")
            emitter.onError((UnknownHostException()))
            return
        }

        interruptedController = object : InterruptedController {
            override fun isInterrupted(): Boolean {
                return emitter.isDisposed
            }
        }

        try {
            recover()
        } catch (e: Exception) {
            Logger.main().e(TAG, "Recover error", e)
            if (!isCancelled()) emitter.onError(e)
        }
    }

    private fun recover() {
        // Sends 0 first, so subscribers see the ADDING step before the creator reports any
        // progress.
        notifyProgress(RecoverStep.ADDING, 0f)
        val contactCreator = ContactsCreator(interruptedController)
        disposable += contactCreator.progress.subscribeBy(onNext = {
            notifyProgress(RecoverStep.ADDING, it)
        })
        val result = contactCreator.createContacts(contactList)
        // Dropping the progress subscription here stops any later creator progress from reaching
        // the emitter once the adding stage is over.
        disposable.clear()
        if (isCancelled()) return
        Logger.main().i(TAG, "create contacts completed, result= $result")
        if (!result) {
            emitter.onError(IllegalStateException("Create contacts failed!"))
            return
        }

        val modsFile = UpdatesStorage.prepareFile(UpdatesStorage.FileType.Update, "recover")
        // The update sent is built with mode "intersect" and an empty card list; saveUpdate
        // serialises it into modsFile and forwards its progress as COLLECTING.
        val updateData = BookNewUpdate(mode = "intersect", cards = emptyList())
        updateData.saveUpdate(modsFile, interruptedController) {
            notifyProgress(RecoverStep.COLLECTING, it)
        }

        // The request body streams the whole update file from offset 0, with the progress observer
        // covering 0 up to the file's length.
        val body = RequestProgressBody(
            MediaType.parse("application/offset+octet-stream")!!,
            modsFile, 0,
            ProgressObserver(0, modsFile.length(), TAG)
        )

        // Blocks until the repository returns the book id that the update is posted to.
        val bookId = checkBook()
        if (isCancelled()) return

        // No fraction is passed here, so UPLOADING and later PROCESSING carry the default -1
        // instead of a value like ADDING and COLLECTING.
        notifyProgress(RecoverStep.UPLOADING)
        val resp = ContactManager.evsatroService.postUpdate(
            ContactManager.token,
            ContactManager.userProfileId,
            bookId,
            body
        ).blockingGet()


        Logger.main().i(TAG, "sendUpdate> success. UpdateId= ${resp.updateId}")
        if (isCancelled()) return

        notifyProgress(RecoverStep.PROCESSING)
        Logger.main().i(TAG, "waitForApplyUpdate> id= ${resp.updateId}")
        // A false result means either cancellation or a failed update, and the isCancelled check
        // decides whether to emit the error.
        if (!waitForApplyUpdate(resp.updateId)) {
            if (isCancelled()) return
            emitter.onError(IllegalStateException("Update error"))
            return
        }
        if (isCancelled()) return

        Logger.main().i(TAG, "waitForApplyUpdate> success")

        Logger.main().v(TAG, "Recovering contacts finished")

        // This step is reached only after a successful apply, so a failed or cancelled recovery
        // never calls dirToStory.
        UpdatesStorage.dirToStory("recover")

        emitter.onComplete()
    }

    private fun isCancelled(): Boolean {
        return if (emitter.isDisposed) {
            Logger.main().i(TAG, "task cancelled")
            true
        } else false
    }

    /**
     * Every state goes out through onNext as Processing; success and failure are signalled only by
     * onComplete and onError.
     */
    private fun notifyProgress(step: RecoverStep, progress: Float = -1f) {
        emitter.onNext(RecoverState.Processing(step, progress))
    }

    private fun checkBook(): String {
        val repository = BooksRepository()
        return repository.checkBook().blockingGet()
    }

    /**
     * Each round waits about 5 s and then fetches the update's state. The loop ends when isDone is
     * true and returns true only if the result status is also 200. For example, done with status
     * 500 ends the loop and returns false. Cancellation, whether during the wait or after a fetch,
     * returns false at once.
     */
    private fun waitForApplyUpdate(id: String): Boolean {
        var succeeded = false
        do {
            val interrupted = waitForSeconds(5)
            if (interrupted) return false
            val updateStatus = ContactManager.evsatroService.getUpdate(
                ContactManager.token,
                ContactManager.userProfileId,
                BooksRepository.currentBookId,
                id
            ).blockingGet()
            Logger.main().i(
                TAG, "waitForApplyUpdate> state= ${updateStatus.state}, " +
                        "status= ${updateStatus.result.status}"
            )
            val completed = updateStatus.isDone
            succeeded = updateStatus.isDone && updateStatus.result.status == 200
            if (isCancelled()) return false
        } while (!completed)
        return succeeded
    }

    /**
     * The inclusive range 0..delay*100 gives 501 sleeps of 10 ms for a delay of 5, which is just
     * over 5 s. Checking disposal after every sleep lets a cancel be noticed within about 10 ms,
     * and in that case the method returns true.
     */
    private fun waitForSeconds(delay: Long): Boolean {
        for (i in 0..delay * 100) {
            Thread.sleep(10)
            if (emitter.isDisposed) {
                Logger.main().v(TAG, "Cancel detected while sleeping for delay")
                return true
            }
        }
        return false
    }
}
