/*
 * Uploads a fixed-size body of zero bytes by HTTP POST on its own thread, noting when each size
 * milestone is passed, while a main-thread timer bounds the step by uploadDuration. Three paths
 * can report: the timer, with the milestones reached so far; fail, with an error code; or the end
 * of run, after a full upload. claimReport lets only the first of them report, and each of them
 * calls cancel, which stops the timer and closes the connection.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.mcc.api.scriptprocessor.tasks.dns.DnsTimeProvider
import com.bralatro.mcc.api.tools.BralatroTools
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

/**
 * Runs one timed upload and reports a single result to the task, as DataExperienceDownloadThread
 * does for the download: the time to reach each size milestone, or an error code.
 */
class DataExperienceUploadThread(private val url: String, private val uploadDuration: Long, private val uploadMaxSize: Long, private var dataExperienceTestTask: DataExperienceTestTask, private var mContext: Context) : Thread() {

    private val logTag = DataExperienceUploadThread::class.java.simpleName
    @Volatile
    private var cancelled = false
    private var resultReported = false
    private var handler: Handler? = null
    private var connection: HttpURLConnection? = null
    private var outputStream: OutputStream? = null

    /**
     * Sizes in bytes: 50, 250 and 500 KiB, then 1, 2 and 4 MiB, matching the six upload time
     * fields of the result in order.
     */
    private val milestones = longArrayOf(51200, 256000, 512000, 1048576, 2097152, 4194304)
    /**
     * -1 marks a milestone not passed, and it stays -1 in the result for any milestone above the
     * upload size.
     */
    private val milestoneTimes = LongArray(milestones.size) { -1 }
    private var uploadDnsTime: Long = -1

    /**
     * Only the six milestone sizes are accepted; any other value becomes 2097152 (2 MiB).
     */
    private fun sanitizeMaxSize(size: Long): Long = if (milestones.contains(size)) size else 2097152L

    private fun buildResult(): DataExperienceTestResult {
        val result = DataExperienceTestResult()
        result.upload50KbTime = milestoneTimes[0]
        result.upload250KbTime = milestoneTimes[1]
        result.upload500KbTime = milestoneTimes[2]
        result.upload1MbTime = milestoneTimes[3]
        result.upload2MbTime = milestoneTimes[4]
        result.upload4MbTime = milestoneTimes[5]
        result.uploadDnsTime = uploadDnsTime
        return result
    }

    /**
     * Runs uploadDuration ms after the timer is posted. With 600000 bytes sent by then, only the
     * first three milestone times are filled.
     */
    private fun onDurationExpired() {
        if (!isCancelled() && claimReport()) {
            cancel()
            BralatroTools.log(logTag, "Upload Thread duration expired")
            dataExperienceTestTask.uploadThreadCompleted(buildResult())
        }
    }

    private val timeoutRunnable = Runnable { onDurationExpired() }

    @Synchronized
    private fun claimReport(): Boolean {
        if (resultReported) return false
        resultReported = true
        return true
    }

    fun cancel() {
        if (cancelled) return
        cancelled = true
        try {
            handler?.removeCallbacks(timeoutRunnable)
        } catch (e: Exception) {
        }
        // Closing runs on a new thread rather than the caller's, which for the timer is the main
        // thread. Any exception this causes in run reaches fail, which returns at once because
        // cancelled is already set.
        object : Thread() {
            override fun run() {
                try {
                    outputStream?.close()
                } catch (e: Exception) {
                }
                try {
                    connection?.disconnect()
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    fun isCancelled(): Boolean = cancelled

    private fun fail(errorCode: Int) {
        // Checking cancelled first keeps errors caused by a cancel from replacing the timer's
        // result.
        if (isCancelled() || !claimReport()) return
        cancel()
        val result = DataExperienceTestResult()
        result.uploadErrorCode = errorCode
        dataExperienceTestTask.uploadThreadCompleted(result)
    }

    override fun run() {
        val networkSnapshot = NetworkStateRepository.getInstance(mContext).getNetworkSnapshot(0, true)
        if (networkSnapshot != null && !networkSnapshot.networkConnected) {
            fail(6)
            return
        }
        val uploadUrl = try {
            URL(url)
        } catch (e: Exception) {
            fail(5)
            return
        }
        networkSnapshot?.let {
            // DNS time is measured only when the network reports a DNS server; otherwise
            // uploadDnsTime stays -1, and a provider error code (9 to 11) becomes the upload's
            // error.
            if (it.primaryDns != null || it.secondaryDns != null) {
                val dnsResult = DnsTimeProvider(mContext).getDnsTime(uploadUrl.host, it.primaryDns, it.secondaryDns)
                if (dnsResult.errorCode > 0) {
                    fail(dnsResult.errorCode)
                    return
                }
                uploadDnsTime = dnsResult.time
            }
        }

        // Any other value becomes 2097152, so a full upload always reaches the milestone equal to
        // its size.
        val size = sanitizeMaxSize(uploadMaxSize)
        try {
            connection = (uploadUrl.openConnection() as HttpURLConnection).apply {
                useCaches = false
                doOutput = true
                requestMethod = "POST"
                readTimeout = 5000
                connectTimeout = 5000
                setFixedLengthStreamingMode(size)
                setRequestProperty("Content-Type", "application/octet-stream")
            }
            handler = Handler(Looper.getMainLooper())
            // The timer starts before outputStream connects, so connecting counts against the
            // duration, but milestone times measured from start below do not include it.
            handler!!.postDelayed(timeoutRunnable, uploadDuration)
            outputStream = connection!!.outputStream
            val chunk = ByteArray(1024)
            var sent = 0L
            val start = SystemClock.elapsedRealtime()
            while (!isCancelled() && sent < size) {
                // Writes full 1024-byte chunks and then the remainder; 51200 bytes take exactly 50
                // writes.
                val count = Math.min(chunk.size.toLong(), size - sent).toInt()
                outputStream!!.write(chunk, 0, count)
                sent += count
                for (i in milestones.indices) {
                    if (sent >= milestones[i] && milestoneTimes[i] == -1L) {
                        milestoneTimes[i] = SystemClock.elapsedRealtime() - start
                    }
                }
            }
            if (!isCancelled()) {
                outputStream!!.flush()
                // Reading the response code completes the request; its value is not used.
                connection!!.responseCode
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so it is caught first to report 4,
            // NETWORK_TIMEOUT; other I/O failures report 2, NETWORK_ERROR, and anything else 3,
            // INTERNAL_ERROR.
            fail(4)
            return
        } catch (e: IOException) {
            BralatroTools.log(logTag, "$e")
            fail(2)
            return
        } catch (e: Exception) {
            BralatroTools.log(logTag, "$e")
            fail(3)
            return
        }

        // Also reached after a cancel, when the timer or fail has already claimed the report.
        if (isCancelled() || !claimReport()) return
        cancel()
        dataExperienceTestTask.uploadThreadCompleted(buildResult())
    }
}
