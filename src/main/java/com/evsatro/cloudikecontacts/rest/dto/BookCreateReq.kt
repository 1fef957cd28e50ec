/*
 * JSON request body for creating a book, sending its id as book_id together with its name.
 */
package com.evsatro.cloudikecontacts.rest.dto

import com.google.gson.annotations.SerializedName

data class BookCreateReq(
    @SerializedName("book_id")
    val id: String,
    @SerializedName("name")
    val name: String
)
