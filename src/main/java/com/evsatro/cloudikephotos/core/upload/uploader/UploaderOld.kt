/*
 * Uploads one local photo or video to the Evsatro storage API in parts, then waits for the server
 * to turn it into a media item. uploadItem creates a storage object. A 409 conflict marks the item
 * done from the server's existing media item; success leads to uploadParts, which reads the file
 * in 5 MiB slices through the content resolver into one shared buffer and sends each slice to its
 * own upload link. After the last slice an "add_items" operation is created, its id is stored in
 * the upload record, and waitForOperationComplete polls it once a second. UploaderWrapper's
 * cancellation flags are checked between network steps and, through ProgressObserver and
 * RequestProgressBody, while a part body is being written.
 */
package com.evsatro.cloudikephotos.core.upload.uploader

import android.content.ContentUris
import android.net.Uri
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.timeline.scanlocal.LocalMediaTypeContainer
import com.evsatro.cloudikephotos.core.upload.FatalAccessError
import com.evsatro.cloudikephotos.core.upload.LoadFileException
import com.evsatro.cloudikephotos.core.upload.UploadCancelledException
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.dto.ClientDataDto
import com.evsatro.cloudikephotos.rest.dto.GeoDto
import com.evsatro.cloudikephotos.rest.dto.MediaItemDto
import com.evsatro.cloudikephotos.rest.dto.PhotoOperationCreateReq
import com.evsatro.cloudikephotos.rest.dto.PhotoOperationDto
import com.evsatro.cloudikephotos.rest.dto.collectItemIds
import com.evsatro.cloudikephotos.rest.dto.StorageObjCreateReq
import com.evsatro.cloudikephotos.rest.dto.StorageObjCreateResp
import com.evsatro.cloudikephotos.rest.dto.StorageObjCreateRespConflict
import com.evsatro.cloudikephotos.rest.dto.StorageObjPartGetResp
import com.evsatro.cloudikephotos.util.BarredFile
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.observers.SafeObserver
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.math.min
import okhttp3.Dispatcher
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.BufferedSink
import retrofit2.HttpException
import retrofit2.Response

/**
 * Keeps per-item state in fields (TAG, uploaderItem, firstPartSize, contentBuffer), so every
 * private method depends on uploadItem having set them first for the current item.
 */
class UploaderOld(
    private val uploaderNumber: Int,
    private val uploaderWrapper: UploaderWrapper
) : Uploader {

    companion object {
        private const val TAG_PREF = "PhUploadOld"
        /**
         * Largest slice sent in one part request, and the size of contentBuffer: 5,242,880 bytes.
         */
        private const val MAX_FILE_PART_SIZE = 5 * 1024 * 1024
        /**
         * Pause between polls of the photo operation in waitForOperationComplete.
         */
        private const val CONFIRM_OPERATION_LOOP_DELAY = 1000L // millis
    }

    /**
     * Set at the start of every uploadItem call; the logging interceptors below read it when they
     * log, not when the clients are built.
     */
    private lateinit var TAG: String

    private lateinit var uploaderItem: Uploader.UploaderItem
    private var firstPartSize = 0

    /**
     * Describes one slice of the file: partNum is 0-based here and becomes 1-based when sent to
     * the server; offset is where loadFilePart starts reading; size is at most MAX_FILE_PART_SIZE.
     */
    private data class FilePartDescriptor(
        val partNum: Int,
        val offset: Long,
        val size: Int,
        val fileSize: Long
    )

    /**
     * Client for the Retrofit API calls, logging only request and response lines.
     */
    private val httpClient: OkHttpClient by lazy {
        PhotoManager.httpClientBuilder
            .addInterceptor(
                HttpLoggingInterceptor { message ->
                    Logger.main().v(TAG, message)
                }.setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            .build()
    }

    /**
     * Client used only for the raw part uploads: it logs headers but not the multi-megabyte
     * bodies, and gives each part 30 seconds for reads and writes.
     */
    private val httpClientWithoutLogger: OkHttpClient by lazy {
        PhotoManager.httpClientBuilder
            .addInterceptor(
                HttpLoggingInterceptor { message ->
                    Logger.main().v(TAG, message)
                }.setLevel(HttpLoggingInterceptor.Level.HEADERS)
            )
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private val evsatroService: EvsatroService by lazy {
        PhotoManager.retrofitBuilder
            .client(httpClient)
            .build()
            .create(EvsatroService::class.java)
    }

    /**
     * One buffer reused for every part of this instance; loadFilePart fills it from index 0 and
     * uploadPart sends it from index 0, so each part must be read fully before its request is
     * built. No locking, since LazyThreadSafetyMode.NONE is used.
     */
    private val contentBuffer: ByteArray by lazy(LazyThreadSafetyMode.NONE) {
        ByteArray(MAX_FILE_PART_SIZE)
    }

    /**
     * Entry point for one item; throws UploadCancelledException on cancellation, HttpException on
     * a non-409 failure, and lets errors from the part and operation steps propagate.
     */
    override fun uploadItem(item: Uploader.UploaderItem) {
        // For example, uploader 3 in force mode logs as "PhUploadOld-3F-".
        TAG = "$TAG_PREF-$uploaderNumber${if (uploaderWrapper.isForceMode) "F" else ""}-"
        uploaderItem = item

        Logger.main().v(TAG, "Start uploading item $uploaderItem")

        firstPartSize = 0

        val geoDto = uploaderWrapper.createGeoDto(
            uploaderItem.attr.latitude,
            uploaderItem.attr.longitude
        )

        // Checked before and after the create call so a cancelled item does not start or continue
        // the multipart upload.
        if (isCancelled() || isCurrentFileCancelled()) throw UploadCancelledException()

        val request: StorageObjCreateReq = createStorageObjCreateReq(geoDto)

        val response: Response<ResponseBody> =
            evsatroService.createPhotoStorageObject(PhotoManager.token, userId(), request)
                .blockingGet()

        if (isCancelled() || isCurrentFileCancelled()) throw UploadCancelledException()

        var errorResponseBodyJson: String? = null

        // 409 means the server already holds this content; no bytes are uploaded and the conflict
        // body's media item is used to mark the local entity done.
        if (response.code() == 409) {
            val gson = Gson()
            errorResponseBodyJson = response.errorBody()?.string()
            Logger.main().v(
                TAG,
                "Server returned 409 conflict for $uploaderItem; error response body: " +
                        "$errorResponseBodyJson"
            )
            val respConflict: StorageObjCreateRespConflict =
                gson.fromJson(errorResponseBodyJson, StorageObjCreateRespConflict::class.java)
            uploaderWrapper.markEntityDone(respConflict.detail.mediaItem)

        } else if (response.isSuccessful) {
            val gson = Gson()
            // Parses the success body into the storage object whose id and self link drive the
            // part uploads and the later operation.
            val responseStr: String? = response.body()?.string() ?: errorResponseBodyJson
            val storageObjResp: StorageObjCreateResp =
                gson.fromJson(responseStr, StorageObjCreateResp::class.java)

            uploadParts(storageObjResp)

        } else {
            throw HttpException(response)
        }
    }

    /**
     * Builds the create request with multipartUpload set. The file name is the taken-at time
     * formatted by UploaderWrapper.FILE_NAME_FORMAT plus the local file's extension, and the
     * device path plus timestamps go in clientData.
     */
    private fun createStorageObjCreateReq(geoDto: GeoDto?): StorageObjCreateReq {
        val file = BarredFile(uploaderItem.file.path)
        val fileName: String =
            "${UploaderWrapper.FILE_NAME_FORMAT.format(Date(uploaderItem.file.takenAt))}.${file.extension}"
        val clientDataDto = ClientDataDto(
            deviceReference = uploaderItem.file.path,
            createdAt = uploaderItem.file.takenAt,
            modifiedAt = uploaderItem.file.modifiedAt
        )
        return StorageObjCreateReq(
            multipartUpload = true,
            fileName = fileName,
            size = uploaderItem.attr.size,
            checksum = uploaderItem.attr.checksum,
            clientData = clientDataDto,
            geo = geoDto
        )
    }

    /**
     * Splits the file into consecutive slices and uploads them in order. A 12,582,912-byte file
     * gives parts 0 and 1 of 5,242,880 bytes at offsets 0 and 5,242,880, then part 2 of 2,097,152
     * bytes at 10,485,760. A zero-length file skips the loop and goes straight to creating the
     * operation.
     */
    private fun uploadParts(storageObjResp: StorageObjCreateResp) {
        val barredFile = BarredFile(uploaderItem.file.path)
        val fileSize = barredFile.length()
        var bytesRemaining = fileSize
        var partIndex = 0
        while (bytesRemaining > 0) {
            val partSize = min(bytesRemaining, MAX_FILE_PART_SIZE.toLong()).toInt()
            val partDescriptor = FilePartDescriptor(
                partNum = partIndex,
                offset = partIndex * MAX_FILE_PART_SIZE.toLong(),
                size = partSize,
                fileSize = fileSize
            )

            try {
                uploadPart(storageObjResp.id, partDescriptor)
            } catch (e: UploadCancelledException) {
                return
            }

            if (isCancelled() || isCurrentFileCancelled()) throw UploadCancelledException()

            // Subtracts the full part size even for the last, shorter slice; in the example above
            // bytesRemaining becomes -3,145,728 and the loop ends.
            bytesRemaining -= MAX_FILE_PART_SIZE
            partIndex++
        }

        // The operation refers to the storage object by its self link, so the server adds the
        // assembled object as a media item.
        val httpReferenceList: List<String> = listOf(storageObjResp.links.self.href)
        val createOperationReq = PhotoOperationCreateReq(
            action = "add_items",
            sources = httpReferenceList,
            sourcesType = "storage_object"
        )

        val operationDto: PhotoOperationDto =
            evsatroService.createPhotoOperation(PhotoManager.token, userId(), createOperationReq)
                .blockingGet()

        // The operation id is saved to the upload record before polling; waitForOperationComplete
        // reads it back from uploaderItem.upload.
        uploaderItem.upload.operationId = operationDto.id
        db().uploadDao().updateUpload(uploaderItem.upload)

        Logger.main().v(TAG, "Operation received $operationDto")
        if (isCancelled() || isCurrentFileCancelled()) throw UploadCancelledException()

        waitForOperationComplete()
    }

    /**
     * Asks the server for the upload link of part partNum + 1, loads the slice into contentBuffer
     * and sends it with the method, URL and headers the link specifies.
     */
    private fun uploadPart(storageObjId: String, partDescriptor: FilePartDescriptor) {
        val getPartResp: StorageObjPartGetResp = evsatroService
            .getPhotoStorageObjectPart(
                PhotoManager.token,
                userId(),
                storageObjId,
                (partDescriptor.partNum + 1).toString()
            )
            .blockingGet()

        if (isCancelled() || isCurrentFileCancelled()) throw UploadCancelledException()

        val contentLength: Int = loadFilePart(partDescriptor)

        if (isCancelled() || isCurrentFileCancelled()) throw UploadCancelledException()

        // The content type comes from the link's own headers; with none, the body is sent without
        // one.
        val contentTypeStr: String? = getPartResp.uploadLink.headers?.get("Content-Type")
        val contentType: MediaType? = if (contentTypeStr != null) {
            MediaType.parse(contentTypeStr)
        } else {
            null
        }

        val progressObserver = ProgressObserver(
            partSize = contentLength,
            fileSize = partDescriptor.fileSize,
            partNum = partDescriptor.partNum
        )

        val requestBody: RequestBody = createProgressBody(
            contentType = contentType,
            content = contentBuffer,
            offset = 0,
            byteCount = contentLength,
            progressObserver = progressObserver
        )

        val request = Request.Builder()
            .url(getPartResp.uploadLink.url)
            .method(getPartResp.uploadLink.method.uppercase(Locale.ROOT), requestBody)
            .apply {
                // Every non-null header from the link is copied, because the upload URL may
                // require exactly those headers.
                getPartResp.uploadLink.headers?.forEach { (key, value) -> value?.let { addHeader(key, it) } }
            }.build()

        var response: okhttp3.Response? = null
        val timeStarted: Long = System.currentTimeMillis()
        try {
            Logger.main().v(TAG, "Part upload started")
            response = httpClientWithoutLogger.newCall(request).execute()
            val timeTaken = System.currentTimeMillis() - timeStarted
            Logger.main().v(TAG, "Part upload finished (time taken: $timeTaken)")

            // A non-2xx reply is turned into an IOException, which the catch below logs and
            // rethrows.
            if (!response.isSuccessful) {
                throw IOException("Unexpected code $response")
            }

            // RequestProgressBody records write errors in the observer instead of throwing them,
            // so a reply can arrive even though the body write failed; this surfaces that error.
            throwIfProgressObserverError(progressObserver)

            Logger.main().v(TAG, "Part uploaded successfully")
            val respBody: ResponseBody? = response.body()
            if (respBody != null) {
                Logger.main().v(TAG, respBody.string())
            }

        } catch (e: IOException) {
            val timeTaken = System.currentTimeMillis() - timeStarted
            Logger.main().w(TAG, "Part upload failed (time taken: $timeTaken); ${e.message}")
            // A recorded observer error is thrown in place of the OkHttp exception, so the
            // write-time cause is the one reported.
            throwIfProgressObserverError(progressObserver)

            throw e
        } finally {
            // Closing the response releases the connection whether the part succeeded or failed.
            response?.close()
        }
    }

    /**
     * Wraps the buffer slice in a body that reports progress and can stop mid-write when the
     * upload is cancelled.
     */
    private fun createProgressBody(
        contentType: MediaType?,
        content: ByteArray?,
        offset: Int,
        byteCount: Int,
        progressObserver: Observer<Int>
    ): RequestBody {
        if (content == null) throw NullPointerException("content == null")
        val httpClientDispatcher = httpClientWithoutLogger.dispatcher()
        return RequestProgressBody(
            contentType = contentType,
            content = content,
            offset = offset,
            byteCount = byteCount,
            observer = progressObserver,
            httpClientDispatcher = httpClientDispatcher
        )
    }

    /**
     * Streams byteCount bytes of content starting at offset in 50 KiB segments, flushing each one
     * and reporting the running total so cancellation is noticed between segments.
     */
    private class RequestProgressBody(
        private val contentType: MediaType?,
        private val content: ByteArray,
        private val offset: Int,
        private val byteCount: Int,
        observer: Observer<Int>,
        private val httpClientDispatcher: Dispatcher
    ) : RequestBody() {

        companion object {
            private const val SEGMENT_SIZE: Int = 50 * 1024
        }

        private val safeObserver: SafeObserver<Int> = SafeObserver<Int>(observer)
        private var disposable: Disposable? = null

        override fun contentType(): MediaType? {
            return contentType
        }

        override fun contentLength(): Long {
            val length = byteCount
            return length.toLong()
        }

        override fun writeTo(sink: BufferedSink) {
            // The subscription is made only on the first writeTo, so a repeated write of the same
            // body still has a single onSubscribe on the SafeObserver.
            if (disposable == null) {
                disposable = Disposables.empty()
                safeObserver.onSubscribe(disposable!!)
            }

            var bytesWritten = 0
            while (bytesWritten < byteCount) {
                val count = min(byteCount - bytesWritten, SEGMENT_SIZE)
                try {
                    sink.write(content, offset + bytesWritten, count)
                    sink.flush()
                    // ProgressObserver disposes the subscription when the upload is cancelled; the
                    // body then cancels every call on the client's dispatcher and stops writing.
                    if (safeObserver.isDisposed) {
                        httpClientDispatcher.cancelAll()
                        break
                    }
                    bytesWritten += count
                    safeObserver.onNext(bytesWritten)
                } catch (e: IOException) {
                    if (!safeObserver.isDisposed) {
                        safeObserver.onError(e)
                    }
                    return
                }
            }

            // onComplete is sent only when all bytes were written without cancellation or error.
            if (!safeObserver.isDisposed) {
                safeObserver.onComplete()
            }
        }
    }

    /**
     * Receives progress from RequestProgressBody: it cancels the write when the uploader or
     * current file is cancelled and stores any write error for uploadPart to read.
     */
    private inner class ProgressObserver(
        private val partSize: Int,
        private val fileSize: Long,
        private val partNum: Int
    ) : Observer<Int> {

        private var disposable: Disposable? = null
        var error: Throwable? = null
            private set

        init {
            // Records this part's size only while firstPartSize is 0; onComplete resets it to 0
            // after a full write.
            if (firstPartSize == 0) {
                firstPartSize = partSize
            }
        }

        override fun onSubscribe(disposable: Disposable) {
            this.disposable = disposable
        }

        /**
         * The byte count is ignored; each segment only triggers a cancellation check.
         */
        override fun onNext(bytesOfPartUploaded: Int) {
            if (isCancelled() || isCurrentFileCancelled()) {
                disposable!!.dispose()
            }
        }

        override fun onError(error: Throwable) {
            this.error = error
            return
        }

        override fun onComplete() {
            firstPartSize = 0
        }
    }

    /**
     * Rethrows the stored error unchanged when it is an UploadCancelledException or IOException,
     * wraps any other Throwable in an IOException, and does nothing when no error was recorded.
     */
    private fun throwIfProgressObserverError(progressObserver: ProgressObserver) {
        val error: Throwable? = progressObserver.error
        if (error != null && error is UploadCancelledException) {
            Logger.main().v(TAG, "UploadCancelledException detected")
            throw error
        } else if (error != null && error is IOException) {
            Logger.main().v(TAG, "Upload error detected: ${error::class.java.simpleName}")
            throw error
        } else if (error != null) {
            Logger.main().v(TAG, "Upload error detected: ${error::class.java.simpleName}")
            throw IOException(error)
        }
    }

    /**
     * Reads exactly partDescriptor.size bytes from the item's content URI, starting at the part
     * offset, into contentBuffer and returns that count. Part 2 of the example above skips
     * 10,485,760 bytes and then reads 2,097,152.
     */
    private fun loadFilePart(partDescriptor: FilePartDescriptor): Int {
        val container: LocalMediaTypeContainer? =
            LocalMediaTypeContainer.fromEntityMediaTypeStr(uploaderItem.attr.mediaType)
        // An unknown media type string gives no container, so no content URI can be built and
        // FatalAccessError is thrown.
        if (container != null) {
            val uri: Uri =
                ContentUris.withAppendedId(container.mediaUri, uploaderItem.file.localId)
            val inputStream: InputStream? =
                uploaderWrapper.contentResolver.openInputStream(uri)

            if (inputStream != null) {
                inputStream.use {
                    val bytesRead = try {
                        var skipped: Long = 0
                        while (skipped < partDescriptor.offset) {
                            // skip may return 0 without reaching the end of the stream; reading a
                            // single byte then either advances by one or shows the end of the
                            // stream.
                            val n = inputStream.skip(partDescriptor.offset - skipped)
                            if (n > 0) {
                                skipped += n
                            } else if (inputStream.read() != -1) {
                                skipped++
                            } else {
                                throw IOException("Unexpected end of stream while skipping to part offset")
                            }
                        }
                        var total = 0
                        while (total < partDescriptor.size) {
                            // read may return fewer bytes than requested, so the loop continues
                            // until the whole slice is in the buffer.
                            val n = inputStream.read(contentBuffer, total, partDescriptor.size - total)
                            if (n < 0) throw IOException("Unexpected end of stream while reading part")
                            total += n
                        }
                        total
                    } catch (e: IOException) {
                        // Read failures surface as LoadFileException rather than plain
                        // IOException.
                        throw LoadFileException(e)
                    }
                    return bytesRead
                }
            } else throw LoadFileException(
                "Error opening input stream for upload item $uploaderItem"
            )

        } else throw FatalAccessError("Can't get Uri for $uploaderItem")
    }

    /**
     * Polls the saved operation until it reports a result. Status 200 marks the item done from the
     * first returned item id, or locally if there are no ids. Any other status throws IOException.
     * Cancellation while no result has arrived also marks the photo done locally.
     */
    private fun waitForOperationComplete() {
        while (true) {
            val operationDto: PhotoOperationDto =
                evsatroService.getPhotoOperation(
                    PhotoManager.token,
                    userId(),
                    uploaderItem.upload.operationId!!
                ).blockingGet()
            if (operationDto.result != null && operationDto.result?.status == 200) {
                val itemIds: List<String> = operationDto.collectItemIds()

                if (itemIds.isNotEmpty()) {
                    // The item fetch is retried through withRetry, since the operation has already
                    // succeeded on the server.
                    val mediaItemDto: MediaItemDto =
                        evsatroService.getPhotoItem(PhotoManager.token, userId(), itemIds[0])
                            .withRetry()
                            .blockingGet()

                    uploaderWrapper.markEntityDone(mediaItemDto)

                    Logger.main().v(TAG, "Photo upload done $uploaderItem")
                    logItemUploaded()

                } else {
                    Logger.main().e(
                        TAG,
                        "Received operation for photo: $uploaderItem, operation: " +
                                "$operationDto, but it does not contain any item ids; mark photo done" +
                                " without backend information."
                    )
                    uploaderItem.photo.uploadStatus = PhotoMasterEntity.UploadStatus.DONE.name
                    db().timelineDao().updatePhoto(uploaderItem.photo)
                }

                return

            } else {
                // A result with a status other than 200 means the operation failed on the server.
                if (operationDto.result != null) {
                    throw IOException("Operation finished with status ${operationDto.result?.status}")
                }
                // Only the whole-uploader flag is checked here; a cancellation of just the current
                // file does not stop the polling.
                if (isCancelled()) {
                    Logger.main().w(
                        TAG,
                        "Uploader interrupted while waiting operation to complete. Mark photo " +
                                "done without backend information. Photo: $uploaderItem, operation: " +
                                "$operationDto"
                    )
                    uploaderItem.photo.uploadStatus = PhotoMasterEntity.UploadStatus.DONE.name
                    db().timelineDao().updatePhoto(uploaderItem.photo)
                    return
                } else {
                    try {
                        Logger.main().v(TAG, "Waiting for operation complete for $uploaderItem")
                        Logger.main().d(TAG, "Sleeping for $CONFIRM_OPERATION_LOOP_DELAY millis")
                        Thread.sleep(CONFIRM_OPERATION_LOOP_DELAY)
                    } catch (ignored: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                    // Checked again after sleeping so a cancellation during the delay returns
                    // without another poll.
                    if (isCancelled()) {
                        Logger.main().w(
                            TAG,
                            "Uploader interrupted while waiting operation to complete. Mark photo " +
                                    "done without backend information. Photo: $uploaderItem, operation: " +
                                    "$operationDto"
                        )
                        uploaderItem.photo.uploadStatus = PhotoMasterEntity.UploadStatus.DONE.name
                        db().timelineDao().updatePhoto(uploaderItem.photo)
                        return
                    }
                }
            }
        }
    }

    private fun isCancelled(): Boolean = uploaderWrapper.isCancelled
    private fun isCurrentFileCancelled(): Boolean = uploaderWrapper.isCurrentFileCancelled()

    /**
     * Both helpers ask PhotoManager on every call instead of caching the user id or database.
     */
    private fun userId(): String = PhotoManager.userId(false)
    private fun db(): PhotoDatabase = PhotoManager.database(false)

    private fun logItemUploaded() {
    }
}
