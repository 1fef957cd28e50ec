/*
 * Binds suggestAddress to the address-suggestions search path, which Retrofit resolves relative to
 * the configured base URL.
 */
package ru.ralrovik.dchat.internal.dadata_fetching.dadatafetcher

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import ru.ralrovik.dchat.internal.dadata_fetching.model.DaDataSuggestions

internal interface DaDataMethodsOpenApi: DaDataMethods {

    @POST("api/service/addresses-from-dadata-app/v1/addresses/suggestions/search")
    override fun suggestAddress(@Body query: DaDataQuery): Call<DaDataSuggestions>

}
