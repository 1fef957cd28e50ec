/*
 * Runs a timed reachability test against the host of a URL on its own thread and reports a
 * DataExperienceTestResult to the owning DataExperienceTestTask through pingThreadCompleted. run
 * first checks connectivity and parses the URL. When the network snapshot lists DNS servers, it
 * also times a DNS lookup. It then posts a time-limit callback to the main looper and probes the
 * host in a loop. The loop ending and the time limit firing can each report the counters gathered
 * so far, and claimReport lets only the first of them do so.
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
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL

import kotlinx.coroutines.Job

class DataExperiencePingThread(
    private val pingUrl: String,
    private val timeLimit: Long,
    private val testTask: DataExperienceTestTask,
    private val context: Context
) : Thread() {
    /**
     * These counters are written by this thread in sendPing and also read on the main thread by
     * onTimeLimitExpired when the time limit fires.
     */
    private var sentCount = 0
    private var receivedCount = 0
    private var lostCount = 0
    /**
     * Sum of elapsed milliseconds over every counted probe, reachable or not; together with
     * squaredSum (the sum of squares) it feeds the jitter and latency in setPingValues.
     */
    private var totalTime = 0
    private var squaredSum = 0.0
    /**
     * Holds only the code of the most recent probe that threw; it is reported in place of
     * measurements once more than five probes have thrown.
     */
    private var errorCode = 0

    @Volatile
    var isCancelled = false
        private set
    private var resultReported = false

    /**
     * Synchronized test-and-set: the first caller gets true and every later caller gets false, so
     * the loop end and the time-limit expiry can never both report.
     */
    @Synchronized
    private fun claimReport(): Boolean {
        if (resultReported) return false
        resultReported = true
        return true
    }

    private var handler: Handler? = null
    private var job: Job? = null
    private var connection: HttpURLConnection? = null
    private var failedCount = 0
    private val logTag = DataExperiencePingThread::class.java.simpleName
    /**
     * Stays -1 unless the DNS timing below succeeds.
     */
    private var pingDnsTime: Long = -1

    // Timeout
    private val timeoutRunnable = Runnable { onTimeLimitExpired() }

    /**
     * Runs on the main looper timeLimit ms after the callback is posted; if the test was already
     * cancelled, nothing is reported.
     */
    private fun onTimeLimitExpired() {
        if (!isCancelled && claimReport()) {
            cancel()
            BralatroTools.log(logTag, "Ping Thread duration expired")
            val pingTestResult = DataExperienceTestResult()
            pingTestResult.setPingValues(sentCount, lostCount, totalTime, squaredSum, pingDnsTime)
            testTask.pingThreadCompleted(pingTestResult)
        }
    }

    override fun run() {
        super.run()

        // A null snapshot is treated as connected and the test goes on.
        val networkDataModel = NetworkStateRepository.getInstance(context).getNetworkSnapshot(0, true)
        if (networkDataModel != null && !networkDataModel.networkConnected) {
            // No network connection
            val result = DataExperienceTestResult()
            // These early exits report an error code only, without claimReport, and they return
            // before the time-limit callback is posted.
            result.pingErrorCode = 6
            testTask.pingThreadCompleted(result)
            return
        }

        val url = try {
            URL(pingUrl)
        } catch (e: MalformedURLException) {
            val result = DataExperienceTestResult()
            result.pingErrorCode = 5
            testTask.pingThreadCompleted(result)
            return
        }

        try {
            // The DNS lookup runs only when at least one server is known; any exception is
            // swallowed, leaving pingDnsTime at -1, while a positive provider error code ends the
            // test.
            if (networkDataModel != null) {
                if (networkDataModel.primaryDns != null || networkDataModel.secondaryDns != null) {
                    val dnsTimeProvider = DnsTimeProvider(context)
                    val dnsProviderResult = dnsTimeProvider.getDnsTime(url.host, networkDataModel.primaryDns, networkDataModel.secondaryDns)
                    if (dnsProviderResult.errorCode > 0) {
                        val result = DataExperienceTestResult()
                        result.pingErrorCode = dnsProviderResult.errorCode
                        testTask.pingThreadCompleted(result)
                        return
                    }
                    pingDnsTime = dnsProviderResult.time
                }
            }
        } catch (ignored: Exception) {}

        try {
            // The time limit is posted only here, so the early exits above never leave a pending
            // callback behind.
            handler = Handler(Looper.getMainLooper())
            handler!!.postDelayed(timeoutRunnable, timeLimit)
            runPingTest()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun runPingTest() {
        // The loop stops after 100 counted probes, on cancel, or at the sixth thrown probe; a
        // probe that throws does not raise sentCount, so failedCount alone bounds the loop when
        // every probe throws.
        while (sentCount < 100 && !isCancelled && failedCount <= 5) {
            sendPing()
        }

        // Skipped when the test was cancelled, which includes the time limit having fired, because
        // onTimeLimitExpired calls cancel before reporting.
        if (!isCancelled && claimReport()) {
            cancel()
            val results = DataExperienceTestResult()
            // Example: six IOExceptions in a row give failedCount 6 and report errorCode 2 with no
            // measurements.
            if (failedCount > 5) {
                results.pingErrorCode = errorCode
            } else {
                results.setPingValues(sentCount, lostCount, totalTime, squaredSum, pingDnsTime)
            }

            testTask.pingThreadCompleted(results)
        }
    }

    private fun sendPing() {
        try {
            // The URL is parsed again and the host resolved again on every probe.
            val netAddr = InetAddress.getByName(URL(pingUrl).host)
            val startTime = SystemClock.elapsedRealtime()
            val log = StringBuilder()
            // isReachable waits up to 2500 ms; a false result counts as a lost packet, but its
            // elapsed time is still added to the totals.
            if (netAddr.isReachable(2500)) {
                val elapsedTime = SystemClock.elapsedRealtime() - startTime
                sentCount++
                receivedCount++
                totalTime += elapsedTime.toInt()
                // The square is taken in Long before the conversion to Double.
                squaredSum += (elapsedTime * elapsedTime).toDouble()
                log.append("Packet #").append(receivedCount).append("  received - ")
                    .append(elapsedTime).append(" ms")
            } else {
                val elapsedTime = SystemClock.elapsedRealtime() - startTime
                sentCount++
                lostCount++
                totalTime += elapsedTime.toInt()
                squaredSum += (elapsedTime * elapsedTime).toDouble()
                log.append("Packet #").append(receivedCount).append("  not received - ")
                    .append(elapsedTime).append(" ms").append(" - ERROR")
            }

            BralatroTools.log(logTag, log.toString())
        } catch (e: SocketTimeoutException) {
            failedCount++
            errorCode = 4
            BralatroTools.logError(logTag, e.toString())
        } catch (e: IOException) {
            failedCount++
            errorCode = 2
            BralatroTools.logError(logTag, e.toString())
        } catch (e: Exception) {
            failedCount++
            errorCode = 3
            BralatroTools.logError(logTag, e.toString())
        }
    }

    private fun removeTimeoutCallback() {
        try {
            // Removes the same Runnable instance that was posted, so a pending time-limit callback
            // no longer fires.
            handler?.removeCallbacks(timeoutRunnable)
        } catch (ignored: Exception) {}
    }

    /**
     * Repeated calls return at once, so the summary is logged and the callback removed only once.
     */
    fun cancel() {
        if (isCancelled) {
            return
        }

        BralatroTools.log(logTag, "Finished the ping test with $sentCount packet(s) sent, $lostCount packet(s) lost and $failedCount failed ping(s)")
        isCancelled = true
        removeTimeoutCallback()

        if (job != null) {
            job!!.cancel()
        }

        // The disconnect runs on a separate short-lived thread, so cancel does not wait for it.
        Thread {
            try {
                if (connection != null) {
                    connection!!.disconnect()
                }
            } catch (ignored: Exception) {}
        }.start()
    }
}
