/*
 * Retrofit service shape that posts an address query body and returns suggestions; each
 * subinterface supplies the endpoint.
 */
package ru.ralrovik.dchat.internal.dadata_fetching.dadatafetcher

import retrofit2.Call
import retrofit2.http.Body
import ru.ralrovik.dchat.internal.dadata_fetching.model.DaDataSuggestions

interface DaDataMethods {

    fun suggestAddress(@Body query: DaDataQuery): Call<DaDataSuggestions>

}
