/*
 * Restores contacts from the cloud as an Rx ObservableOnSubscribe. It checks the write permission,
 * roaming and connectivity, then writes a "union" update naming the chosen books to a file and
 * uploads it to the book from checkBook. It then polls until the server applies the update,
 * downloads the book's card data and creates device contacts from the parsed cards. Each stage
 * emits Processing states for its step and checks whether the subscriber disposed the emitter,
 * which is the only cancel signal. The emitter and interruptedController fields are assigned in
 * subscribe before restore or any helper reads them.
 */
package com.evsatro.cloudikecontacts.core.restore

import android.Manifest
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.DeviceInRoamingException
import com.evsatro.cloudikecontacts.core.dto.BookContactCard
import com.evsatro.cloudikecontacts.core.dto.BookItem
import com.evsatro.cloudikecontacts.core.dto.ContactItem
import com.evsatro.cloudikecontacts.core.repositories.BooksRepository
import com.evsatro.cloudikecontacts.core.tools.ContactParserOnSub
import com.evsatro.cloudikecontacts.core.tools.ContactsCreator
import com.evsatro.cloudikecontacts.core.tools.DateTools
import com.evsatro.cloudikecontacts.core.tools.InternalDownloader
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
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.UnknownHostException
import okhttp3.MediaType

/**
 * One instance serves one subscription, because emitter and interruptedController are overwritten
 * on each subscribe call.
 */
internal class RestoreOnSubs(private val bookList: List<BookItem>) : ObservableOnSubscribe<RestoreProcessor.RestoreState> {
    companion object {
        private val TAG = "CnRestoreOnSubs"
        internal val PERMISSIONS = listOf(
            Manifest.permission.WRITE_CONTACTS
        )
    }

    /**
     * Assigned only after the permission, roaming and network checks pass, so it is never read on
     * those early-error paths.
     */
    private lateinit var interruptedController: InterruptedController
    private lateinit var emitter: ObservableEmitter<RestoreProcessor.RestoreState>
    /**
     * Holds the creator-progress and parser subscriptions, which are cleared once restore
     * finishes.
     */
    private val disposable = CompositeDisposable()
    override fun subscribe(e: ObservableEmitter<RestoreProcessor.RestoreState>) {
        Logger.main().v(TAG, "Starting restore from books: $bookList")
        emitter = e
        // Each precondition fails with its own exception and returns before any network work
        // starts: permission, then roaming (only when roaming use is disallowed), then
        // connectivity.
        if (!checkPermissions(ContactManager.context, PERMISSIONS)) {
            Logger.main().w(TAG, "Permission denied, finished: $PERMISSIONS")
            e.onError(IllegalStateException("Permission denied"))
            return
        }

        if (!ContactManager.allowNetworkUsageInRoaming && isInRoaming()) {
            Logger.main().w(TAG, "break. Reason: device in roaming!")
            e.onError(DeviceInRoamingException())
            return
        }

        if (!isNetworkConnected(ContactManager.context)) {
            Logger.main().w(TAG, "break. Reason: no connection!")
            e.onError(UnknownHostException())
            return
        }
        // Passed to the file writer, the downloader and the contact creator so their loops stop
        // once the subscriber disposes.
        interruptedController = object : InterruptedController {
            override fun isInterrupted(): Boolean = emitter.isDisposed
        }
        try {
            restore()
        } catch (e: Exception) {
            Logger.main().e(TAG, "Restore error", e)
            // After disposal the error is dropped instead of being sent to a stream nobody
            // observes.
            if (isCancelled()) return
            emitter.onError(e)
        }
    }

    @Throws(IOException::class)
    private fun restore() {
        notifyProgress(RestoreProcessor.RestoreStep.COLLECTING, 0f)

        // Books without a self link are left out of the update without any error.
        val bookHrefs = bookList
            .mapNotNull { it.links?.self }
        val postUpdateFile =
            UpdatesStorage.prepareFile(UpdatesStorage.FileType.Update, "restore")
        // No cards are sent; the update only lists book hrefs, so the server merges those books'
        // contents into the target book.
        val book = BookNewUpdate(mode = "union", cards = emptyList(), books = bookHrefs)
        book.saveUpdate(postUpdateFile, interruptedController) {
            notifyProgress(RestoreProcessor.RestoreStep.COLLECTING, it)
        }
        val mediaType =
            MediaType.parse("application/offset+octet-stream")!!
        // Offset 0 with a ProgressObserver spanning 0 to the file length means the whole prepared
        // file is uploaded in one request.
        val requestBody =
            RequestProgressBody(mediaType, postUpdateFile, 0L,
                progressObserver = ProgressObserver(
                    0,
                    postUpdateFile.length(),
                    TAG
                )
            )

        if (isCancelled()) return

        // Any failure in checkBook or in the blocking calls below is thrown and reaches the catch
        // in subscribe.
        val bookId = checkBook()
        if (isCancelled()) return

        notifyProgress(RestoreProcessor.RestoreStep.UPLOADING)

        // blockingGet holds the subscribing thread until the upload response arrives.
        val bookUpdateResp = ContactManager.evsatroService.postUpdate(
            ContactManager.token,
            ContactManager.userProfileId,
            bookId,
            requestBody
        ).blockingGet()

        val updateId = bookUpdateResp.updateId
        Logger.main().i(TAG, "sendUpdate> success. UpdateId= $updateId")

        if (isCancelled()) return
        notifyProgress(RestoreProcessor.RestoreStep.PROCESSING)

        Logger.main().i(TAG, "waitForApplyUpdate> id= $updateId")
        val waitForApplyUpdate = waitForApplyUpdate(updateId)
        if (isCancelled()) return

        // A false result here means the server finished the update without status 200, because
        // cancellation was already handled just above.
        if (!waitForApplyUpdate) {
            emitter.onError(IllegalStateException("Update error"))
            return
        }
        Logger.main().i(TAG, "waitForApplyUpdate> success")


        notifyProgress(RestoreProcessor.RestoreStep.DOWNLOADING)
        // The book is fetched by BooksRepository.currentBookId, which is also the ID used when
        // polling the update.
        val bookDto = BooksRepository().getBook(BooksRepository.currentBookId).blockingGet()
        // A missing or unparsable cardsUpdatedAt is stored as 0.
        ContactManager.prefs.lastBackupRemoteDate =
            DateTools.bookDateToMillis(bookDto.cardsUpdatedAt) ?: 0

        val dataHref = bookDto.links?.data?.href
        if (dataHref.isNullOrEmpty()) {
            emitter.onError(IllegalStateException("Cards data not found!"))
            return
        }

        val downloadFile =
            UpdatesStorage.prepareFile(
                UpdatesStorage.FileType.Download,
                "restore"
            )
        val downloaded = InternalDownloader(
            dataHref,
            downloadFile.path, interruptedController
        ).download()

        if (isCancelled()) return
        if (!downloaded) {
            emitter.onError(IllegalStateException("Download cards for restore failed!"))
            return
        }
        Logger.main().i(TAG, "downloadCards> success")

        // Both live and deleted cards are counted, because every card advances progress once:
        // skipped cards through the filter callback and created ones through creator.progress. For
        // example, with total 8, each step adds 0.125.
        val total = bookDto.cardsCount + bookDto.deletedCardsCount
        var current = 0f
        var progress = 0f
        val emitProgress = {
            current++
            progress = current / total
            notifyProgress(RestoreProcessor.RestoreStep.ADDING, progress)
        }

        val creator = ContactsCreator(interruptedController)
        // Each item the creator emits counts as one finished card.
        disposable += creator.progress.subscribeBy(onNext = { emitProgress() })

        notifyProgress(RestoreProcessor.RestoreStep.ADDING, 0f)
        val contactParserOnSub = ContactParserOnSub(downloadFile)

        // No scheduler is applied, so the parser's subscribe is invoked on this thread when
        // subscribeBy is called.
        disposable += Observable.create(contactParserOnSub)
            .subscribeBy(onError = {
                emitter.onError(it)
                Logger.main().e(
                    "BookNewUpdate",
                    "The process of fetching the contact failed",
                    it
                )
            }, onComplete = {
                emitter.onComplete()
                notifyProgress(RestoreProcessor.RestoreStep.ADDING, 1f)
                Logger.main().v(
                    "BookNewUpdate",
                    "Contact fetch process completed"
                )
            }, onNext = { cards ->
                val cardsForRestore = cards.filterCardsForRestore(bookUpdateResp) { emitProgress() }
                if (isCancelled()) return@subscribeBy
                creator.createContacts(cardsForRestore)
            })
        UpdatesStorage.dirToStory("restore")
        // Disposes the progress and parser subscriptions added above.
        disposable.clear()
    }


    /**
     * The order of checks matters: a card marked deleted is skipped even if its updated stamp also
     * matches. A card whose updated value equals the update's createdAt counts as already present.
     * Only the remaining cards are returned for creation.
     */
    fun List<BookContactCard>.filterCardsForRestore(
        update: BookUpdateResp,
        onSkipContact: () -> Unit
    ): List<ContactItem> {
        Logger.main().i(TAG, "filterCards> update created: ${update.createdAt}")
        return mapNotNull {
            when {
                !it.bookCard.deleted.isNullOrEmpty() -> {
                    onSkipContact()
                    Logger.main().i(
                        TAG, "filterCards> skip: deleted. Hash: ${it.hash}." +
                            " Card: ${it.bookCard.card.shortDescription()}"
                    )
                    null
                }
                it.bookCard.updated == update.createdAt -> {
                    onSkipContact()
                    Logger.main().i(
                        TAG, "filterCards> skip: exist. Hash: ${it.hash}." +
                            " Card: ${it.bookCard.card.shortDescription()}"
                    )
                    null
                }
                else -> {
                    Logger.main().i(
                        TAG, "filterCards> needRestore. Hash: ${it.hash}." +
                            " Card: ${it.bookCard.card.shortDescription()}"
                    )
                    it.bookCard.card
                }
            }
        }.also { Logger.main().i(TAG, "filterCards> need restore: ${it.size} / $size") }
    }

    /**
     * Reads the same disposal flag as interruptedController, but also logs the cancellation.
     */
    fun isCancelled(): Boolean {
        if (emitter.isDisposed) {
            Logger.main().i(TAG, "task cancelled")
            return true
        }
        return false
    }

    /**
     * The default of -1f is sent for steps that report no fractional progress.
     */
    fun notifyProgress(step: RestoreProcessor.RestoreStep, progress: Float = -1f) {
        emitter.onNext(RestoreProcessor.RestoreState.Processing(step, progress))
    }

    private fun checkBook(): String {
        return BooksRepository().checkBook().blockingGet()
    }

    /**
     * Polls every five seconds with no attempt limit until the server reports the update as done.
     * It returns true only for done with status 200, and false if the wait is cancelled or
     * disposal is seen after a fetch.
     */
    private fun waitForApplyUpdate(id: String): Boolean {
        while (true) {
            if (waitForSeconds(5L)) return false
            val update = ContactManager.evsatroService.getUpdate(
                ContactManager.token,
                ContactManager.userProfileId,
                BooksRepository.currentBookId,
                id
            ).blockingGet()
            Logger.main().i(
                TAG,
                "waitForApplyUpdate> state= ${update.state}, status= ${update.result.status}"
            )
            val isDone = update.isDone
            // isDone is repeated here, so a status of 200 on an unfinished update never counts as
            // success.
            val isSuccess = update.isDone && (update.result.status == 200)
            if (isCancelled()) {
                return false
            }
            if (isDone) return isSuccess
        }
    }

    // Sleeps in 10 ms steps; returns true as soon as the subscription is disposed.
    private fun waitForSeconds(delay: Long): Boolean {
        // The range is inclusive, so a delay of 5 gives 501 sleeps of 10 ms, about 5.01 seconds in
        // total.
        for (step in 0L..delay * 100) {
            Thread.sleep(10)
            if (emitter.isDisposed) {
                Logger.main().v(TAG, "Cancel detected while sleeping for delay")
                return true
            }
        }
        return false
    }
}

internal typealias RestoreOnNext = (RestoreProcessor.RestoreState) -> Unit

/**
 * Used only to label cards in the filter log lines.
 */
fun ContactItem.shortDescription() = "fullName= $fullName, phones= $phones, emails= $emails"
