/*
 * Downloads the content at remotePath into the file at localPath, with two nested retry loops that
 * wait through the timeouts schedule between attempts. download() reduces the outcome to a
 * Boolean. downloadFileWithRetry decides which errors end the download, and deletes the partial
 * file when they do. downloadFile owns the FileOutputStream and lends it to
 * readAndSaveContentWithRetry through getter and setter lambdas. writeFile copies the body chunk
 * by chunk into that stream, and interruptedController is polled for cancellation during waits,
 * around every chunk write and after each progress update.
 */
package com.evsatro.cloudikecontacts.core.tools

import com.evsatro.cloudikecontacts.core.ContactManager
import com.evsatro.cloudikecontacts.rest.EvsatroService
import com.evsatro.cloudikelog.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.HttpException

class InternalDownloader(
        val remotePath: String,
        private var localPath: String,
        val interruptedController: InterruptedController) {

    /**
     * Logs only headers at verbose level, so body bytes never reach the log. OkHttp's own retry on
     * connection failure is turned off, so all retries come from the loops below. The 20 s read
     * and write limits surface as SocketTimeoutException, which both loops retry.
     */
    private val httpClientWithoutLogger: OkHttpClient by lazy {
        ContactManager.getHttpClientBuilder()
                .addInterceptor(HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                    Logger.main().v(TAG, message)
                }).setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build()
    }

    private val evsatroServiceWithoutLogger: EvsatroService by lazy {
        ContactManager.getRetrofitBuilder()
                .client(httpClientWithoutLogger).build()
                .create(EvsatroService::class.java)
    }

    // Retry delays in seconds; one retry per entry
    private val timeouts: List<Long> = listOf(3L, 6L, 10L, 14L, 18L)
    /**
     * With five entries each loop makes up to six attempts: attemptsCount runs 0 to 5, and attempt
     * n > 0 first waits timeouts[n - 1] seconds.
     */
    private val maxRetryCount = timeouts.size

    /**
     * Returns true whenever downloadFileWithRetry returns normally, and a cancellation also
     * returns normally, so a cancelled download yields true as well.
     */
    fun download(): Boolean {
        try {
            downloadFileWithRetry()
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Each outer attempt runs the inner loop's own six attempts, so an error that stays retriable,
     * such as a timeout, can lead to up to 36 requests.
     */
    private fun downloadFileWithRetry() {
        var attemptsCount = 0
        var fileDownloaded = false
        var lastException: Exception? = null
        do {
            try {
                if (attemptsCount > 0) {
                    val waitTime = timeouts[attemptsCount - 1]
                    Logger.main().w(TAG, "Delay retry by $waitTime second(s)")
                    // When cancelled during the wait, this returns without an error and without
                    // deleting localPath.
                    if (waitForSeconds(waitTime)) return
                }
                try {
                    downloadFile()
                    fileDownloaded = true
                } catch (e: RuntimeException) {
                    // The cause of a wrapping RuntimeException is rethrown so that the typed
                    // catches below see the real HttpException or IOException.
                    e.cause?.let {
                        Logger.main().v(TAG, "downloadFileWithRetry() unwrapping exception $e to ${e.cause}")
                        throw it
                    }
                    throw e
                }
            } catch (e: HttpException) {
                // 401 and 404 are final: the partial file is deleted and the exception escapes to
                // download(). Other codes, such as 500, are recorded and retried.
                if (listOf(HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_NOT_FOUND).contains(e.code())) {
                    Logger.main().e(TAG, "HttpException (${e.code()}) caught", e)
                    deleteLocalFile(localPath)
                    throw e
                }
                lastException = e
                Logger.main().e(TAG, "HttpException (${e.code()}) caught", e)
            } catch (e: DownloadCancelledException) {
                Logger.main().v(TAG, "Download cancelled")
                deleteLocalFile(localPath)
                return
            } catch (e: SocketTimeoutException) {
                lastException = e
                Logger.main().e(TAG, "SocketTimeoutException caught", e)
            } catch (e: UnknownHostException) {
                Logger.main().e(TAG, "UnknownHostException caught", e)
                deleteLocalFile(localPath)
                throw e
            } catch (e: IOException) {
                lastException = e
                Logger.main().e(TAG, "IOException caught", e)
            } catch (e: Exception) {
                Logger.main().e(TAG, "Exception caught; ${e.message}", e)
                deleteLocalFile(localPath)
                throw e
            }
            attemptsCount++
        } while (!fileDownloaded && attemptsCount <= maxRetryCount)

        // Getting here without success means the last attempt failed with a retriable error, so
        // lastException is set.
        if (!fileDownloaded && lastException != null) {
            deleteLocalFile(localPath)
            throw lastException
        }
    }

    /**
     * The stream lives in a local variable that the inner loop reads and replaces through the
     * lambdas. The finally block therefore closes whichever stream is current, even when the inner
     * loop throws.
     */
    private fun downloadFile() {
        val contentUrl = remotePath

        var outputStream: FileOutputStream? = null
        try {

            readAndSaveContentWithRetry(contentUrl, { outputStream }, { outputStream = it })

        } finally {
            outputStream?.close()
        }
    }

    private fun readAndSaveContentWithRetry(contentUrl: String, outputStream: () -> FileOutputStream?, setOutputStream: (FileOutputStream?) -> Unit) {
        var attemptsCount = 0
        var isInitialResponse = true
        lateinit var progressObserver: ProgressObserver
        var lastException: Exception? = null

        do {
            try {
                if (attemptsCount > 0) {
                    val waitTime = timeouts[attemptsCount - 1]
                    Logger.main().w(TAG, "Delay retry by $waitTime second(s) for reading response stream")
                    if (waitForSeconds(waitTime)) {
                        throw DownloadCancelledException()
                    }
                }
                // Download the file
                val bytesDownloaded = if (isInitialResponse) 0L else progressObserver.totalBytesDownloaded
                val response = try {
                    evsatroServiceWithoutLogger.downloadFile(contentUrl).blockingGet()
                } catch (e: RuntimeException) {
                    e.cause?.let {
                        Logger.main().v(TAG, "readAndSaveContentWithRetry() unwrapping exception $e to ${e.cause}")
                        throw it
                    }
                    throw e
                }

                // Process response headers
                val body = response.body() ?: throw HttpException(response)

                val newFileSize = body.contentLength()

                // A fresh observer, with its count back at 0, is created on the first response and
                // whenever the server does not answer 206 Partial Content.
                if (isInitialResponse || response.code() != HttpURLConnection.HTTP_PARTIAL) {
                    Logger.main().v(TAG, "Initializing progress observer; content length: $newFileSize")
                    progressObserver = ProgressObserver(body.contentLength())
                    isInitialResponse = false
                }

                // Writing data to resuming file
                if ((bytesDownloaded > 0) && (response.code() != HttpURLConnection.HTTP_PARTIAL)) {
                    Logger.main().v(TAG, "We've expected code 206, but received ${response.code()}. Closing output file stream.")
                    outputStream.invoke()?.close()
                    setOutputStream.invoke(null)
                }
                // On a retry that got 206 the existing stream is kept, so writing continues after
                // the bytes already written.
                if (outputStream() == null) {
                    Logger.main().v(TAG, "Opening output file stream")
                    setOutputStream.invoke(FileOutputStream(localPath))
                }
                if (isCancelled()) {
                    // Closed by hand because the use block below, which would otherwise close it,
                    // is not reached.
                    body.close()
                    return
                }

                // Write file to the disk
                body.use {
                    writeFile(body, outputStream.invoke()!!, progressObserver)
                }
                // Success leaves at once, whatever earlier attempts recorded in lastException.
                return

            } catch (e: HttpException) {
                if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED || e.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    Logger.main().w(TAG, "Stream reader caught HttpException ${e.code()}; need to skip the file")
                    throw e
                }
                lastException = e
                Logger.main().e(TAG, "Stream reader caught HttpException (${e.code()}) : ${e.message}", e)
            } catch (e: UnknownHostException) {
                // Unlike the outer loop, this loop retries UnknownHostException.
                Logger.main().w(TAG, "Stream reader caught UnknownHostException; " +
                        "probably internet connection lost; retry in hope connection " +
                        "will be restored soon: ${e.message}")
                lastException = e
            } catch (e: SocketTimeoutException) {
                lastException = e
                Logger.main().e(TAG, "SocketTimeoutException caught for file", e)
            } catch (e: IOException) {
                lastException = e
                Logger.main().e(TAG, "Stream reader caught ${e::class.java.simpleName} '${e.message}'; " +
                        "retry count $attemptsCount", e)
            }
            attemptsCount++
        } while (attemptsCount <= maxRetryCount)

        // Only reached after six failed attempts, and each of them set lastException.
        throw lastException!!
    }

    private fun updateDownloadingFileProgress(downloadProgress: Float) {

        if (isCancelled()) return
    }

    private fun deleteLocalFile(filePath: String?) {
        if (filePath == null) {
            Logger.main().v(TAG, "File path not specified for deletion, skipping")
            return
        }
        Logger.main().v(TAG, "Deleting local downloaded file: $filePath")
        File(filePath).delete()
    }

    /**
     * The retry loop also reads totalBytesDownloaded to know how much has already been written.
     */
    private inner class ProgressObserver(private val contentLength: Long) {
        var totalBytesDownloaded: Long = 0L
        private var previousProgressSegment: Long = 0

        fun onBytesDownloaded(bytesDownloaded: Int) {
            totalBytesDownloaded += bytesDownloaded
            // Integer division counts whole 512000-byte segments. A report fires only when a new
            // segment is crossed: for example, at 512000 bytes progress is 1, and the next report
            // comes at 1024000.
            val progress = (totalBytesDownloaded / PROGRESS_SEGMENT_SIZE).toLong()
            if (progress > previousProgressSegment) {
                val downloadProgress = (totalBytesDownloaded.toFloat() / contentLength)
                Logger.main().v(TAG, "Progress $downloadProgress")
                this@InternalDownloader.updateDownloadingFileProgress(downloadProgress)
                previousProgressSegment = progress
            }
            if (isCancelled()) {
                throw DownloadCancelledException()
            }
        }
    }

    /**
     * Reads up to 50 KB per chunk into the shared buffer. Cancellation is checked after the read
     * and after the write, so no chunk is written once the cancellation has been seen.
     */
    private fun writeFile(responseBody: ResponseBody, outputStream: FileOutputStream,
                          progressObserver: ProgressObserver) {

        responseBody.byteStream().use { stream ->
            while (true) {
                val bytesRead = stream.read(downloadBuffer)
                if (bytesRead == -1) break
                if (isCancelled()) throw DownloadCancelledException()
                outputStream.write(downloadBuffer, 0, bytesRead)
                if (isCancelled()) throw DownloadCancelledException()
                progressObserver.onBytesDownloaded(bytesRead)
            }
            // Flushes only after the end of the stream has been reached.
            outputStream.flush()
        }
    }

    /**
     * A single buffer serves every writeFile call of this instance, so one instance must not
     * download on two threads at once.
     */
    private val downloadBuffer: ByteArray by lazy {
        ByteArray(50 * 1024)
    }

    /**
     * Polls every 10 ms. The loop runs seconds*100+1 times, so 3 s gives 301 sleeps, about 3.01 s.
     * Returns true as soon as a cancellation is seen.
     */
    private fun waitForSeconds(seconds: Long): Boolean {
        var i = 0L
        while (i <= seconds * 100) {
            Thread.sleep(10) //10 milliseconds
            if (isCancelled()) {
                Logger.main().v(TAG, "Cancel detected while sleeping for delay")
                return true
            }
            i++
        }
        return false
    }

    private fun isCancelled() = interruptedController.isInterrupted

    companion object {
        private const val TAG = "InternalDownloader"
        private const val PROGRESS_SEGMENT_SIZE = 500 * 1024 // 500 KB
        private const val TEMP_FILE_EXT = ".DNL"
    }
}
