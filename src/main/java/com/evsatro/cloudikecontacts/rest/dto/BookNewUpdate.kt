/*
 * Writes a contact book update request to a file as one JSON object. The header fields go first.
 * Cards then come from a ContactsLoaderOnSubs source rather than from the cards property, and each
 * one is serialized into an open array as it arrives. Progress from the same loader is forwarded
 * to the caller's callback.
 */
package com.evsatro.cloudikecontacts.rest.dto

import com.evsatro.cloudikecontacts.core.dto.ContactItem
import com.evsatro.cloudikecontacts.core.tools.ContactsLoaderOnSubs
import com.evsatro.cloudikecontacts.core.tools.InterruptedController
import com.evsatro.cloudikelog.Logger
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonWriter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlin.io.use

data class BookNewUpdate(
    @SerializedName("version") val version: Int = 2,
    @SerializedName("mode") val mode: String,
    @SerializedName("cards") val cards: List<ContactItem>,
    @SerializedName("books") val books: List<String>? = null
) {
    companion object {
        /**
         * These are the values for mode, but saveUpdate writes mode as given without checking it
         * against them.
         */
        const val MODE_UNION = "union"
        const val MODE_INTERSECT = "intersect"

        const val TAG = "BookNewUpdate"
    }

    // Streams the update as JSON into the file; cards are written as the loader emits them
    fun saveUpdate(file: File, interruptedController: InterruptedController, progress: (Float) -> Unit) {
        val gson = GsonBuilder().create()
        val disposable = CompositeDisposable()
        val subs = ContactsLoaderOnSubs(interruptedController)
        JsonWriter(OutputStreamWriter(FileOutputStream(file), "UTF-8")).use { writer ->
            disposable += subs.progress
                .subscribeBy(onNext = { progress(it) })
            writer.beginObject()
                .name("version").value(version)
                .name("mode").value(mode)
                .name("books").beginArray()
                    .apply {
                        // A null books list is written as an empty array, not left out.
                        books?.forEach { value(it) }
                    }
                .endArray()
                .name("cards").beginArray()
            // This holds an onError failure so that saveUpdate can rethrow it instead of the
            // subscriber swallowing it.
            var fetchError: Throwable? = null
            disposable += Observable.create(subs).subscribeBy(
                onError = { e ->
                    Logger.main().e(TAG, "The process of fetching the contact failed", e)
                    fetchError = e
                },
                onComplete = { Logger.main().v(TAG, "Contact fetch process completed") },
                onNext = { contact ->
                    contact.forEach {
                        // Each emission is a collection of contacts, and every item is written
                        // straight into the open cards array through the shared writer.
                        gson.toJson(it, ContactItem::class.java, writer)
                    }
                }
            )
            // Throwing inside use closes the writer and leaves the file with an unterminated cards
            // array.
            fetchError?.let { throw it }
            writer.endArray().endObject().close()
        }
    }
}
