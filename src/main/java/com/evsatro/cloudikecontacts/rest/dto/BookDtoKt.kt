/*
 * Converts a BookDto into the core BookItem, turning the date strings into milliseconds through
 * DateTools.
 */
@file:JvmName("BookDtoKt")

package com.evsatro.cloudikecontacts.rest.dto

import com.evsatro.cloudikecontacts.core.dto.BookItem
import com.evsatro.cloudikecontacts.core.tools.DateTools

fun BookDto.toBookItem(): BookItem {
    // The update time prefers cards_updated and uses updated when it is null; a missing link
    // becomes a null href.
    return BookItem(
        id,
        name,
        cardsCount,
        deletedCardsCount,
        DateTools.bookDateToMillis(createdAt),
        DateTools.bookDateToMillis(cardsUpdatedAt ?: updatedAt),
        BookItem.Links(
            links?.self?.href,
            links?.uncompletedUpdates?.href,
        )
    )
}
