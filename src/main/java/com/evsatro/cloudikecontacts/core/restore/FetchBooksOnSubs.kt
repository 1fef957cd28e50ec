/*
 * Loads every book of the user from the backend page by page and emits them as one list. It fails
 * at once with UnknownHostException when there is no network, then requests pages of 100 until an
 * empty page comes back; errors from the blocking calls leave subscribe and reach the subscriber
 * as onError.
 */
package com.evsatro.cloudikecontacts.core.restore

import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.core.dto.BookItem
import com.evsatro.cloudikecontacts.rest.dto.toBookItem
import com.evsatro.cloudikecontacts.rest.withRetry
import com.evsatro.cloudikecontacts.util.isNetworkConnected
import com.evsatro.cloudikelog.Logger
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.net.UnknownHostException

internal class FetchBooksOnSubs : SingleOnSubscribe<List<BookItem>> {

    companion object {
        private const val TAG = "CnFetchBooks"
        private const val BOOKS_PAGE_SIZE = 100
    }

    override fun subscribe(emitter: SingleEmitter<List<BookItem>>) {
        Logger.main().v(TAG, "Start reading books from backend")
        if (!isNetworkConnected(ContactManager.context)) {
            Logger.main().w(TAG, "break. Reason: no connection!")
            emitter.onError(UnknownHostException())
            return
        }

        val allBooks = mutableListOf<BookItem>()

        // Ends only on an empty page, so a short last page still costs one more call: 250 books
        // take pages 0 to 3, offsets 0, 100, 200 and 300, the last returning nothing.
        for (page in 0..Int.MAX_VALUE) {
            val dto = withRetry(
                ContactManager.evsatroService.getBooks(
                    token = ContactManager.token,
                    userProfile = ContactManager.userProfileId,
                    offset = page * BOOKS_PAGE_SIZE,
                    limit = BOOKS_PAGE_SIZE
                )
            ).blockingGet()

            // Checked after each blocking call; the onSuccess that follows the break is dropped by
            // the disposed emitter.
            if (emitter.isDisposed) {
                Logger.main().v(TAG, "Reading of books cancelled")
                break
            }

            val books = dto.embedded.books

            if (books.isNotEmpty()) {
                allBooks += books.map { it.toBookItem() }
            } else {
                break
            }
        }

        Logger.main()
            .v(TAG, "Total ${allBooks.size} books read from backend")
        emitter.onSuccess(allBooks)

    }
}
