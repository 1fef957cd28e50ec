/*
 * Downloads a list of photos from the backend one after another, either to a file path or to a
 * document Uri, and reports progress as an RxJava stream of DownloadStatus values. subscribe
 * checks write permissions, emits an empty starting status and then runs downloadFiles. For each
 * item, downloadFileWithRetry fetches content metadata. readAndSaveContentWithRetry then streams
 * the body through writeFile and resumes with HTTP Range requests after transient failures. Both
 * retry layers wait through the shared timeouts list and poll the emitter's disposal, which serves
 * as cancellation. Every status is a copy of currentStatus, so subscribe must set the emitter and
 * the first status before anything else runs.
 */
package com.evsatro.cloudikephotos.core.download

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.common.PermissionsNotGrantedException
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.dto.MediaItemContentDto
import com.evsatro.cloudikephotos.util.NetworkMonitor
import com.evsatro.cloudikephotos.util.checkPermissions
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException

/**
 * Everything runs synchronously inside subscribe on the subscribing thread. The fields hold the
 * state of one running subscription, so a second subscribe on the same instance would overwrite
 * emitter and currentStatus.
 */
class DownloaderOnSubs : ObservableOnSubscribe<DownloadStatus> {

    /**
     * Built in both constructors from isFamily and read by every log call, including the lazy
     * clients' logging interceptors.
     */
    private lateinit var TAG: String
    private val photoList: List<PhotoItem>
    private val isFamily: Boolean
    private val db: PhotoDatabase

    constructor(
        photoList: List<PhotoItem>,
        destPath: String,
        isPassToScan: Boolean,
        isFamily: Boolean,
        db: PhotoDatabase
    ) {
        TAG = "PhDownloader" + isFamily.tagSuffix()
        this.photoList = photoList
        this.isFamily = isFamily
        this.db = db
        // The path constructor picks DestFileContext. The rest of the class branches on this
        // concrete type to choose permissions, how the target is prepared and which kind of
        // downloaded target is reported.
        destContext = DestFileContext(destPath, isPassToScan, isFamily)
    }

    constructor(
        photoList: List<PhotoItem>,
        destUri: Uri,
        isPassToScan: Boolean,
        isFamily: Boolean,
        db: PhotoDatabase
    ) {
        TAG = "PhDownloader" + isFamily.tagSuffix()
        this.photoList = photoList
        this.isFamily = isFamily
        this.db = db
        // The Uri variant: checkWritePermissions returns true at once for it, and finished items
        // are reported as DownloadedUris.
        destContext = DestUriContext(destUri, isPassToScan, isFamily)
    }

    /**
     * Declared after the constructors but assigned in both of them, so it is set before any method
     * reads it.
     */
    private val destContext: DestContext
    /**
     * Stored in subscribe and used for every emission; isCancelled reads its disposal state.
     */
    private lateinit var emitter: ObservableEmitter<DownloadStatus>
    /**
     * Reassigned for each loop iteration in downloadFiles; downloadFile reads its backendId, and
     * the logs print it.
     */
    private lateinit var currentItem: PhotoItem
    /**
     * Always the last status passed to emitStatus. It is first set by the initial emission in
     * subscribe, and the start, progress and done emitters copy it, so they would throw if called
     * before that.
     */
    private lateinit var currentStatus: DownloadStatus

    /**
     * PROGRESS_SEGMENT_SIZE is 512,000 bytes, so with the 51,200-byte buffer a new segment is
     * crossed at most once per ten full reads.
     */
    companion object {
        /** Next progress step for UI will be emitted every N bytes. */
        private const val PROGRESS_SEGMENT_SIZE = 500 * 1024 // 500 KB
    }

    /**
     * BASIC-level logging is used for the metadata request; the file body goes through
     * httpClientWithoutLogger.
     */
    private val httpClient: OkHttpClient by lazy {
        PhotoManager.httpClientBuilder
            .addInterceptor(
                HttpLoggingInterceptor { message -> Logger.main().v(TAG, message) }
                    .setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            .build()
    }
    /**
     * Used only for the getPhotoItemContent metadata request, through the BASIC-level client.
     */
    private val evsatroService: EvsatroService by lazy {
        PhotoManager.retrofitBuilder
            .client(httpClient)
            .build()
            .create(EvsatroService::class.java)
    }

    /**
     * HEADERS level logs request and response headers but never bodies, so the photo bytes stay
     * out of the log. The 30-second read and write timeouts turn a stalled stream into
     * SocketTimeoutException, which both retry loops retry.
     */
    private val httpClientWithoutLogger: OkHttpClient by lazy {
        PhotoManager.httpClientBuilder
            .addInterceptor(
                HttpLoggingInterceptor { message -> Logger.main().v(TAG, message) }
                    .setLevel(HttpLoggingInterceptor.Level.HEADERS)
            )
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
    }
    /**
     * Used only by readAndSaveContentWithRetry for the ranged body requests.
     */
    private val evsatroServiceWithoutLogger: EvsatroService by lazy {
        PhotoManager.retrofitBuilder
            .client(httpClientWithoutLogger)
            .build()
            .create(EvsatroService::class.java)
    }

    /**
     * Holds the parents of the app's external files directories (one per storage volume on KitKat
     * and later, with null unmounted entries dropped) plus the parent of filesDir. For example,
     * .../Android/data/pkg/files contributes .../Android/data/pkg. It is read only from
     * checkWritePermissions on the subscribing thread.
     */
    private val appDirs: List<String> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<String>().also { pathList ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val dirs = PhotoManager.context.getExternalFilesDirs(null)
                pathList.addAll(dirs.filterNotNull().mapNotNull { it.parent })
            } else {
                PhotoManager.context.getExternalFilesDir(null)?.parent?.let { pathList.add(it) }
            }
            PhotoManager.context.filesDir.parent?.let { pathList.add(it) }

            Logger.main().v(TAG, "App dirs are: $pathList")
        }
    }

    /**
     * A single 51,200-byte buffer reused for every read of every file; writeFile writes each chunk
     * out before the next read overwrites it.
     */
    private val downloadBuffer: ByteArray by lazy { ByteArray(50 * 1024) }

    /**
     * The emitter is stored first because the permission check reports failures through it. The
     * initial status is emitted before downloading because it seeds currentStatus and an empty
     * target list of the type matching destContext.
     */
    override fun subscribe(e: ObservableEmitter<DownloadStatus>) {
        emitter = e

        // On false, onError has already been sent, so nothing is downloaded.
        if (!checkWritePermissions()) return

        emitStatus(
            DownloadStatus(
                totalPhotoCount = photoList.size,
                currentPhotoProgress = 0f,
                downloadedTargets = when (destContext) {
                    is DestFileContext -> DownloadedPaths(emptyList())
                    is DestUriContext -> DownloadedUris(emptyList())
                },
            )
        )

        downloadFiles()
    }

    /**
     * Returns true when writing may proceed; on false, onError has already been called. A Uri
     * destination needs nothing, and a path inside an app directory needs nothing. On Q and later,
     * legacy external storage (app-wide or for this path's volume) needs WRITE_EXTERNAL_STORAGE,
     * and anything else fails with IllegalStateException. Older versions need
     * WRITE_EXTERNAL_STORAGE.
     */
    private fun checkWritePermissions(): Boolean {
        if (destContext !is DestFileContext) return true

        val requiredPermissions = destContext.destPath.let { path ->
            when {
                // A plain string prefix match against each entry of appDirs.
                appDirs.any { path.startsWith(it) } -> {
                    Logger.main().v(
                        TAG,
                        "App tries to write to app-specific directory, no permissions required"
                    )
                    emptyList<String>()
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> when {
                    Environment.isExternalStorageLegacy() -> {
                        Logger.main().v(TAG, "App is opted-out from scoped storage")
                        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    // Checked only when the app-wide legacy flag is false; asks about the volume
                    // holding this specific path.
                    Environment.isExternalStorageLegacy(File(path)) -> {
                        Logger.main().v(TAG, "App is opted-out from scoped storage")
                        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    else -> {
                        // Reports the error directly and returns before the permission check
                        // below.
                        emitter.onError(
                            IllegalStateException(
                                "Direct file path is not allowed when scoped storage is enforced"
                            )
                        )
                        return false
                    }
                }
                else -> {
                    Logger.main().v(
                        TAG,
                        "App is running on pre- scope-storage device and tries to write outside of app-specific dir"
                    )
                    listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }

        return checkPermissions(PhotoManager.context, requiredPermissions).also { isAllowed ->
            if (!isAllowed) {
                Logger.main().e(TAG, "One or more permissions denied: $requiredPermissions")
                // The exception carries the whole requested list, not only the denied entries.
                emitter.onError(PermissionsNotGrantedException(requiredPermissions))
            }
        }
    }

    // Delays in seconds before each retry
    private val timeouts = listOf(3L, 6L, 10L, 14L, 18L)

    /**
     * Both loops run while counter <= 5, so each allows up to six attempts. Attempts two to six
     * wait 3, 6, 10, 14 and 18 seconds first, 51 seconds in all if every attempt fails.
     */
    private val maxRetryCount = timeouts.count()

    /**
     * Items are processed in list order. The first exception escaping downloadFileWithRetry ends
     * the loop, leaving later items untried, and the finally block turns it into onError;
     * otherwise the run ends with onComplete. res becomes true once any item finishes without
     * exception; subscribe ignores it.
     */
    private fun downloadFiles(): Boolean {
        Logger.main().i(TAG, "File Downloader started")
        var res = false
        var exc: Throwable? = null
        try {
            for (photoItem in photoList) {
                currentItem = photoItem
                try {
                    // An item without backendId cannot be requested, so it is logged and skipped
                    // without any error reaching the subscriber.
                    if (photoItem.backendId == null) {
                        Logger.main().e(TAG, "Photo item has no backend id, skipping $currentItem")
                    } else if (isCancelled()) {
                        markFileCancelled()
                    } else {
                        // Returns normally both on success and when cancellation interrupts a
                        // retry wait or the stream; the check below tells these apart.
                        downloadFileWithRetry()
                        if (isCancelled() || isCurrentFileCancelled()) {
                            // A cancelled item's destination is closed with
                            // DownloadCancelledException instead of being finalized.
                            destContext.closeWithError(DownloadCancelledException())
                            emitStatusCancelled()
                        }
                        res = true
                    }
                } catch (err: HttpException) {
                    // The per-item handling already happened inside downloadFileWithRetry; the
                    // error is kept here so the finally block reports it.
                    exc = err
                    return res
                } catch (err: Exception) {
                    exc = err
                    return res
                }
            }
            return res
        } finally {
            // Runs on both the normal end and the early returns. exc decides between onComplete
            // and onError; RxJava's create emitter drops onComplete once disposed.
            Logger.main().v(TAG, if (isCancelled()) "Download cancelled/interrupted" else "All files processed")
            if (exc == null) {
                emitStatusFinishedSuccessfully()
            } else {
                emitStatusFinishedWithError(exc)
            }
            Logger.main().i(TAG, "Downloader finished")
        }
    }

    /**
     * Each outer attempt repeats all of downloadFile, including the metadata request. By catch
     * order, 401/404, UnknownHostException, SaveFileException and any non-IO Exception are fatal:
     * the destination is closed and the error rethrown. Other HTTP codes, timeouts and other
     * IOExceptions are retried, and cancellation returns normally.
     */
    private fun downloadFileWithRetry() {
        var slept: Long
        var counter = 0
        var needRetry: Boolean
        var loggedError: Throwable? = null
        do {
            try {
                if (counter > 0) {
                    // counter 1 waits timeouts[0], 3 s; counter 5 waits timeouts[4], 18 s.
                    slept = timeouts[counter - 1].toLong()
                    Logger.main().w(TAG, "Delay retry by $slept second(s) for photo $currentItem")
                    val isCancelled = waitForSeconds(slept)
                    if (isCancelled) return
                }
                try {
                    downloadFile()
                    needRetry = false
                } catch (err: RuntimeException) {
                    // blockingGet wraps checked exceptions in a RuntimeException. Rethrowing the
                    // cause lets the typed catches below see, for example, a
                    // SocketTimeoutException. A RuntimeException without a cause, such as an
                    // HttpException, is rethrown as it is.
                    throw err.cause?.also {
                        Logger.main().v(
                            TAG,
                            "downloadFileWithRetry() unwrapping exception $err to ${err.cause}"
                        )
                    } ?: err
                }
            } catch (err: HttpException) {
                // 401 and 404 would not change on a retry, so they end the whole run.
                val isFatal = err.code() in listOf(401, 404)
                if (isFatal) {
                    Logger.main().e(TAG, "HttpException (${err.code()}) caught for photo $currentItem", err)
                    markFileErroneous(force = false)
                    destContext.closeWithError(err)
                    emitStatusError(err)
                    throw err
                } else {
                    Logger.main().e(TAG, "HttpException (${err.code()}) caught for file $currentItem", err)
                    loggedError = err
                    needRetry = true
                }
            } catch (err: DownloadCancelledException) {
                Logger.main().v(TAG, "Download cancelled for file $currentItem")
                destContext.closeWithError(err)
                return
            } catch (err: SaveFileException) {
                Logger.main().e(TAG, "Error saving local file: $currentItem", err)
                markFileErroneous(force = false)
                destContext.closeWithError(err)
                emitStatusError(err)
                throw err
            } catch (err: SocketTimeoutException) {
                Logger.main().e(TAG, "SocketTimeoutException caught for file $currentItem", err)
                loggedError = err
                needRetry = true
            } catch (err: UnknownHostException) {
                Logger.main().e(TAG, "UnknownHostException caught for file $currentItem", err)
                markFileErroneous(force = false)
                destContext.closeWithError(err)
                emitStatusError(err)
                throw err
            } catch (err: IOException) {
                Logger.main().e(TAG, "IOException caught for file $currentItem", err)
                loggedError = err
                needRetry = true
            } catch (err: Exception) {
                Logger.main().e(TAG, "Exception caught for file $currentItem; ${err.message}", err)
                markFileErroneous(force = false)
                destContext.closeWithError(err)
                emitStatusError(err)
                throw err
            }

            counter++
        } while (needRetry && counter <= maxRetryCount)

        // Reached with needRetry still true only after the sixth failed retryable attempt; the
        // last error is then rethrown to downloadFiles.
        if (needRetry && loggedError != null) {
            markFileErroneous(force = true)
            destContext.closeWithError(loggedError)
            emitStatusError(loggedError)
            throw loggedError
        }
    }

    /**
     * Emits the start status and zero progress, checks connectivity, fetches metadata, prepares
     * the destination with the backend file name (plus the mime type for a Uri), then streams the
     * body. The destination is finalized only if streaming succeeded; otherwise it is closed with
     * the error before the rethrow.
     */
    private fun downloadFile() {
        Logger.main().v(TAG, "Start downloading file $currentItem")
        updateDownloadingFileStatusStart()
        emitStatusStart()
        emitStatusInProgress(0f)
        if (!NetworkMonitor.networkState.connected) {
            throw UnknownHostException("No internet connection")
        }
        // backendId cannot be null here, because downloadFiles skips items without one.
        val content: MediaItemContentDto = evsatroService.getPhotoItemContent(
            PhotoManager.token,
            PhotoManager.userId(isFamily),
            currentItem.backendId!!
        ).blockingGet()
        Logger.main().v(TAG, content.toString())

        when (val ctx = destContext) {
            is DestFileContext -> ctx.initFilePaths(content.fileName)
            is DestUriContext -> ctx.initDocFiles(content.fileName, content.mimeType)
        }
        // A missing or blank link becomes a plain Exception, which the outer loop treats as fatal.
        val contentUrl = content.links?.data?.href?.takeIf { it.isNotBlank() } ?: run {
            throw Exception("No content link provided by backend")
        }
        // Returns before the try below, so the destination is neither finalized nor closed here;
        // downloadFiles then closes it with DownloadCancelledException.
        if (isCancelled() || isCurrentFileCancelled()) return
        var error: Exception? = null
        try {
            readAndSaveContentWithRetry(contentUrl)
        } catch (err: Exception) {
            error = err
            throw err
        } finally {
            if (error == null) {
                destContext.closeStream()
                destContext.finishWriting()
                destContext.passToScanner()
            } else {
                destContext.closeWithError(error)
            }
        }
    }

    /**
     * Keeps one ProgressObserver across attempts so that each retry requests only the missing
     * tail. For example, after a failure at 1,228,800 written bytes, the retry sends
     * "bytes=1228800-", and a 206 reply keeps the observer and the same output stream. 401/404 are
     * rethrown at once; other errors retry until exhausted and the last one is thrown.
     */
    private fun readAndSaveContentWithRetry(contentUrl: String) {
        var needRetry: Boolean
        var counter = 0
        lateinit var progressObserver: ProgressObserver
        var initialized = false
        var err: Throwable? = null
        var slept: Long
        do {
            try {
                if (counter > 0) {
                    slept = timeouts[counter - 1].toLong()
                    Logger.main().w(TAG, "Delay retry by $slept second(s) for reading response stream")
                    val isCancelled = waitForSeconds(slept)
                    if (isCancelled) throw DownloadCancelledException()
                }
                // The first attempt always requests from byte 0.
                val totalBytesDownloaded = if (initialized) progressObserver.totalBytesDownloaded else 0L
                Logger.main().v(TAG, "Bytes downloaded so far: $totalBytesDownloaded")
                needRetry = false
                val response = try {
                    val range = "bytes=$totalBytesDownloaded-"
                    evsatroServiceWithoutLogger.downloadFile(range, contentUrl).blockingGet()
                } catch (err: RuntimeException) {
                    throw err.cause?.also {
                        Logger.main().v(
                            TAG,
                            "readAndSaveContentWithRetry() unwrapping exception $err to ${err.cause}"
                        )
                    } ?: err
                }
                // The error body is closed so the connection is released; the HttpException keeps
                // the status code the catch below inspects.
                if (!response.isSuccessful) {
                    response.errorBody()?.close()
                    throw HttpException(response)
                }
                val body = response.body()!!
                // A 206 body carries only the remaining part, so its length must not replace the
                // original observer. Any other success response starts from byte 0, so progress
                // restarts with its full length.
                if (!initialized || response.code() != 206) {
                    Logger.main().v(TAG, "Initializing progress observer; content length: ${body.contentLength()}")
                    progressObserver = ProgressObserver(body.contentLength())
                    initialized = true
                }
                // The server ignored the range and sent everything, so the stream holding the
                // partial bytes is closed before getStream is called again below.
                if (totalBytesDownloaded > 0 && response.code() != 206) {
                    Logger.main().v(TAG, "We've expected code 206, but received ${response.code()}. Closing output file stream.")
                    destContext.closeStream()
                }
                if (isCancelled() || isCurrentFileCancelled()) {
                    // The unread response is closed so it does not hold the connection before the
                    // cancellation is thrown.
                    body.close()
                    throw DownloadCancelledException()
                }
                // use closes the body whether writeFile returns or throws; the output stream stays
                // open for downloadFile's finally block.
                body.use {
                    val outputData = destContext.getStream()
                    writeFile(body, outputData, progressObserver)
                }
                // An item is reported as done only after its whole body is written.
                emitStatusInProgress(1f)
                updateDownloadingFileStatusDone()
                emitStatusDone()
                return
            } catch (he: HttpException) {
                // The outer loop also treats these codes as fatal.
                if (he.code() == 401 || he.code() == 404) {
                    Logger.main().w(TAG, "Stream reader caught HttpException ${he.code()}; need to skip the file")
                    throw he
                } else {
                    Logger.main().e(TAG, "Stream reader caught HttpException (${he.code()}) : ${he.message}", he)
                    err = he
                    needRetry = true
                }
            } catch (he: UnknownHostException) {
                // no internet, wait delay and retry in hope connection will be restored
                Logger.main().w(TAG, "Stream reader caught UnknownHostException; probably internet connection lost; retry in hope connection will be restored soon: ${he.message}")
                err = he
                needRetry = true
            } catch (he: SocketTimeoutException) {
                Logger.main().e(TAG, "SocketTimeoutException caught for file $currentItem", he)
                err = he
                needRetry = true
            } catch (he: IOException) {
                Logger.main().e(TAG, "Stream reader caught exception; retry count $counter", he)
                err = he
                needRetry = true
            }
            counter++
        } while (needRetry && counter <= maxRetryCount)
        // Every catch that sets needRetry also sets err, so err is non-null whenever the loop ends
        // without returning.
        throw err!!
    }

    /**
     * Copies the body in buffer-sized chunks until end of stream. Cancellation is checked before
     * and after each write, so disposal stops the copy within one chunk. The output is flushed but
     * not closed.
     */
    private fun writeFile(
        responseBody: ResponseBody,
        outputStream: FileOutputStream,
        progressObserver: ProgressObserver
    ) {
        responseBody.byteStream().use { inputStream ->
            while (true) {
                val bytes = inputStream.read(downloadBuffer)
                if (bytes == -1) {
                    break
                }
                if (isCancelled() || isCurrentFileCancelled()) {
                    throw DownloadCancelledException()
                }
                outputStream.write(downloadBuffer, 0, bytes)
                if (isCancelled() || isCurrentFileCancelled()) {
                    throw DownloadCancelledException()
                }
                // Bytes are counted only after they are written, so totalBytesDownloaded equals
                // the written size used as the next Range offset.
                progressObserver.onBytesDownloaded(bytes)
            }
            outputStream.flush()
        }
    }

    private fun markFileCancelled() {
    }

    private fun updateDownloadingFileStatusStart() {
        if (isCancelled()) return
    }

    private fun updateDownloadingFileProgress(downloadProgress: Float) {
        if (isCancelled()) return
    }

    private fun updateDownloadingFileStatusDone() {
        if (isCancelled()) return
    }

    private fun updateDownloadingFileStatusFinalized() {
        if (isCancelled()) return
    }

    private fun markFileErroneous(force: Boolean) {
        if (isCancelled()) return
    }

    private fun emitStatusFinishedSuccessfully() {
        emitter.onComplete()
    }

    private fun emitStatusCancelled() {
    }

    private fun emitStatusError(error: Throwable) {
    }

    private fun emitStatusFinishedWithError(error: Throwable) {
        emitter.onError(error)
    }

    /**
     * Once the subscription is disposed, these emitters return silently.
     */
    private fun emitStatusStart() {
        if (isCancelled() || isCurrentFileCancelled()) return
        emitStatus(currentStatus.copy(currentPhotoProgress = 0f))
    }

    private fun emitStatusInProgress(progress: Float) {
        if (isCancelled() || isCurrentFileCancelled()) return
        emitStatus(currentStatus.copy(currentPhotoProgress = progress))
    }

    /**
     * Appends this item's path or document Uri to the accumulated list. The cast matches the type
     * seeded in subscribe for the same destContext kind, and docFile was set by initDocFiles in
     * downloadFile.
     */
    private fun emitStatusDone() {
        if (isCancelled() || isCurrentFileCancelled()) return
        emitStatus(
            currentStatus.copy(downloadedTargets = when (val ctx = destContext) {
                is DestFileContext -> DownloadedPaths(
                    (currentStatus.downloadedTargets as DownloadedPaths).pathList + ctx.destFilePath
                )
                is DestUriContext -> DownloadedUris(
                    (currentStatus.downloadedTargets as DownloadedUris).uriList + ctx.docFile!!.uri
                )
            })
        )
    }

    /**
     * The single place that calls onNext, keeping currentStatus equal to the last emitted value so
     * later copies build on it.
     */
    private fun emitStatus(downloadStatus: DownloadStatus) {
        Logger.main().d(TAG, "Emitting download status: $downloadStatus")
        currentStatus = downloadStatus
        emitter.onNext(downloadStatus)
    }

    /**
     * @return shall return or continue?
     * @return true if return; false if continue
     */
    private fun waitForSeconds(delay: Long): Boolean {
        // Each step sleeps 10 ms, and counter runs from 0 to delay*100 inclusive, so a delay of 3
        // means 301 sleeps, about 3.01 s. Cancellation is polled every step, so the wait ends
        // within about 10 ms of disposal and returns true.
        var counter = 0L
        val seconds = delay * 100 // one step is 10 ms
        while (counter <= seconds) {
            Thread.sleep(10)
            if (isCurrentFileCancelled() || isCancelled()) {
                Logger.main().v(TAG, "Cancel detected while sleeping for delay")
                return true
            }
            counter++
        }
        return false
    }

    private fun isCurrentFileCancelled(): Boolean {
        return false
    }

    /**
     * Disposing the subscription is how cancellation reaches every check in this class.
     */
    private fun isCancelled() = emitter.isDisposed

    /**
     * Tracks written bytes for one file and throttles progress to one emission per 512,000-byte
     * segment crossed. For a contentLength of 2,000,000, the first emission comes at 512,000 bytes
     * with progress 0.256, the next at 1,024,000 with 0.512.
     */
    private inner class ProgressObserver(private val contentLength: Long) {
        var totalBytesDownloaded = 0L
        private var previousProgressSegment = 0L

        fun onBytesDownloaded(bytes: Int) {
            totalBytesDownloaded += bytes
            val progressSegment = totalBytesDownloaded / PROGRESS_SEGMENT_SIZE
            if (progressSegment > previousProgressSegment) {
                previousProgressSegment = progressSegment
                val progress = totalBytesDownloaded.toFloat() / contentLength
                Logger.main().v(TAG, "Progress $progress")
                updateDownloadingFileProgress(progress)
                emitStatusInProgress(progress)
            }
            // Checked on every chunk, not only on emissions, so the copy aborts as soon as
            // disposal happens.
            if (isCancelled() || isCurrentFileCancelled()) {
                throw DownloadCancelledException()
            }
        }
    }
}
