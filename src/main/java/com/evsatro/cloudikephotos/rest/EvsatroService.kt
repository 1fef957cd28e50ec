/*
 * Declares the Retrofit endpoints of the photo API for users, albums, photo items and trash, batch
 * photo operations, storage objects, resumable uploads, downloads, faces and families. Every call
 * except downloadFile sends the token in the Mountbit-Auth header, and most also take the user id
 * as a path segment. Listings page in two ways: offset and limit queries, or a first call with a
 * limit and time bounds followed by calls that pass a full page URL through @Url. Methods that
 * return a bare DTO make a non-2xx status fail the Single, while those wrapped in Response hand
 * the status and headers back for the caller to check.
 */
package com.evsatro.cloudikephotos.rest

import com.evsatro.cloudikephotos.core.upload.uploader.UploaderProxy
import com.evsatro.cloudikephotos.rest.dto.AlbumCreateReq
import com.evsatro.cloudikephotos.rest.dto.AlbumDto
import com.evsatro.cloudikephotos.rest.dto.AlbumListDto
import com.evsatro.cloudikephotos.rest.dto.AlbumPhotoListDto
import com.evsatro.cloudikephotos.rest.dto.FaceListDto
import com.evsatro.cloudikephotos.rest.dto.FamilyCreateReq
import com.evsatro.cloudikephotos.rest.dto.FamilyDto
import com.evsatro.cloudikephotos.rest.dto.FamilyListDto
import com.evsatro.cloudikephotos.rest.dto.FamilyMemberListDto
import com.evsatro.cloudikephotos.rest.dto.MediaItemContentDto
import com.evsatro.cloudikephotos.rest.dto.MediaItemDto
import com.evsatro.cloudikephotos.rest.dto.PhotoItemListDto
import com.evsatro.cloudikephotos.rest.dto.PhotoOperationCreateReq
import com.evsatro.cloudikephotos.rest.dto.PhotoOperationDto
import com.evsatro.cloudikephotos.rest.dto.PhotoOperationListDto
import com.evsatro.cloudikephotos.rest.dto.PhotosSummaryDto
import com.evsatro.cloudikephotos.rest.dto.ResPhotoGetResp
import com.evsatro.cloudikephotos.rest.dto.StorageObjCreateReq
import com.evsatro.cloudikephotos.rest.dto.StorageObjPartGetResp
import com.evsatro.cloudikephotos.rest.dto.UserDto
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface EvsatroService {
    @GET("api/2/users/{userId}")
    fun getUser(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String
    ): Single<UserDto>

    /**
     * Retrofit repeats the type query once per list element, so listOf("x", "y") sends
     * type=x&type=y, and an empty list sends no type parameter.
     */
    @GET("api/2/users/{userId}/photos/albums")
    fun getAlbums(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Query("type") typeList: List<String>,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<AlbumListDto>

    @GET("api/2/users/{userId}/photos/albums/{albumId}")
    fun getAlbum(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("albumId") albumId: String,
    ): Single<AlbumDto>

    /**
     * updatedFrom defaults to null and Retrofit drops null query values, so leaving it out lists
     * every item, while a value asks only for items updated strictly after it.
     */
    @GET("api/2/users/{userId}/photos/albums/{albumId}/items/")
    fun getAlbumPhotos(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("albumId") albumId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("updated__gt") updatedFrom: Long? = null,
    ): Single<AlbumPhotoListDto>

    /**
     * Sends the full AlbumCreateReq, the same body used by createAlbum, with PUT to the album
     * itself.
     */
    @PUT("api/2/users/{userId}/photos/albums/{albumId}")
    fun editAlbum(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("albumId") albumId: String,
        @Body request: AlbumCreateReq
    ): Single<AlbumDto>

    @POST("api/2/users/{userId}/photos/albums/")
    fun createAlbum(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Body request: AlbumCreateReq
    ): Single<AlbumDto>

    /**
     * Completable ignores any response body and only reports whether the HTTP call succeeded.
     */
    @DELETE("api/2/users/{userId}/photos/albums/{albumId}/")
    fun deleteAlbum(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("albumId") albumId: String,
    ): Completable

    /**
     * createPhotoOperation and editPhotoItems post the same body type to the same path; the
     * returned PhotoOperationDto can be fetched again later by id through getPhotoOperation.
     */
    @POST("api/2/users/{userId}/photos/operations/")
    fun createPhotoOperation(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Body request: PhotoOperationCreateReq
    ): Single<PhotoOperationDto>

    /**
     * Same body as the operations above, but posted under the trash path, so it acts on trashed
     * items.
     */
    @POST("api/2/users/{userId}/photos/trash/operations/")
    fun editTrashPhotoItems(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Body request: PhotoOperationCreateReq
    ): Single<PhotoOperationDto>

    @POST("api/2/users/{userId}/photos/operations/")
    fun editPhotoItems(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Body request: PhotoOperationCreateReq
    ): Single<PhotoOperationDto>

    /**
     * This editAlbum overload differs from the PUT one by its PhotoOperationCreateReq body and
     * posts to the album's operations endpoint instead of the album resource.
     */
    @POST("api/2/users/{userId}/photos/albums/{albumId}/operations/")
    fun editAlbum(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("albumId") albumId: String,
        @Body request: PhotoOperationCreateReq
    ): Single<PhotoOperationDto>

    @GET("api/2/users/{userId}/photos/operations/{operationId}")
    fun getPhotoOperation(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("operationId") operationId: String,
    ): Single<PhotoOperationDto>

    /**
     * Both time bounds are inclusive (__gte and __lte), so with 100 and 200 an operation created
     * at exactly 100 or 200 is returned; later pages go through getPhotoOperationsNext.
     */
    @GET("api/2/users/{userId}/photos/operations/")
    fun getPhotoOperationsFirst(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Query("limit") limit: Int,
        @Query("created__gte") createdFromIncluding: Long,
        @Query("created__lte") createdToIncluding: Long,
    ): Single<PhotoOperationListDto>

    @GET
    fun getPhotoOperationsNext(
        @Header("Mountbit-Auth") authToken: String,
        @Url pageUrl: String,
    ): Single<PhotoOperationListDto>

    /**
     * Every paging and time parameter is nullable, and Retrofit omits any that are null; passing
     * null for all three sends the request with no query string.
     */
    @GET("api/2/users/{userId}/photos/albums/{albumId}/operations/")
    fun getAlbumOperations(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("albumId") albumId: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("created__gte") createdFromIncluding: Long?,
    ): Single<PhotoOperationListDto>

    /**
     * Inclusive created window for trash operations, paired with getTrashPhotoOperationsNext for
     * later pages.
     */
    @GET("api/2/users/{userId}/photos/trash/operations/")
    fun getTrashPhotoOperationsFirst(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Query("limit") limit: Int,
        @Query("created__gte") createdFromIncluding: Long,
        @Query("created__lte") createdToIncluding: Long,
    ): Single<PhotoOperationListDto>

    /**
     * Shares its name and path with the previous method and is told apart by its String state
     * parameter; it uses an exclusive lower bound (created__gt) plus a state filter instead of an
     * upper bound.
     */
    @GET("api/2/users/{userId}/photos/trash/operations/")
    fun getTrashPhotoOperationsFirst(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Query("limit") limit: Int,
        @Query("created__gt") createdFrom: Long,
        @Query("state") state: String,
    ): Single<PhotoOperationListDto>

    @GET
    fun getTrashPhotoOperationsNext(
        @Header("Mountbit-Auth") authToken: String,
        @Url pageUrl: String,
    ): Single<PhotoOperationListDto>

    /**
     * A null updatedFrom sends no updated__gt and lists from the start; a value limits the listing
     * to items updated after it.
     */
    @GET("api/2/users/{userId}/photos/items/")
    fun getPhotosFirst(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Query("limit") limit: Int,
        @Query("updated__gt") updatedFrom: Long?,
    ): Single<PhotoItemListDto>

    /**
     * Same contract as getPhotosFirst, applied to trashed items.
     */
    @GET("api/2/users/{userId}/photos/trash/items/")
    fun getTrashPhotosFirst(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Query("limit") limit: Int,
        @Query("updated__gt") updatedFrom: Long?,
    ): Single<PhotoItemListDto>

    /**
     * Same items path as getPhotosFirst, but paged by offset and filtered by face_id.
     */
    @GET("api/2/users/{userId}/photos/items/")
    fun getPhotosByFaceId(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("face_id") faceId: String,
    ): Single<PhotoItemListDto>

    /**
     * Takes the full next-page URL, which replaces the base URL as in getPhotoOperationsNext.
     */
    @GET
    fun getPhotosNext(
        @Header("Mountbit-Auth") authToken: String,
        @Url nextUrl: String,
    ): Single<PhotoItemListDto>

    @GET
    fun getTrashPhotosNext(
        @Header("Mountbit-Auth") authToken: String,
        @Url pageUrl: String,
    ): Single<PhotoItemListDto>

    /**
     * The raw Response lets the caller read status and headers without body parsing; a non-2xx
     * status arrives as a Response value rather than as a Single error.
     */
    @POST("api/2/users/{userId}/photos/storage/")
    fun createPhotoStorageObject(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Body request: StorageObjCreateReq
    ): Single<Response<ResponseBody>>

    /**
     * Sends the body in one PUT to the given URL; the default Expect: 100-continue lets the server
     * refuse before the body is streamed, and the Response wrapper exposes the status alongside
     * the MediaItemDto.
     */
    @PUT
    fun putResumablePhoto(
        @Url url: String,
        @Header("Mountbit-Auth") authToken: String,
        @Header("Upload-Params") uploadParams: String,
        @Body body: UploaderProxy.RequestProgressBody,
        @Header("Expect") expect: String = "100-continue"
    ): Single<Response<MediaItemDto>>

    @GET
    fun getResumablePhoto(
        @Url url: String,
        @Header("Mountbit-Auth") authToken: String,
        @Header("Tus-Resumable") tusVersion: String
    ): Single<ResPhotoGetResp>

    /**
     * HEAD carries no body, so the result is Response<Void> and only the status and headers
     * matter, such as the upload offset a tus server reports.
     */
    @HEAD
    fun headResumablePhoto(
        @Url url: String,
        @Header("Mountbit-Auth") authToken: String,
        @Header("Tus-Resumable") tusVersion: String
    ): Single<Response<Void>>

    /**
     * Appends the body from uploadOffset, which is sent as a string, so after 1048576 stored bytes
     * the header is "1048576"; with no Response wrapper, a non-2xx status fails the Single.
     */
    @PATCH
    fun patchResumablePhoto(
        @Url url: String,
        @Header("Mountbit-Auth") authToken: String,
        @Header("Upload-Offset") uploadOffset: String,
        @Header("Tus-Resumable") tusVersion: String,
        @Body body: UploaderProxy.RequestProgressBody,
        @Header("Expect") expect: String = "100-continue"
    ): Single<MediaItemDto>

    @GET
    @Streaming
    fun downloadFile(
        @Header("Range") bytesRange: String,
        @Url url: String
    ): Single<Response<ResponseBody>>

    @GET("api/2/users/{userId}/photos")
    fun getPhotosSummary(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String
    ): Single<PhotosSummaryDto>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
     * the base URL, unlike the relative paths elsewhere.
     */
    @GET("/api/2/users/{userId}/photos/items/{itemId}/faces")
    fun getFacesFromPhoto(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("itemId") itemId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
        ): Single<FaceListDto>


    /**
     * Both ids become separate path segments of the storage object, each encoded by Retrofit.
     */
    @GET("api/2/users/{userId}/photos/storage/{objectId}/{partId}/")
    fun getPhotoStorageObjectPart(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("objectId") storageObjectId: String,
        @Path("partId") partId: String,
    ): Single<StorageObjPartGetResp>

    @GET("api/2/users/{userId}/photos/items/{itemId}")
    fun getPhotoItem(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("itemId") itemId: String
    ): Single<MediaItemDto>

    /**
     * Same item path with /content/, answered as MediaItemContentDto instead of MediaItemDto.
     */
    @GET("api/2/users/{userId}/photos/items/{itemId}/content/")
    fun getPhotoItemContent(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("itemId") itemId: String
    ): Single<MediaItemContentDto>


    /**
     * These templates are plain strings outside any annotation, so Retrofit never fills their
     * braces; code using them must substitute userId and itemId itself.
     */
    companion object {
        const val PHOTO_ITEM_URL_TEMPLATE = "/api/2/users/{userId}/photos/items/{itemId}"
        const val PHOTO_ITEM_TRASH_URL_TEMPLATE = "/api/2/users/{userId}/photos/trash/items/{itemId}"
        // Page sizes of 500 and 100; nothing in this interface applies them, so each listing call
        // must pass its limit explicitly.
        const val PHOTO_DEFAULT_LIMIT = 500
        const val OPERATION_DEFAULT_LIMIT = 100
    }

    /**
     * Posts the new family and returns the created FamilyDto.
     */
    @POST("api/2/users/{userId}/families")
    fun createFamily(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Body request: FamilyCreateReq
    ): Single<FamilyDto>

    @GET("api/2/users/{userId}/families")
    fun getFamilies(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String
    ): Single<FamilyListDto>

    /**
     * Returns every member of one family in a single list, with no paging parameters.
     */
    @GET("api/2/users/{userId}/families/{familyId}/members")
    fun getFamilyMembers(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("familyId") familyId: String,
    ): Single<FamilyMemberListDto>

    /**
     * The Response wrapper turns a non-2xx status into a value the caller must check rather than
     * an error in the Single.
     */
    @DELETE("api/2/users/{userId}/families/{familyId}/members/{memberId}")
    fun deleteFamilyMember(
        @Header("Mountbit-Auth") authToken: String,
        @Path("userId") userId: String,
        @Path("familyId") familyId: String,
        @Path("memberId") memberId: String,
    ): Single<Response<ResponseBody>>

}
