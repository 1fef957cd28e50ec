/*
 * One page of the book list, holding the embedded books and a next link for paging.
 */
package com.evsatro.cloudikecontacts.rest.dto

import com.google.gson.annotations.SerializedName

data class BookListDto(
    @SerializedName("_embedded")
    val embedded: Embedded,
    @SerializedName("_links")
    val links: Links
) {
    /**
     * Every parameter has a default, so the class gets a no-arg constructor, and Gson leaves books
     * empty when the key is absent.
     */
    data class Embedded(
        @SerializedName("books")
        val books: List<BookDto> = emptyList()
    )

    data class Links(
        @SerializedName("next")
        val next: LinkDto
    )
}
