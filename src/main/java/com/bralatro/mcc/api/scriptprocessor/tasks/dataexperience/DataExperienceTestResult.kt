/*
 * Holds the download, upload and ping measurements of one data-experience run, with -1 for any
 * time never set and 0 for error codes. Ping results are filled through setPingValues, which
 * derives packet loss, jitter and latency from raw counters. DataExperienceTestTask copies fields
 * from each phase's result into one combined instance, and toString formats that instance for
 * logging.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult

import kotlin.math.sqrt

class DataExperienceTestResult : TestResult() {
    var downloadUrl: String? = null
        set
    /**
     * Like every time field here, -1 stays in place when no value is assigned.
     */
    var downloadDnsTime: Long = -1

    // Download test results
    var download50KbTime: Long = -1
        set(download50KbTime) {
            field = download50KbTime
        }
    var download100KbTime: Long = -1
        set(download100KbTime) {
            field = download100KbTime
        }
    var download250KbTime: Long = -1
        set(download250KbTime) {
            field = download250KbTime
        }
    var download500KbTime: Long = -1
        set(download500KbTime) {
            field = download500KbTime
        }
    var download1MbTime: Long = -1
        set(download1MbTime) {
            field = download1MbTime
        }
    var download2MbTime: Long = -1
        set(download2MbTime) {
            field = download2MbTime
        }
    var download4MbTime: Long = -1
        set(download4MbTime) {
            field = download4MbTime
        }
    var download8MbTime: Long = -1
        set(download8MbTime) {
            field = download8MbTime
        }
    var download16MbTime: Long = -1
        set(download16MbTime) {
            field = download16MbTime
        }
    var downloadSetupTime: Long = -1
        set(downloadSetupTime) {
            field = downloadSetupTime
        }

    // Download error code
    var downloadErrorCode = 0
        set(downloadErrorCode) {
            field = downloadErrorCode
        }

    // Ping test results
    var pingUrl: String? = null
        set

    // Upload test results
    var upload50KbTime: Long = -1
        set(upload50KbTime) {
            field = upload50KbTime
        }
    var upload250KbTime: Long = -1
        set(upload250KbTime) {
            field = upload250KbTime
        }
    var upload500KbTime: Long = -1
        set(upload500KbTime) {
            field = upload500KbTime
        }
    var upload1MbTime: Long = -1
        set(upload1MbTime) {
            field = upload1MbTime
        }
    var upload2MbTime: Long = -1
        set(upload2MbTime) {
            field = upload2MbTime
        }

    var upload4MbTime: Long = -1
        set(upload4MbTime) {
            field = upload4MbTime
        }
    var uploadDnsTime: Long = -1

    var uploadUrl: String? = null
        set
    var uploadErrorCode = 0
        set(uploadErrorCode) {
            field = uploadErrorCode
        }

    /**
     * Half the mean probe time in ms, written only by updateLatency.
     */
    var pingLatency: Long = -1
        set(value) {
            field = value
        }

    var pingJitter: Long = -1
        set

    /**
     * Whole-number percentage of lost probes; it stays -1 when no probe was counted.
     */
    var pingPacketLoss = -1
        set

    var pingDnsTime: Long = -1
        set

    var pingErrorCode = 0
        set(pingErrorCode) {
            field = pingErrorCode
        }

    /**
     * Integer division truncates: 1 lost of 3 sent gives 33, and 1 of 4 gives 25.
     */
    private fun updatePacketLoss(sentCount: Int, lostCount: Int) {
        if (sentCount != 0) {
            pingPacketLoss = 100 * lostCount / sentCount
        }
    }

    /**
     * sqrt(n·Σx² − (Σx)²)/n is the population standard deviation of the probe times. Example:
     * times 10, 20, 30 and 40 give total 100 and squaredSum 3000, so sqrt(4·3000 − 10000) / 4 ≈
     * 11.18, stored as 11.
     */
    private fun updateJitter(sentCount: Int, totalTime: Int, squaredSum: Double) {
        if (sentCount != 0) {
            // Squaring as Double keeps totalTime·totalTime from overflowing Int.
            val msquare = totalTime.toDouble() * totalTime
            pingJitter = (sqrt(sentCount * squaredSum - msquare) * (1 / sentCount.toDouble())).toLong()
        }
    }

    private fun updateLatency(sentCount: Int, totalTime: Int) {
        if (sentCount != 0) {
            // The mean probe time is halved and truncated: a total of 100 over 4 probes gives 12.
            pingLatency = (totalTime * 0.5 / sentCount).toLong()
        }
    }

    /**
     * Each helper writes its own field, so their order does not matter. With sentCount 0 the three
     * derived fields keep -1, while pingDnsTime is always overwritten.
     */
    fun setPingValues(sentCount: Int, lostCount: Int, totalTime: Int, squaredSum: Double, pingDnsTime: Long) {
        updatePacketLoss(sentCount, lostCount)
        updateJitter(sentCount, totalTime, squaredSum)
        updateLatency(sentCount, totalTime)
        this.pingDnsTime = pingDnsTime
    }

    /**
     * Times are labelled in ms and packet loss as a percentage; any field never set prints as -1.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Download setup time: ").append(downloadSetupTime).append("\n")
        sb.append("Download time for 50Kb: ").append(download50KbTime).append("ms\n")
        sb.append("Download time for 100Kb: ").append(download100KbTime).append("ms\n")
        sb.append("Download time for 250Kb: ").append(download250KbTime).append("ms\n")
        sb.append("Download time for 500Kb: ").append(download500KbTime).append("ms\n")
        sb.append("Download time for 1Mb: ").append(download1MbTime).append("ms\n")
        sb.append("Download time for 2Mb: ").append(download2MbTime).append("ms\n")
        sb.append("Download time for 4Mb: ").append(download4MbTime).append("ms\n")
        sb.append("Download time for 8Mb: ").append(download8MbTime).append("ms\n")
        sb.append("Download time for 16Mb: ").append(download16MbTime).append("ms\n")
        sb.append("Download DNS time: ").append(downloadDnsTime).append("ms\n")
        sb.append("Download error: ").append(downloadErrorCode).append("\n")
        sb.append("Upload time for 50Kb: ").append(upload50KbTime).append("ms\n")
        sb.append("Upload time for 250Kb: ").append(upload250KbTime).append("ms\n")
        sb.append("Upload time for 500Kb: ").append(upload500KbTime).append("ms\n")
        sb.append("Upload time for 1Mb: ").append(upload1MbTime).append("ms\n")
        sb.append("Upload time for 2Mb: ").append(upload2MbTime).append("ms\n")
        sb.append("Upload time for 4Mb: ").append(upload4MbTime).append("ms\n")
        sb.append("Upload DNS time: ").append(uploadDnsTime).append("ms\n")
        sb.append("Upload error: ").append(uploadErrorCode).append("\n")
        sb.append("Latency: ").append(pingLatency).append("ms\n")
        sb.append("Jitter: ").append(pingJitter).append("ms\n")
        sb.append("Ping DNS time: ").append(pingDnsTime).append("ms\n")
        sb.append("Packet loss: ").append(pingPacketLoss).append("% of packets\n")
        sb.append("Ping error: ").append(pingErrorCode).append("\n")
        return sb.toString()
    }
}
