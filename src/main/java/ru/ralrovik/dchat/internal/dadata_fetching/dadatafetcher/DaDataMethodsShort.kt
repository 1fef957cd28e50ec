/*
 * Binds suggestAddress to an absolute URL, so Retrofit ignores the configured base URL and always
 * posts to that host.
 */
package ru.ralrovik.dchat.internal.dadata_fetching.dadatafetcher

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import ru.ralrovik.dchat.internal.dadata_fetching.model.DaDataSuggestions

internal interface DaDataMethodsShort: DaDataMethods {

    @POST("https://openapi.example/api/service/addresses-from-dadata-app/v1/addresses/suggestions/search")
    override fun suggestAddress(@Body query: DaDataQuery): Call<DaDataSuggestions>

}
