/*
 * Works as a Single source that reports which contacts in the current book are marked deleted. It
 * first rejects the request when roaming is disallowed and the device is roaming, or when there is
 * no network. It then loads the book, downloads its card data to a file, parses that file and
 * emits only the deleted cards. Every step runs synchronously on the subscribing thread through
 * blocking calls. Cancellation is noticed by checking emitter.isDisposed between steps, and
 * nothing more is emitted once the subscriber has disposed.
 */
package com.evsatro.cloudikecontacts.core.recover

import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.DeviceInRoamingException
import com.evsatro.cloudikecontacts.core.dto.BookContactCard
import com.evsatro.cloudikecontacts.core.dto.ContactItem
import com.evsatro.cloudikecontacts.core.repositories.BooksRepository
import com.evsatro.cloudikecontacts.core.tools.BookCardsParser
import com.evsatro.cloudikecontacts.core.tools.InternalDownloader
import com.evsatro.cloudikecontacts.core.tools.InterruptedController
import com.evsatro.cloudikecontacts.core.tools.UpdatesStorage
import com.evsatro.cloudikecontacts.util.isInRoaming
import com.evsatro.cloudikecontacts.util.isNetworkConnected
import com.evsatro.cloudikelog.Logger

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.io.File
import java.net.UnknownHostException

class FetchDeletedContactsOnSubs : SingleOnSubscribe<List<ContactItem>> {

    companion object {
        private const val TAG = "CnFetchContacts"
    }

    private lateinit var emitter: SingleEmitter<List<ContactItem>>
    /**
     * Assigned only after the roaming and network checks pass, which is before fetchContacts runs,
     * so the downloader always receives an initialised controller.
     */
    private lateinit var interruptedController: InterruptedController

    override fun subscribe(e: SingleEmitter<List<ContactItem>>) {
        Logger.main().v(TAG, "Start reading deleted contacts from backend")

        emitter = e

        // The roaming check comes before the connectivity check, so a roaming device that is also
        // offline fails with DeviceInRoamingException.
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

        // The downloader polls this controller, so disposing the subscription can stop a download
        // that is already under way.
        interruptedController = object : InterruptedController {
            override fun isInterrupted(): Boolean {
                return emitter.isDisposed
            }
        }

        try {
            fetchContacts()
        } catch (e: Exception) {
            Logger.main().e(TAG, "Fetch deleted contacts error", e)
            // After disposal the error is only logged and not emitted, because RxJava would pass
            // an error for a disposed emitter on as undeliverable.
            if (!isCancelled()) emitter.onError(e)
        }
    }

    private fun fetchContacts() {
        //get book
        val bookRepository = BooksRepository()
        // blockingGet holds this thread until the book arrives, and any failure is thrown into the
        // catch in subscribe.
        val book = bookRepository.getBook(BooksRepository.currentBookId).blockingGet()
        if (isCancelled()) return
        // A book that reports zero deleted cards succeeds with an empty list and skips the
        // download entirely.
        if (book.deletedCardsCount == 0) {
            Logger.main().v(TAG, "No deleted contacts in book")
            emitter.onSuccess(emptyList())
            return
        }
        val href = book.links?.data?.href
        if (href.isNullOrEmpty()) {
            emitter.onError(IllegalStateException("Cards data not found!"))
            return
        }

        // The download goes to a Download-type file named "recover", and RecoverOnSubs prepares
        // its own Update-type file under the same name.
        val file = UpdatesStorage.prepareFile(UpdatesStorage.FileType.Download, "recover")
        val downloader = InternalDownloader(href, file.path, interruptedController)
        val result = downloader.download()
        if (isCancelled()) return
        if (!result) {
            emitter.onError(IllegalStateException("Download cards for recover failed!"))
            return
        }
        Logger.main().i(TAG, "downloadCards> success")

        val cards = parseCards(file)
        if (isCancelled()) return

        val deletedCards = filterCards(cards)
        if (isCancelled()) return

        emitter.onSuccess(deletedCards)
    }

    private fun isCancelled(): Boolean {
        return if (emitter.isDisposed) {
            Logger.main().i(TAG, "task cancelled")
            true
        } else false
    }

    private fun parseCards(data: File): List<BookContactCard> {
        return BookCardsParser(data).parseCards()
    }

    /**
     * Keeps the inner card of each entry whose bookCard.deleted is non-empty; for example, 10
     * parsed cards with 3 marked deleted give a list of 3 and log "3 / 10".
     */
    private fun filterCards(cards: List<BookContactCard>): List<ContactItem> {
        val deleted = cards.mapNotNull {
            val deleted = it.bookCard.deleted
            if (deleted.isNullOrEmpty()) null
            else {
                it.bookCard.card
            }
        }
        Logger.main().i(TAG, "filterCards> deleted: ${deleted.size} / ${cards.size}")
        return deleted
    }
}
