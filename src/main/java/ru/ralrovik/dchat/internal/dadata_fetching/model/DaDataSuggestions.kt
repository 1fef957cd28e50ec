/*
 * Wraps the list under the "suggestions" key of a response body, so Gson can map each entry to a
 * DaDataSuggestion.
 */
package ru.ralrovik.dchat.internal.dadata_fetching.model

import com.example.testdadata.dadatafetcher.DaDataSuggestion
import com.google.gson.annotations.SerializedName

data class DaDataSuggestions(
    @SerializedName("suggestions") val suggestions: List<DaDataSuggestion>
)
