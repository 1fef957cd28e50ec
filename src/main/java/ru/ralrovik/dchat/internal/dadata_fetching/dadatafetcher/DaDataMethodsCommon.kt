/*
 * Binds suggestAddress to the suggestions API path, which resolves against the base URL the
 * Retrofit instance was built with.
 */
package ru.ralrovik.dchat.internal.dadata_fetching.dadatafetcher

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import ru.ralrovik.dchat.internal.dadata_fetching.model.DaDataSuggestions

internal interface DaDataMethodsCommon: DaDataMethods {

    @POST("suggestions/api/4_1/rs/suggest/address")
    override fun suggestAddress(@Body query: DaDataQuery): Call<DaDataSuggestions>

}
