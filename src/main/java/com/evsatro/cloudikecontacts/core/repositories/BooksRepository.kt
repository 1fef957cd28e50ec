/*
 * Makes sure the backend holds a contact book for this device, keyed by the device id: checkBook
 * looks the book up and creates it only when the lookup fails with HTTP 404. getBook and
 * createBook wrap single REST calls in withRetry, and checkBook blocks on them inside
 * Single.create, so the work runs on whatever thread subscribes.
 */
package com.evsatro.cloudikecontacts.core.repositories

import android.os.Build
import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.rest.dto.BookCreateReq
import com.evsatro.cloudikecontacts.rest.dto.BookDto
import com.evsatro.cloudikecontacts.rest.withRetry
import io.reactivex.Single
import retrofit2.HttpException

internal class BooksRepository {

    fun checkBook(): Single<String> {
        val bookId = currentBookId
        return Single.create<String> { emitter ->
            try {
                emitter.onSuccess(getBook(bookId).blockingGet().id)
            } catch (e: HttpException) {
                if (e.code() == 404) {
                    emitter.onSuccess(createBook(bookId, currentBookName).blockingGet().id)
                } else {
                    // Thrown inside Single.create, this reaches subscribers as onError.
                    throw e
                }
            }
        }
    }

    fun getBook(id: String): Single<BookDto> = withRetry(
        ContactManager.evsatroService.getBook(
            token = ContactManager.token,
            userProfile = ContactManager.userProfileId,
            bookId = id
        )
    )

    fun createBook(id: String, name: String): Single<BookDto> = withRetry(
        ContactManager.evsatroService.createBook(
            token = ContactManager.token,
            userProfile = ContactManager.userProfileId,
            dto = BookCreateReq(id = id, name = name)
        )
    )

    companion object {
        val currentBookId: String = ContactManager.deviceId
        // Built once from the device's Build brand and model, e.g. brand X and model Y give
        // "Android (X Y)".
        val currentBookName: String = "Android (${Build.BRAND} ${Build.MODEL})"
    }
}
