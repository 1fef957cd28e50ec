/*
 * Turns player callbacks into per-session streaming quality records covering content properties,
 * initial, seek and in-playback buffering time and bytes received by this app's UID, pauses, seeks
 * and a close reason. initiateSessionCollector must run first to supply the context and snapshot
 * interval. The first onTime of a session creates its id and starts a coroutine that calls
 * addResult right away and then once per interval. Each call credits open pause and buffering
 * intervals up to that moment, queues a result with a device data snapshot, and clears the
 * per-interval counters. A stopped-to-closed state change emits a final END result and resets
 * everything, and every callback that changes state locks the same instance monitor as the
 * snapshot loop.
 */
package com.bralatro.mcc.api.videostreammonitoring

import android.content.Context
import android.net.TrafficStats
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.queue.EventQueue
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.types.DataSnapshotProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Holds the state of one playback session at a time: content properties kept for the whole
 * session, counters cleared after every snapshot, and start marks for pause and buffering
 * intervals that are still open.
 */
class VideoStreamingTest {

    val TAG = "VideoStreamingTest"

    /**
     * Created on the first onTime of a session and cleared by resetAllValues, so a result built
     * before playback time is reported carries no id.
     */
    private var mSessionUid: String? = null
    /**
     * Incremented at the start of every addResult, so the first result of a session has sequence
     * number 1 and skips the interval catch-up there.
     */
    private var mSequenceNumber = 0
    /**
     * Elapsed-realtime milliseconds since the previous snapshot, or since onAudioRenderCreate for
     * the first one; truncated to Int in the result.
     */
    private var mSequenceDuration = 0L
    /**
     * START on the first onTime, DURING on later ones and END only in finishStreamMonitoring; the
     * close reason goes only into an END result.
     */
    private var mSequencePosition: Byte? = null
    private var mMediaType: Byte? = null
    private var mMediaStreamType: Byte? = null
    private var mMediaDuration: Int? = null
    private var mVideoWidth: Int? = null
    private var mVideoHeight: Int? = null
    private var mVideoFramerate: Short? = null
    private var mVideoBitrate: Int? = null
    private var mAudioSamplingRate: Int? = null
    private var mAudioNumOfChannels: Short? = null
    private var mAudioBitrate: Int? = null
    /**
     * Measured across the first buffering interval that begins before the first onTime; after each
     * snapshot both values become 0 rather than null, so later results report 0.
     */
    private var mInitBufferTime: Long? = null
    private var mInitBufferSize: Long? = null
    private var mPlaybackPosition: Int? = null
    private var mAverageBitrate: Int? = null
    /**
     * These counters cover only the time since the previous snapshot and are cleared by
     * resetActiveSessionValues after each one.
     */
    private var mPlaybackBufferCount: Short = 0
    private var mPlaybackBufferTime = 0L
    private var mPlaybackBufferSize = 0L
    private var mSeekBufferCount: Short = 0
    private var mSeekBufferTime = 0L
    private var mSeekBufferSize = 0L
    private var mSeekCount = 0
    private var mPauseTime = 0
    private var mPauseCount = 0

    private val PLAYER_STATE_NONE = 0
    private val PLAYER_STATE_CLOSED = 1
    private val PLAYER_STATE_STOPPED = 2
    private val PLAYER_STATE_PLAYBACK = 3
    private val PLAYER_STATE_PAUSED = 4

    private val PLAYER_CLOSE_REASON_QUIT = 1
    private val PLAYER_CLOSE_REASON_EOC = 2
    private val PLAYER_CLOSE_REASON_NETWORK_ERROR = 3
    private val PLAYER_CLOSE_REASON_OTHER = 4
    /**
     * -1 means no reason yet; an async command result sets it only while it is still -1,
     * onDataInactivityTimeOut and onEndOfContent overwrite it, and finishStreamMonitoring falls
     * back to OTHER.
     */
    private var mCloseReason = -1

    private val MEDIA_TYPE_ONDEMAND = 1
    private val MEDIA_TYPE_LIVE = 2

    private val SEQUENCE_POSITION_START: Byte = 1
    private val SEQUENCE_POSITION_DURING: Byte = 2
    private val SEQUENCE_POSITION_END: Byte = 3

    private val BUFFER_REASON_NONE = 0
    private val BUFFER_REASON_INIT = 1
    private val BUFFER_REASON_STREAM = 2
    private val BUFFER_REASON_SEEK = 3
    /**
     * Classifies the buffering interval that is open now; onBufferingBegin sets it only while it
     * is NONE, and every onBufferingEnd puts it back to NONE.
     */
    private var mBufferReason = BUFFER_REASON_NONE

    private var mPlayerPreviousState = PLAYER_STATE_NONE
    private var mPlayerCurrentState = PLAYER_STATE_NONE
    /**
     * Tracks pause and resume from async command completions, separately from the state that
     * onStateChanged reports; addResult uses it to credit a pause that is still open when the
     * player reports closed.
     */
    private var mPlayerCustomState = PLAYER_STATE_NONE
    private var mPlayerBitrateInterval = 0

    /**
     * True between onBufferingBegin and onBufferingEnd; addResult uses it to split an open
     * buffering interval at each snapshot.
     */
    private var mBufferingState = false

    /**
     * Time base for mSequenceDuration; set at audio render creation and moved to the current time
     * at each snapshot.
     */
    private var mSessionsSnapshotStart: Long? = null
    /**
     * Wall-clock start of the pause being timed, or -1 when none has been recorded since the last
     * reset.
     */
    private var mPauseTimeStart = -1L
    /**
     * Start time and UID receive-byte counter of the open buffering interval; onBufferingEnd
     * clears mStartBufferSize once used, so bytes are not added twice.
     */
    private var mBufferingStartTime = -1L
    private var mStartBufferSize: Long? = null

    /**
     * True until the first onTime of a session, so buffering that begins before it counts as
     * initial buffering; resetAllValues sets it back to true.
     */
    private var mSetupInitBuffer = true
    private var mSeekBufferStart = -1L

    /**
     * Last player object seen; addResult queries average bitrate through it, and while it is null
     * the average bitrate is not refreshed. resetAllValues leaves it as it is.
     */
    private var nexPlayerInstance: Any? = null



    /**
     * Only one snapshot loop is kept; starting a new one cancels the previous job.
     */
    private var sessionSnapshotJob: Job? = null
    /**
     * Milliseconds between snapshots, passed to delay; replaced from the settings in
     * initiateSessionCollector.
     */
    private var maxSessionDuration = MccServiceSettings.VIDEOSTREAM_SEQUENCE_DURATION

    /**
     * Needed for the location refresh, the data snapshot and the event queue; while it is null,
     * addResult still builds results but queues nothing.
     */
    private var mContext: Context? = null

    /**
     * Call before a session starts: it stores the context, clears all session state and reloads
     * the snapshot interval.
     */
    @Synchronized
    fun initiateSessionCollector(context: Context) {
        mContext = context
        resetAllValues()
        maxSessionDuration = MccServiceSettings.getVideoStreamSessionSequenceDuration(mContext)
    }

    /**
     * The loop calls addResult at once and then every maxSessionDuration ms. isActive is checked
     * again under the monitor because a cancel can come while the loop waits for it, and then no
     * extra result is emitted after the final one. Throwables from a snapshot are caught so that
     * one failure does not end the loop.
     */
    private fun startSessionSnapshots() {
        sessionSnapshotJob?.cancel()
        sessionSnapshotJob = GlobalScope.launch {
            while (isActive) {
                try {
                    synchronized(this@VideoStreamingTest) {
                        if (isActive) addResult()
                    }
                } catch (t: Throwable) {

                }
                delay(maxSessionDuration)
            }
        }
    }

    /**
     * Callers hold the instance monitor, so no loop iteration is inside addResult when the cancel
     * happens.
     */
    private fun stopSessionSnapshots() {
        sessionSnapshotJob?.cancel()
    }

    /**
     * Content properties are read through reflection, and a failed lookup leaves the field null.
     * After the branch, the result code is mapped through Type.fromInt; a non-null category
     * becomes the close reason only if none is set yet, so the earliest reason wins.
     */
    @Synchronized
    fun onAsyncCmdComplete(nexPlayer: Any, command: Int, result: Int, param1: Int, param2: Int) {
        // Command codes reported by the player for its completed async commands
        when (command) {

            1 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_ASYNC_CMD_OPEN_LOCAL"
            )

            2 -> {
                // Content info indices queried through the player's getContentInfoInt
                mMediaType = reflectionGetContentInfoInt(
                    nexPlayer,
                    0
                )
                    ?.toByte()
                mMediaDuration = reflectionGetContentInfoInt(
                    nexPlayer,
                    1
                )
                mVideoWidth = reflectionGetContentInfoInt(
                    nexPlayer,
                    3
                )
                mVideoHeight = reflectionGetContentInfoInt(
                    nexPlayer,
                    4
                )
                mVideoFramerate = reflectionGetContentInfoInt(
                    nexPlayer, 5
                )
                    ?.toShort()
                mVideoBitrate = reflectionGetContentInfoInt(
                    nexPlayer,
                    6
                )
                mAudioSamplingRate = reflectionGetContentInfoInt(
                    nexPlayer, 8
                )
                mAudioNumOfChannels = reflectionGetContentInfoInt(
                    nexPlayer, 9
                )
                    ?.toShort()
                mAudioBitrate = reflectionGetContentInfoInt(
                    nexPlayer,
                    10
                )

                // A non-negative duration counts as on-demand and a negative one as live: 0 gives
                // on-demand, -1 gives live.
                mMediaDuration?.let { duration ->
                    mMediaStreamType =
                        (if (duration >= 0) MEDIA_TYPE_ONDEMAND else MEDIA_TYPE_LIVE).toByte()
                }


                // An unknown duration is also treated as live.
                if (mMediaDuration == null) {
                    mMediaStreamType = MEDIA_TYPE_LIVE.toByte()
                }
            }

            4 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_ASYNC_CMD_START_LOCAL"
            )

            // Nothing to record for these commands
            6, 8 -> {

            }

            9 -> {
                // Opens a pause interval and counts it; the branch below closes it.
                mPauseTimeStart = System.currentTimeMillis()
                mPlayerCustomState = PLAYER_STATE_PAUSED
                mPauseCount += 1
            }

            10 -> {
                // Adds the wall-clock ms since the pause start: a start of 10_000 and a current
                // time of 13_500 add 3_500. While the reported state is paused, snapshots move the
                // start forward, so only time after the last snapshot is added here.
                mPauseTime += (System.currentTimeMillis() - mPauseTimeStart).toInt()
                mPlayerCustomState = PLAYER_STATE_PLAYBACK
            }

            11 -> {
                mSeekCount += 1
            }

            else -> BralatroTools.log(
                TAG,
                "onAsyncCmdComplete defaulted:$command"
            )
        }

        // Applies to every command code, including those logged or ignored above.
        if (mCloseReason < 0) {
            val errorType = Type.fromInt(result)

            val errorTypeValue = errorType?.category
            if (errorTypeValue != null) {
                mCloseReason = errorTypeValue
            }
        }
    }

    /**
     * Sets the time base for the first sequence duration and posts the location refresh to the
     * main looper; the try covers only getting the repository and posting, not the posted task.
     */
    @Synchronized
    fun onAudioRenderCreate(nexPlayer: Any, samplingRate: Int, channelNum: Int) {
        BralatroTools.log(TAG, "onAudioRenderCreate")
        mSessionsSnapshotStart = SystemClock.elapsedRealtime()
        try {
            mContext?.let { context ->
                val networkStateRepository = NetworkStateRepository.getInstance(context)
                Handler(Looper.getMainLooper()).post {
                    networkStateRepository.startLocationRefresh()
                }
            }
        } catch (e: Exception) {
            BralatroTools.logException(TAG, e)
        }
    }

    fun onAudioRenderDelete(nexPlayer: Any) {
        BralatroTools.log(TAG, "onAudioRenderDelete")
    }

    fun onAudioRenderPrepared(nexPlayer: Any) {
        BralatroTools.log(TAG, "onAudioRenderPrepared")
    }

    fun onBuffering(nexPlayer: Any, progressPercentage: Int) {
    }

    /**
     * Records the interval's start time and receive bytes, then classifies the interval: before
     * the first onTime it is INIT; after it, paused means SEEK and playback means STREAM, each
     * with its own counter. A repeated begin without an end keeps the first reason but restarts
     * the time and byte marks.
     */
    @Synchronized
    fun onBufferingBegin(nexPlayer: Any) {
        nexPlayerInstance = nexPlayer
        mBufferingState = true
        mBufferingStartTime = System.currentTimeMillis()
        mStartBufferSize = TrafficStats.getUidRxBytes(android.os.Process.myUid())

        if (!mSetupInitBuffer && mPlayerCurrentState == PLAYER_STATE_PAUSED && mBufferReason == BUFFER_REASON_NONE) {
            mBufferReason = BUFFER_REASON_SEEK
            mSeekBufferCount++
        }

        if (!mSetupInitBuffer && mPlayerCurrentState == PLAYER_STATE_PLAYBACK && mBufferReason == BUFFER_REASON_NONE) {
            mPlaybackBufferCount++
            mBufferReason = BUFFER_REASON_STREAM
        }

        if (mSetupInitBuffer && mBufferReason == BUFFER_REASON_NONE) {
            mBufferReason = BUFFER_REASON_INIT
        }
    }

    /**
     * Adds elapsed time and received bytes to the totals for the current reason. Example: a start
     * counter of 1_000_000 and a current counter of 1_250_000 add 250_000 bytes. An end with no
     * classified begin only clears the flag.
     */
    @Synchronized
    fun onBufferingEnd(nexPlayer: Any) {
        mBufferingState = false

        if (mBufferReason == BUFFER_REASON_INIT) {
            mInitBufferTime = System.currentTimeMillis() - mBufferingStartTime

            mStartBufferSize?.let { initSize ->
                mInitBufferSize = TrafficStats.getUidRxBytes(android.os.Process.myUid()) - initSize
                mStartBufferSize = null
            }
        }

        if (mBufferReason == BUFFER_REASON_SEEK) {
            mSeekBufferTime += System.currentTimeMillis() - mBufferingStartTime

            mStartBufferSize?.let { initSize ->
                mSeekBufferSize += TrafficStats.getUidRxBytes(android.os.Process.myUid()) - initSize
                mStartBufferSize = null
            }
        }

        if (mBufferReason == BUFFER_REASON_STREAM) {
            mPlaybackBufferTime += System.currentTimeMillis() - mBufferingStartTime

            mStartBufferSize?.let { initSize ->
                mPlaybackBufferSize +=
                    TrafficStats.getUidRxBytes(android.os.Process.myUid()) - initSize
                mStartBufferSize = null
            }
        }

        mBufferReason = BUFFER_REASON_NONE
    }

    /**
     * Overwrites any close reason set earlier.
     */
    @Synchronized
    fun onDataInactivityTimeOut(nexPlayer: Any) {
        mCloseReason = PLAYER_CLOSE_REASON_NETWORK_ERROR
    }

    fun onDateRangeData(nexPlayer: Any, data: Any) {
        BralatroTools.log(TAG, "onDateRangeData")
    }

    fun onDownloaderAsyncCmdComplete(nexPlayer: Any, msg: Int, param1: Int, param2: Int) {
        BralatroTools.log(TAG, "onDownloaderAsyncCmdComplete")
    }

    fun onDownloaderError(nexPlayer: Any, msg: Int, param1: Int) {
        BralatroTools.log(TAG, "onDownloaderError")
    }

    fun onDownloaderEventBegin(nexPlayer: Any, param1: Int, param2: Int) {
        BralatroTools.log(TAG, "onDownloaderEventBegin")
    }

    fun onDownloaderEventComplete(nexPlayer: Any, param1: Int) {
        BralatroTools.log(TAG, "onDownloaderEventComplete")
    }

    fun onDownloaderEventProgress(
        nexPlayer: Any,
        param1: Int,
        param2: Int,
        param3: Long,
        param4: Long
    ) {
        BralatroTools.log(TAG, "onDownloaderEventProgress")
    }

    fun onDownloaderEventState(nexPlayer: Any, param1: Int, param2: Int) {
        BralatroTools.log(TAG, "onDownloaderEventState")
    }

    /**
     * Overwrites any close reason set earlier.
     */
    @Synchronized
    fun onEndOfContent(nexPlayer: Any) {
        BralatroTools.log(TAG, "EndOfContent")
        mCloseReason = PLAYER_CLOSE_REASON_EOC
    }

    fun onError(nexPlayer: Any, errorCode: Any) {
        BralatroTools.log(TAG, "onError")
    }

    fun onHTTPRequest(nexPlayer: Any, strRequest: String) {
        BralatroTools.log(TAG, "onHTTPRequest")
    }

    fun onHTTPResponse(nexPlayer: Any, strResponse: String) {
        BralatroTools.log(TAG, "onHTTPResponse")
    }

    fun onModifyHttpRequest(nexPlayer: Any, param1: Int, input_obj: Any) {
        BralatroTools.log(TAG, "onModifyHttpRequest")
    }

    fun onPauseSupervisionTimeOut(nexPlayer: Any) {
        BralatroTools.log(TAG, "onRTSPCommandTimeOut")
    }

    fun onPictureTimingInfo(nexPlayer: Any, arrPictureTimingInfo: Any) {
        BralatroTools.log(TAG, "onPictureTimingInfo")
    }

    fun onProgramTime(nexPlayer: Any, strTag: String, offset: Long) {
        BralatroTools.log(TAG, "onProgramTime - strTag: $strTag offset: $offset")
    }

    fun onRTSPCommandTimeOut(nexPlayer: Any) {
        BralatroTools.log(TAG, "onRTSPCommandTimeOut")
    }

    fun onRecording(nexPlayer: Any, recDuration: Int, recSize: Int) {
        BralatroTools.log(TAG, "onRecording")
    }

    fun onRecordingEnd(nexPlayer: Any, success: Int) {
        BralatroTools.log(TAG, "onRecordingEnd")
    }

    fun onRecordingErr(nexPlayer: Any, error: Int) {
        BralatroTools.log(TAG, "onRecordingErr")
    }

    fun onSessionData(nexPlayer: Any, data: Any) {
        BralatroTools.log(TAG, "onSessionData")
    }

    fun onSignalStatusChanged(nexPlayer: Any, previousState: Int, currentState: Int) {
        BralatroTools.log(TAG, "onSignalStatusChanged")
    }

    fun onStartAudioTask(nexPlayer: Any) {
        BralatroTools.log(TAG, "onStartAudioTask")
    }

    fun onStartVideoTask(nexPlayer: Any) {
        BralatroTools.log(TAG, "onStartVideoTask")
    }

    /**
     * Raw codes are mapped onto this class's constants, and an unknown code leaves the stored
     * value unchanged. Entering paused starts the pause timer and keeps the player reference.
     * Previous 2 with current 1 (stopped to closed) ends the session.
     */
    @Synchronized
    fun onStateChanged(nexPlayer: Any, previousState: Int, currentState: Int) {
        // Player states: 0 none, 1 closed, 2 stopped, 3 playback, 4 paused
        when (previousState) {
            0 -> mPlayerPreviousState = PLAYER_STATE_NONE
            1 -> mPlayerPreviousState = PLAYER_STATE_CLOSED
            2 -> mPlayerPreviousState = PLAYER_STATE_STOPPED
            3 -> mPlayerPreviousState = PLAYER_STATE_PLAYBACK
            4 -> mPlayerPreviousState = PLAYER_STATE_PAUSED
        }

        when (currentState) {
            0 -> mPlayerCurrentState = PLAYER_STATE_NONE
            1 -> mPlayerCurrentState = PLAYER_STATE_CLOSED
            2 -> mPlayerCurrentState = PLAYER_STATE_STOPPED
            3 -> mPlayerCurrentState = PLAYER_STATE_PLAYBACK
            4 -> {
                mPlayerCurrentState = PLAYER_STATE_PAUSED
                mPauseTimeStart = System.currentTimeMillis()
                nexPlayerInstance = nexPlayer
            }
        }

        if (mPlayerPreviousState == PLAYER_STATE_STOPPED && mPlayerCurrentState == PLAYER_STATE_CLOSED) {
            finishStreamMonitoring()
        }
    }

    /**
     * Only logs and touches no state, so it is not synchronized.
     */
    fun onStatusReport(nexPlayer: Any, msg: Int, param1: Int) {
        when (msg) {

            1 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_AUDIO_GET_CODEC_FAILED"
            )

            2 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_VIDEO_GET_CODEC_FAILED"
            )

            3 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_AUDIO_INIT_FAILED"
            )

            4 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_VIDEO_INIT_FAILED"
            )

            5 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_TRACK_CHANGED"
            )

            6 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_STREAM_CHANGED"
            )

            7 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_DSI_CHANGED"
            )

            8 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_OBJECT_CHANGED"
            )

            9 -> BralatroTools.log(
                TAG,
                "Content Changed??? -- NEXPLAYER_STATUS_REPORT_CONTENT_INFO_UPDATED"
            )

            10 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_AVMODE_CHANGED"
            )

            11 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_HTTP_INVALID_RESPONSE"
            )

            12 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_DISCONTINUITY_EXIST"
            )

            60 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_STREAM_RECV_PAUSE"
            )

            61 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_STREAM_RECV_RESUME"
            )

            80 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_DOWNLOAD_PROGRESS"
            )

            20 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_EXTERNAL_DOWNLOAD_CANCELED"
            )

            21 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_MINMAX_BANDWIDTH_CHANGED"
            )

            22 -> BralatroTools.log(
                TAG,
                "Unknown -- NEXPLAYER_STATUS_REPORT_TARGET_BANDWIDTH_CHANGED"
            )

            else -> BralatroTools.log(TAG, "onStatusReport defaulted:$msg")
        }
    }

    fun onTextRenderInit(nexPlayer: Any, numTracks: Int) {
        BralatroTools.log(TAG, "onTextRenderInit")
    }

    fun onTextRenderRender(nexPlayer: Any, trackIndex: Int, textInfo: Any) {
        BralatroTools.log(TAG, "onTextRenderRender")
    }

    /**
     * Counts onTime calls; no reset touches it, so the every-fifth-call refresh continues across
     * sessions.
     */
    private var videoProgressCountSec = 0
    /**
     * The first call after a reset starts the session, and from then on buffering counts as seek
     * or stream. The loop's first iteration needs the monitor held here, so it runs after this
     * call returns, and later calls mark positions as DURING.
     */
    @Synchronized
    fun onTime(nexPlayer: Any, timeStamp: Int) {
        videoProgressCountSec++

        if (videoProgressCountSec % 5 == 0) {
            nexPlayerInstance = nexPlayer
        }

        if (mSetupInitBuffer) {
            mSetupInitBuffer = false
            mSequencePosition = SEQUENCE_POSITION_START
            mSessionUid = generateUid()
            startSessionSnapshots()
        } else {
            mSequencePosition = SEQUENCE_POSITION_DURING
        }

        mPlaybackPosition = timeStamp
    }

    fun onTimedMetaRenderRender(nexPlayer: Any, timedMeta: Any) {
        BralatroTools.log(TAG, "onTimedMetaRenderRender")
    }

    fun onTimeshift(nexPlayer: Any, currentTime: Int, totalTime: Int) {
        BralatroTools.log(TAG, "onTimeshift")
    }

    fun onTimeshiftErr(nexPlayer: Any, error: Int) {
        BralatroTools.log(TAG, "onTimeshiftErr")
    }

    fun onVideoRenderCapture(
        nexPlayer: Any,
        width: Int,
        height: Int,
        pixelbyte: Int,
        bitmap: Any
    ) {
        BralatroTools.log(TAG, "onVideoRenderCapture")
    }

    fun onVideoRenderCreate(nexPlayer: Any, width: Int, height: Int, rgbBuffer: Any) {
        BralatroTools.log(TAG, "onVideoRenderCreate")
    }

    fun onVideoRenderDelete(nexPlayer: Any) {
        BralatroTools.log(TAG, "onVideoRenderDelete")
    }

    fun onVideoRenderPrepared(nexPlayer: Any) {
        BralatroTools.log(TAG, "onVideoRenderPrepared")
    }

    fun onVideoRenderRender(nexPlayer: Any) {
        BralatroTools.log(TAG, "onVideoRenderRender")
    }

    /**
     * Builds and queues one result, then clears the per-interval counters.
     */
    private fun addResult() {
        val videoStreamSessionResult = VideoStreamingSessionResult()
        mSequenceNumber += 1

        // From the second snapshot on, open intervals are split at the current time: the elapsed
        // part is credited to this result and the interval restarts now, so the next result counts
        // only the rest.
        if (mSequenceNumber >= 2) {

            if (mPlayerCurrentState == PLAYER_STATE_PAUSED && !mBufferingState) {
                mPauseTime += (System.currentTimeMillis() - mPauseTimeStart).toInt()
                mPauseTimeStart = System.currentTimeMillis()
            }

            if (mBufferingState && mBufferReason == BUFFER_REASON_SEEK) {
                mSeekBufferTime += System.currentTimeMillis() - mBufferingStartTime
                mBufferingStartTime = System.currentTimeMillis()

                // The receive counter is sampled again as the new base, so bytes after this point
                // go to the next result.
                mStartBufferSize?.let { initSize ->
                    mSeekBufferSize +=
                        TrafficStats.getUidRxBytes(android.os.Process.myUid()) - initSize
                    mStartBufferSize = TrafficStats.getUidRxBytes(android.os.Process.myUid())
                }
            }

            if (mBufferingState && mBufferReason == BUFFER_REASON_STREAM) {
                mPlaybackBufferTime += System.currentTimeMillis() - mBufferingStartTime
                mBufferingStartTime = System.currentTimeMillis()

                mStartBufferSize?.let { initSize ->
                    mPlaybackBufferSize +=
                        TrafficStats.getUidRxBytes(android.os.Process.myUid()) - initSize
                    mStartBufferSize = TrafficStats.getUidRxBytes(android.os.Process.myUid())
                }
            }

            // Credits a pause opened by the async pause command that is still open when the player
            // reports closed.
            if (mPlayerCustomState == PLAYER_STATE_PAUSED && mPlayerCurrentState == PLAYER_STATE_CLOSED) {
                mPauseTime += (System.currentTimeMillis() - mPauseTimeStart).toInt()
            }

            // Credits buffering still in progress during playback and restarts its timer; when the
            // STREAM branch above has just run, the start was reset, so this adds about zero.
            if (mPlayerCurrentState == PLAYER_STATE_PLAYBACK && mBufferingState) {
                mPlaybackBufferTime += System.currentTimeMillis() - mBufferingStartTime
                mBufferingStartTime = System.currentTimeMillis()
            }
        }

        // The player reference is stored by buffering begin, entering pause and every fifth
        // onTime.
        nexPlayerInstance?.also { player ->
            // Content info index of the average bitrate
            mAverageBitrate =
                reflectionGetContentInfoInt(player, 1010)
        }

        // Example: a base of 100_000 and a current elapsed time of 130_000 give 30_000 ms. With no
        // base, the previous duration is reused, and the base is then set for the next snapshot.
        mSessionsSnapshotStart?.let { videoStreamSessionCollectorStart ->
            mSequenceDuration = SystemClock.elapsedRealtime() - videoStreamSessionCollectorStart
        }
        mSessionsSnapshotStart = SystemClock.elapsedRealtime()

        videoStreamSessionResult.sessionUid = mSessionUid
        videoStreamSessionResult.sequenceNumber = mSequenceNumber
        videoStreamSessionResult.sequenceDuration = mSequenceDuration.toInt()
        videoStreamSessionResult.sequencePosition = mSequencePosition
        videoStreamSessionResult.mediaType = mMediaType
        videoStreamSessionResult.mediaStreamType = mMediaStreamType
        videoStreamSessionResult.mediaDuration = mMediaDuration
        videoStreamSessionResult.videoWidth = mVideoWidth
        videoStreamSessionResult.videoHeight = mVideoHeight
        videoStreamSessionResult.videoFramerate = mVideoFramerate
        videoStreamSessionResult.videoBitrate = mVideoBitrate
        videoStreamSessionResult.audioSamplingRate = mAudioSamplingRate
        videoStreamSessionResult.audioNumOfChannels = mAudioNumOfChannels
        videoStreamSessionResult.audioBitrate = mAudioBitrate
        videoStreamSessionResult.initBufferTime = mInitBufferTime?.toInt()
        videoStreamSessionResult.initBufferSize = mInitBufferSize?.toInt()
        videoStreamSessionResult.playbackPosition = mPlaybackPosition

        // A negative average bitrate is left out of the result.
        if (mAverageBitrate != null && mAverageBitrate!! >= 0) {
            videoStreamSessionResult.averageBitrate = mAverageBitrate
        }

        videoStreamSessionResult.playbackBufferCount = mPlaybackBufferCount
        videoStreamSessionResult.playbackBufferTime = mPlaybackBufferTime.toInt()
        videoStreamSessionResult.playbackBufferSize = mPlaybackBufferSize.toInt()
        videoStreamSessionResult.seekBufferCount = mSeekBufferCount
        videoStreamSessionResult.seekBufferTime = mSeekBufferTime.toInt()
        videoStreamSessionResult.seekBufferSize = mSeekBufferSize.toInt()
        videoStreamSessionResult.seekCount = mSeekCount
        videoStreamSessionResult.pauseTime = mPauseTime
        videoStreamSessionResult.pauseCount = mPauseCount

        if (mSequencePosition != null && mSequencePosition == SEQUENCE_POSITION_END) {
            videoStreamSessionResult.closeReason = mCloseReason
        }

        // Without a context, or when no data snapshot is returned, the result is dropped; the
        // counters below are still cleared.
        mContext?.also {

            DataSnapshotProvider.getInstance(it)
                .getSnapshot(false)?.also { dataSnapshot ->
                    populateDataCollection(videoStreamSessionResult, dataSnapshot)
                    EventQueue.getInstance(it).apply {
                        add(it, dataSnapshot)
                        saveQueue(it)
                    }
                }
        }

        // Clears the counters even when nothing was queued.
        resetPreviousResult()
    }

    /**
     * The loop is stopped first so no periodic result follows the END one. The final result is
     * emitted before resetAllValues, which restores mSetupInitBuffer so the next onTime starts a
     * new session.
     */
    private fun finishStreamMonitoring() {
        stopSessionSnapshots()

        if (mCloseReason == -1) {
            mCloseReason = PLAYER_CLOSE_REASON_OTHER
        }

        mSequencePosition = SEQUENCE_POSITION_END
        addResult()
        resetAllValues()
        // Stop Location updates at the end of the session
        NetworkStateRepository.getInstance()?.stopLocationRefresh()

    }

    /**
     * Packs 28 bytes into a 32-byte buffer (8 of wall-clock time, 4 of operator, 16 of UUID),
     * leaving the last 4 bytes zero, and encodes the whole array as Base64.
     */
    private fun generateUid(): String {
        val uuid = UUID.randomUUID()
        return BralatroTools.bytesToBase64(
            ByteBuffer.wrap(ByteArray(32)).apply {
                putLong(BralatroTools.currentTimeMillis())
                putInt(MccServiceSettings.getAppOperator())
                putLong(uuid.mostSignificantBits)
                putLong(uuid.leastSignificantBits)
            }.array()
        )
    }

    /**
     * Looks up a public getBufferInfo(int, int) on the runtime class of the player and invokes it;
     * it returns 0 when the lookup or the call fails.
     */
    fun reflectionGetBufferInfo(nexPlayer: Any, type: Int, index: Int): Int {
        var c: Class<*> = nexPlayer.javaClass

        var method: Method? = null
        var result = 0

        try {
            method =
                c.getMethod(
                    "getBufferInfo",
                    Integer.TYPE,
                    Integer.TYPE
                )
        } catch (e: Exception) {
        }

        if (method != null) {
            method.isAccessible = true
            try {
                result = method.invoke(nexPlayer, type, index) as Int
            } catch (e1: IllegalAccessException) {
            } catch (e2: InvocationTargetException) {
            }
        }
        return result
    }

    /**
     * Same reflective pattern for getContentInfoInt(int), but it returns null on failure, which is
     * why the content properties are nullable.
     */
    private fun reflectionGetContentInfoInt(nexPlayer: Any, contentIndex: Int): Int? {
        var c: Class<*> = nexPlayer.javaClass
        var method: Method? = null
        // Initialize with a default value
        var result: Int? = null

        // Try to get the method using getMethod
        try {
            method = c.getMethod(
                "getContentInfoInt",
                Integer.TYPE
            )
        } catch (e: Exception) {
            // Ignore exception
        }

        if (method != null) {
            method.isAccessible = true
            try {
                result = method.invoke(nexPlayer, contentIndex) as Int
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
        }
        return result
    }


    /**
     * Clears only the per-interval values; initial buffer time and size become 0, not null.
     */
    private fun resetActiveSessionValues() {
        mInitBufferSize = 0
        mInitBufferTime = 0
        mPlaybackPosition = null
        mAverageBitrate = null
        mPlaybackBufferCount = 0
        mPlaybackBufferTime = 0
        mPlaybackBufferSize = 0
        mSeekBufferCount = 0
        mSeekBufferTime = 0
        mSeekBufferSize = 0
        mSeekCount = 0
        mPauseCount = 0
        mPauseTime = 0
    }

    /**
     * Full reset between sessions, which also clears the duration base so the next one comes from
     * onAudioRenderCreate. mPlayerCustomState, mBufferingState, nexPlayerInstance and the snapshot
     * job are not touched here.
     */
    private fun resetAllValues() {
        mSessionUid = null
        mSequenceNumber = 0
        mSequencePosition = null
        mSessionsSnapshotStart = null
        mMediaType = null
        mMediaStreamType = null
        mMediaDuration = null
        mVideoWidth = null
        mVideoHeight = null
        mVideoFramerate = null
        mVideoBitrate = null
        mAudioSamplingRate = null
        mAudioNumOfChannels = null
        mAudioBitrate = null

        resetActiveSessionValues()

        mCloseReason = -1
        mPlayerPreviousState = PLAYER_STATE_NONE
        mPlayerCurrentState = PLAYER_STATE_NONE
        mPlayerBitrateInterval = -1
        mBufferingStartTime = -1
        mPauseTimeStart = -1
        mSetupInitBuffer = true
        mSeekBufferStart = -1
    }

    /**
     * While paused, the pause start moves to now, so the next result counts only pause time after
     * this snapshot.
     */
    private fun resetPreviousResult() {
        if (mPlayerCurrentState == PLAYER_STATE_PAUSED) {
            mPauseTimeStart = System.currentTimeMillis()
        }

        resetActiveSessionValues()
    }

    companion object {
        @Volatile private var instance: VideoStreamingTest? = null
        private val LOCK = Any()
    }

}
