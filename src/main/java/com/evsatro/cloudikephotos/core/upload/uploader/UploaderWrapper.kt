/*
 * Runs one upload worker that keeps taking the next queued photo or video from the database and
 * uploads it until the network drops, the queue is empty, the worker is cancelled or authorization
 * fails. For each item it rechecks the local file by recomputing a SHA1 checksum through the
 * content resolver. It then picks the proxy uploader when a proxy URL can be obtained and the old
 * uploader otherwise, and turns every outcome or exception into a status change in the database.
 * The per-item state lives in uploaderItem, which the mark methods and the uploaders (through this
 * wrapper) read and change. run() must set TAG and the config subscription before uploadMedia()
 * starts.
 */
package com.evsatro.cloudikephotos.core.upload.uploader

import android.content.ContentUris
import android.location.Address
import android.location.Geocoder

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.DeviceInRoamingException
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.UnauthorizedException
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.entity.LocalFileEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.data.internaldto.UploadCompAndStatusDto
import com.evsatro.cloudikephotos.core.timeline.scanlocal.LocalMediaTypeContainer
import com.evsatro.cloudikephotos.core.upload.ChecksumCalculationCancelledException
import com.evsatro.cloudikephotos.core.upload.FatalAccessError
import com.evsatro.cloudikephotos.core.upload.FileModifiedException
import com.evsatro.cloudikephotos.core.upload.LoadFileException
import com.evsatro.cloudikephotos.core.upload.UploadCancelledException
import com.evsatro.cloudikephotos.core.upload.UploadConfig
import com.evsatro.cloudikephotos.core.upload.UploadDaoHelper
import com.evsatro.cloudikephotos.core.upload.UploadManager
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.dto.GeoDto
import com.evsatro.cloudikephotos.rest.dto.MediaItemDto
import com.evsatro.cloudikephotos.util.BarredFile
import com.evsatro.cloudikephotos.util.CryptoUtil
import com.evsatro.cloudikephotos.util.NetworkMonitor

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.concurrent.Callable

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.HttpException

/**
 * Worker for one upload thread; uploaderNumber goes into the log tag and to the uploaders, and
 * isForceMode switches to the forced queue and to the per-file cancellation check in
 * isCurrentFileCancelled.
 */
class UploaderWrapper(
    private val uploaderNumber: Int, private val uploaderExecutor: UploadManager.UploaderExecutor,
    internal val isForceMode: Boolean
) : Runnable {

    companion object {
        private const val TAG_PREF = "PhUploadWrap"
        /**
         * Size of the read buffer used while hashing a file: 32 * 1024 = 32768 bytes per read.
         */
        private const val CHECKSUM_BUFFER_SIZE = 32 * 1024
        /**
         * Pattern with a four-digit year, dot-separated date and a 24-hour time whose parts are
         * separated by dots.
         */
        internal val FILE_NAME_FORMAT = SimpleDateFormat("yyyy.MM.dd HH.mm.ss")
    }

    /**
     * Assigned only at the start of run(), so any log call that uses it, including the HTTP
     * logging interceptor, must happen after run() has begun.
     */
    private lateinit var TAG: String

    /**
     * Makes sure the foreground controller counter is raised at most once per run and lowered only
     * if it was raised.
     */
    private var foreCounterIncremented: Boolean = false

    /**
     * Stays null when the platform has no Geocoder; createGeoDto then fills geo data from an empty
     * address list.
     */
    private var geocoder: Geocoder? = null

    /**
     * Set by this worker when checksum or upload work is interrupted, and combined with the
     * thread's interrupt flag in isCancelled; volatile so any thread that reads isCancelled sees
     * the write.
     */
    @Volatile
    private var isInterrupted: Boolean = false

    private lateinit var uploadConfigDisposable: Disposable

    /**
     * Replaced for every queued item in uploadMedia; all mark methods and isCurrentFileCancelled
     * read it, so none of them may run before the first item is assigned.
     */
    lateinit var uploaderItem: Uploader.UploaderItem

    /**
     * Built once, on first use, from the shared builder with an OkHttp logging interceptor at
     * BASIC level, which logs request and response lines through this worker's TAG.
     */
    private val httpClient: OkHttpClient by lazy {
        PhotoManager.httpClientBuilder
            .addInterceptor(HttpLoggingInterceptor { message -> Logger.main().v(TAG, message) }
                .apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                })
            .build()
    }

    /**
     * Retrofit service bound to this worker's logging client; used here only to ask the upload
     * manager for a proxy URL.
     */
    private val evsatroService: EvsatroService by lazy {
        PhotoManager.retrofitBuilder.client(httpClient).build().create(EvsatroService::class.java)
    }

    /**
     * Created once and reused for every item; its proxyUrlTemplate is overwritten before each
     * proxy upload.
     */
    private val uploaderProxy by lazy { UploaderProxy(uploaderNumber, this) }

    private val uploaderOld by lazy { UploaderOld(uploaderNumber, this) }

    private val uploaderFake by lazy { UploaderFake(uploaderNumber, this) }

    /**
     * Starts at the default config and is replaced by each emission of the config-change
     * subscription made in run(); volatile so the loop thread sees the latest value written by the
     * subscription callback.
     */
    @Volatile
    private var currentUploadConfig: UploadConfig = UploadConfig.default()

    /**
     * Lazy without synchronization, so the initializer is not guarded against concurrent first
     * access.
     */
    val contentResolver by lazy(LazyThreadSafetyMode.NONE) {
        PhotoManager.context.contentResolver
    }

    /**
     * Retry delays in seconds, indexed by retry count in calcNextRetryTime; any count past the end
     * uses 30.
     */
    private val timeouts = listOf<Long>(2, 4, 7, 10, 15, 30)

    private val db: PhotoDatabase by lazy { PhotoManager.database(false) }

    override fun run() {
        try {
            // The worker count goes up before anything else and goes down in the finally block, so
            // every run that starts is paired with one decrement.
            uploaderExecutor.currentUploaderCount.incrementAndGet()
            // Example: uploaderNumber 3 in force mode gives the tag "PhUploadWrap-3F-"; without
            // force mode it gives "PhUploadWrap-3-".
            TAG = "$TAG_PREF-$uploaderNumber${if (isForceMode) "F" else ""}-"
            Thread.currentThread().name = TAG
            uploadConfigDisposable = PhotoManager.uploadManager.getConfigChangeObservable()
                .subscribeBy { con -> currentUploadConfig = con }
            if (Geocoder.isPresent()) {
                // The geocoder is created only once, even if run() is entered again on the same
                // wrapper.
                if (geocoder == null) {
                    geocoder = Geocoder(PhotoManager.context)
                }
            } else {
                Logger.main().e(TAG, "GeoCoder not available")
            }
            uploadMedia()
        } finally {
            // Stops config updates once the loop ends, including when it ends by an exception.
            uploadConfigDisposable.dispose()
            uploaderExecutor.currentUploaderCount.decrementAndGet()
        }
    }


    private fun uploadMedia() {
        // Logged as the final message when the loop ends because of cancellation rather than an
        // empty queue.
        val methodTAG = "Upload cancelled/interrupted"
        Logger.main().i(TAG, "Uploader started")
        try {
            // Each pass handles one queued item; the loop leaves on disconnect, cancellation, an
            // empty queue, authorization failure, roaming or an interruption.
            while (true) {
                Logger.main().v(TAG, "Network: ${NetworkMonitor.networkState}")
                if (!NetworkMonitor.networkState.connected) {
                    Logger.main().i(TAG, "Network disconnected detected")
                    break
                }

                if (isCancelled) break

                // An UnauthorizedException here can come from the size check in
                // checkRetryTimestampAndSize, which has already reverted the candidate's status
                // before rethrowing.
                val composite = try {
                    getNextPhotoForUpload()
                } catch (ex: UnauthorizedException) {
                    Logger.main().e(TAG, "Unauthorized access when getting next photo for upload; breaking the loop", ex)
                    PhotoManager.uploadController.tokenExpiredSubj.onNext(true)
                    break
                }

                if (composite == null) {
                    Logger.main().v(TAG, "No more photos/videos found for upload")
                    break
                }

                // The upload record is asserted non-null; the composite is expected to carry one.
                uploaderItem = Uploader.UploaderItem(
                    composite.composite.photo, composite.composite.attr,
                    composite.composite.upload!!, LocalFileEntity(0, 0), composite.originalStatus
                )

                // Raises the foreground counter only once a first item exists, so an empty queue
                // never raises it.
                incrementForeCounter()

                // A null result moves on to the next queued item; selectLocalFile has already
                // handled any status change it needed.
                var file: LocalFileEntity = try {
                    selectLocalFile() ?: continue
                } catch (ex: ChecksumCalculationCancelledException) {
                    revertEntityBackToOriginalStatus()
                    isInterrupted = true
                    break
                } catch (ex: InterruptedException) {
                    Logger.main().w(TAG, "Interrupted while selecting file for $uploaderItem; ${ex.message}", ex)
                    revertEntityBackToOriginalStatus()
                    // Catching InterruptedException clears the thread's interrupt flag, so it is
                    // set again for callers further up the stack.
                    Thread.currentThread().interrupt()
                    isInterrupted = true
                    break
                } catch (ex: Exception) {
                    Logger.main().e(TAG, "Error selecting file for item $uploaderItem; ${ex.message}", ex)
                    // Any other selection error counts as a retry, with force so that even an item
                    // in CONFIRMING state is marked.
                    markEntityErroneous(true)
                    continue
                }

                uploaderItem.file = file

                // Failure to get a proxy URL, other than an authorization failure, is not fatal:
                // the null result selects the old uploader.
                val proxyUrl = try {
                    PhotoManager.uploadManager.getProxyUrl(evsatroService)
                } catch (ex: UnauthorizedException) {
                    Logger.main().e(TAG, "Unauthorized received; breaking the loop", ex)
                    markEntityPending()
                    PhotoManager.uploadController.tokenExpiredSubj.onNext(true)
                    break
                } catch (ex: Exception) {
                    Logger.main().e(TAG, "Error occurred when getting proxy url", ex)
                    null
                }

                // without a proxy url the old uploader is used
                val uploader: Uploader = if (proxyUrl != null) {
                    Logger.main().v(TAG, "Preparing internal PROXY uploader")
                    uploaderProxy.apply { this.proxyUrlTemplate = proxyUrl }
                } else {
                    Logger.main().v(TAG, "Preparing internal OLD uploader")
                    uploaderOld
                }

                // The inner try unwraps a RuntimeException that carries a cause and rethrows the
                // cause, so that wrapped HTTP, IO or cancellation errors reach the specific
                // handlers below; a RuntimeException without a cause is rethrown as is.
                try {
                    try {
                        uploader.uploadItem(uploaderItem)
                        // In force mode, a file whose forced flag was cleared or whose upload
                        // record is gone during the upload ends as INTERRUPTED.
                        if (isCurrentFileCancelled())
                            markEntityInterrupted()
                    } catch (ex: RuntimeException) {
                        ex.cause?.let {
                            Logger.main().v(TAG, "Unwrapping exception ${ex} to $it")
                            throw it
                        } ?: throw ex
                    }
                } catch (ex: HttpException) {
                    Logger.main().e(TAG, "HttpException encountered during upload: ${ex.code()}", ex)
                    // Branches are checked in order, and several apply only to one uploader type.
                    // Example: 403 from the old uploader, or 400 from the proxy uploader, matches
                    // no branch and falls to the else, which counts one retry.
                    when {
                        204 == ex.code() && uploader is UploaderProxy -> {
                            markEntityErroneous(true)
                            continue
                        }
                        // 401 keeps the item PENDING without counting a retry, signals token
                        // expiry and stops this worker.
                        401 == ex.code() -> {
                            markEntityPending()
                            PhotoManager.uploadController.tokenExpiredSubj.onNext(true)
                            break
                        }
                        // 402 reloads the user info (throttled) and puts the item back to PENDING;
                        // an authorization failure during the reload stops the worker as with 401.
                        402 == ex.code() -> {
                            try {
                                PhotoManager.userManager.reloadUserBlockingThrottle()
                            } catch (e: UnauthorizedException) {
                                Logger.main().e(TAG, "Unauthorized received; breaking the loop", e)
                                markEntityPending()
                                PhotoManager.uploadController.tokenExpiredSubj.onNext(true)
                                break
                            }
                            markEntityPending()
                            continue
                        }
                        // 403 from the proxy marks the proxy unavailable, and the item is requeued
                        // as PENDING.
                        403 == ex.code() && uploader is UploaderProxy -> {
                            PhotoManager.uploadManager.setProxyNotAvailable()
                            markEntityPending()
                            continue
                        }
                        404 == ex.code() -> {
                            markEntityPending()
                            continue
                        }

                        409 == ex.code() && uploader is UploaderProxy -> {
                            markEntityErroneous(false)
                            continue
                        }
                        // These codes, like 415 below, end the item in PERMANENT_ERROR so it is
                        // not retried.
                        listOf(
                            413, 417
                        ).contains(ex.code()) && uploader is UploaderProxy -> {
                            markEntityPermanentlyErroneous()
                            continue
                        }
                        415 == ex.code() && uploader is UploaderProxy -> {
                            markEntityPermanentlyErroneous()
                            continue
                        }
                        listOf(
                            422, 400
                        ).contains(ex.code()) && uploader is UploaderOld -> {
                            markEntityPermanentlyErroneous()
                            continue
                        }
                        422 == ex.code() && uploader is UploaderProxy -> {
                            markEntityPermanentlyErroneous()
                            continue
                        }
                        else -> markEntityErroneous(false)

                    }
                } catch (ex: LoadFileException) {
                    Logger.main().e(TAG, "Error loading local file: $uploaderItem", ex)
                    markEntityErroneous(false)
                } catch (ex: FatalAccessError) {
                    Logger.main().e(TAG, "Fatal access error: $uploaderItem", ex)
                    markEntityPermanentlyErroneous()
                } catch (ex: FileModifiedException) {
                    Logger.main().e(TAG, "File was unexpectedly modified: $uploaderItem", ex)
                    markEntityErroneous(true)
                } catch (ex: UploadCancelledException) {
                    // The loop keeps going; the next pass checks isCancelled and stops if the
                    // cancellation came from this thread.
                    markEntityInterrupted()
                } catch (ex: SocketTimeoutException) {
                    Logger.main().e(TAG, "Socket timeout caught", ex)
                    markEntityInterrupted()
                } catch (ex: DeviceInRoamingException) {
                    Logger.main().w(TAG, "Photo can't be uploaded in roaming: $uploaderItem", ex)
                    markEntityInterrupted()
                    break
                } catch (ex: InterruptedIOException) {
                    Logger.main().w(TAG, "Interrupted IO exception while uploading $uploaderItem; ${ex.message}", ex)
                    markEntityInterrupted()
                    Thread.currentThread().interrupt()
                    isInterrupted = true
                } catch (ex: UnknownHostException) {
                    Logger.main().w(TAG, "Unknown host exception while uploading $uploaderItem", ex)
                    Logger.main().v(TAG, NetworkMonitor.networkState.toString())
                    revertEntityBackToOriginalStatus()
                } catch (ex: IOException) {
                    Logger.main().e(TAG, "IOException caught: ${ex.message}", ex)
                    markEntityErroneous(false)
                } catch (ex: InterruptedException) {
                    Logger.main().w(TAG, "Interrupted while uploading $uploaderItem; ${ex.message}", ex)
                    markEntityInterrupted()
                    Thread.currentThread().interrupt()
                    isInterrupted = true
                } catch (ex: Exception) {
                    Logger.main().e(TAG, "Error uploading item $uploaderItem; ${ex.message}", ex)
                    markEntityErroneous(false)
                }
            }
        } finally {
            // Balances incrementForeCounter on every exit path.
            decrementForeCounter()
            Logger.main().v(TAG, if (!isCancelled) "All files processed" else methodTAG)
            Logger.main().i(TAG, "Uploader finished")
        }
    }

    /**
     * Returns the next queued item that passes checkRetryTimestampAndSize, or null to end the
     * loop. freeSize is quota minus used storage from the cached user info. Force mode asks only
     * the forced queue. Otherwise, with video enabled and photos first, a photo is tried first
     * and, if none is accepted, a video. With video enabled and no photo priority, one mixed query
     * is made; with video disabled, only photos are queried. Each query yields at most one
     * candidate, so a rejected candidate is not followed by a search in the same list.
     */
    private fun getNextPhotoForUpload(): UploadCompAndStatusDto? {
        val uploadDao = db.uploadDao()
        val userInfo = PhotoManager.userManager.getUserInfoFromCache()
        val freeSize = userInfo.quotaSize - userInfo.storageSize

        if (isForceMode) {
            db.runInTransaction(Callable { UploadDaoHelper.getNextForcedPhotoForUpload(uploadDao, freeSize) }).run {
                if (checkRetryTimestampAndSize(this, freeSize)) return this
            }
        } else {
            if (currentUploadConfig.isVideoUploadEnabled) {
                if (currentUploadConfig.isPhotosFirst) {
                    db.runInTransaction(Callable {
                        UploadDaoHelper.getNextPhotoForUpload(
                            listOf(PhotoAttrEntity.MediaType.PHOTO.name), freeSize, uploadDao
                        )
                    }).run {
                        if (checkRetryTimestampAndSize(this, freeSize)) return this
                    }

                    db.runInTransaction(Callable {
                        UploadDaoHelper.getNextPhotoForUpload(
                            listOf(PhotoAttrEntity.MediaType.VIDEO.name), freeSize, uploadDao
                        )
                    }).run {
                        if (checkRetryTimestampAndSize(this, freeSize)) return this
                    }
                } else {
                    db.runInTransaction(Callable {
                        UploadDaoHelper.getNextPhotoForUpload(
                            listOf(PhotoAttrEntity.MediaType.PHOTO.name, PhotoAttrEntity.MediaType.VIDEO.name),
                            freeSize,
                            uploadDao
                        )
                    }).run {
                        if (checkRetryTimestampAndSize(this, freeSize)) return this
                    }
                }
            } else {
                db.runInTransaction(Callable {
                    UploadDaoHelper.getNextPhotoForUpload(
                        listOf(PhotoAttrEntity.MediaType.PHOTO.name), freeSize, uploadDao
                    )
                }).run {
                    if (checkRetryTimestampAndSize(this, freeSize)) return this
                }
            }
        }

        return null
    }

    /*****
     * true -> Ok, false -> No
     *****/
    private fun checkRetryTimestampAndSize(compAndStatus: UploadCompAndStatusDto?, storageRemainingSize: Long): Boolean {
        compAndStatus?.run {
            if (originalStatus == PhotoMasterEntity.UploadStatus.ERROR) {
                // The one-second margin lets items due within a second go through. Example:
                // nextRetryAt = now + 5000 is rejected and sets a retry trigger at that time; now
                // + 500 is accepted.
                if (composite.upload!!.nextRetryAt > (System.currentTimeMillis() + 1000)) {
                    PhotoManager.uploadController.setRetryTriggerAt(composite.upload!!.nextRetryAt)
                    db.runInTransaction(Runnable {
                        UploadDaoHelper.revertStatusToOriginal(compAndStatus, db.uploadDao())
                    })
                    Logger.main().v(
                        TAG, "Photo status reverted to $originalStatus without changing retry count: $compAndStatus"
                    )
                    return false
                }
            }
        } ?: return false

        compAndStatus.run {
            // The cached free size may be stale, so the user info is reloaded and the size is
            // compared again before the item is given up.
            if (composite.attr.size > storageRemainingSize) {
                try {
                    PhotoManager.userManager.reloadUserBlockingThrottle()
                } catch (e: UnauthorizedException) {
                    Logger.main().e(TAG, "Unauthorized access", e)
                    db.runInTransaction(Runnable {
                        UploadDaoHelper.revertStatusToOriginal(compAndStatus, db.uploadDao())
                    })
                    throw e
                }
                val userInfo = PhotoManager.userManager.getUserInfoFromCache()
                val freeSize = userInfo.quotaSize - userInfo.storageSize

                // Example: a 50 MB item with 40 MB free even after the reload is reverted and low
                // storage is signalled; with 60 MB free after the reload it is accepted.
                if (composite.attr.size > freeSize) {
                    Logger.main().v(
                        TAG,
                        "Any available photo in the upload queue is larger than remaining storage size. photo $composite, remaining storage size: $freeSize"
                    )
                    db.runInTransaction(Runnable {
                        UploadDaoHelper.revertStatusToOriginal(compAndStatus, db.uploadDao())
                    })
                    PhotoManager.uploadController.lowCloudStorageSubj.onNext(true)
                    return false
                }
            }
        }
        return true
    }

    // updates entity in DB
    private fun selectLocalFile(): LocalFileEntity? {
        val uploadDao = db.uploadDao()
        while (true) {
            val localFile = uploadDao.getLocalFileById(uploaderItem.attr.fileId)
            if (localFile == null) {
                Logger.main().e(TAG, "Error: DB inconsistency detected. Photo-attr refers to file record which does not exist: $uploaderItem")
                markEntityPermanentlyErroneous()
                return null
            }

            var checksum: String? = null
            val file = BarredFile(localFile.path)
            // A zero length or zero modification time is handled like a missing file, so
            // calcDigestOfFile is never reached for empty files.
            if (file.length() > 0 && file.lastModified() > 0 && file.exists()) {
                try {
                    Logger.main().v(TAG, "Calculating checksum for $localFile")
                    checksum = CryptoUtil.digestToChecksum(calcDigestOfFile(localFile))
                    Logger.main().v(TAG, "Checksum calculated for $localFile, checksum: '$checksum'")
                    // A checksum that differs from the attr's is handed to splitFileDuplication
                    // with the file's length, and the match is then judged on the reloaded attr
                    // below.
                    if (checksum != uploaderItem.attr.checksum) {
                        db.runInTransaction(Runnable {
                            UploadDaoHelper.splitFileDuplication(localFile, checksum, file.length(), uploadDao)
                        })
                    } else {
                        if (file.length() != uploaderItem.attr.size) {
                            Logger.main().w(
                                TAG, "attr.size does not match real file size, fixing; $uploaderItem; File: $file"
                            )
                            uploaderItem.attr.size = file.length()
                            uploadDao.updatePhotoAttr(uploaderItem.attr)
                            // After its size was corrected, an item that was INTERRUPTED is
                            // treated as a fresh PENDING item when it is reverted.
                            if (uploaderItem.originalStatus == PhotoMasterEntity.UploadStatus.INTERRUPTED) {
                                uploaderItem.originalStatus = PhotoMasterEntity.UploadStatus.PENDING
                            }
                        }
                    }
                    if (localFile.modifiedAt != file.lastModified()) {
                        Logger.main().w(
                            TAG,
                            "localFileEntity.modifiedAt does not match real file modification time, fixing; $uploaderItem; File: $file"
                        )
                        localFile.modifiedAt = file.lastModified()
                        uploadDao.updateLocalFile(localFile)
                    }
                } catch (e: InterruptedIOException) {
                    Logger.main().v(TAG, "Interrupted during checksum calculation, $uploaderItem, local file: $localFile")
                    throw ChecksumCalculationCancelledException()
                } catch (e: IOException) {
                    // An unreadable file has its record deleted and the attr reassigned, and the
                    // next pass looks at whatever file the attr then refers to.
                    Logger.main().w(TAG, "Error calculation checksum of local file (deleting): $localFile", e)
                    db.runInTransaction(Runnable {
                        UploadDaoHelper.deleteFileEntityAndReassignAttr(localFile, uploadDao)
                    })
                }
            } else {
                Logger.main().w(TAG, "File can't be accessed. File $file;  $localFile")
                db.runInTransaction(Runnable {
                    UploadDaoHelper.deleteFileEntityAndReassignAttr(localFile, uploadDao)
                })
            }

            // The photo and attr are reread because the DAO helpers above may have changed them.
            val timelineDao = db.timelineDao()
            val latestPhoto = timelineDao.getPhotoByAutoId(uploaderItem.photo.autoId)
            val latestPhotoAttr = timelineDao.getPhotoAttrByAutoId(uploaderItem.attr.autoId)

            if (latestPhoto == null || latestPhotoAttr == null) {
                return null
            }

            if (!latestPhotoAttr.isBucketEnabled) {
                return null
            }

            // photo already has a backend id
            if (latestPhoto.backendId != null) {
                return null
            }

            // checksum stays null when the file could not be read. Example: computed "abc", stored
            // "xyz": after the split, the reloaded attr is compared with "abc" and the file is
            // returned only if the attr now matches.
            if (latestPhotoAttr.checksum == checksum) {
                if (uploaderItem.attr.checksum != latestPhotoAttr.checksum) {
                    // The item was matched to different content than when it was taken, so an
                    // earlier INTERRUPTED status is not restored.
                    if (uploaderItem.originalStatus == PhotoMasterEntity.UploadStatus.INTERRUPTED) {
                        uploaderItem.originalStatus = PhotoMasterEntity.UploadStatus.PENDING
                    }
                }
                uploaderItem.photo = latestPhoto
                uploaderItem.attr = latestPhotoAttr
                return localFile
            }

            // checksum differs: refresh the item and try the next local file
            uploaderItem.photo = latestPhoto
            uploaderItem.attr = latestPhotoAttr
        }
    }

    //*** this method will not be called for zero-size files
    private fun calcDigestOfFile(localFileEntity: LocalFileEntity): ByteArray {
        val md: MessageDigest = CryptoUtil.createMessageDigester("SHA1")
        val uri = LocalMediaTypeContainer.fromEntityMediaTypeStr(uploaderItem.attr.mediaType)?.mediaUri?.let {
            ContentUris.withAppendedId(it, localFileEntity.localId)
        } ?: throw FatalAccessError("Can't get Uri for $uploaderItem")

        val buffer = ByteArray(CHECKSUM_BUFFER_SIZE)
        var totalBytesRead = 0L
        contentResolver.openInputStream(uri)?.use { inputStream ->
            while (true) {
                if (isCancelled) throw ChecksumCalculationCancelledException()
                val bytesRead = inputStream.read(buffer)
                if (bytesRead < 0) break
                totalBytesRead += bytesRead
                md.update(buffer, 0, bytesRead)
            }
            Logger.main().v(TAG, "Total bytes read during checksum calculation $totalBytesRead of entity $localFileEntity")
        } ?: throw LoadFileException(NullPointerException("Null input stream when calculating checksum for upload item $localFileEntity"))
        return md.digest()
    }

    /*****
     * changes entity status in DB
     * for uploading again
     *****/
    fun markEntityPending() {
        db.runInTransaction(Runnable {
            UploadDaoHelper.updateStatusAndRetryCounter(
                uploaderItem, PhotoMasterEntity.UploadStatus.PENDING, 0, 0, db.uploadDao()
            )
        })
        Logger.main().v(TAG, "Photo status changed to PENDING: $uploaderItem")
    }

    /*****
     * changes entity status in DB
     * mark uploaded
     *****/
    fun markEntityDone(mediaItem: MediaItemDto) {
        db.runInTransaction(Runnable {
            UploadDaoHelper.markPhotoDone(uploaderItem, mediaItem, db.uploadDao())
        })
        Logger.main().v(TAG, "Photo marked done: $uploaderItem")
    }

    /*****
     * changes entity status in DB
     * without making it erroneous
     *****/
    fun markEntityInterrupted() {
        db.runInTransaction(Runnable {
            UploadDaoHelper.updateStatusAndRetryCounter(
                uploaderItem, PhotoMasterEntity.UploadStatus.INTERRUPTED, 0, 0, db.uploadDao()
            )
        })
        Logger.main().v(TAG, "Photo status changed to INTERRUPTED: $uploaderItem")
    }

    /*****
     * @param force - if true - marks entity erroneous even if it's in CONFIRMING state
     *
     * changes entity status in DB
     * for uploading again
     *****/

    private fun markEntityErroneous(force: Boolean) {
        if (uploaderItem.photo.uploadStatus != PhotoMasterEntity.UploadStatus.CONFIRMING.name || force) {
            val newRetryCount = uploaderItem.upload.retryCount + 1
            if ((currentUploadConfig.maxRetryCount != 0) && (newRetryCount >= currentUploadConfig.maxRetryCount)) {
                Logger.main().v(TAG, "Max retry count (${currentUploadConfig.maxRetryCount}) reached for $uploaderItem")
                markEntityPermanentlyErroneous()
                return
            }
            db.runInTransaction(Runnable {
                UploadDaoHelper.updateStatusAndRetryCounter(
                    uploaderItem,
                    PhotoMasterEntity.UploadStatus.ERROR,
                    newRetryCount,
                    calcNextRetryTime(newRetryCount),
                    db.uploadDao()
                )
            })
            Logger.main().v(TAG, "Photo status changed to ERRONEOUS: $uploaderItem")
        }
    }

    /*****
     * changes entity status in DB
     * to PERMANENT_ERROR
     *****/
    private fun markEntityPermanentlyErroneous() {
        db.runInTransaction(Runnable {
            UploadDaoHelper.updateStatusAndRetryCounter(
                uploaderItem, PhotoMasterEntity.UploadStatus.PERMANENT_ERROR, 0, 0, db.uploadDao()
            )
        })
        Logger.main().v(TAG, "Photo status changed to PERMANENT ERRONEOUS: $uploaderItem")
    }

    /*****
     * changes entity status in DB
     * back to the original one
     * without changing retry count
     *****/

    private fun revertEntityBackToOriginalStatus() {
        db.runInTransaction(Runnable {
            UploadDaoHelper.updateStatusAndRetryCounter(
                uploaderItem,
                uploaderItem.originalStatus,
                uploaderItem.upload.retryCount,
                uploaderItem.upload.nextRetryAt,
                db.uploadDao()
            )
        })
        Logger.main().v(TAG, "Photo status reverted to ${uploaderItem.originalStatus} without changing retry count: $uploaderItem")
    }

    /**
     * Example: retryCount 1 gives 4 * 1000 = 4000 ms from now; retryCount 9 is past the list and
     * gives 30000 ms. markEntityErroneous passes at least 1, so the first retry waits 4 seconds.
     */
    private fun calcNextRetryTime(retryCount: Int): Long {
        val delayMs =
            1000 * ((if (retryCount < timeouts.size)
                timeouts[retryCount]
            else
                timeouts.last()))
        return System.currentTimeMillis() + delayMs
    }

    /**
     * Treats exactly (0, 0) as no location and returns null. Otherwise it asks the geocoder for at
     * most one address; a missing geocoder or an IOException gives an empty list, and
     * GeoHelper.fillGeo still fills the coordinates.
     */
    internal fun createGeoDto(latitude: Double, longitude: Double): GeoDto? {
        if ((latitude == 0.0) && (longitude == 0.0)) return null
        val dto = GeoDto()
        val address = geocoder?.let {
            try {
                it.getFromLocation(latitude, longitude, 1)
            } catch (ex: IOException) {
                Logger.main().e(TAG, "GeoCoder thrown IOException: ${ex.message}")
                emptyList<Address>()
            }
        } ?: emptyList<Address>()
        GeoHelper.fillGeo(dto, latitude, longitude, address)
        return dto
    }

    private fun incrementForeCounter() {
        if (!foreCounterIncremented) {
            PhotoManager.uploadManager.foregroundController.incrementForeCounter()
            foreCounterIncremented = true
        }
    }

    private fun decrementForeCounter() {
        if (foreCounterIncremented) {
            PhotoManager.uploadManager.foregroundController.decrementForeCounter()
            foreCounterIncremented = false
        }
    }

    /**
     * Reads the interrupt flag of the calling thread, so it reflects this worker only when called
     * on the worker's own thread.
     */
    internal val isCancelled: Boolean get() = Thread.currentThread().isInterrupted || isInterrupted

    /**
     * Only force mode can cancel a single file: the upload record is reloaded and stored in
     * uploaderItem, and the file counts as cancelled if the record is gone or no longer forced.
     */
    internal fun isCurrentFileCancelled(): Boolean {
        if (isForceMode) {
            db.uploadDao().getUploadById(uploaderItem.upload.autoId)?.run {
                uploaderItem.upload = this
                if (isForced) return false
            }
            return true
        }
        return false
    }
}
