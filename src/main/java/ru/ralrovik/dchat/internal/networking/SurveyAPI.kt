/*
 * Declares Retrofit calls to fetch, answer and close a survey on one path, told apart by HTTP
 * method. Answering and closing return no body.
 */
package ru.ralrovik.dchat.internal.networking

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.ralrovik.dchat.internal.models.ResponseToSurveyRequest
import ru.ralrovik.dchat.internal.models.survey.SurveyResponseREST

internal interface SurveyAPI {

    @GET("api/customer/dchat/v1/survey")
    fun getSurvey(): Call<SurveyResponseREST>

    @POST("api/customer/dchat/v1/survey")
    fun responseToSurvey(@Body request: ResponseToSurveyRequest): Call<Unit>

    /**
     * Both identifiers are required, non-null query parameters.
     */
    @DELETE("api/customer/dchat/v1/survey")
    fun closeSurvey(@Query("sessionId") sessionId: String, @Query("contactId") contactId: String): Call<Unit>

}
