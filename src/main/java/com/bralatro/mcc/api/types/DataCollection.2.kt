package com.bralatro.mcc.api.types

import android.location.Location
import com.bralatro.datacollectorlib.model.WifiScan
import com.bralatro.mcc.avroevent.BatteryStatusEnum
import com.bralatro.mcc.avroevent.EventSpeedtestPointRecord
import com.bralatro.mcc.avroevent.EventVideoStreamSessionCloseReasonEnum
import com.bralatro.mcc.avroevent.EventVideoStreamSessionMediaStreamTypeEnum
import com.bralatro.mcc.avroevent.EventVideoStreamSessionMediaTypeEnum
import com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord
import com.bralatro.mcc.avroevent.EventVideoStreamSessionSequencePositionEnum
import com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord
import com.bralatro.mcc.avroevent.EventVideostreamtestRecord
import com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord
import com.bralatro.mcc.avroevent.HttpErrorCodeEnum
import com.bralatro.mcc.avroevent.WifiHotspotRecord
import com.bralatro.mcc.avroevent.WifiSecurityEnum
import com.bralatro.mcc.avroevent.WifiStateEnum
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

class DataCollection : Serializable {

    companion object {

        private val eventTypeNames = arrayOf(
            "unknown",
            "alert_start",
            "alert_end",
            "unhappy_face",
            "check_status",
            "manual_report",
            "drive_test",
            "call",
            "sms",
            "network_change",
            "data_session",
            "smstest",
            "emailtest",
            "testgroup",
            "videotest",
            "quest_testgroup",
            "youtubetest",
            "videotest_v2",
            "questionnaire",
            "cdcalltest",
            "dataexperiencetest"
        )
    }

    /**
     * Base map to hold generic data items
     */
    private var mData = ConcurrentHashMap<String, Any>()
    /**
     * Builds one speedtest point per entry of the upload-points array. If the array is missing,
     * the result is a single placeholder point taken from the current state. If the array is
     * present but empty, the result is an empty list.
     */
    private fun buildSpeedtestPoints(): List<EventSpeedtestPointRecord> {
        val points = ArrayList<EventSpeedtestPointRecord>()

        // Holds one reference to the map so that every read below uses the same map, even if mData
        // is reassigned while the points are being built.
        val data = mData

        val jsonSpeedtestPointsArray: JSONArray? = data["json_data_upload_points"] as JSONArray?
        val size = jsonSpeedtestPointsArray?.length()

        // Build points
        if (size == null) {

            // If no points exist, add a zero point
            val p = EventSpeedtestPointRecord()
            // This placeholder point has zero elapsed time and zero rate. Its state fields come
            // from the current readings rather than from per-point data.
            p.setElapsed(0)
            p.setRate(0)
            p.setServiceState(serviceState)
            p.setTechnology(servingCellTechnology)
            p.setMobileDataState(mobileDataState)
            p.setCallState(callState)

            p.signal = signal
            p.size = 0
            // Cell identity is zeroed on the placeholder point, but the network codes still come
            // from the current network.
            p.cid = 0
            p.lac = 0
            p.mnc = networkMnc
            p.mcc = networkMcc

            points.add(p)
        } else for (i in 0 until size) {
            val p = EventSpeedtestPointRecord()

            // The !! cannot fail here, because a non-null size means the array was non-null.
            val jsonPoint = jsonSpeedtestPointsArray!!.getJSONObject(i)

            // Elapsed time
            p.setElapsed(jsonPoint.getInt("elapsed"))

            // Link speed
            p.setRate(jsonPoint.getInt("rate"))

            // Service state
            p.setServiceState(parseUploadServiceState(i))

            // Technology
            p.setTechnology(getUploadPointTechnology(i))

            // DDS state
            p.setMobileDataState(parseUploadMobileDataState(i))

            // Call state
            p.setCallState(parseUploadCallState(i))

            // Signal
            if (jsonPoint.toString().contains("signal", true)) {
                // The check above searches the serialized text of the whole point, ignoring case,
                // so it can match a key or a value anywhere. Once it matches, "size" must be
                // present too, or getInt throws a JSONException.
                p.signal = jsonPoint.getInt("signal")
                p.size = jsonPoint.getInt("size")
                // Each cell field is read only when its name appears in the point's text.
                // Otherwise the record keeps its default value.
                if (jsonPoint.toString().contains("cid", true)) {
                    p.cid = jsonPoint.getInt("cid")
                }
                if (jsonPoint.toString().contains("lac", true)) {
                    p.lac = jsonPoint.getInt("lac")
                }
                if (jsonPoint.toString().contains("mnc", true)) {
                    p.mnc = jsonPoint.getInt("mnc")
                }
                if (jsonPoint.toString().contains("mcc", true)) {
                    p.mcc = jsonPoint.getInt("mcc")
                }
            }

            points.add(p)
        }

        return points
    }

    /**
     * This is a computed property, so the points are rebuilt from mData on every access. Each
     * point's state helpers take the array index, so the JSON order must match the order of the
     * stored per-point state.
     */
    private val buildVideoDownloadPoints: List<EventVideostreamtestPointRecord>
        get() {
            val points = ArrayList<EventVideostreamtestPointRecord>()
            val jsonSpeedtestPointsArray = mData["json_video_test_download_points"] as JSONArray?

            // Build points
            if (jsonSpeedtestPointsArray != null) for (i in 0 until jsonSpeedtestPointsArray.length()) {
                val p = EventVideostreamtestPointRecord()
                val jsonPoint = jsonSpeedtestPointsArray.getJSONObject(i)

                // Elapsed time
                p.setElapsed(jsonPoint.getInt("elapsed"))

                // Link speed
                p.setRate(jsonPoint.getInt("rate"))

                // Service state
                p.setServiceState(getVideoServiceState(i))

                // Technology
                p.setTechnology(getVideoTechnology(i))

                // DDS state
                p.setMobileDataState(getVideoMobileDataState(i))

                // Call state
                p.setCallState(getVideoCallState(i))

                // Signal
                if (jsonPoint.toString().contains("signal", true)) {
                    p.signal = jsonPoint.getInt("signal")
                    p.size = jsonPoint.getInt("size")
                    if (jsonPoint.toString().contains("cid", true)) {
                        p.cid = jsonPoint.getInt("cid")
                    }
                    if (jsonPoint.toString().contains("lac", true)) {
                        p.lac = jsonPoint.getInt("lac")
                    }
                    if (jsonPoint.toString().contains("mnc", true)) {
                        p.mnc = jsonPoint.getInt("mnc")
                    }
                    if (jsonPoint.toString().contains("mcc", true)) {
                        p.mcc = jsonPoint.getInt("mcc")
                    }
                }

                points.add(p)
            }

            return points
        }

    /**
     * Codes 1 to 4 map to close reasons, and anything else, including a missing value, gives null.
     * Only a stored Int matches, so a Long or String 1 also gives null.
     */
    private val videoCloseReason: EventVideoStreamSessionCloseReasonEnum?
        get() {
            val code = get("videostream_close_reason")

            if (code == 1) {
                return EventVideoStreamSessionCloseReasonEnum.QUIT
            } else if (code == 2) {
                return EventVideoStreamSessionCloseReasonEnum.END_OF_CONTENT
            } else if (code == 3) {
                return EventVideoStreamSessionCloseReasonEnum.NETWORK_ERROR
            } else if (code == 4) {
                return EventVideoStreamSessionCloseReasonEnum.OTHER
            }

            return null
        }

    /**
     * Code 1 means on-demand and 2 means live. Any other value, or a value that is not an Int,
     * gives null.
     */
    private val videoMediaStreamType: EventVideoStreamSessionMediaStreamTypeEnum?
        get() {
            val code =
                get("videostream_media_stream_type")

            if (code == 1) {
                return EventVideoStreamSessionMediaStreamTypeEnum.ON_DEMAND
            } else if (code == 2) {
                return EventVideoStreamSessionMediaStreamTypeEnum.LIVE
            }

            return null
        }

    /**
     * Codes 1, 2 and 3 map to audio, video and audio-video. Anything else gives null.
     */
    private val videoMediaType: EventVideoStreamSessionMediaTypeEnum?
        get() {
            val code = get("videostream_media_type")

            if (code == 1) {
                return EventVideoStreamSessionMediaTypeEnum.AUDIO
            } else if (code == 2) {
                return EventVideoStreamSessionMediaTypeEnum.VIDEO
            } else if (code == 3) {
                return EventVideoStreamSessionMediaTypeEnum.AUDIO_VIDEO
            }

            return null
        }

    /**
     * Descriptive fields default to null, so absent metadata stays absent. Buffer, seek and pause
     * counters default to 0, so a session with no such events reports zero.
     */
    private val videoSessionRecord: EventVideoStreamSessionRecord
        get() {
            val record =
                EventVideoStreamSessionRecord()
            record.setSessionUid(getString("videostream_session_uid", null))
            record.setSequenceNumber(getInt("videostream_sequence_number", null))
            record.setSequenceDuration(getInt("videostream_sequence_duation", null))
            record.setSequencePosition(videoSequencePosition)
            record.setMediaType(videoMediaType)
            record.setMediaStreamType(videoMediaStreamType)
            record.setMediaDuration(getInt("videostream_media_duration", null))
            record.setVideoWidth(getInt("videostream_video_width", null))
            record.setVideoHeight(getInt("videostream_video_height", null))
            record.setVideoFramerate(getInt("videostream_video_framerate", null))
            record.setVideoBitrate(getInt("videostream_video_bitrate", null))
            record.setAudioSamplingRate(getInt("videostream_audio_sampling_rate", null))
            record.setAudioNumOfChannels(getInt("videostream_audio_num_of_channels", null))
            record.setAudioBitrate(getInt("videostream_audio_bitrate", null))
            record.setCloseReason(videoCloseReason)
            record.setPlaybackPosition(getInt("videostream_playback_position", null))
            record.setAverageBitrate(getInt("videostream_average_bitrate", null))
            record.setInitBufferTime(getInt("videostream_init_buffer_time", 0))
            record.setInitBufferSize(getInt("videostream_init_buffer_size", 0))
            record.setPlaybackBufferCount(getInt("videostream_playback_buffer_count", 0))
            record.setPlaybackBufferTime(getInt("videostream_playback_buffer_time", 0))
            record.setPlaybackBufferSize(getInt("videostream_playback_buffer_size", 0))
            record.setSeekBufferCount(getInt("videostream_seek_buffer_count", 0))
            record.setSeekBufferTime(getInt("videostream_seek_buffer_time", 0))
            record.setSeekBufferSize(getInt("videostream_seek_buffer_size", 0))
            record.setPauseCount(getInt("videostream_pause_count", 0))
            record.setPauseTime(getInt("videostream_pause_time", 0))
            record.setSeekCount(getInt("videostream_seek_count", 0))
            return record
        }

    /**
     * Codes 1, 2 and 3 map to start, progress and end. Any other value gives null.
     */
    private val videoSequencePosition: EventVideoStreamSessionSequencePositionEnum?
        get() {
            val code = get("videostream_sequence_position")

            if (code == 1) {
                return EventVideoStreamSessionSequencePositionEnum.START
            } else if (code == 2) {
                return EventVideoStreamSessionSequencePositionEnum.PROGRESS
            } else if (code == 3) {
                return EventVideoStreamSessionSequencePositionEnum.END
            }

            return null
        }

    /**
     * Every test object must carry all six keys, or getInt throws and no list is returned.
     */
    private val buildVideoTestTests: List<EventVideostreamtestTestRecord>
        get() {
            val tests = ArrayList<EventVideostreamtestTestRecord>()
            val jsonArray = mData["json_video_test_tests"] as JSONArray?

            // Build tests
            if (jsonArray != null) for (i in 0 until jsonArray.length()) {
                val t = EventVideostreamtestTestRecord()
                val item = jsonArray.getJSONObject(i)

                t.setBufferTime(item.getInt("buffer_time"))
                t.setPlayTime(item.getInt("play_time"))
                t.setBufferSize(item.getInt("buffer_size"))
                t.setResolution(item.getInt("resolution"))
                t.setRebufferTime(item.getInt("rebuffer_time"))
                t.setRebufferCount(item.getInt("rebuffer_count"))
                tests.add(t)
            }

            return tests
        }

    /**
     * These getInt and getString calls pass no default, so the record takes whatever those
     * overloads return for a missing key.
     */
    private val videoTestRecord: EventVideostreamtestRecord
        get() {
            val record =
                EventVideostreamtestRecord()
            record.setTotalDownloaded(getInt("json_video_test_total_downloaded"))
            record.setTotalDownloadDuration(getInt("json_video_test_total_download_duration"))
            record.setSetupTime(getInt("json_video_test_setup_time"))
            record.setDownloadRateMin(getInt("json_video_test_download_speed_min"))
            record.setDownloadRateMax(getInt("json_video_test_download_speed_max"))
            record.setDownloadRateAvg(getInt("json_video_test_download_speed_avg"))
            record.setUrl(getString("json_video_test_url"))
            record.setErrorCode(parseHttpErrorCode)
            record.setTests(buildVideoTestTests)
            record.setDownloadPoints(buildVideoDownloadPoints)
            return record
        }

    /**
     * The match is exact and case-sensitive, so a value such as "no_error" gives null.
     */
    private val parseHttpErrorCode: HttpErrorCodeEnum?
        get() {
            val errorCode = get("json_video_test_error_code")
            if (errorCode == "NO_ERROR") return HttpErrorCodeEnum.NO_ERROR
            if (errorCode == "FILE_NOT_FOUND") return HttpErrorCodeEnum.FILE_NOT_FOUND
            if (errorCode == "NETWORK_ERROR") return HttpErrorCodeEnum.NETWORK_ERROR
            if (errorCode == "NETWORK_TIMEOUT") return HttpErrorCodeEnum.NETWORK_TIMEOUT
            return if (errorCode == "INTERNAL_ERROR") HttpErrorCodeEnum.INTERNAL_ERROR else null
        }

    /**
     * Returns null when there is no hotspot data, and an empty list when the data is present but
     * holds no scans. The stored value must be an ArrayList, or the cast throws
     * ClassCastException.
     */
    private fun buildWifiHotspotRecords(): ArrayList<WifiHotspotRecord>? {
        if (get("json_wifi_hotspots") == null) {
            return null
        }

        val hotspotRecords = ArrayList<WifiHotspotRecord>()
        val hotspots = get("json_wifi_hotspots") as ArrayList<WifiScan>

        for (hotspot in hotspots) {
            val hotspotRecord = WifiHotspotRecord()
            hotspotRecord.setIsConnected(hotspot.isConnected)
            hotspotRecord.setBssid(hotspot.bssid)
            hotspotRecord.setSsid(hotspot.ssid)
            hotspotRecord.setSignal(hotspot.signal)
            // Only "open", "wep" and "wpa" set a security value. Any other string leaves the field
            // unset.
            when (hotspot.security) {
                "open" -> hotspotRecord.setWifiSecurity(WifiSecurityEnum.OPEN)
                "wep" -> hotspotRecord.setWifiSecurity(WifiSecurityEnum.WEP)
                "wpa" -> hotspotRecord.setWifiSecurity(WifiSecurityEnum.WPA)
            }
            hotspotRecord.setFrequencyBand(hotspot.frequency)
            hotspotRecords.add(hotspotRecord)
        }
        return hotspotRecords
    }

    /**
     * This has the same null and empty rules as buildWifiHotspotRecords. It also writes link
     * bandwidth and link-speed fields that the record form does not carry.
     */
    private fun buildWifiHotspotsJson(): JSONArray? {

        if(get("json_wifi_hotspots") == null) {
            return null
        }

        val wifiHotspotsArray = JSONArray()

        val hotspots = get("json_wifi_hotspots") as ArrayList<WifiScan>

        for (hotspot in hotspots) {
            val hotspotObject = JSONObject()
            hotspotObject.put("signal", hotspot.signal)
            hotspotObject.put("frequency_band", hotspot.frequency)
            hotspotObject.put("bssid", hotspot.bssid)
            hotspotObject.put("ssid", hotspot.ssid)
            hotspotObject.put("is_connected", hotspot.isConnected)
            // For unrecognised security strings, the "security" key is left out of the object
            // rather than written as null.
            when (hotspot.security) {
                "open" -> hotspotObject.put("security", "open")
                "wep" -> hotspotObject.put("security", "wep")
                "wpa" -> hotspotObject.put("security", "wpa")
            }
            hotspotObject.put("wifi_link_up_bw_kbps", hotspot.wifiLinkUpstreamBandwidthKbps)
            hotspotObject.put("wifi_link_down_bw_kbps", hotspot.wifiLinkDownstreamBandwidthKbps)
            hotspotObject.put("wifi_tx_link_mbps", hotspot.wifiTxLinkSpeed)
            hotspotObject.put("wifi_rx_link_mbps", hotspot.wifiRxLinkSpeed)
            wifiHotspotsArray.put(hotspotObject)
        }

        return wifiHotspotsArray
    }

    /**
     * The stored value must be a String or null, or the cast throws. Unknown strings give null.
     */
    private val parseWifiState: WifiStateEnum?
        get() {
            return when (get("json_wifi_state") as String?) {
                "disabled" -> WifiStateEnum.DISABLED
                "unavailable" -> WifiStateEnum.UNAVAILABLE
                "disconnected" -> WifiStateEnum.DISCONNECTED
                "connected" -> WifiStateEnum.CONNECTED
                else -> null
            }
        }

    /**
     * Returns 0 to keep existing and 1 to prefer compare. Returns -1 when neither can be judged,
     * which happens when both are null or both have time 0.
     */
    private fun compareLocations(existing: Location?, compare: Location?): Int {
        if (existing == null && compare == null) {
            return -1
        }

        if (existing == null) {
            return 1
        }

        if (compare == null) {
            return 0
        }

        // A time of 0 on only one side still goes on to the comparison below.
        if (existing.time == 0L && compare.time == 0L) {
            return -1
        }

        // A missing accuracy counts as Float.MAX_VALUE, so any fix with an accuracy beats one
        // without.
        val timeDelta = existing.time - compare.time
        val existingAccuracy =
            if (existing.hasAccuracy()) existing.accuracy else Float.MAX_VALUE
        val compareAccuracy =
            if (compare.hasAccuracy()) compare.accuracy else Float.MAX_VALUE

        // An existing fix that is as new as compare, or newer, is always kept, whatever its
        // accuracy.
        if (timeDelta >= 0) {
            // Existing location is newer
            return 0
        }

        // Timestamp within 5 minutes
        return if (Math.abs(timeDelta) < 5 * 60 * 1000) {
            // Compare is newer, by less than 300000 ms. For example, existing at 10 m and 2
            // minutes older than compare at 50 m is kept (0). Equal accuracy prefers compare (1).
            if (existingAccuracy < compareAccuracy) {
                // If within 5 minutes and more accurate
                0
            } else {
                // If compare location is more accurate
                1
            }
        } else {
            // Compare location is newer
            1
        }
    }

    /**
     * The match is exact and case-sensitive. Any unlisted status, or a missing value, gives null.
     */
    private val batteryStatus: BatteryStatusEnum?
        get() {
            val batteryStatusString =
                get("json_battery_status")
            if (batteryStatusString == "full") return BatteryStatusEnum.FULL
            if (batteryStatusString == "full_ac") return BatteryStatusEnum.FULL_AC
            if (batteryStatusString == "full_usb") return BatteryStatusEnum.FULL_USB
            if (batteryStatusString == "charging") return BatteryStatusEnum.CHARGING
            if (batteryStatusString == "charging_ac") return BatteryStatusEnum.CHARGING_AC
            if (batteryStatusString == "charging_usb") return BatteryStatusEnum.CHARGING_USB
            return if (batteryStatusString == "discharging") BatteryStatusEnum.DISCHARGING else null
        }
}
