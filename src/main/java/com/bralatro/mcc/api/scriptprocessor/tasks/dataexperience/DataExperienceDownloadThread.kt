/*
 * Runs one timed HTTP GET download on its own thread and reports the outcome to
 * DataExperienceTestTask.downloadThreadCompleted. run() checks connectivity, measures DNS time
 * when DNS servers are known, connects, then reads in 1024-byte chunks, recording the elapsed time
 * at each size threshold. A main-looper timeout and the end of run() race to report, and
 * claimReport() lets only the first through. cancel() stops the read loop and releases the
 * connection. A failure is reported as a result that carries only downloadErrorCode.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.mcc.api.scriptprocessor.tasks.dns.DnsTimeProvider
import com.bralatro.mcc.api.tools.BralatroTools
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

/**
 * Takes the target URL, a read time limit in milliseconds (given to postDelayed) and a requested
 * byte cap. Start it once, since a Thread cannot be restarted.
 */
class DataExperienceDownloadThread(private val url: String, private val downloadDuration: Long, private val downloadMaxSize: Long, private var dataExperienceTestTask: DataExperienceTestTask, private var mContext: Context) : Thread() {

    private val logTag = DataExperienceDownloadThread::class.java.simpleName
    /**
     * Written by cancel(), which the timeout calls on the main thread, and read by the download
     * loop on this thread, so the write must be visible across threads.
     */
    @Volatile
    private var cancelled: Boolean = false
    private var resultReported: Boolean = false

    /**
     * Synchronized test-and-set: whichever of onDurationExpired() and the end of run() calls first
     * gets true and the other gets false. The early returns in run() report without it because no
     * timeout has been posted at that point.
     */
    @Synchronized
    private fun claimReport(): Boolean {
        if (resultReported) return false
        resultReported = true
        return true
    }

    private var errorCode = 0
    private var handler: Handler? = null

    // Connection related parameters
    private var connection: HttpURLConnection? = null
    private var inputStream: BufferedInputStream? = null

    /**
     * -1 marks a value that was never measured; each field keeps it unless its step completes.
     */
    private var setupTime: Long = -1
    private var bytesRead: Int = -1

    /**
     * Milliseconds from the first read until the count first reaches each threshold; unreached
     * ones stay -1. For example, a 300000-byte body fills only the 50Kb, 100Kb and 250Kb fields.
     */
    private var download50KbTime: Long = -1
    private var download100KbTime: Long = -1
    private var download250KbTime: Long = -1
    private var download500KbTime: Long = -1
    private var download1MbTime: Long = -1
    private var download2MbTime: Long = -1
    private var download4MbTime: Long = -1
    private var download8MbTime: Long = -1
    private var download16MbTime: Long = -1

    private var downloadDnsTime: Long = -1

    /**
     * Accepts only the nine threshold sizes as a cap. Any other value, e.g. 3000000, falls back to
     * 2097152, so the loop always stops near a size that has its own timing field.
     */
    private fun sanitizeMaxSize(size: Long): Long {
        return if (size == 51200L) size
        else if (size == 102400L) size
        else if (size == 256000L) size
        else if (size == 512000L) size
        else if (size == 1048576L) size
        else if (size == 2097152L) size
        else if (size == 4194304L) size
        else if (size == 8388608L) size
        else if (size == 16777216L) size
        else {
            // Unknown size, return a default
            2097152L
        }
    }

    /**
     * Runs on the main looper once downloadDuration has elapsed. It reports the timings gathered
     * so far as a result with no error code set, then cancels so the read loop stops.
     */
    private fun onDurationExpired() {
        if (!isCancelled() && claimReport()) {
            this.cancel()
            BralatroTools.log(logTag, "Download Thread duration expired")

            val downloadResult = DataExperienceTestResult()

            downloadResult.downloadSetupTime = setupTime
            downloadResult.download50KbTime = download50KbTime
            downloadResult.download100KbTime = download100KbTime
            downloadResult.download250KbTime = download250KbTime
            downloadResult.download500KbTime = download500KbTime
            downloadResult.download1MbTime = download1MbTime
            downloadResult.download2MbTime = download2MbTime
            downloadResult.download4MbTime = download4MbTime
            downloadResult.download8MbTime = download8MbTime
            downloadResult.download16MbTime = download16MbTime
            downloadResult.downloadDnsTime = downloadDnsTime

            dataExperienceTestTask.downloadThreadCompleted(downloadResult)
        }
    }

    /**
     * Kept as one instance so removeTimeoutCallback() removes exactly the callback that was
     * posted.
     */
    private var timeoutRunnable = Runnable { onDurationExpired() }

    /**
     * handler stays null until the read phase begins, so before then there is nothing to remove.
     */
    private fun removeTimeoutCallback() {
        try {
            handler?.removeCallbacks(timeoutRunnable)
        } catch (e: Exception) {
            // Do nothing
        }
    }

    fun cancel() {
        // Returning early here avoids disconnecting the connection twice or more
        if (isCancelled()) {
            return
        }

        cancelled = true

        removeTimeoutCallback()

        // Close and disconnect run on a separate short thread, so a caller on the main looper does
        // no network teardown itself. Closing the stream can also make a read() that is blocked in
        // run() fail, which ends the loop.
        object : Thread() {
            override fun run() {
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                    // Do nothing
                }

                try {
                    connection?.disconnect()
                } catch (e: Exception) {
                    // Do nothing
                }
            }
        }.start()
    }

    fun isCancelled(): Boolean {
        return cancelled
    }

    override fun run() {
        super.run()

        // Check if data is switched off and abort if it is
        val nsr = NetworkStateRepository.getInstance(mContext)
        // If no snapshot is available, the connectivity check is skipped and the download goes
        // ahead.
        val networkSnapshot = nsr.getNetworkSnapshot(0, true)
        networkSnapshot?.let {
            if (!it.networkConnected) {
                val dataExperienceTestResult = DataExperienceTestResult()
                dataExperienceTestResult.downloadErrorCode = 6
                dataExperienceTestTask.downloadThreadCompleted(dataExperienceTestResult)
                return
            }
        }

        // URL() throws MalformedURLException, a subclass of IOException, for an unparseable
        // string; that path reports code 5.
        val downloadUrl = try {
            URL(url)
        } catch (e: IOException) {
            BralatroTools.log(logTag, "$e")
            val dataExperienceTestResult = DataExperienceTestResult()
            dataExperienceTestResult.downloadErrorCode = 5
            dataExperienceTestTask.downloadThreadCompleted(dataExperienceTestResult)
            return
        }

        // DNS timing is best effort: a thrown exception leaves downloadDnsTime at -1 and the
        // download continues. A positive errorCode from DnsTimeProvider ends the run and becomes
        // the download error code.
        try {
            networkSnapshot?.let {
                if (it.primaryDns != null || it.secondaryDns != null) {
                    val dnsTimeProvider = DnsTimeProvider(mContext)
                    val dnsTimeResult = dnsTimeProvider.getDnsTime(downloadUrl.host, it.primaryDns, it.secondaryDns)
                    if (dnsTimeResult.errorCode > 0) {
                        val dataExperienceTestResult = DataExperienceTestResult()
                        dataExperienceTestResult.downloadErrorCode = dnsTimeResult.errorCode
                        dataExperienceTestTask.downloadThreadCompleted(dataExperienceTestResult)
                        return
                    } else {
                        downloadDnsTime = dnsTimeResult.time
                    }
                }
            }
        } catch (e: Exception) {
            // Do Nothing
        }

        BralatroTools.log(logTag, "DataExperienceDownloadThread started")

        var error = false
        try {
            connection = downloadUrl.openConnection() as HttpURLConnection
            connection!!.useCaches = false
            connection!!.doInput = true
            connection!!.doOutput = false
            connection!!.requestMethod = "GET"
            // Each connect or read is limited to 5000 ms. A longer read stall throws
            // SocketTimeoutException, which is caught below as an IOException with code 2.
            connection!!.readTimeout = 5000
            connection!!.connectTimeout = 5000

            // setupTime covers only connect(), not the DNS measurement above or the opening of the
            // response stream.
            val connectionSetupStartMs = android.os.SystemClock.elapsedRealtime()
            connection?.connect()
            val connectionSetupEndMs = android.os.SystemClock.elapsedRealtime()

            val connectionSetupTimeMs = connectionSetupEndMs - connectionSetupStartMs
            setupTime = connectionSetupTimeMs

            BralatroTools.log(logTag, "connectionSetupTimeMs: $connectionSetupTimeMs")

            var numRead = 0

            bytesRead = 0

            // Opening the response stream gives code 4 on a timeout and code 1 on a
            // FileNotFoundException, which HttpURLConnection throws for HTTP error responses.
            // Other exceptions fall to the outer catches.
            if (!isCancelled()) {
                try {
                    inputStream = BufferedInputStream(connection?.inputStream, 1024)
                } catch (e: SocketTimeoutException) {
                    errorCode = 4
                    BralatroTools.logError(logTag, "$errorCode - $e")
                    error = true
                } catch (e: FileNotFoundException) {
                    errorCode = 1
                    BralatroTools.logError(logTag, "$errorCode - $e")
                    error = true
                }
            }

            // Null here means the stream was never opened, either because of the errors above or
            // because cancel() came first, so the read phase is skipped.
            if (inputStream != null) {
                val bytes = ByteArray(1024)

                val startReadMs = android.os.SystemClock.elapsedRealtime()
                var endReadMs = startReadMs

                // Timeout and stop the download after a defined period of time
                handler = Handler(Looper.getMainLooper())
                // The timer starts only once the stream is open, so DNS and connect time do not
                // count against downloadDuration.
                handler!!.postDelayed(timeoutRunnable, downloadDuration)

                try {
                    val sanitizedSize = sanitizeMaxSize(downloadMaxSize)
                    // The loop runs while bytesRead is at or below the cap, so it stops after the
                    // read that passes it. With a cap of 51200, a count of exactly 51200 still
                    // allows one more read of up to 1024 bytes.
                    while (!isCancelled() && bytesRead <= sanitizedSize) {
                        if (inputStream != null) {
                            numRead = inputStream!!.read(bytes)
                        }

                        // A value of minus one means "end of the data stream"
                        if (numRead < 0) {
                            // End of the data stream
                            BralatroTools.log(logTag, "End of the data stream")
                            break
                        }

                        bytesRead += numRead

                        endReadMs = android.os.SystemClock.elapsedRealtime()

                        // Calculate the different download timings
                        if (bytesRead >= 51200 && download50KbTime == -1L) {
                            download50KbTime = endReadMs - startReadMs
                        } else if (bytesRead >= 102400 && download100KbTime == -1L) {
                            download100KbTime = endReadMs - startReadMs
                        } else if (bytesRead >= 256000 && download250KbTime == -1L) {
                            download250KbTime = endReadMs - startReadMs
                        } else if (bytesRead >= 512000 && download500KbTime == -1L) {
                            download500KbTime = endReadMs - startReadMs
                        } else if (bytesRead >= 1048576 && download1MbTime == -1L) {
                            download1MbTime = endReadMs - startReadMs
                        } else if (bytesRead >= 2097152 && download2MbTime == -1L) {
                            download2MbTime = endReadMs - startReadMs
                        } else if (bytesRead >= 4194304 && download4MbTime == -1L) {
                            download4MbTime = endReadMs - startReadMs
                        } else if (bytesRead >= 8388608 && download8MbTime == -1L) {
                            download8MbTime = endReadMs - startReadMs
                        } else if (bytesRead >= 16777216 && download16MbTime == -1L) {
                            download16MbTime = endReadMs - startReadMs
                        }
                    }
                } catch (t: Throwable) {
                    throw t
                } finally {
                    BralatroTools.log(logTag, "Finished the DataExperience Download Thread in ${endReadMs - startReadMs} ms and uploaded $bytesRead bytes")
                    // Intentionally making sure that both inputStream & connection are closed by doing it here
                    try {
                        // Runs even when read() throws, so the stream and connection are released
                        // before the outer catch records the error.
                        inputStream?.close()
                        connection?.disconnect()
                    } catch (e: Exception) {
                        // Do nothing
                    }
                }
            }
        } catch (e: IOException) {
            // Any IOException from connecting or reading, including a read timeout or a stream
            // closed by cancel(), becomes code 2.
            errorCode = 2
            BralatroTools.log(logTag, "$e")
            error = true
        } catch (e: Exception) {
            errorCode = 3
            BralatroTools.log(logTag, "$e")
            error = true
        }

        // If this thread is already cancelled, then return immediately and do not notify the task
        if (isCancelled() || !claimReport()) {
            return
        }

        // Cancel the thread in case it is not cancelled for being sure
        cancel()

        // At this point, the download thread is completely finished and we can notify the task with the result
        val downloadResult = DataExperienceTestResult()

        // The cancel() above removed the pending timeout and tore down any connection that was
        // still open, e.g. when the stream never opened. On error, only the code is set and every
        // timing in the result is left untouched.
        if (!error) {
            downloadResult.downloadSetupTime = setupTime
            downloadResult.download50KbTime = download50KbTime
            downloadResult.download100KbTime = download100KbTime
            downloadResult.download250KbTime = download250KbTime
            downloadResult.download500KbTime = download500KbTime
            downloadResult.download1MbTime = download1MbTime
            downloadResult.download2MbTime = download2MbTime
            downloadResult.download4MbTime = download4MbTime
            downloadResult.download8MbTime = download8MbTime
            downloadResult.download16MbTime = download16MbTime
            downloadResult.downloadDnsTime = downloadDnsTime
        }else {
            downloadResult.downloadErrorCode = errorCode
        }

        dataExperienceTestTask.downloadThreadCompleted(downloadResult)
    }
}
