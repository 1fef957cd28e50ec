package ru.ralrovik.dchat.internal.dadata_fetching.dadatafetcher

import com.google.gson.annotations.SerializedName

/**
 * Body of an address suggestion request.
 */
data class DaDataQuery(
    @SerializedName("query") val query: String
)
