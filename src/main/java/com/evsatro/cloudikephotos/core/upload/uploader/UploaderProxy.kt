/*
 * Uploads one local photo or video to a proxy endpoint, either from the start with a single PUT or
 * by resuming a partial upload with tus-style HEAD and PATCH requests, chosen by the item's stored
 * upload status. uploadItem must run first because it sets the lateinit TAG and uploaderItem that
 * every other method reads, and proxyUrlTemplate must be assigned before that. A fresh upload
 * creates and saves a new proxy upload id. A resume asks the server for its offset and length and
 * sends only the remainder. RequestProgressBody streams the file through the content resolver, and
 * results go back through UploaderWrapper or as thrown exceptions.
 */
package com.evsatro.cloudikephotos.core.upload.uploader

import android.content.ContentUris
import android.net.Uri
import android.util.Base64
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.timeline.scanlocal.LocalMediaTypeContainer
import com.evsatro.cloudikephotos.core.upload.FatalAccessError
import com.evsatro.cloudikephotos.core.upload.FileModifiedException
import com.evsatro.cloudikephotos.core.upload.LoadFileException
import com.evsatro.cloudikephotos.core.upload.UploadCancelledException
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.dto.ClientDataDto
import com.evsatro.cloudikephotos.rest.dto.UploadParamsDto
import com.evsatro.cloudikephotos.util.BarredFile
import com.google.gson.Gson
import okhttp3.Dispatcher
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.BufferedSink
import retrofit2.HttpException
import java.io.IOException
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Holds per-item state in fields that each uploadItem call overwrites, so one instance can handle
 * only one item at a time.
 */
class UploaderProxy(
    private val uploaderNumber: Int,
    private val uploaderWrapper: UploaderWrapper,
) : Uploader {

    /**
     * The "{upload_id}" placeholder is replaced by the item's proxyUploadId; a template without it
     * yields the same URL for every item.
     */
    lateinit var proxyUrlTemplate: String
    private lateinit var uploaderItem: Uploader.UploaderItem
    private lateinit var TAG: String

    /**
     * Built lazily once per instance, with 20-second read and write timeouts and no retry on
     * connection failure, so a dropped connection surfaces as an exception. Its dispatcher is
     * handed to each request body so that a cancellation can cancel calls on it.
     */
    private val httpClientWithoutLogger: OkHttpClient by lazy {
        PhotoManager.httpClientBuilder
            .addInterceptor(
                HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
                    // TAG is lateinit, but it is always set in uploadItem before any request can
                    // log through this interceptor.
                    Logger.main().v(TAG, it)
                })
                    .setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()
    }

    /**
     * Bound to the client above, so every service call shares its timeouts and dispatcher.
     */
    private val evsatroService: EvsatroService by lazy {
        PhotoManager.retrofitBuilder
            .client(httpClientWithoutLogger)
            .build()
            .create(EvsatroService::class.java)
    }


    /**
     * PENDING and ERROR restart from zero, while INTERRUPTED and any other status resume. For
     * example, uploader 2 in force mode logs under the tag "PhUploadProxy-2F-".
     */
    override fun uploadItem(item: Uploader.UploaderItem) {
        val forceMarker = if (uploaderWrapper.isForceMode) "F" else ""
        TAG = "${TAG_PREF}-$uploaderNumber$forceMarker-"
        uploaderItem = item
        when (item.originalStatus) {
            PhotoMasterEntity.UploadStatus.PENDING -> uploadPhotoFromBeginning()
            PhotoMasterEntity.UploadStatus.INTERRUPTED -> continueUploadPhoto()
            PhotoMasterEntity.UploadStatus.ERROR -> uploadPhotoFromBeginning()
            else -> continueUploadPhoto()
        }
    }

    /**
     * Sends the whole file in one PUT and marks the entity done with the parsed response body.
     */
    private fun uploadPhotoFromBeginning() {
        Logger.main().v(TAG, "Uploading photo from beginning $uploaderItem")
        val barredItem = BarredFile(uploaderItem.file.path)
        val itemSize = barredItem.length()
        // The content URI is the media type's base URI plus the item's localId; an unknown media
        // type is fatal because there is nothing to stream from.
        val itemUri = LocalMediaTypeContainer.fromEntityMediaTypeStr(uploaderItem.attr.mediaType)?.let {
            ContentUris.withAppendedId(it.mediaUri, uploaderItem.file.localId)
        } ?: throw FatalAccessError("Can't get Uri for $uploaderItem")

        // A new id is created on every fresh start and saved before the request, so a later resume
        // can HEAD the same upload. It must be set before prepareUploadUrl, which asserts that it
        // is non-null.
        uploaderItem.upload.proxyUploadId = UUID.randomUUID().toString()
        db().uploadDao().updateUpload(uploaderItem.upload)
        Logger.main().v(TAG, "Proxy upload id: ${uploaderItem.upload.proxyUploadId}")

        // The content type comes from the stored mime type, then from the content resolver, and
        // finally falls back to application/octet-stream.
        var requestContentType = MediaType.parse(uploaderItem.attr.mimeType)
        if (requestContentType == null) {
            Logger.main().w(
                TAG, "Can not parse mime type: '${uploaderItem.attr.mimeType}';" +
                        " trying to parse mime type from Uri: '$itemUri'"
            )
            requestContentType = uploaderWrapper.contentResolver.getType(itemUri)?.let { MediaType.parse(it) }
        }

        if (requestContentType == null) {
            Logger.main().w(
                TAG, "Failed to obtain content type from uploader item: '$uploaderItem';" +
                        " using default '${Companion.DEFAULT_CONTENT_TYPE}'"
            )
            requestContentType = MediaType.parse(Companion.DEFAULT_CONTENT_TYPE)
        }

        val url = prepareUploadUrl()
        val authToken = PhotoManager.token
        val uploadParams = prepareUploadParams()

        // Offset 0 makes the body length equal to the whole file, and progress counting starts at
        // zero.
        val requestBody = RequestProgressBody(
            itemUri = itemUri,
            size = itemSize,
            offset = 0,
            contentType = requestContentType,
            progressObserver = ProgressObserver(0, itemSize),
            uploaderWrapper = uploaderWrapper,
            httpClientDispatcher = httpClientWithoutLogger.dispatcher()
        )

        // The file must be non-empty and still match the recorded size. If 1000 bytes were
        // recorded and the file now has 1024, FileModifiedException is thrown and no request is
        // sent.
        if (itemSize != 0L && itemSize == uploaderItem.attr.size) {
            val response = evsatroService.putResumablePhoto(
                url = url, authToken = authToken, uploadParams = uploadParams, body = requestBody
            )
                .blockingGet()
            // A 204 is a success code but carries no body, and the body is asserted non-null
            // below, so it is raised as an HttpException instead.
            if (response.code() == 204) {
                throw HttpException(response)
            }
            if (!response.isSuccessful) {
               throw HttpException(response)
            }
            val uploadResult = response.body()!!
            uploaderWrapper.markEntityDone(uploadResult)
            Logger.main().v(TAG, "Photo upload done $uploaderItem")
            logItemUploaded()
        } else {
            throw FileModifiedException(
                "File size changed before upload." +
                        " Actual size: $itemSize; Item: $uploaderItem"
            )
        }
    }

    /**
     * Resumes from the server-reported offset. Any missing or inconsistent server state sends the
     * entity back to PENDING so that the next attempt starts over.
     */
    private fun continueUploadPhoto() {
        if (uploaderItem.upload.proxyUploadId.isNullOrBlank()) {
            Logger.main().w(
                TAG,
                "Photo had state INTERRUPTED, but does not have proxyUploadId." +
                        " Marking it as PENDING. $uploaderItem"
            )
            uploaderWrapper.markEntityPending()
        } else {
            Logger.main().v(TAG, "Continuing upload photo $uploaderItem")

            val localFile = BarredFile(uploaderItem.file.path)
            val url = prepareUploadUrl()
            val authToken = PhotoManager.token
            // The HEAD response supplies the Upload-Offset, Upload-Length and Upload-Confirmed
            // headers read below.
            val headResponse = evsatroService.headResumablePhoto(
                url = url, authToken = authToken, tusVersion = TUS_RESUMABLE_VERSION
            )
                .blockingGet()
            // Only 200 and 201 count as a usable upload state; any other code is thrown as an
            // HttpException.
            if (headResponse.code() !in listOf(200, 201)) {
                Logger.main().w(
                    TAG, "Head response code: ${headResponse.code()}, throwing HttpException"
                )
                throw HttpException(headResponse)
            }
            Logger.main().d(
                TAG, "Head response code: ${headResponse.code()}," +
                        " upload offset: ${headResponse.headers().get("Upload-Offset")}"
            )
            // A non-numeric header value makes toLong throw a NumberFormatException here.
            val offset = headResponse.headers().get("Upload-Offset")?.toLong()
            if (offset == null) {
                Logger.main().w(
                    TAG, "Upload-offset not specified in head response for photo: $uploaderItem"
                )
                uploaderWrapper.markEntityPending()
            } else {
                val uploadLength = headResponse.headers().get("Upload-Length")?.toLong()
                // The server's length must equal the current local file length. If the server
                // expects 5000 bytes and the file now has 5200, the partial upload is abandoned.
                if (uploadLength == null || uploadLength != localFile.length()) {
                    val finalUploadLength = uploadLength
                    Logger.main().w(
                        TAG,
                        "Upload-length from head response is $finalUploadLength" +
                                " not equal to file size ${localFile.length()}. $uploaderItem"
                    )
                    uploaderWrapper.markEntityPending()
                } else {
                    // The header's presence, whatever its value, means the server already holds
                    // the whole file, so the result is fetched with GET instead of sending more
                    // data.
                    if (headResponse.headers().get("Upload-Confirmed") != null) {
                        Logger.main().e(TAG, "Photo already confirmed. No uploading required. $uploaderItem")
                        val resPhotoGetResp = evsatroService.getResumablePhoto(
                            url = url, authToken = authToken, tusVersion = TUS_RESUMABLE_VERSION
                        )
                            .blockingGet()
                        uploaderWrapper.markEntityDone(resPhotoGetResp.backendResponse.mediaItem)
                    } else {
                        val itemUri = LocalMediaTypeContainer.fromEntityMediaTypeStr(uploaderItem.attr.mediaType)?.let {
                            ContentUris.withAppendedId(it.mediaUri, uploaderItem.file.localId)
                        } ?: throw FatalAccessError("Can't get Uri for $uploaderItem")

                        // The PATCH body uses this fixed content type rather than the file's mime
                        // type.
                        val requestContentType = MediaType.parse("application/offset+octet-stream")!!
                        // The body length becomes size minus offset. For a 1,000,000-byte file at
                        // offset 409,600, 590,400 bytes are sent, and progress starts counting at
                        // 409,600.
                        val requestBody = RequestProgressBody(
                            itemUri = itemUri,
                            size = localFile.length(),
                            offset = offset,
                            contentType = requestContentType,
                            progressObserver = ProgressObserver(offset, localFile.length()),
                            uploaderWrapper = uploaderWrapper,
                            httpClientDispatcher = httpClientWithoutLogger.dispatcher()
                        )
                        // This is the same size guard as in the fresh upload, applied before any
                        // data is patched.
                        if (localFile.length() != 0L && localFile.length() == uploaderItem.attr.size) {
                            val uploadResponse = evsatroService.patchResumablePhoto(
                                url = url, authToken = authToken, uploadOffset = offset.toString(),
                                tusVersion = TUS_RESUMABLE_VERSION, body = requestBody
                            )
                                .blockingGet()
                            uploaderWrapper.markEntityDone(uploadResponse)
                            Logger.main().v(TAG, "Photo upload done $uploaderItem")
                            logItemUploaded()
                        } else {
                            throw FileModifiedException(
                                "File size changed before upload." +
                                        " File: ${localFile.path}, size: ${localFile.length()};" +
                                        " $uploaderItem"
                            )
                        }
                    }
                }
            }
        }
    }

    private fun prepareUploadUrl(): String {
        // The !! holds on both call paths: the fresh upload assigns the id first, and the resume
        // path checks it for blank first.
        return proxyUrlTemplate.replace("{upload_id}", uploaderItem.upload.proxyUploadId!!)
    }

    /**
     * Returns "b64:" followed by URL-safe, unwrapped Base64 of the JSON for the filename, size,
     * checksum, client data and geo metadata.
     */
    @Throws(IOException::class)
    private fun prepareUploadParams(): String {
        val geoDto = uploaderWrapper.createGeoDto(uploaderItem.attr.latitude, uploaderItem.attr.longitude)
        val originalPath = uploaderItem.file.path

        // ClientData
        val takenAt = uploaderItem.file.takenAt
        val modAt = uploaderItem.file.modifiedAt
        val clientData = ClientDataDto(originalPath, takenAt, modAt)

        // Prepare Params object
        val file = BarredFile(originalPath)
        // The name is takenAt formatted with FILE_NAME_FORMAT plus the original extension, such as
        // "<date>.jpg". A path with no extension leaves a trailing dot.
        val filename = UploaderWrapper.FILE_NAME_FORMAT.format(Date(takenAt)) + "." + file.extension
        val size = uploaderItem.attr.size
        val checksum = uploaderItem.attr.checksum
        val meta = UploadParamsDto.Meta(clientData, geoDto)
        val uploadParams = UploadParamsDto(filename, size, checksum, meta)

        val jsonStr = Gson().toJson(uploadParams)
        val uploadParamsB64 = Base64.encodeToString(jsonStr.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        return "b64:$uploadParamsB64"
    }

    private fun db(): PhotoDatabase {
        return PhotoManager.database(false)
    }

    private fun logItemUploaded() {
    }

    /**
     * Starts counting at the resume offset, so the running total reflects progress through the
     * whole file rather than just this request.
     */
    private inner class ProgressObserver(
        private var totalBytesUploaded: Long,
        private val fileSize: Long
    ) : RequestProgressBody.ProgressObserver {

        override fun onSegmentUpload(segmentSize: Int) {
            totalBytesUploaded += segmentSize.toLong()
        }
    }

        /**
         * A request body that streams content-resolver data from an offset and stops the HTTP
         * calls as soon as the wrapper reports a cancellation.
         */
        class RequestProgressBody(
            private val itemUri: Uri,
            private val size: Long,
            private val offset: Long,
            private val contentType: MediaType?,
            private val progressObserver: ProgressObserver,
            private val uploaderWrapper: UploaderWrapper,
            private val httpClientDispatcher: Dispatcher
        ) : RequestBody() {

            /**
             * Set only after a writeTo finishes without throwing. If the same body is written
             * again, the data is streamed again but not counted twice.
             */
            private var isObserverNotified = false
            /**
             * Each read is at most 204,800 bytes, and each read produces one progress
             * notification.
             */
            private val buffer = ByteArray(PROGRESS_SEGMENT_SIZE.toInt())

            override fun contentType(): MediaType? {
                return contentType
            }

            override fun contentLength(): Long {
                // Matches the number of bytes writeTo sends after skipping the offset.
                return size - offset
            }

            override fun writeTo(sink: BufferedSink) {
                // A fresh stream is opened on every writeTo call; a null stream becomes a
                // LoadFileException.
                val inputStream = uploaderWrapper.contentResolver.openInputStream(itemUri)
                    ?: throw LoadFileException("Error opening input stream for upload item ${uploaderWrapper.uploaderItem}")
                inputStream.use { data ->
                    var skipped: Long = 0
                    // skip may skip fewer bytes than asked for, so the loop repeats until the full
                    // offset has been passed.
                    while (skipped < offset) {
                        try {
                            skipped += data.skip(offset - skipped)
                        } catch (e: IOException) {
                            throw LoadFileException(e)
                        }
                    }

                    while (true) {
                        val read: Int
                        try {
                            read = data.read(buffer)
                        } catch (e: IOException) {
                            throw LoadFileException(e)
                        }
                        if (read < 0) {
                            break
                        }

                        // Cancellation is checked before the write, after it and after the flush.
                        // cancelAll stops every call on the shared dispatcher, not just this one,
                        // before UploadCancelledException is thrown.
                        if (uploaderWrapper.isCancelled || uploaderWrapper.isCurrentFileCancelled()) {
                            httpClientDispatcher.cancelAll()
                            throw UploadCancelledException()
                        }
                        sink.write(buffer, 0, read)
                        if (uploaderWrapper.isCancelled || uploaderWrapper.isCurrentFileCancelled()) {
                            httpClientDispatcher.cancelAll()
                            throw UploadCancelledException()
                        }
                        // Flushing each segment pushes it toward the network, so the progress
                        // count follows the bytes actually handed off rather than bytes sitting in
                        // the buffer.
                        sink.flush()
                        if (uploaderWrapper.isCancelled || uploaderWrapper.isCurrentFileCancelled()) {
                            httpClientDispatcher.cancelAll()
                            throw UploadCancelledException()
                        }
                        if (!isObserverNotified) {
                            progressObserver.onSegmentUpload(read)
                        }
                    }

                }
                isObserverNotified = true
            }

            interface ProgressObserver {
                fun onSegmentUpload(segmentSize: Int)
            }

            companion object {
                /**
                 * This is 200 × 1024 = 204,800 bytes, the size of the read buffer and of each
                 * progress step.
                 */
                private val PROGRESS_SEGMENT_SIZE : Long = 200 * 1024L
            }
        }

    companion object {
        private const val TAG_PREF = "PhUploadProxy"
        private const val DEFAULT_CONTENT_TYPE = "application/octet-stream"

        /**
         * This version is sent with the HEAD, GET and PATCH resume requests.
         */
        private const val TUS_RESUMABLE_VERSION = "1.0.0"
    }
}
