/*
 * Declares Retrofit calls for chat history and file upload. Each returns a Call that the caller
 * must execute or enqueue. Both history methods use the same endpoint.
 */
package ru.ralrovik.dchat.internal.networking

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import ru.ralrovik.dchat.internal.models.AttachmentItem
import ru.ralrovik.dchat.internal.models.HistoryResponse

internal interface HistoryAPI {

    @GET("api/customer/dchat/v1/getSubscribersHistory")
    fun getHistory(@Query("limit") limit: Int?): Call<HistoryResponse>

    /**
     * Retrofit omits null query values, so with direction and timestamp null this matches
     * getHistory.
     */
    @GET("api/customer/dchat/v1/getSubscribersHistory")
    fun getAdditionalHistory(
        @Query("limit") limit: Int?,
        @Query("direction") direction: String?,
        @Query("timestamp") timestamp: String?
    ): Call<HistoryResponse>

    /**
     * The file goes as a multipart part, while channel and filename travel in the query string.
     */
    @Multipart
    @POST("api/customer/dchat/v1/upload")
    fun uploadAttachment(
        @Query("channel") channel: String,
        @Query("filename") filename: String?,
        @Part file: MultipartBody.Part
    ): Call<AttachmentItem>

}
