/*
 * Retrofit interface for the contacts-book REST API, with each call returned as an RxJava Single.
 * Every book and update call sends the token in the Mountbit-Auth header and puts the user id in
 * the path. downloadFile instead takes a full URL and sends no token header.
 */
package com.evsatro.cloudikecontacts.rest

import com.evsatro.cloudikecontacts.core.uploader.RequestProgressBody
import com.evsatro.cloudikecontacts.rest.dto.BookCreateReq
import com.evsatro.cloudikecontacts.rest.dto.BookDto
import com.evsatro.cloudikecontacts.rest.dto.BookListDto
import com.evsatro.cloudikecontacts.rest.dto.BookUpdateResp
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface EvsatroService {
    /**
     * Pages through the user's books with the offset and limit query parameters.
     */
    @GET("/api/3/users/{userId}/contacts/books")
    fun getBooks(
        @Header("Mountbit-Auth") token: String,
        @Path("userId") userProfile: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Single<BookListDto>

    @GET("/api/3/users/{userId}/contacts/books/{bookId}")
    fun getBook(
        @Header("Mountbit-Auth") token: String,
        @Path("userId") userProfile: String,
        @Path("bookId") bookId: String,
    ): Single<BookDto>

    @POST("/api/3/users/{userId}/contacts/books/")
    fun createBook(
        @Header("Mountbit-Auth") token: String,
        @Path("userId") userProfile: String,
        @Body dto: BookCreateReq,
    ): Single<BookDto>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * unlike the absolute paths above.
     */
    @GET("api/3/users/{userId}/contacts/books/{bookId}/updates/{updateId}/")
    fun getUpdate(
        @Header("Mountbit-Auth") token: String,
        @Path("userId") userId: String,
        @Path("bookId") bookId: String,
        @Path("updateId") updateId: String,
    ): Single<BookUpdateResp>

    /**
     * The body streams the file from its offset and reports upload progress as chunks are written.
     */
    @POST("api/3/users/{userId}/contacts/books/{bookId}/updates/")
    fun postUpdate(
        @Header("Mountbit-Auth") token: String,
        @Path("userId") userId: String,
        @Path("bookId") bookId: String,
        @Body body: RequestProgressBody,
    ): Single<BookUpdateResp>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Single<Response<ResponseBody>>
}
