/*
 * Gson model of a single link: its href and the "templated" flag, false when absent.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class LinkDto(
    @SerializedName("href")
    val href: String,
    @SerializedName("templated")
    var template: Boolean = false
)
