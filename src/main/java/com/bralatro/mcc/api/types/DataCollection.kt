/*
 * Holds the readings gathered for one measurement event in a string-keyed concurrent map, and
 * turns them into either an AvroEvent record or a nested JSON string. Callers fill the map through
 * the put methods. By default each put calls generateUid, so the uid and time stamp keys are
 * refreshed after every such write. setEventType turns numeric type and subtype ids into the
 * event-type keys that both conversions later read. toAvroEvent reads top-level keys through the
 * typed getters, maps stored strings to Avro enums with small parser methods, and expands stored
 * JSON arrays of test points into point records by re-reading the same array for each index.
 * toJsonString walks every stored key and places it by the JSON_KEY_MAPPINGS table, leaving out
 * keys that have no row there.
 */
package com.bralatro.mcc.api.types

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import com.bralatro.datacollectorlib.model.CellDataModel
import com.bralatro.datacollectorlib.model.WifiScan
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.extensionfunctions.asSha256Hash
import com.bralatro.mcc.api.registration.RegistrationDetails
import com.bralatro.mcc.api.registration.RegistrationManager
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.avroevent.AvroEvent
import com.bralatro.mcc.avroevent.BatteryStatusEnum
import com.bralatro.mcc.avroevent.CallStateEnum
import com.bralatro.mcc.avroevent.CellNeighbourRecord
import com.bralatro.mcc.avroevent.DuplexModeEnum
import com.bralatro.mcc.avroevent.EventAutoRecord
import com.bralatro.mcc.avroevent.EventAutoTypeEnum
import com.bralatro.mcc.avroevent.EventCallPointRecord
import com.bralatro.mcc.avroevent.EventCallRecord
import com.bralatro.mcc.avroevent.EventCallTypeEnum
import com.bralatro.mcc.avroevent.EventDataExperienceTestRecord
import com.bralatro.mcc.avroevent.EventHttppageloadRecord
import com.bralatro.mcc.avroevent.EventNetworkChangeRecord
import com.bralatro.mcc.avroevent.EventNetworkChangeTypeEnum
import com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum
import com.bralatro.mcc.avroevent.EventSpeedtestPointRecord
import com.bralatro.mcc.avroevent.EventSpeedtestRecord
import com.bralatro.mcc.avroevent.EventTypeEnum
import com.bralatro.mcc.avroevent.EventVideoStreamSessionCloseReasonEnum
import com.bralatro.mcc.avroevent.EventVideoStreamSessionMediaStreamTypeEnum
import com.bralatro.mcc.avroevent.EventVideoStreamSessionMediaTypeEnum
import com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord
import com.bralatro.mcc.avroevent.EventVideoStreamSessionSequencePositionEnum
import com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord
import com.bralatro.mcc.avroevent.EventVideostreamtestRecord
import com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord
import com.bralatro.mcc.avroevent.HttpErrorCodeEnum
import com.bralatro.mcc.avroevent.MobileDataNrStateEnum
import com.bralatro.mcc.avroevent.MobileDataStateEnum
import com.bralatro.mcc.avroevent.MobileDataTechnologyEnum
import com.bralatro.mcc.avroevent.ServiceStateEnum
import com.bralatro.mcc.avroevent.ServingCellTechnologyEnum
import com.bralatro.mcc.avroevent.WifiHotspotRecord
import com.bralatro.mcc.avroevent.WifiSecurityEnum
import com.bralatro.mcc.avroevent.WifiStateEnum
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every value lives in mData and the class keeps no other instance state, so copying, serializing
 * or converting a collection means walking that one map.
 */
class DataCollection : Serializable {

    /**
     * A ConcurrentHashMap rejects null keys and values, which is why the put methods return early
     * on a null key or value instead of storing it. Besides strings, numbers and booleans, readers
     * in this class expect JSONObject and JSONArray values, lists of WifiScan and CellDataModel,
     * and PermissionsList values, and each reader casts to the type it expects. The numeric and
     * Boolean getters and toJsonString treat the literal string "null" as absent.
     */
    private val mData = ConcurrentHashMap<String, Any>()

    /**
     * Because the uid is generated here, a freshly built collection already carries time_stamp,
     * time_stamp_string, time_stamp_zone, uid and json_uid before any put call.
     */
    constructor() {
        generateUid()
    }

    // Copies the supported value types from another collection; JSON values are copied by re-parsing them.
    constructor(src: DataCollection?) {
        // A null source leaves the map empty. Unlike the no-argument constructor, this one never
        // calls generateUid, so the new collection has no uid until a later put or setEventType;
        // until then getUid returns the empty string and getTimestamp returns -1.
        if (src == null) return
        for (key in src.keySet()) {
            // The when has no else branch, so values of any other type are left out of the copy
            // without notice. That includes Short values from putShort, the WifiScan and
            // CellDataModel lists and PermissionsList values. Keys such as uid are copied only if
            // their value is one of the listed types, and no new uid is generated here.
            when (val value = src.get(key)) {
                is String -> mData[key] = value
                is Int -> mData[key] = value
                is Boolean -> mData[key] = value
                is Long -> mData[key] = value
                is Double -> mData[key] = value
                is Float -> mData[key] = value
                is JSONObject -> try {
                    // Re-parsing the JSON text gives the copy its own JSONObject, so later edits
                    // to one collection's nested JSON do not reach the other. If parsing throws,
                    // that key is simply missing from the copy.
                    mData[key] = JSONObject(value.toString())
                } catch (ignored: Exception) {
                }
                is JSONArray -> try {
                    // The same text round trip applies to JSONArray values such as the stored test
                    // point arrays, so the copy and the source no longer share them.
                    mData[key] = JSONArray(value.toString())
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Builds the upload point list for toSpeedtestRecord from the JSONArray under
     * json_data_upload_points. When the key is absent, it returns one synthetic point built from
     * the collection's top-level service, technology, data, call and cell values. When the key
     * holds an empty array, the loop runs zero times and the list is empty.
     * buildDownloadPointRecords treats these two cases the other way round, so changing one side
     * does not change the other.
     */
    private fun buildSpeedtestPoints(): List<EventSpeedtestPointRecord> {
        val points = ArrayList<EventSpeedtestPointRecord>()

        val data = mData

        // The nullable cast yields null only for an absent key. A non-null value of another type,
        // such as a String, throws ClassCastException, which leaves this method and ends
        // toAvroEvent's try block.
        val jsonSpeedtestPointsArray: JSONArray? = data["json_data_upload_points"] as JSONArray?
        val size = jsonSpeedtestPointsArray?.length()

        // Build points
        if (size == null) {

            // If no points exist, add a zero point
            val p = EventSpeedtestPointRecord()
            // In the synthetic point, elapsed, rate, size, cid and lac are zero. mnc and mcc come
            // from getNetworkMnc and getNetworkMcc, which fall back to -1, and signal is null when
            // signal_strength is not a number. For example, with only cell_location_gsm_mcc = 100
            // stored, the point has mcc 100, mnc -1 and signal null.
            p.setElapsed(0)
            p.setRate(0)
            p.setServiceState(getServiceState())
            p.setTechnology(getServingCellTechnology())
            p.setMobileDataState(getMobileDataState())
            p.setCallState(getCallState())

            p.signal = getSignal()
            p.size = 0
            p.cid = 0
            p.lac = 0
            p.mnc = getNetworkMnc()
            p.mcc = getNetworkMcc()

            points.add(p)
        } else for (i in 0 until size) {
            // Each helper called below (parseUploadServiceState, getUploadPointTechnology,
            // parseUploadMobileDataState and parseUploadCallState) fetches json_data_upload_points
            // from mData again and reads element i, so the stored array must not be replaced while
            // this loop runs.
            val p = EventSpeedtestPointRecord()

            // The !! cannot fail, because size is non-null only when the array itself was found.
            // getJSONObject and the getInt calls for elapsed and rate throw JSONException when the
            // element is not an object or either key is missing or not numeric, so every stored
            // point must carry both.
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
                // The test above is a case-insensitive substring search over the point's whole
                // JSON text, not a key lookup, so it matches wherever the word appears, in a key
                // or in a value. Once it matches, signal and size are both required: getInt throws
                // JSONException if either key is absent, and that ends the whole Avro conversion.
                p.signal = jsonPoint.getInt("signal")
                p.size = jsonPoint.getInt("size")
                // cid, lac, mnc and mcc are read only inside the signal branch, so a point without
                // signal leaves all four unset even if its JSON has them. Each is judged by the
                // same substring rule; for example, the text "cid" must appear somewhere in the
                // point.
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
     * Recomputed on every access from json_video_test_download_points, like the other
     * getter-backed properties here. An absent array gives an empty list with no synthetic point.
     * Each element needs elapsed and rate. The service, technology, data and call states come from
     * the getVideo helpers, which re-read the same array by index.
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
                    // Signal, size and the cell fields follow the same substring test and the same
                    // required-key rule as the upload points in buildSpeedtestPoints.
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
     * get returns Any?, and comparing it with an Int literal uses boxed equality, so only a stored
     * Int matches. For example, putInt("videostream_close_reason", 3) yields NETWORK_ERROR, while
     * putLong with 3 or putString with "3" yields null. Any code outside 1 to 4 also yields null.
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
     * Uses the same Int-only matching as videoCloseReason: 1 gives ON_DEMAND and 2 gives LIVE.
     * Anything else, including a Long 1, gives null.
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
     * Codes 1 to 3 map to AUDIO, VIDEO and AUDIO_VIDEO when stored as Int; other values or types
     * give null.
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
     * Assembles the session sub-record that toAvroEvent attaches only for VIDEOSTREAMSESSION
     * events; its four enum fields come from the Int-coded properties in this class. Descriptive
     * fields default to null when absent. The buffer, pause and seek counters from
     * videostream_init_buffer_time onward default to 0, so a missing counter is reported as zero
     * rather than as unknown.
     */
    private val videoSessionRecord: EventVideoStreamSessionRecord
        get() {
            val record =
                EventVideoStreamSessionRecord()
            record.setSessionUid(getString("videostream_session_uid", null))
            record.setSequenceNumber(getInt("videostream_sequence_number", null))
            // Lookups are plain string matches, so the key spelling videostream_sequence_duation
            // must match exactly what the writer stores and the row in JSON_KEY_MAPPINGS.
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
     * Int codes 1, 2 and 3 give START, PROGRESS and END. As with the other video codes, a Long or
     * String value gives null.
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
     * Each element of json_video_test_tests must be an object with all six integer keys. getInt
     * throws JSONException on the first one missing, which ends toAvroEvent's try block, so one
     * incomplete test entry leaves every Avro field that toAvroEvent sets later unset.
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
     * Used only for VIDEOSTREAMTEST events. The numeric fields use getInt without a default, so
     * absent values become null. The URL goes through getString, which turns non-String values
     * into text. The tests and download points are rebuilt from their JSON arrays on each access.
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
     * Matches the stored value against five exact upper-case names. A lower-case or unknown value,
     * or an absent key, gives null.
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
     * Returns null when json_wifi_hotspots is absent, so the Avro event then gets no hotspot list
     * at all rather than an empty one. The unchecked cast only verifies that the value is an
     * ArrayList; a list holding other element types fails with ClassCastException when the loop
     * reads an element. A hotspot whose security string is not open, wep or wpa gets no security
     * value.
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
     * JSON form of the same hotspot list, used by toJsonString for the wifi_in_range field.
     * Besides the fields the Avro record carries, it writes the link bandwidth and link speed
     * values. As in the Avro builder, the security field is written only for open, wep and wpa.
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
     * The cast to String? throws ClassCastException if the key holds a non-String value. The four
     * exact lower-case names map to enum values; anything else, including an absent key, gives
     * null.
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
     * Chooses between two locations and returns a code rather than a location: 0 keeps existing, 1
     * takes compare, and -1 means neither. If both are null the result is -1; if only existing is
     * null it is 1; if only compare is null it is 0; if both have time 0 it is -1. Otherwise an
     * existing fix that is as new or newer wins. An older existing fix wins only if it is less
     * than five minutes older and strictly more accurate. getBestLocation passes the GPS fix as
     * existing and the network fix as compare.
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

        if (existing.time == 0L && compare.time == 0L) {
            return -1
        }

        // timeDelta is negative exactly when the existing fix is older. For existing at 100000 ms
        // and compare at 250000 ms it is -150000, which is inside the 300000 ms window checked
        // below, so accuracy decides.
        val timeDelta = existing.time - compare.time
        // A location without accuracy ranks as Float.MAX_VALUE, so it never wins the accuracy
        // comparison. When neither has accuracy, MAX_VALUE < MAX_VALUE is false and the compare
        // location is chosen.
        val existingAccuracy =
            if (existing.hasAccuracy()) existing.accuracy else Float.MAX_VALUE
        val compareAccuracy =
            if (compare.hasAccuracy()) compare.accuracy else Float.MAX_VALUE

        if (timeDelta >= 0) {
            // Existing location is newer
            return 0
        }

        // Timestamp within 5 minutes
        return if (Math.abs(timeDelta) < 5 * 60 * 1000) {
            // With existing accuracy 5 and compare accuracy 20, the older existing fix is kept
            // (0). With equal accuracies the newer compare fix is taken (1), because the test is a
            // strict less-than.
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
     * Maps seven exact lower-case strings. Any other value, or an absent key, gives null, and
     * toAvroEvent then leaves the battery status unset.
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


    /**
     * Reads the error code of browser result i by fetching json_browser_test_results again. The
     * non-null cast assumes the array exists, which holds when getBrowserTestRecords is the
     * caller. The key check is a case-sensitive substring search over the object's text. Only the
     * five exact upper-case codes map to enums; anything else gives null.
     */
    private fun getBrowserErrorCode(i: Int): HttpErrorCodeEnum? {
        val error = mData?.get("json_browser_test_results") as JSONArray
        val singleBrowserResult = error.getJSONObject(i)
        val test = singleBrowserResult.toString()
        if (test.contains("browser_error_code")) {
            when (singleBrowserResult.get("browser_error_code")) {
                "NO_ERROR" -> return HttpErrorCodeEnum.NO_ERROR
                "FILE_NOT_FOUND" -> return HttpErrorCodeEnum.FILE_NOT_FOUND
                "NETWORK_ERROR" -> return HttpErrorCodeEnum.NETWORK_ERROR
                "NETWORK_TIMEOUT" -> return HttpErrorCodeEnum.NETWORK_TIMEOUT
                "INTERNAL_ERROR" -> return HttpErrorCodeEnum.INTERNAL_ERROR
            }
        }
        return null
    }

    /**
     * Reads call_state of call tracker point i, re-fetching json_call_service_tracker_points on
     * each call. idle, ringing and off_hook map to enums; any other or missing value gives null.
     * The non-null cast requires the array to exist, as it does when getCallPointRecords is the
     * caller.
     */
    private fun getCallStateAt(i: Int): CallStateEnum? {
        val points = get("json_call_service_tracker_points") as JSONArray
        val singleCallPoint = points.getJSONObject(i)
        val test = singleCallPoint.toString()
        if (test.contains("call_state", true)) {
            when (singleCallPoint.get("call_state")) {
                "idle" -> return CallStateEnum.IDLE
                "ringing" -> return CallStateEnum.RINGING
                "off_hook" -> return CallStateEnum.OFF_HOOK
            }
        }
        return null
    }

    /**
     * Builds one page-load record per entry of json_browser_test_results. An absent key gives an
     * empty list, and so does an empty array, because 0..-1 is an empty range. Each entry must
     * have url, setup_time, duration, data_downloaded and error, or getString, getInt or
     * getBoolean throws JSONException and toAvroEvent stops filling the event. The cast needs a
     * JSONArray; any other stored type throws ClassCastException.
     */
    private fun getBrowserTestRecords(): List<EventHttppageloadRecord> {
        val list = mutableListOf<EventHttppageloadRecord>()

        val datums = mData?.get("json_browser_test_results") as JSONArray?

        datums?.let { results ->
            for (i in 0..results.length() - 1) {
                val r = EventHttppageloadRecord()
                val o = results.getJSONObject(i)
                r.setUrl(o.getString("url"))
                r.setSetupTime(o.getInt("setup_time"))
                r.setDuration(o.getInt("duration"))
                r.setDataDownloaded(o.getInt("data_downloaded"))
                r.setIsError(o.getBoolean("error"))
                r.setErrorCode(getBrowserErrorCode(i))

                list.add(r)
            }
        }
        return list
    }

    /**
     * Reads mobile_data_state of call tracker point i. The six known lower-case values return
     * their enums. Any other value, like a missing key, results in null.
     */
    private fun getMobileDataState2(i: Int): MobileDataStateEnum? {
        val points = get("json_call_service_tracker_points") as JSONArray
        val singleCallPoint = points.getJSONObject(i)
        val test = singleCallPoint.toString()
        if (test.contains("mobile_data_state", true)) {
            when (singleCallPoint.get("mobile_data_state")) {
                "disconnected" -> return MobileDataStateEnum.DISCONNECTED
                "connected" -> return MobileDataStateEnum.CONNECTED
                "disabled" -> return MobileDataStateEnum.DISABLED
                "disabled_available" -> return MobileDataStateEnum.DISABLED_AVAILABLE
                "disconnected_available" -> return MobileDataStateEnum.DISCONNECTED_AVAILABLE
                "unavailable" -> return MobileDataStateEnum.UNAVAILABLE
                else -> MobileDataStateEnum.UNAVAILABLE
            }
        }
        return null
    }

    /**
     * Converts each call tracker point into a record. points?.length() is null only when the key
     * is absent; an empty array passes, and the 0..-1 loop then yields an empty list. The four
     * states come from index-based helpers that re-read the same array. Cell fields and the UTC
     * time are copied only when the point's text contains "signal", and signal itself is then
     * required.
     */
    private fun getCallPointRecords(): List<EventCallPointRecord> {
        val list = mutableListOf<EventCallPointRecord>()

        val points = get("json_call_service_tracker_points") as JSONArray?

        if (points?.length() == null) {
            return list
        }

        for (i in 0..points.length() - 1) {
            val r = EventCallPointRecord()
            val o = points.getJSONObject(i)
            r.setTechnology(getTechnology(i))
            r.setMobileDataState(getMobileDataState2(i))
            r.setServiceState(getServiceState(i))
            r.setCallState(getCallStateAt(i))

            val signal = o.toString()
            if (signal.contains("signal", true)) {
                r.setSignal(o.getInt("signal"))
                val cid = o.toString()
                if (cid.contains("cid", true)) {
                    r.setCid(o.getInt("cid"))
                }
                val lac = o.toString()
                if (lac.contains("lac", true)) {
                    r.setLac(o.getInt("lac"))
                }
                val time = o.toString()
                if (time.contains("time", true)) {
                    // The time value is read with getLong into the record's UTC timestamp, but
                    // only inside the signal branch, so a point without signal has no timestamp
                    // even when it stores one.
                    r.setUtcTimestamp(o.getLong("time"))
                }
                val mnc = o.toString()
                if (mnc.contains("mnc", true)) {
                    r.setMnc(o.getInt("mnc"))
                }
                val mcc = o.toString()
                if (mcc.contains("mcc", true)) {
                    r.setMcc(o.getInt("mcc"))
                }
            }
            list.add(r)
        }
        return list
    }

    /**
     * Top-level call state, used for the event and for the synthetic speedtest points. Only the
     * exact strings idle, ringing and off_hook map; anything else gives null.
     */
    private fun getCallState(): CallStateEnum? {
        when (get("call_state")) {
            "idle" -> return CallStateEnum.IDLE
            "ringing" -> return CallStateEnum.RINGING
            "off_hook" -> return CallStateEnum.OFF_HOOK
        }
        return null
    }

    //Service State
    private fun getServiceState(i: Int): ServiceStateEnum? {
        val points = get("json_call_service_tracker_points") as JSONArray
        val singleCallPoint = points.getJSONObject(i)
        val test = singleCallPoint.toString()
        if (test.contains("service_state", true)) {
            when (singleCallPoint.get("service_state")) {
                "in_service" -> return ServiceStateEnum.IN_SERVICE
                "out_of_service" -> return ServiceStateEnum.OUT_OF_SERVICE
                "emergency_only" -> return ServiceStateEnum.EMERGENCY_ONLY
                "telephony_off" -> return ServiceStateEnum.TELEPHONY_OFF
                "searching" -> return ServiceStateEnum.SEARCHING
                "denied" -> return ServiceStateEnum.DENIED
            }
        }
        return null
    }

    /**
     * Maps the data experience download error string. The twelve upper-case names match
     * EventSpeedtestErrorCodeEnum constants one to one, and any other value gives null.
     */
    private fun getDownloadError(): EventSpeedtestErrorCodeEnum? {
        val error = get("json_dataexperience_test_download_error")
        when (error) {
            "NO_ERROR" -> return EventSpeedtestErrorCodeEnum.NO_ERROR
            "FILE_NOT_FOUND" -> return EventSpeedtestErrorCodeEnum.FILE_NOT_FOUND
            "NETWORK_ERROR" -> return EventSpeedtestErrorCodeEnum.NETWORK_ERROR
            "NETWORK_TIMEOUT" -> return EventSpeedtestErrorCodeEnum.NETWORK_TIMEOUT
            "INTERNAL_ERROR" -> return EventSpeedtestErrorCodeEnum.INTERNAL_ERROR
            "NOT_EXECUTED" -> return EventSpeedtestErrorCodeEnum.NOT_EXECUTED
            "NO_CONNECTION" -> return EventSpeedtestErrorCodeEnum.NO_CONNECTION
            "UNKNOWN_URL" -> return EventSpeedtestErrorCodeEnum.UNKNOWN_URL
            "DNS_IP_ERROR" -> return EventSpeedtestErrorCodeEnum.DNS_IP_ERROR
            "DNS_TIMEOUT" -> return EventSpeedtestErrorCodeEnum.DNS_TIMEOUT
            "DNS_QUERY_ERROR" -> return EventSpeedtestErrorCodeEnum.DNS_QUERY_ERROR
            "DNS_ERROR" -> return EventSpeedtestErrorCodeEnum.DNS_ERROR
        }
        return null
    }

    /**
     * Reads technology of call tracker point i. Only gsm, umts and lte map, to T2G, T3G and T4G,
     * so a point stored as nr gives null here, whereas getServingCellTechnology maps nr to T5G.
     */
    private fun getTechnology(i: Int): ServingCellTechnologyEnum? {
        val points = get("json_call_service_tracker_points") as JSONArray
        val singleCallPoint = points.getJSONObject(i)
        val test = singleCallPoint.toString()
        if (test.contains("technology", true)) {
            when (singleCallPoint.get("technology")) {
                "gsm" -> return ServingCellTechnologyEnum.T2G
                "umts" -> return ServingCellTechnologyEnum.T3G
                "lte" -> return ServingCellTechnologyEnum.T4G
            }
        }
        return null
    }

    /**
     * Reads call_state of download point i from json_data_download_points.
     * buildDownloadPointRecords calls it only inside its loop, after the array has been found and
     * is non-empty.
     */
    private fun getDownloadCallState(i: Int): CallStateEnum? {
        val dataPoints = mData?.get("json_data_download_points") as JSONArray
        val singleDataPoint = dataPoints.getJSONObject(i)
        val test = singleDataPoint.toString()
        if (test.contains("call_state", true)) {
            when (singleDataPoint.get("call_state")) {
                "idle" -> return CallStateEnum.IDLE
                "ringing" -> return CallStateEnum.RINGING
                "off_hook" -> return CallStateEnum.OFF_HOOK
            }
        }
        return null
    }

    /**
     * Ping counterpart of getDownloadError. It reads json_dataexperience_test_ping_error and
     * accepts the same twelve names.
     */
    private fun getPingError(): EventSpeedtestErrorCodeEnum? {
        val error = get("json_dataexperience_test_ping_error")
        when (error) {
            "NO_ERROR" -> return EventSpeedtestErrorCodeEnum.NO_ERROR
            "FILE_NOT_FOUND" -> return EventSpeedtestErrorCodeEnum.FILE_NOT_FOUND
            "NETWORK_ERROR" -> return EventSpeedtestErrorCodeEnum.NETWORK_ERROR
            "NETWORK_TIMEOUT" -> return EventSpeedtestErrorCodeEnum.NETWORK_TIMEOUT
            "INTERNAL_ERROR" -> return EventSpeedtestErrorCodeEnum.INTERNAL_ERROR
            "NOT_EXECUTED" -> return EventSpeedtestErrorCodeEnum.NOT_EXECUTED
            "NO_CONNECTION" -> return EventSpeedtestErrorCodeEnum.NO_CONNECTION
            "UNKNOWN_URL" -> return EventSpeedtestErrorCodeEnum.UNKNOWN_URL
            "DNS_IP_ERROR" -> return EventSpeedtestErrorCodeEnum.DNS_IP_ERROR
            "DNS_TIMEOUT" -> return EventSpeedtestErrorCodeEnum.DNS_TIMEOUT
            "DNS_QUERY_ERROR" -> return EventSpeedtestErrorCodeEnum.DNS_QUERY_ERROR
            "DNS_ERROR" -> return EventSpeedtestErrorCodeEnum.DNS_ERROR
        }
        return null
    }

    /**
     * Builds the data experience sub-record for DATAEXPERIENCETEST events. Every timing field uses
     * getInt with a null default, so a size that was not measured is sent as null rather than 0.
     * The three error fields come from their own parsers and the URLs from getString.
     */
    private fun getDataExperienceTestRecord(): EventDataExperienceTestRecord {
        val msg = EventDataExperienceTestRecord()

        //Download fields
        msg.setDownloadTime50Kb(getInt("json_dataexperience_test_download_50kb_time", null))
        // The 100 KB download time is read from the key
        // json_dataexperience_test_download_100k_downloadb_time, the same spelling as its
        // JSON_KEY_MAPPINGS row, so a writer must store it under exactly that name. The upload
        // side has no 100 KB field.
        msg.setDownloadTime100Kb(getInt("json_dataexperience_test_download_100k_downloadb_time", null))
        msg.setDownloadTime250Kb(getInt("json_dataexperience_test_download_250kb_time", null))
        msg.setDownloadTime500Kb(getInt("json_dataexperience_test_download_500kb_time", null))
        msg.setDownloadTime1Mb(getInt("json_dataexperience_test_download_1mb_time", null))
        msg.setDownloadTime2Mb(getInt("json_dataexperience_test_download_2mb_time", null))
        msg.setDownloadTime4Mb(getInt("json_dataexperience_test_download_4mb_time", null))
        msg.setDownloadTime8Mb(getInt("json_dataexperience_test_download_8mb_time", null))
        msg.setDownloadTime16Mb(getInt("json_dataexperience_test_download_16mb_time", null))
        msg.setDownloadDnsTime(getInt("json_dataexperience_test_download_dns_time", null))
        msg.setConnectionSetupTime(getInt("json_dataexperience_test_setup_time", null))
        msg.setDownloadError(getDownloadError())
        msg.setDownloadUrl(getString("json_dataexperience_test_download_url"))

        //Upload fields
        msg.setUploadTime50Kb(getInt("json_dataexperience_test_upload_50kb_time", null))
        msg.setUploadTime250Kb(getInt("json_dataexperience_test_upload_250kb_time", null))
        msg.setUploadTime500Kb(getInt("json_dataexperience_test_upload_500kb_time", null))
        msg.setUploadTime1Mb(getInt("json_dataexperience_test_upload_1mb_time", null))
        msg.setUploadTime2Mb(getInt("json_dataexperience_test_upload_2mb_time", null))
        msg.setUploadTime4Mb(getInt("json_dataexperience_test_upload_4mb_time", null))
        msg.setUploadDnsTime(getInt("json_dataexperience_test_upload_dns_time", null))
        msg.setUploadError(parseDataExperienceUploadErrorCode())
        msg.setUploadUrl(getString("json_dataexperience_test_upload_url"))

        //Ping fields
        msg.setPingLatencyTime(getInt("json_dataexperience_test_ping_latency", null))
        msg.setPingJitterTime(getInt("json_dataexperience_test_ping_jitter", null))
        msg.setPingPacketLoss(getInt("json_dataexperience_test_ping_packet_loss", null))
        msg.setPingDnsTime(getInt("json_dataexperience_test_ping_dns_time", null))
        msg.setPingError(getPingError())
        msg.setPingUrl(getString("json_dataexperience_test_ping_url"))

        return msg
    }


    /**
     * Returns an auto sub-record only when getEventType is AUTO and json_auto_event_type holds one
     * of eight known names; otherwise it returns null. The duration key must hold a Long or
     * nothing: the cast runs before the try, so an Int there throws ClassCastException out to
     * toAvroEvent. The linked uid comes from linked_event_uid, which setAssociatedUid writes. For
     * example, setEventType(1, 2) stores json_event_type auto and json_auto_event_type
     * NO_DATA_START, giving a record of that type.
     */
    private fun buildAutoRecord(): EventAutoRecord? {
        val duration = get("json_auto_duration") as Long?
        val autoDuration = duration?.toInt()
        val linkedEventUid = get("linked_event_uid")
        val linkedUidString = linkedEventUid as String?
        val autoEventType = get("json_auto_event_type")
        var record: EventAutoRecord? = null

        // Call events created through setEventType with type 1 or 2 carry json_event_type call
        // rather than auto, so they never get an auto record even though they start in an auto
        // branch.
        if (getEventType() == EventTypeEnum.AUTO) {
            try {
                val autoType: EventAutoTypeEnum
                record = EventAutoRecord()
                record.duration = autoDuration
                record.linkedEventUid = linkedUidString
                if (autoEventType == "NO_DATA_START") {
                    autoType = EventAutoTypeEnum.NO_DATA_START
                } else if (autoEventType == "NO_DATA_END") {
                    autoType = EventAutoTypeEnum.NO_DATA_END
                } else if (autoEventType == "NO_SERVICE_START") {
                    autoType = EventAutoTypeEnum.NO_SERVICE_START
                } else if (autoEventType == "NO_SERVICE_END") {
                    autoType = EventAutoTypeEnum.NO_SERVICE_END
                } else if (autoEventType == "ROAMING_START") {
                    autoType = EventAutoTypeEnum.ROAMING_START
                } else if (autoEventType == "ROAMING_END") {
                    autoType = EventAutoTypeEnum.ROAMING_END
                } else if (autoEventType == "EMERGENCY_SERVICE_START") {
                    autoType = EventAutoTypeEnum.EMERGENCY_SERVICE_START
                } else if (autoEventType == "EMERGENCY_SERVICE_END") {
                    autoType = EventAutoTypeEnum.EMERGENCY_SERVICE_END
                } else {
                    // An unrecognised auto name returns null here, discarding the record whose
                    // duration and linked uid were already set.
                    return null
                }
                record.type = autoType
            } catch (e: Exception) {
                // a partly filled record is still returned
            }
        }
        return record
    }

    /**
     * Builds download points for toSpeedtestRecord and never returns null despite its nullable
     * type. An absent key gives an empty list, while a present but empty array gives one synthetic
     * point from the top-level state, the opposite of buildSpeedtestPoints. For each stored point,
     * elapsed and rate are required, and the four states come from helpers that re-read
     * json_data_download_points by index.
     */
    private fun buildDownloadPointRecords(): MutableList<EventSpeedtestPointRecord>? {
        val pointsList = mutableListOf<EventSpeedtestPointRecord>()
        val jsonArrayPoints = (mData?.get("json_data_download_points")) as JSONArray?
        if (jsonArrayPoints != null) {
            if (jsonArrayPoints.length() == 0) {
                val point = EventSpeedtestPointRecord()
                point.elapsed = 0
                point.rate = 0

                point.serviceState = getServiceState()
                point.technology = getServingCellTechnology()
                point.mobileDataState = getMobileDataState()
                point.callState = getCallState()

                point.signal = getSignal()
                point.size = 0
                point.cid = 0
                point.lac = 0
                point.mnc = getNetworkMnc()
                point.mcc = getNetworkMcc()

                pointsList.add(point)
            } else {
                for (i in 0 until jsonArrayPoints.length()) {
                    val record = EventSpeedtestPointRecord()
                    val jsonObject = jsonArrayPoints.getJSONObject(i)
                    record.elapsed = jsonObject.getInt("elapsed")
                    record.rate = jsonObject.getInt("rate")

                    record.serviceState = parseDownloadServiceState(i)
                    record.technology = parseDownloadTechnology(i)
                    record.mobileDataState = parseDownloadMobileDataState(i)
                    record.callState = getDownloadCallState(i)

                    // Uses the same substring presence rule as the upload points. Once the text
                    // contains signal, both signal and size must exist, and cid, lac, mnc and mcc
                    // are copied only when their names appear.
                    if (jsonObject.toString().contains("signal", ignoreCase = true)) {
                        record.signal = jsonObject.getInt("signal")
                        record.size = jsonObject.getInt("size")

                        if (jsonObject.toString().contains("cid", ignoreCase = true)) {
                            record.cid = jsonObject.getInt("cid")
                        }

                        if (jsonObject.toString().contains("lac", ignoreCase = true)) {
                            record.lac = jsonObject.getInt("lac")
                        }

                        if (jsonObject.toString().contains("mnc", ignoreCase = true)) {
                            record.mnc = jsonObject.getInt("mnc")
                        }

                        if (jsonObject.toString().contains("mcc", ignoreCase = true)) {
                            record.mcc = jsonObject.getInt("mcc")
                        }
                    }
                    pointsList.add(record)
                }
            }
        }
        return pointsList
    }

    /**
     * Upload error counterpart of getDownloadError, reading json_dataexperience_test_upload_error.
     * It accepts the same twelve exact names; anything else gives null.
     */
    private fun parseDataExperienceUploadErrorCode(): EventSpeedtestErrorCodeEnum? {
        val uploadError = get("json_dataexperience_test_upload_error")

        if (uploadError == "NO_ERROR") {
            return EventSpeedtestErrorCodeEnum.NO_ERROR
        } else if (uploadError == "FILE_NOT_FOUND") {
            return EventSpeedtestErrorCodeEnum.FILE_NOT_FOUND
        } else if (uploadError == "NETWORK_ERROR") {
            return EventSpeedtestErrorCodeEnum.NETWORK_ERROR
        } else if (uploadError == "NETWORK_TIMEOUT") {
            return EventSpeedtestErrorCodeEnum.NETWORK_TIMEOUT
        } else if (uploadError == "INTERNAL_ERROR") {
            return EventSpeedtestErrorCodeEnum.INTERNAL_ERROR
        } else if (uploadError == "NOT_EXECUTED") {
            return EventSpeedtestErrorCodeEnum.NOT_EXECUTED
        } else if (uploadError == "NO_CONNECTION") {
            return EventSpeedtestErrorCodeEnum.NO_CONNECTION
        } else if (uploadError == "UNKNOWN_URL") {
            return EventSpeedtestErrorCodeEnum.UNKNOWN_URL
        } else if (uploadError == "DNS_IP_ERROR") {
            return EventSpeedtestErrorCodeEnum.DNS_IP_ERROR
        } else if (uploadError == "DNS_TIMEOUT") {
            return EventSpeedtestErrorCodeEnum.DNS_TIMEOUT
        } else if (uploadError == "DNS_QUERY_ERROR") {
            return EventSpeedtestErrorCodeEnum.DNS_QUERY_ERROR
        } else if (uploadError == "DNS_ERROR") {
            return EventSpeedtestErrorCodeEnum.DNS_ERROR
        }

        return null
    }

    /**
     * Reads call_state of upload point recordNumber. The array is fetched again and must exist,
     * which buildSpeedtestPoints guarantees by calling this only inside its loop.
     */
    private fun parseUploadCallState(recordNumber: Int): CallStateEnum? {
        val jsonArrayPoints = (mData?.get("json_data_upload_points")) as JSONArray
        val jsonObject = jsonArrayPoints.getJSONObject(recordNumber)
        if (jsonObject.toString().contains("call_state", ignoreCase = true)) {
            val callState = jsonObject.get("call_state")
            if (callState == "idle") {
                return CallStateEnum.IDLE
            } else if (callState == "ringing") {
                return CallStateEnum.RINGING
            } else if (callState == "off_hook") {
                return CallStateEnum.OFF_HOOK
            }
        }
        return null
    }

    /**
     * Maps the duplex_mode values unknown, fdd and tdd. The stored string unknown gives
     * DuplexModeEnum.UNKNOWN, while an absent key gives null.
     */
    private fun parseDuplexMode(): DuplexModeEnum? {

        val duplexMode = get("duplex_mode")

        if (duplexMode == "unknown") {
            return DuplexModeEnum.UNKNOWN
        } else if (duplexMode == "fdd") {
            return DuplexModeEnum.FDD
        } else if (duplexMode == "tdd") {
            return DuplexModeEnum.TDD
        }

        return null
    }

    /**
     * Reads service_state of download point recordNumber with the same six names used elsewhere.
     * Unknown or missing values give null.
     */
    private fun parseDownloadServiceState(recordNumber: Int): ServiceStateEnum? {
        val jsonArrayPoints = (mData?.get("json_data_download_points")) as JSONArray
        val jsonObject = jsonArrayPoints.getJSONObject(recordNumber)
        if (jsonObject.toString().contains("service_state", ignoreCase = true)) {
            val serviceState = jsonObject.get("service_state")
            if (serviceState == "in_service") {
                return ServiceStateEnum.IN_SERVICE
            } else if (serviceState == "out_of_service") {
                return ServiceStateEnum.OUT_OF_SERVICE
            } else if (serviceState == "emergency_only") {
                return ServiceStateEnum.EMERGENCY_ONLY
            } else if (serviceState == "telephony_off") {
                return ServiceStateEnum.TELEPHONY_OFF
            } else if (serviceState == "searching") {
                return ServiceStateEnum.SEARCHING
            } else if (serviceState == "denied") {
                return ServiceStateEnum.DENIED
            }
        }
        return null
    }

    /**
     * Upload counterpart of parseDownloadServiceState; it re-reads json_data_upload_points on each
     * call.
     */
    private fun parseUploadServiceState(recordNumber: Int): ServiceStateEnum? {
        val jsonArrayPoints = (mData?.get("json_data_upload_points")) as JSONArray
        val jsonObject = jsonArrayPoints.getJSONObject(recordNumber)
        if (jsonObject.toString().contains("service_state", ignoreCase = true)) {
            val serviceState = jsonObject.get("service_state")
            if (serviceState == "in_service") {
                return ServiceStateEnum.IN_SERVICE
            } else if (serviceState == "out_of_service" ) {
                return ServiceStateEnum.OUT_OF_SERVICE
            } else if (serviceState == "emergency_only" ) {
                return ServiceStateEnum.EMERGENCY_ONLY
            } else if (serviceState == "telephony_off") {
                return ServiceStateEnum.TELEPHONY_OFF
            } else if (serviceState == "searching") {
                return ServiceStateEnum.SEARCHING
            } else if (serviceState == "denied") {
                return ServiceStateEnum.DENIED
            }
        }
        return null
    }

    private fun parseDownloadErrorCode(): EventSpeedtestErrorCodeEnum? {

        val downloadError = get("download_error_code")

        if (downloadError == "NO_ERROR") {
            return EventSpeedtestErrorCodeEnum.NO_ERROR
        } else if (downloadError == "FILE_NOT_FOUND") {
            return EventSpeedtestErrorCodeEnum.FILE_NOT_FOUND
        } else if (downloadError == "NETWORK_ERROR") {
            return EventSpeedtestErrorCodeEnum.NETWORK_ERROR
        } else if (downloadError == "NETWORK_TIMEOUT") {
            return EventSpeedtestErrorCodeEnum.NETWORK_TIMEOUT
        } else if (downloadError == "INTERNAL_ERROR") {
            return EventSpeedtestErrorCodeEnum.INTERNAL_ERROR
        } else if (downloadError == "NOT_EXECUTED") {
            return EventSpeedtestErrorCodeEnum.NOT_EXECUTED
        } else if (downloadError == "NO_CONNECTION") {
            return EventSpeedtestErrorCodeEnum.NO_CONNECTION
        } else if (downloadError == "UNKNOWN_URL") {
            return EventSpeedtestErrorCodeEnum.UNKNOWN_URL
        } else if (downloadError == "DNS_IP_ERROR") {
            return EventSpeedtestErrorCodeEnum.DNS_IP_ERROR
        } else if (downloadError == "DNS_TIMEOUT") {
            return EventSpeedtestErrorCodeEnum.DNS_TIMEOUT
        } else if (downloadError == "DNS_QUERY_ERROR") {
            return EventSpeedtestErrorCodeEnum.DNS_QUERY_ERROR
        } else if (downloadError == "DNS_ERROR") {
            return EventSpeedtestErrorCodeEnum.DNS_ERROR
        }

        return null
    }

    /**
     * Download-point technology. As with the other point helpers, only gsm, umts and lte are
     * recognised.
     */
    private fun parseDownloadTechnology(recordNumber: Int): ServingCellTechnologyEnum? {
        val jsonArrayPoints = (mData?.get("json_data_download_points")) as JSONArray
        val jsonObject = jsonArrayPoints.getJSONObject(recordNumber)
        if (jsonObject.toString().contains("technology", ignoreCase = true)) {
            val technology = jsonObject.get("technology")
            if (technology == "gsm") {
                return ServingCellTechnologyEnum.T2G
            } else if (technology == "umts") {
                return ServingCellTechnologyEnum.T3G
            } else if (technology == "lte") {
                return ServingCellTechnologyEnum.T4G
            }
        }
        return null
    }

    /**
     * Download-point data state. The six known names return their enums; any other value, like a
     * missing key, results in null.
     */
    private fun parseDownloadMobileDataState(recordNumber: Int): MobileDataStateEnum? {
        val jsonArrayPoints = (mData?.get("json_data_download_points")) as JSONArray
        val jsonObject = jsonArrayPoints.getJSONObject(recordNumber)
        if (jsonObject.toString().contains("mobile_data_state", ignoreCase = true)) {
            val mobileDataState = jsonObject.get("mobile_data_state")
            if (mobileDataState == "disconnected") {
                return MobileDataStateEnum.DISCONNECTED
            } else if (mobileDataState == "connected") {
                return MobileDataStateEnum.CONNECTED
            } else if (mobileDataState == "disabled") {
                return MobileDataStateEnum.DISABLED
            }else if (mobileDataState == "disabled_available") {
                return MobileDataStateEnum.DISABLED_AVAILABLE
            }else if (mobileDataState == "disconnected_available") {
                return MobileDataStateEnum.DISCONNECTED_AVAILABLE
            }else if (mobileDataState == "unavailable") {
                return MobileDataStateEnum.UNAVAILABLE
            } else {
                MobileDataStateEnum.UNAVAILABLE
            }
        }
        return null
    }

    /**
     * Upload-point data state, with the same mapping as parseDownloadMobileDataState.
     */
    private fun parseUploadMobileDataState(recordNumber: Int): MobileDataStateEnum? {
        val jsonArrayPoints = (mData?.get("json_data_upload_points")) as JSONArray
        val jsonObject = jsonArrayPoints.getJSONObject(recordNumber)
        if (jsonObject.toString().contains("mobile_data_state", ignoreCase = true)) {
            val mobileDataState = jsonObject.get("mobile_data_state")
            if (mobileDataState == "disconnected") {
                return MobileDataStateEnum.DISCONNECTED
            } else if (mobileDataState == "connected") {
                return MobileDataStateEnum.CONNECTED
            } else if (mobileDataState == "disabled") {
                return MobileDataStateEnum.DISABLED
            }else if (mobileDataState == "disabled_available") {
                return MobileDataStateEnum.DISABLED_AVAILABLE
            }else if (mobileDataState == "disconnected_available") {
                return MobileDataStateEnum.DISCONNECTED_AVAILABLE
            }else if (mobileDataState == "unavailable") {
                return MobileDataStateEnum.UNAVAILABLE
            } else {
                MobileDataStateEnum.UNAVAILABLE
            }
        }
        return null
    }


    /**
     * Returns null unless json_call_type is present; otherwise it builds a call record whose type
     * is set only for the five names compared below. For example, setEventType(1, 28) stores
     * ringing_call_start, so the record is produced with no type. json_call_duration must be a
     * Long, the code and time keys Int, and json_is_wifi_call a Boolean. A value of another type
     * throws ClassCastException and ends toAvroEvent's try block.
     */
    private fun buildCallEvent(): EventCallRecord? {
        if (get("json_call_type") == null) {
            return null
        }
        val callRecord = EventCallRecord()
        // The linked uid comes from json_call_linked_uid, which setAssociatedUid writes only when
        // json_call_type is already present.
        callRecord.duration = (get("json_call_duration") as Long?)?.toInt()
        callRecord.linkedEventUid = get("json_call_linked_uid") as CharSequence?
        val type = get("json_call_type")
        if (type == "call_start") {
            callRecord.type =
                EventCallTypeEnum.CALL_START
        } else if (type == "call_end_success") {
            callRecord.type =
                EventCallTypeEnum.CALL_END_SUCCESS
        } else if (type == "call_end_dropped") {
            callRecord.type =
                EventCallTypeEnum.CALL_END_DROPPED
        } else if (type == "call_setup_fail") {
            callRecord.type =
                EventCallTypeEnum.CALL_SETUP_FAIL
        } else if (type == "call_end_problem") {
            callRecord.type =
                EventCallTypeEnum.CALL_END_PROBLEM
        }
        // Absent keys give null for these four fields and for the Wi-Fi flag. The points list set
        // afterwards is never null, and it is empty when there are no tracker points.
        callRecord.modemErrorCode = get("modem_error_code") as Int?
        callRecord.callCauseCode = get("call_cause_code") as Int?
        callRecord.csfbTime = get("json_call_csfb_time") as Int?
        callRecord.lteReturnTime = get("json_call_lte_return_time") as Int?
        callRecord.isWifiCall = get("json_is_wifi_call") as Boolean?

        callRecord.points = getCallPointRecords()
        return callRecord
    }

    /**
     * Upload-point technology. It re-reads json_data_upload_points and maps only gsm, umts and
     * lte.
     */
    private fun getUploadPointTechnology(index: Int): ServingCellTechnologyEnum? {
        val singleDataPoint = (mData?.get("json_data_upload_points") as JSONArray).getJSONObject(index)
        if (singleDataPoint.toString().contains("technology", true)) {
            val value = singleDataPoint["technology"]
            if (value == "gsm") {
                return ServingCellTechnologyEnum.T2G
            } else if (value == "umts") {
                return ServingCellTechnologyEnum.T3G
            } else if (value == "lte") {
                return ServingCellTechnologyEnum.T4G
            }
        }
        return null
    }

    /**
     * Call state of video download point index. The array is re-read on each call and must exist.
     */
    private fun getVideoCallState(index: Int): CallStateEnum? {
        val singleDataPoint = (mData?.get("json_video_test_download_points") as JSONArray).getJSONObject(index)
        if (singleDataPoint.toString().contains("call_state", true)) {
            val value = singleDataPoint["call_state"]
            if (value == "idle") {
                return CallStateEnum.IDLE
            } else if (value == "ringing") {
                return CallStateEnum.RINGING
            } else if (value == "off_hook") {
                return CallStateEnum.OFF_HOOK
            }
        }
        return null
    }

    /**
     * Returns a network change record only when json_network_change_type holds one of four names.
     * setEventType writes these for type 9 with subtypes 21 to 24; any other subtype leaves the
     * key unset, so this method gives null. Only the type field is filled.
     */
    private fun buildNetworkChangeEvent(): EventNetworkChangeRecord? {
        val networkChange = EventNetworkChangeRecord()
        val type = get("json_network_change_type")
        if (type == "signal_change") {
            networkChange.type =
                EventNetworkChangeTypeEnum.SIGNAL_CHANGE
        } else if (type == "cell_change") {
            networkChange.type =
                EventNetworkChangeTypeEnum.CELL_CHANGE
        } else if (type == "mnc_change") {
            networkChange.type =
                EventNetworkChangeTypeEnum.MNC_CHANGE
        } else if (type == "first_roaming_internet") {
            networkChange.type =
                EventNetworkChangeTypeEnum.FIRST_ROAMING_INTERNET
        } else {
            return null
        }
        return networkChange
    }

    /**
     * Turns json_event_type into the Avro event type, which decides which sub-record toAvroEvent
     * builds. Values written by setEventType that have no branch here, such as speedtestag (type
     * 5, subtype 16) or videostreamtestv2 (type 17), are logged and give null.
     */
    private fun getEventType(): EventTypeEnum? {
        val eventType = get("json_event_type")
        return if (eventType == "auto") {
            EventTypeEnum.AUTO
        } else if (eventType == "marked") {
            EventTypeEnum.MARKED
        } else if (eventType == "speedtest") {
            EventTypeEnum.SPEEDTEST
        } else if (eventType == "call") {
            EventTypeEnum.CALL
        } else if (eventType == "wifi") {
            EventTypeEnum.WIFI
        } else if (eventType == "videostreamtest") {
            EventTypeEnum.VIDEOSTREAMTEST
        } else if (eventType == "httppageload") {
            EventTypeEnum.HTTPPAGELOAD
        } else if (eventType == "network_change") {
            EventTypeEnum.NETWORKCHANGE
        } else if (eventType == "sms") {
            EventTypeEnum.SMS
        } else if (eventType == "smstest") {
            EventTypeEnum.SMSTEST
        } else if (eventType == "testgroup") {
            EventTypeEnum.TESTGROUP
        } else if (eventType == "emailtest") {
            EventTypeEnum.EMAILTEST
        } else if (eventType == "youtubetest") {
            EventTypeEnum.YOUTUBETEST
        } else if (eventType == "dataexperiencetest") {
            EventTypeEnum.DATAEXPERIENCETEST
        } else if (eventType == "videostreamingsession") {
            EventTypeEnum.VIDEOSTREAMSESSION
        } else {
            BralatroTools.log(
                DataCollection::class.java.name,
                "JSON_EVENT_TYPE: " + get("json_event_type")
            )
            null
        }
    }

    /**
     * Data state of video download point index. The array is re-read on each call and must hold a
     * JSONArray.
     */
    private fun getVideoMobileDataState(index: Int): MobileDataStateEnum? {
        val singleDataPoint = (mData?.get("json_video_test_download_points") as JSONArray).getJSONObject(index)
        if (singleDataPoint.toString().contains("mobile_data_state", true)) {
            val value = singleDataPoint["mobile_data_state"]
            if (value == "disconnected") {
                return MobileDataStateEnum.DISCONNECTED
            } else if (value == "connected") {
                return MobileDataStateEnum.CONNECTED
            } else if (value == "disabled") {
                return MobileDataStateEnum.DISABLED
            } else if (value == "disabled_available") {
                return MobileDataStateEnum.DISABLED_AVAILABLE
            } else if (value == "disconnected_available") {
                return MobileDataStateEnum.DISCONNECTED_AVAILABLE
            } else if (value == "unavailable") {
                return MobileDataStateEnum.UNAVAILABLE
            } else {
                // Not returned: unknown states fall through to null
                MobileDataStateEnum.UNAVAILABLE
            }
        }
        return null
    }

    /**
     * Synchronized on the instance, like getNetworkLocation and getBestLocation. Each getter falls
     * back to the MAX_VALUE of its type, which serves as the absence marker. If any of fix time,
     * accuracy, latitude or longitude is missing or not a number, no location is built. A stored
     * value that is exactly MAX_VALUE is treated the same way.
     */
    @Synchronized
    private fun buildGpsLocation(): Location? {
        val locationFixTime = getLong("gps_location_fix_time", Long.MAX_VALUE)
        val locationAccuracy = getFloat("gps_location_accuracy", Float.MAX_VALUE)
        val latLocation = getDouble("gps_location_lat", Double.MAX_VALUE)
        val lonLocation = getDouble("gps_location_lon", Double.MAX_VALUE)
        if ((locationFixTime == Long.MAX_VALUE
                    || locationAccuracy == Float.MAX_VALUE
                    || latLocation == Double.MAX_VALUE
                    || lonLocation == Double.MAX_VALUE)
        ) {
            return null
        } else {
            // Speed, altitude and bearing are optional and are copied only when present. The !!
            // operators cannot fail, because each getter was given a non-null default.
            val speedLocation = getFloat("gps_location_speed", Float.MAX_VALUE)
            val altLocation = getDouble("gps_location_alt", Double.MAX_VALUE)
            val bearLocation = getFloat("gps_location_bearing", Float.MAX_VALUE)
            val location = Location(LocationManager.GPS_PROVIDER)
            location.time = locationFixTime!!
            location.accuracy = locationAccuracy!!
            location.latitude = latLocation!!
            location.longitude = lonLocation!!
            if (speedLocation != Float.MAX_VALUE) {
                location.speed = speedLocation!!
            }
            if (altLocation != Double.MAX_VALUE) {
                location.altitude = altLocation!!
            }
            if (bearLocation != Float.MAX_VALUE) {
                location.bearing = bearLocation!!
            }
            return location
        }
    }

    /**
     * Service state of video download point index. Here the when returns null directly for unknown
     * values.
     */
    private fun getVideoServiceState(index: Int): ServiceStateEnum? {
        val singleDataPoint = (mData?.get("json_video_test_download_points") as JSONArray).getJSONObject(index)
        if (singleDataPoint.toString().contains("service_state", true)) {
            return when (singleDataPoint["service_state"]) {
                "in_service" -> {
                    ServiceStateEnum.IN_SERVICE
                }
                "out_of_service" -> {
                    ServiceStateEnum.OUT_OF_SERVICE
                }
                "emergency_only" -> {
                    ServiceStateEnum.EMERGENCY_ONLY
                }
                "telephony_off" -> {
                    ServiceStateEnum.TELEPHONY_OFF
                }
                "searching" -> {
                    ServiceStateEnum.SEARCHING
                }
                "denied" -> {
                    ServiceStateEnum.DENIED
                }
                else -> {
                    return null
                }
            }
        }
        return null
    }

    /**
     * Maps the upper-case nr_state values CONNECTED, AVAILABLE and UNAVAILABLE. Lower-case or
     * other values give null.
     */
    private fun getNrState(): MobileDataNrStateEnum? {
        val nrState = get("nr_state")
        return if (nrState == "CONNECTED") {
            MobileDataNrStateEnum.CONNECTED
        } else if (nrState == "AVAILABLE") {
            MobileDataNrStateEnum.AVAILABLE
        } else if (nrState == "UNAVAILABLE") {
            MobileDataNrStateEnum.UNAVAILABLE
        } else null
    }

    /**
     * Technology of video download point index, limited to gsm, umts and lte.
     */
    private fun getVideoTechnology(index: Int): ServingCellTechnologyEnum? {
        val singleDataPoint = (mData?.get("json_video_test_download_points") as JSONArray).getJSONObject(index)
        if (singleDataPoint.toString().contains("technology", true)) {
            val value = singleDataPoint["technology"]
            if (value == "gsm") {
                return ServingCellTechnologyEnum.T2G
            } else if (value == "umts") {
                return ServingCellTechnologyEnum.T3G
            } else if (value == "lte") {
                return ServingCellTechnologyEnum.T4G
            }
        }
        return null
    }

    /**
     * Maps network_type to the Avro mobile data technology, matching case-sensitively against
     * seventeen upper-case names. For example, LTE maps to LTE, while lte or an absent key gives
     * null.
     */
    private fun getNetworkType(): MobileDataTechnologyEnum? {
        val networkType = get("network_type")
        return if (networkType == "GPRS") {
            MobileDataTechnologyEnum.GPRS
        } else if (networkType == "EDGE") {
            MobileDataTechnologyEnum.EDGE
        } else if (networkType == "UMTS") {
            MobileDataTechnologyEnum.UMTS
        } else if (networkType == "HSDPA") {
            MobileDataTechnologyEnum.HSDPA
        } else if (networkType == "CDMA") {
            MobileDataTechnologyEnum.CDMA
        } else if (networkType == "SIP") {
            MobileDataTechnologyEnum.SIP
        } else if (networkType == "EVDO_REV0") {
            MobileDataTechnologyEnum.EVDO_REV0
        } else if (networkType == "EVDO_REVA") {
            MobileDataTechnologyEnum.EVDO_REVA
        } else if (networkType == "EVDO_REVB") {
            MobileDataTechnologyEnum.EVDO_REVB
        } else if (networkType == "X1RTT") {
            MobileDataTechnologyEnum.X1RTT
        } else if (networkType == "HSUPA") {
            MobileDataTechnologyEnum.HSUPA
        } else if (networkType == "HSPA") {
            MobileDataTechnologyEnum.HSPA
        } else if (networkType == "IDEN") {
            MobileDataTechnologyEnum.IDEN
        } else if (networkType == "LTE") {
            MobileDataTechnologyEnum.LTE
        } else if (networkType == "EHRPD") {
            MobileDataTechnologyEnum.EHRPD
        } else if (networkType == "HSPAP") {
            MobileDataTechnologyEnum.HSPAP
        } else if (networkType == "NR") {
            MobileDataTechnologyEnum.NR
        } else {
            null
        }
    }

    /**
     * Converts the stored CellDataModel list into Avro neighbour records. Each field is copied
     * only when it falls in the range checked below and is otherwise left unset. An absent key
     * gives an empty list, unlike the Wi-Fi hotspots, which give null. Any exception, including a
     * failed cast, also gives an empty list. MCC, MNC, CQI, timing advance and bandwidth are not
     * copied here, though getCellNeighboursJson writes them.
     */
    private fun buildCellNeighbours(): List<CellNeighbourRecord?>? {
        try {
            if (get("cell_neighbours") == null) {
                return emptyList()
            }
            val cellNeighbours: MutableList<CellNeighbourRecord?> = ArrayList()
            val cellList = get("cell_neighbours") as ArrayList<CellDataModel>
            for (cel in cellList) {
                val record = CellNeighbourRecord()
                val cid = cel.cid
                if (cid != null) {
                    val cid = cid.toLong()
                    if (cid >= 0) {
                        record.cid = cid.toInt()
                    }
                }
                val lac = cel.lac
                if (lac != null) {
                    val lac = lac.toInt()
                    if (lac >= 0) {
                        record.lac = lac
                    }
                }
                val rnc = cel.rnc
                if (rnc != null) {
                    val rnc = rnc.toInt()
                    if (rnc > 0) {
                        record.rnc = rnc
                    }
                }
                val dbm = cel.dbm
                if (dbm != null) {
                    val dbm = dbm.toInt()
                    // Signal is kept only when strictly between -200 and -1: -85 is stored, while
                    // -1, 0 and -200 are dropped. rnc, bsic, snr and arfcn need values above 0,
                    // while cid, lac, psc, tac, pci and rxqual accept 0.
                    if (dbm < -1 && dbm > -200) {
                        record.signal = dbm
                    }
                }
                val psc = cel.psc
                if (psc != null) {
                    val psc = psc.toInt()
                    if (psc >= 0) {
                        record.psc = psc
                    }
                }
                val tac = cel.tac
                if (tac != null) {
                    val tac = tac.toInt()
                    if (tac >= 0) {
                        record.tac = tac
                    }
                }
                val pci = cel.pci
                if (pci != null) {
                    val pci = pci.toInt()
                    if (pci >= 0) {
                        record.pci = pci
                    }
                }
                val bsic = cel.bsic
                if (bsic != null) {
                    val bsic = bsic.toInt()
                    if (bsic > 0) {
                        record.bsic = bsic
                    }
                }
                val rsrq = cel.rsrq
                if (rsrq != null) {
                    val rsrq = rsrq.toInt()
                    // rsrq has no range check; only Int.MIN_VALUE is excluded, so negative values
                    // such as -12 are kept.
                    if (rsrq != Int.MIN_VALUE) {
                        record.rsrq = rsrq
                    }
                }
                val snr = cel.rssnr
                if (snr != null) {
                    val snr = snr.toInt()
                    if (snr > 0) {
                        record.snr = snr
                    }
                }
                val rxqual = cel.rxQual
                if (rxqual != null) {
                    val rxqual = rxqual.toInt()
                    if (rxqual >= 0) {
                        record.rxqual = rxqual
                    }
                }
                val channel = cel.channel
                if (channel != null) {
                    val ch = channel.toInt()
                    if (ch > 0) {
                        record.arfcn = ch
                    }
                }
                cellNeighbours.add(record)
            }
            return cellNeighbours
        } catch (e: Exception) {
            // Unexpected neighbour data yields an empty list
            return emptyList()
        }
    }



    /**
     * JSON form of the neighbour list for toJsonString's cell_neighbours field. An absent key or
     * any exception gives null. Compared with buildCellNeighbours, each object may also carry mcc
     * (above 0), mnc (0 or above), cqi, timing_advance and bandwidth, and cid is written as a
     * Long.
     */
    private fun getCellNeighboursJson(): JSONArray? {
        try {
            if (get("cell_neighbours") == null) {
                return null
            }
            val neighboursJsonArray = JSONArray()
            val cellLocationCells =
                get("cell_neighbours") as ArrayList<CellDataModel>
            for (ns in cellLocationCells) {
                val neighbourCellJsonObject = JSONObject()
                val cid = ns.cid
                if (cid != null && cid.toLong() >= 0L) {
                    neighbourCellJsonObject.put("cid", cid.toLong())
                }
                val lac = ns.lac
                if (lac != null && lac.toInt() >= 0) {
                    neighbourCellJsonObject.put("lac", lac.toInt())
                }
                val rnc = ns.rnc
                if (rnc != null && rnc.toInt() > 0) {
                    neighbourCellJsonObject.put("rnc", rnc.toInt())
                }
                val mcc = ns.mcc
                if (mcc != null && mcc.toInt() > 0) {
                    neighbourCellJsonObject.put("mcc", mcc.toInt())
                }
                val mnc = ns.mnc
                if (mnc != null && mnc.toInt() >= 0) {
                    neighbourCellJsonObject.put("mnc", mnc.toInt())
                }
                val dbm = ns.dbm
                if (dbm != null && dbm.toInt() < -1 && dbm.toInt() > -200) {
                    neighbourCellJsonObject.put("signal", dbm.toInt())
                }
                val psc = ns.psc
                if (psc != null && psc.toInt() >= 0) {
                    neighbourCellJsonObject.put("psc", psc.toInt())
                }
                val tac = ns.tac
                if (tac != null && tac.toInt() >= 0) {
                    neighbourCellJsonObject.put("tac", tac.toInt())
                }
                val pci = ns.pci
                if (pci != null && pci.toInt() >= 0) {
                    neighbourCellJsonObject.put("pci", pci.toInt())
                }
                val bsic = ns.bsic
                if (bsic != null && bsic.toInt() > 0) {
                    neighbourCellJsonObject.put("bsic", bsic.toInt())
                }
                val rsrq = ns.rsrq
                if (rsrq != null && rsrq.toInt() != Int.MIN_VALUE) {
                    neighbourCellJsonObject.put("rsrq", rsrq.toInt())
                }
                val cqi = ns.cqi
                if (cqi != null && cqi.toInt() != Int.MIN_VALUE) {
                    neighbourCellJsonObject.put("cqi", cqi.toInt())
                }
                val rssnr = ns.rssnr
                if (rssnr != null && rssnr.toInt() > 0) {
                    neighbourCellJsonObject.put("snr", rssnr.toInt())
                }
                val timingAdvance = ns.timingAdvance
                if (timingAdvance != null) {
                    val ta = timingAdvance.toInt()
                    // timing_advance is written only within 0..1282 inclusive, so 1282 is kept
                    // while 1283 or -1 is dropped. bandwidth has no check and is written whenever
                    // present.
                    if (ta in 0..1282) {
                        neighbourCellJsonObject.put("timing_advance", ta)
                    }
                }
                val bandwidth = ns.bandwidth
                if (bandwidth != null) {
                    neighbourCellJsonObject.put("bandwidth", bandwidth.toInt())
                }
                val rxQual = ns.rxQual
                if (rxQual != null && rxQual.toInt() >= 0) {
                    neighbourCellJsonObject.put("rxqual", rxQual.toInt())
                }
                val channel = ns.channel
                if (channel != null && channel.toInt() > 0) {
                    neighbourCellJsonObject.put("arfcn", channel.toInt())
                }
                neighboursJsonArray.put(neighbourCellJsonObject)
            }
            return neighboursJsonArray
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Speedtest download error from download_error_code, used by toSpeedtestRecord. The twelve
     * exact names map to enum constants; any other value leaves retVal null.
     */
    private fun getDownloadErrorCode(): EventSpeedtestErrorCodeEnum? {
        var retVal: EventSpeedtestErrorCodeEnum? = null
        val errorCodeString: Any? = get("download_error_code")
        if (errorCodeString == "NO_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.NO_ERROR
        } else if (errorCodeString == "FILE_NOT_FOUND") {
            retVal =
                EventSpeedtestErrorCodeEnum.FILE_NOT_FOUND
        } else if (errorCodeString == "NETWORK_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.NETWORK_ERROR
        } else if (errorCodeString == "NETWORK_TIMEOUT") {
            retVal =
                EventSpeedtestErrorCodeEnum.NETWORK_TIMEOUT
        } else if (errorCodeString == "INTERNAL_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.INTERNAL_ERROR
        } else if (errorCodeString == "NOT_EXECUTED") {
            retVal =
                EventSpeedtestErrorCodeEnum.NOT_EXECUTED
        } else if (errorCodeString == "NO_CONNECTION") {
            retVal =
                EventSpeedtestErrorCodeEnum.NO_CONNECTION
        } else if (errorCodeString == "UNKNOWN_URL") {
            retVal =
                EventSpeedtestErrorCodeEnum.UNKNOWN_URL
        } else if (errorCodeString == "DNS_IP_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.DNS_IP_ERROR
        } else if (errorCodeString == "DNS_TIMEOUT") {
            retVal =
                EventSpeedtestErrorCodeEnum.DNS_TIMEOUT
        } else if (errorCodeString == "DNS_QUERY_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.DNS_QUERY_ERROR
        } else if (errorCodeString == "DNS_ERROR") {
            retVal = EventSpeedtestErrorCodeEnum.DNS_ERROR
        }
        return retVal
    }

    /**
     * Builds a network-provider location only when fix time, accuracy, latitude and longitude are
     * all stored as numbers, using the same MAX_VALUE absence markers as buildGpsLocation. Unlike
     * the GPS version, it copies no speed, altitude or bearing.
     */
    @Synchronized
    private fun getNetworkLocation(): Location? {
        val fixTime = getLong("network_location_fix_time", Long.MAX_VALUE)
        val accuracy = getFloat("network_location_accuracy", Float.MAX_VALUE)
        val latitude = getDouble("network_location_lat", Double.MAX_VALUE)
        val longitude = getDouble("network_location_lon", Double.MAX_VALUE)
        return if ((fixTime != Long.MAX_VALUE || fixTime === null) && accuracy != Float.MAX_VALUE
            && latitude != Double.MAX_VALUE && longitude != Double.MAX_VALUE
        ) {
            val location = Location(LocationManager.NETWORK_PROVIDER)
            location.time = fixTime!!
            location.accuracy = accuracy!!
            location.latitude = latitude!!
            location.longitude = longitude!!
            location
        } else null
    }

    /**
     * Speedtest ping error from ping_error_code, with the same twelve names as
     * getDownloadErrorCode.
     */
    private fun getPingErrorCode(): EventSpeedtestErrorCodeEnum? {
        var retVal: EventSpeedtestErrorCodeEnum? = null
        val errorCodeString = get("ping_error_code")
        if (errorCodeString == "NO_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.NO_ERROR
        } else if (errorCodeString == "FILE_NOT_FOUND") {
            retVal =
                EventSpeedtestErrorCodeEnum.FILE_NOT_FOUND
        } else if (errorCodeString == "NETWORK_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.NETWORK_ERROR
        } else if (errorCodeString == "NETWORK_TIMEOUT") {
            retVal =
                EventSpeedtestErrorCodeEnum.NETWORK_TIMEOUT
        } else if (errorCodeString == "INTERNAL_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.INTERNAL_ERROR
        } else if (errorCodeString == "NOT_EXECUTED") {
            retVal =
                EventSpeedtestErrorCodeEnum.NOT_EXECUTED
        } else if (errorCodeString == "NO_CONNECTION") {
            retVal =
                EventSpeedtestErrorCodeEnum.NO_CONNECTION
        } else if (errorCodeString == "UNKNOWN_URL") {
            retVal =
                EventSpeedtestErrorCodeEnum.UNKNOWN_URL
        } else if (errorCodeString == "DNS_IP_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.DNS_IP_ERROR
        } else if (errorCodeString == "DNS_TIMEOUT") {
            retVal =
                EventSpeedtestErrorCodeEnum.DNS_TIMEOUT
        } else if (errorCodeString == "DNS_QUERY_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.DNS_QUERY_ERROR
        } else if (errorCodeString == "DNS_ERROR") {
            retVal = EventSpeedtestErrorCodeEnum.DNS_ERROR
        }
        return retVal
    }

    /**
     * Top-level service state, used by toAvroEvent and by the synthetic speedtest points. Six
     * exact lower-case names map; anything else stays null.
     */
    private fun getServiceState(): ServiceStateEnum? {
        var retVal: ServiceStateEnum? = null
        val stateString = get("service_state")
        if (stateString == "in_service") {
            retVal = ServiceStateEnum.IN_SERVICE
        } else if (stateString == "out_of_service") {
            retVal = ServiceStateEnum.OUT_OF_SERVICE
        } else if (stateString == "emergency_only") {
            retVal = ServiceStateEnum.EMERGENCY_ONLY
        } else if (stateString == "telephony_off") {
            retVal = ServiceStateEnum.TELEPHONY_OFF
        } else if (stateString == "searching") {
            retVal = ServiceStateEnum.SEARCHING
        } else if (stateString == "denied") {
            retVal = ServiceStateEnum.DENIED
        }
        return retVal
    }

    /**
     * Serving cell technology from cell_location_type. Unlike the per-point helpers, it also maps
     * nr to T5G. An explicit unknown, like any unmatched value, gives null.
     */
    private fun getServingCellTechnology(): ServingCellTechnologyEnum? {
        var retVal: ServingCellTechnologyEnum? = null
        val technologyString = get("cell_location_type")
        if (technologyString == "gsm") {
            retVal = ServingCellTechnologyEnum.T2G
        } else if (technologyString == "umts") {
            retVal = ServingCellTechnologyEnum.T3G
        } else if (technologyString == "lte") {
            retVal = ServingCellTechnologyEnum.T4G
        } else if (technologyString == "nr") {
            retVal = ServingCellTechnologyEnum.T5G
        } else if (technologyString == "unknown") {
            retVal = null
        }
        return retVal
    }

    /**
     * Builds the speedtest sub-record for SPEEDTEST events. Rates, sizes, durations and DNS times
     * use getInt without a default, so missing ones become null. Error codes come from the three
     * ErrorCode getters. Download points come from buildDownloadPointRecords and upload points
     * from buildSpeedtestPoints, which handle absent and empty arrays differently.
     */
    private fun toSpeedtestRecord(): EventSpeedtestRecord {
        val speedtestRecord = EventSpeedtestRecord()
        speedtestRecord.setDownlinkRateMax(getInt("download_max"))
        speedtestRecord.setUplinkRateMax(getInt("upload_max"))
        speedtestRecord.setDownlinkRateAvg(getInt("download_avg"))
        speedtestRecord.setUplinkRateAvg(getInt("upload_avg"))
        speedtestRecord.setPingJitter(getInt("data_ping_jitter"))
        speedtestRecord.setPingTime(getInt("data_ping_time"))
        speedtestRecord.setTotalDownloaded(getInt("download_size"))
        speedtestRecord.setTotalUploaded(getInt("upload_size"))
        speedtestRecord.setTotalDownloadDuration(getInt("download_duration"))
        speedtestRecord.setTotalUploadDuration(getInt("upload_duration"))
        speedtestRecord.setDownloadUrl(getString("download_url"))
        speedtestRecord.setUploadUrl(getString("upload_url"))
        speedtestRecord.setPingUrl(getString("data_ping_url"))
        speedtestRecord.setDownloadMultithreaded(getBoolean("download_multithreaded"))
        speedtestRecord.setDownloadErrorCode(getDownloadErrorCode())
        speedtestRecord.setUploadErrorCode(getUploadErrorCode())
        speedtestRecord.setPingErrorCode(getPingErrorCode())
        speedtestRecord.setDownloadPoints(buildDownloadPointRecords())
        speedtestRecord.setUploadPoints(buildSpeedtestPoints())
        speedtestRecord.setDownloadDnsTime(getInt("download_dns_time"))
        speedtestRecord.setUploadDnsTime(getInt("upload_dns_time"))
        speedtestRecord.setPingDnsTime(getInt("ping_dns_time"))
        return speedtestRecord
    }

    /**
     * Upload counterpart of getDownloadErrorCode, reading upload_error_code.
     */
    private fun getUploadErrorCode(): EventSpeedtestErrorCodeEnum? {
        var retVal: EventSpeedtestErrorCodeEnum? = null
        val errorCodeString: Any? = get("upload_error_code")
        if (errorCodeString == "NO_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.NO_ERROR
        } else if (errorCodeString == "FILE_NOT_FOUND") {
            retVal =
                EventSpeedtestErrorCodeEnum.FILE_NOT_FOUND
        } else if (errorCodeString == "NETWORK_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.NETWORK_ERROR
        } else if (errorCodeString == "NETWORK_TIMEOUT") {
            retVal =
                EventSpeedtestErrorCodeEnum.NETWORK_TIMEOUT
        } else if (errorCodeString == "INTERNAL_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.INTERNAL_ERROR
        } else if (errorCodeString == "NOT_EXECUTED") {
            retVal =
                EventSpeedtestErrorCodeEnum.NOT_EXECUTED
        } else if (errorCodeString == "NO_CONNECTION") {
            retVal =
                EventSpeedtestErrorCodeEnum.NO_CONNECTION
        } else if (errorCodeString == "UNKNOWN_URL") {
            retVal =
                EventSpeedtestErrorCodeEnum.UNKNOWN_URL
        } else if (errorCodeString == "DNS_IP_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.DNS_IP_ERROR
        } else if (errorCodeString == "DNS_TIMEOUT") {
            retVal =
                EventSpeedtestErrorCodeEnum.DNS_TIMEOUT
        } else if (errorCodeString == "DNS_QUERY_ERROR") {
            retVal =
                EventSpeedtestErrorCodeEnum.DNS_QUERY_ERROR
        } else if (errorCodeString == "DNS_ERROR") {
            retVal = EventSpeedtestErrorCodeEnum.DNS_ERROR
        }
        return retVal
    }

    /**
     * Checks presence only, so a key holding the string "null" still counts as present, although
     * the numeric and Boolean getters treat it as absent.
     */
    fun containsKey(key: String): Boolean {
        return mData.containsKey(key)
    }

    /**
     * Rebuilds the event identity from the current time. It writes time_stamp, its string form and
     * the time zone offset. It then packs the time stamp (8 bytes), the operator id (4 bytes) and
     * a random UUID (16 bytes) into a 32-byte buffer, and stores its base64 text as both uid and
     * json_uid. Every put with regenerateUid true and every setEventType call runs this, so the
     * uid and time stamp describe the latest such change.
     */
    fun generateUid() {
        val uid = UUID.randomUUID()
        val timeStamp = BralatroTools.currentTimeMillis()
        mData["time_stamp"] = timeStamp
        mData["time_stamp_string"] = BralatroTools.utcToSafeTimestamp(timeStamp)
        val operator: Int = MccServiceSettings.getAppOperator()
        // The four puts fill 28 of the 32 bytes, so the last 4 bytes of the encoded array stay
        // zero. ByteBuffer writes big-endian by default.
        val uidBuffer = ByteBuffer.allocate(32)
        uidBuffer.putLong(timeStamp)
        uidBuffer.putInt(operator)
        uidBuffer.putLong(uid.mostSignificantBits)
        uidBuffer.putLong(uid.leastSignificantBits)
        val uidb64 = BralatroTools.bytesToBase64(uidBuffer.array())
        // The offset is in milliseconds for the default time zone at that exact instant, so it
        // includes any daylight saving shift in effect then; a zone one hour ahead gives 3600000.
        val timestampTimeZone = TimeZone.getDefault().getOffset(timeStamp)
        mData["time_stamp_zone"] = timestampTimeZone
        mData["uid"] = uidb64
        mData["json_uid"] = uidb64
    }

    /**
     * Operator form of a raw lookup: collection["key"] returns whatever object is stored, without
     * the type conversion or "null" handling of the typed getters.
     */
    operator fun get(key: String): Any? {
        return mData[key]
    }

    /**
     * Check network and gps location for time and accuracy,
     * choosing which location to use based on the last fix they received.
     *
     * @return The best location between network and gps.
     */
    @Synchronized
    fun getBestLocation(): Location? {

        // Take a GPS fix at 1000000 ms with accuracy 5 and a network fix at 1120000 ms with
        // accuracy 20. The GPS fix is 120000 ms older, inside the 300000 ms window and more
        // accurate, so it is returned. If the network fix were at 1400000 ms instead, the network
        // fix would be returned. A -1 code gives null, as does any exception, which is logged.
        try {

            val gpsLocation: Location? = buildGpsLocation()

            val networkLocation: Location? = getNetworkLocation()


            // Determine best location or null
            val locationQuality = compareLocations(gpsLocation, networkLocation)

            if (locationQuality == 0) {
                return gpsLocation
            } else if (locationQuality == 1) {
                return networkLocation
            }

        } catch (e: Exception) {
            BralatroTools.logException(DataCollection::class.java.name, e)
        }

        return null
    }

    /**
     * Gets the Boolean value for a key if it exists.
     *
     * @param key The key of the value to retrieve.
     * @return The Boolean value for the key, defValue if it does not exist or not a Boolean
     */
    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean? = null): Boolean? {
        // Only an actual Boolean is returned; a stored String "true" or an Int 1 yields defValue.
        val value = mData[key]
        return if (value != "null" && value is Boolean) ((value as Boolean?)!!) else defValue
    }

    /**
     * Gets the cell ID value if it exists.
     *
     * @return The cell ID value for the key, -1 if it does not exist or not a number
     */
    fun getCid(): Int? {
        // Uses -1 as the default, so callers can tell a missing cell id from 0. A stored Long is
        // narrowed with toInt.
        return getInt("cell_location_gsm_cid", -1)
    }

    /**
     * Gets the Double value for a key if it exists.
     *
     * @param key The key of the value to retrieve.
     * @return The Double value for the key, defValue if it does not exist or not a number
     */
    @JvmOverloads
    fun getDouble(key: String, defValue: Double? = null): Double? {
        // Accepts any stored Number and converts it, so an Int 5 comes back as 5.0. Strings,
        // including "null", give defValue.
        val value = mData[key]
        return if (value != "null" && value is Number) ((value as Number?)!!.toDouble()) else defValue
    }

    /**
     * Follows the same rule as getDouble but converts with toFloat, so a Double 2.25 gives 2.25f
     * and a String gives defValue.
     */
    @JvmOverloads
    fun getFloat(key: String, defValue: Float? = null): Float? {
        val value = mData[key]
        return if (value != "null" && value is Number) ((value as Number?)!!.toFloat()) else defValue
    }

    /**
     * Gets the Int value for a key if it exists.
     *
     * @param key The key of the value to retrieve.
     * @return The Int value for the key, defValue if it does not exist or not a number
     */
    @JvmOverloads
    fun getInt(key: String, defValue: Int? = null): Int? {
        // Any Number is narrowed with toInt, which truncates floating values toward zero: 2.9
        // gives 2 and -2.9 gives -2. toAvroEvent relies on this for bearing and speed, while
        // altitude and accuracy are rounded with roundToInt.
        val value = mData[key]
        return if (value != "null" && value is Number) ((value as Number?)!!.toInt()) else defValue
    }

    /**
     * Gets the LAC value if it exists.
     *
     * @return The LAC value for the key, -1 if it does not exist or not a number
     */
    fun getLac(): Int? {
        // LAC counterpart of getCid, with the same -1 default.
        return getInt("cell_location_gsm_lac", -1)
    }

    /**
     * Gets the Long value for a key.
     *
     * @param key The key of the value to retrieve.
     * @return The Long value for the key, defValue if it does not exist or not a number
     */
    @JvmOverloads
    fun getLong(key: String, defValue: Long? = null): Long? {
        // Any Number is converted with toLong, so a Double 1.9 gives 1. A String such as "1700"
        // gives defValue rather than being parsed.
        val value = mData[key]
        return if (value != "null" && value is Number) ((value as Number?)!!.toLong()) else defValue
    }

    /**
     * Top-level mobile data state from json_mobile_data_state, used by toAvroEvent and by the
     * synthetic speedtest points. Six exact names map; any other value stays null.
     */
    fun getMobileDataState(): MobileDataStateEnum? {
        var retVal: MobileDataStateEnum? = null
        val stateString = get("json_mobile_data_state")
        if (stateString == "disconnected") {
            retVal = MobileDataStateEnum.DISCONNECTED
        } else if (stateString == "connected") {
            retVal = MobileDataStateEnum.CONNECTED
        } else if (stateString == "disabled") {
            retVal = MobileDataStateEnum.DISABLED
        } else if (stateString == "disabled_available") {
            retVal = MobileDataStateEnum.DISABLED_AVAILABLE
        } else if (stateString == "disconnected_available") {
            retVal = MobileDataStateEnum.DISCONNECTED_AVAILABLE
        } else if (stateString == "unavailable") {
            retVal = MobileDataStateEnum.UNAVAILABLE
        }
        return retVal
    }

    /**
     * Gets the MCC value if it exists.
     *
     * @return The MCC value for the key, -1 if it does not exist or not a number
     */
    fun getNetworkMcc(): Int? {
        // The -1 default reaches the synthetic speedtest points, where it is written as the
        // point's mcc when no country code was stored.
        return getInt("cell_location_gsm_mcc", -1)
    }

    /**
     * Gets the MNC value if it exists.
     *
     * @return The MNC value for the key, -1 if it does not exist or not a number
     */
    fun getNetworkMnc(): Int? {
        // The -1 default reaches the synthetic speedtest points in the same way as mcc does, as
        // the point's mnc.
        return getInt("cell_location_gsm_mnc", -1)
    }

    /**
     * Gets the signal strength value if it exists.
     *
     * @return The signal strength value for the key, null if it does not exist or not a number
     */
    fun getSignal(): Int? {
        // Unlike the cell id helpers, this returns null rather than -1 when signal_strength is
        // missing, so synthetic points then carry no signal value.
        return getInt("signal_strength", null)
    }

    /**
     * Gets the String value for a key if it exists.
     *
     * @param key The key of the value to retrieve.
     * @return The String value for the key, defValue if it does not exist or not a String
     */
    @JvmOverloads
    fun getString(key: String?, defValue: String? = null): String? {
        // Any non-null value is turned into text with toString, so an Int 42 gives "42", a
        // JSONArray gives its JSON text, and the string "null" is returned as is. Only an absent
        // key gives defValue. The key must be non-null at run time, because
        // ConcurrentHashMap.get(null) throws NullPointerException.
        var retVal = defValue
        val value = mData[key]
        if (value != null) {
            retVal = if (value is String) {
                value
            } else {
                value.toString()
            }
        }
        return retVal
    }

    /**
     * Gets the timestamp value if it exists.
     *
     * @return The timestamp value for the key, -1 if it does not exist or not a number
     */
    fun getTimestamp(): Long? {
        // Returns -1 only for a collection that never ran generateUid, such as one copied from a
        // null source.
        return getLong("time_stamp", -1L)
    }

    /**
     * Gets the uid if it exists.
     *
     * @return The uid value for the key, the empty string if it does not exist
     */
    fun getUid(): String {
        // A collection without a uid reports the empty string, and toAvroEvent passes it on as the
        // Avro uid.
        return getString("uid", "") ?: ""
    }

    /**
     * Returns the map's live key view, so removing a key from it removes the entry.
     * ConcurrentHashMap allows iterating it while other threads write, but the iteration may or
     * may not show those concurrent changes.
     */
    fun keySet(): MutableSet<String> {
        return mData.keys
    }

    /**
     * Every two-argument put delegates with regenerateUid true, so each plain put gives the
     * collection a new uid and time stamp. Passing false to the three-argument form keeps the
     * current uid.
     */
    fun putBoolean(key: String, value: Boolean) {
        putBoolean(key, value, true)
    }

    /**
     * A null key is ignored rather than stored, because ConcurrentHashMap rejects null keys; the
     * same guard appears in every three-argument put.
     */
    fun putBoolean(key: String?, value: Boolean, regenerateUid: Boolean) {
        if (key == null) return
        mData[key] = value
        if (regenerateUid) generateUid()
    }

    fun putDouble(key: String, value: Double) {
        putDouble(key, value, true)
    }

    fun putDouble(key: String?, value: Double, regenerateUid: Boolean) {
        if (key == null) return
        mData[key] = value
        if (regenerateUid) generateUid()
    }

    fun putInt(key: String, value: Int) {
        putInt(key, value, true)
    }

    fun putInt(key: String?, value: Int, regenerateUid: Boolean) {
        if (key == null) return
        mData[key] = value
        if (regenerateUid) generateUid()
    }

    fun putLong(key: String, value: Long) {
        putLong(key, value, true)
    }

    /**
     * Unlike putString and putObject, a null value is not ignored here: value!! throws
     * NullPointerException before anything is stored.
     */
    fun putLong(key: String?, value: Long?, regenerateUid: Boolean) {
        if (key == null) return
        mData[key] = value!!.toLong()
        if (regenerateUid) generateUid()
    }

    fun putObject(key: String, value: Any) {
        putObject(key, value, true)
    }

    /**
     * Null keys and null values are both ignored. The value is stored as the same object, so later
     * changes to a stored JSONArray or list are visible through this collection.
     */
    fun putObject(key: String?, value: Any?, regenerateUid: Boolean) {
        if (key == null || value == null) return
        mData[key] = value
        if (regenerateUid) generateUid()
    }

    fun putShort(key: String, value: Short) {
        putShort(key, value, true)
    }

    /**
     * A Short is stored as is. The numeric getters read it as a Number, but the copy constructor
     * drops it, because Short is not among the types it copies.
     */
    fun putShort(key: String?, value: Short, regenerateUid: Boolean) {
        if (key == null) return
        mData[key] = value
        if (regenerateUid) generateUid()
    }

    fun putString(key: String, value: String?) {
        putString(key, value, true)
    }

    /**
     * Null keys and values are ignored, so putString(key, null) leaves any earlier value under
     * that key in place.
     */
    fun putString(key: String?, value: String?, regenerateUid: Boolean) {
        if (key == null || value == null) return
        mData[key] = value
        if (regenerateUid) generateUid()
    }

    /**
     * Links this event to another event, also storing the uid under the call or auto event key.
     * @param uid The uid of the event to link to
     */

    fun setAssociatedUid(uid: String) {
        // Does not regenerate the uid. linked_event_uid is always written, and buildAutoRecord
        // reads it. json_call_linked_uid or json_auto_linked_uid is added only if the matching
        // event-type key already exists, so setEventType must run first. For example, after
        // setEventType(2, 12) the call key is present, so the uid also goes to
        // json_call_linked_uid.
        mData["linked_event_uid"] = uid
        if(mData["json_call_type"] != null) {
            mData["json_call_linked_uid"] = uid
        }else if (mData["json_auto_event_type"] != null) {
            mData["json_auto_linked_uid"] = uid
        }
    }

    /**
     * Stores the event type and subtype with their names and the matching JSON event fields,
     * then regenerates the uid.
     */
    fun setEventType(eventTypeId: Int, eventSubtypeId: Int) {
        // The JSON key defaults to json_event_type, and eventTypeValue stays null unless a branch
        // below sets it. Branches that only assign eventTypeValue therefore store their value
        // under json_event_type.
        var eventTypeJSONKey = "json_event_type";
        var eventTypeValue: String? = null;

        // The id indexes eventTypeNames directly, so ids must follow that array's order. Ids past
        // the end of the array get the "unknown" name.
        mData["event_type"] = eventTypeNames.getOrElse(eventTypeId) { eventTypeNames[0] }
        // An out-of-range type id still has its raw number stored here; id 21, for example, gives
        // event_type unknown with event_type_id 21.
        mData["event_type_id"] = eventTypeId

        // EVENT_SUBTYPES is indexed with no fallback. Its 34 entries cover ids 0 to 33, and any
        // other subtype id throws ArrayIndexOutOfBoundsException after event_type and
        // event_type_id were already written.
        mData["event_subtype"] = EVENT_SUBTYPES[eventSubtypeId]
        mData["event_subtype_id"] = eventSubtypeId



        // The type id chooses the JSON event family and the subtype id the value within it. For
        // setEventType(2, 12), json_event_type is first set to auto; the subtype branch then
        // switches it to call and stores call_end_success under json_call_type.
        when(eventTypeId) {
            // Marked events keep json_event_type marked for any subtype. A subtype outside the
            // seven listed stores no json_marked_event_type.
            3 -> {
                mData["json_event_type"] = "marked"
                eventTypeJSONKey = "json_marked_event_type"
                when(eventSubtypeId) {
                    2 -> eventTypeValue = "NO_DATA"
                    3 -> eventTypeValue = "NO_SERVICE"
                    1 -> eventTypeValue = "DROPPED_CALL"
                    6 -> eventTypeValue = "SLOW_DATA"
                    5 -> eventTypeValue = "BAD_QUALITY"
                    7 -> eventTypeValue = "USER_SPECIFIED"
                    19 -> eventTypeValue = "CALL_SETUP_FAIL"
                }
            }
            // Auto start events. Subtypes 12 and 28 turn the event into a call start instead, with
            // call_start or ringing_call_start stored under json_call_type.
            1 -> {
                mData["json_event_type"] = "auto"
                eventTypeJSONKey = "json_auto_event_type"
                when(eventSubtypeId) {
                    2 -> eventTypeValue = "NO_DATA_START"
                    3 -> eventTypeValue = "NO_SERVICE_START"
                    4 -> eventTypeValue = "EMERGENCY_SERVICE_START"
                    8 -> eventTypeValue = "ROAMING_START"
                    12 -> {
                        mData["json_event_type"] = "call"
                        eventTypeJSONKey = "json_call_type"
                        eventTypeValue = "call_start"
                    }
                    28 -> {
                        mData["json_event_type"] = "call"
                        eventTypeJSONKey = "json_call_type"
                        eventTypeValue = "ringing_call_start"
                    }
                }
            }
            // Type 5 sets json_event_type only for subtypes 10, 16 and 17. Subtype 18 leaves the
            // key at its default, so httppageload is stored as json_event_type. Other subtypes
            // store nothing.
            5 -> {
                when(eventSubtypeId) {
                    10 -> {
                        mData["json_event_type"] = "speedtest"
                        eventTypeJSONKey = "json_speedtest_event_type"
                        eventTypeValue = "SPEEDTEST"
                    }
                    16 -> {
                        mData["json_event_type"] = "speedtestag"
                        eventTypeJSONKey = "json_speedtestag_event_type"
                        eventTypeValue = "SPEEDTESTAG"
                    }
                    17 -> {
                        mData["json_event_type"] = "wifi"
                        eventTypeJSONKey = "json_wifi_type"
                        eventTypeValue = "CONNECTED"
                    }
                    18 -> eventTypeValue = "httppageload"
                }
            }
            // End events. Subtypes 1, 12, 13, 19 and 28 become call end or call setup-fail events,
            // and the others become auto end events. buildCallEvent recognises call_end_dropped,
            // call_end_success, call_end_problem and call_setup_fail, but ringing_call_end_success
            // gets no call type.
            2 -> {
                mData["json_event_type"] = "auto";
                eventTypeJSONKey = "json_auto_event_type"
                when(eventSubtypeId) {
                    1 -> {
                        eventTypeJSONKey = "json_call_type"
                        mData["json_event_type"] = "call";
                        eventTypeValue = "call_end_dropped"
                    }
                    2 -> eventTypeValue = "NO_DATA_END"
                    3 -> eventTypeValue = "NO_SERVICE_END"
                    4 -> eventTypeValue = "EMERGENCY_SERVICE_END"
                    8 -> eventTypeValue = "ROAMING_END"
                    12 -> {
                        eventTypeJSONKey = "json_call_type"
                        mData["json_event_type"] = "call";
                        eventTypeValue = "call_end_success"
                    }
                    13 -> {
                        eventTypeJSONKey = "json_call_type"
                        mData["json_event_type"] = "call";
                        eventTypeValue = "call_end_problem"
                    }
                    19 -> {
                        eventTypeJSONKey = "json_call_type"
                        mData["json_event_type"] = "call";
                        eventTypeValue = "call_setup_fail"
                    }
                    28 -> {
                        eventTypeJSONKey = "json_call_type"
                        mData["json_event_type"] = "call";
                        eventTypeValue = "ringing_call_end_success"
                    }
                }
            }
            // These types set no key of their own, so sms and smstest are written as
            // json_event_type, and getEventType maps both.
            8 -> eventTypeValue = "sms"
            11 -> eventTypeValue = "smstest"
            // Network change subtypes 21 to 24 give the four values buildNetworkChangeEvent
            // recognises; other subtypes leave json_network_change_type unset.
            9 ->  {
                eventTypeJSONKey = "json_network_change_type"
                mData["json_event_type"] = "network_change";
                when (eventSubtypeId) {
                    21 -> eventTypeValue = "mnc_change"
                    23 -> eventTypeValue = "cell_change"
                    24 -> eventTypeValue = "signal_change"
                    22 -> eventTypeValue = "first_roaming_internet"
                }
            }
            12 ->  eventTypeValue = "emailtest"
            // Test groups store on_demand or scheduled under json_test_group_type for subtypes 26
            // and 27; other subtypes only set json_event_type.
            13 ->  {
                mData["json_event_type"] = "testgroup";
                when (eventSubtypeId) {
                    26 -> {
                        eventTypeJSONKey = "json_test_group_type"
                        eventTypeValue = "on_demand"
                    }
                    27 -> {
                        eventTypeJSONKey = "json_test_group_type"
                        eventTypeValue = "scheduled"
                    }
                }
            }
            // Types 14, 16, 17, 20 and 21 write their value as json_event_type. getEventType has a
            // branch for each of them except videostreamtestv2.
            14 ->  eventTypeValue = "videostreamtest"
            16 ->  eventTypeValue = "youtubetest"
            17 ->  eventTypeValue = "videostreamtestv2"
            20 ->  eventTypeValue = "dataexperiencetest"
            21 ->  eventTypeValue = "videostreamingsession"
        }

        // Unknown type/subtype combinations store no JSON event value
        if (eventTypeValue != null) {
            mData[eventTypeJSONKey] = eventTypeValue
        }

        // Regenerating last makes the uid and time stamp reflect this type assignment. Earlier
        // keys are not removed, so calling setEventType again with another family leaves the
        // previous type key behind; buildCallEvent, for instance, only checks whether
        // json_call_type exists.
        generateUid()
    }


    /**
     * Synchronized on the instance, sharing the lock with the location builders and toJsonString.
     * Everything runs inside one try: the first exception is logged, and the event is returned
     * with only the fields set before it. The event type decides which single test sub-record is
     * attached. The auto, network change and call records are attempted for every event at the
     * end.
     */
    @Synchronized
    fun toAvroEvent(context: Context): AvroEvent {
        BralatroTools.log(DataCollection::class.java.name, "Converting data collection to an Avro event")
        val event = AvroEvent()
        try {
            // If getting or casting the registration details throws, no field has been set yet
            // when the event is returned.
            val registrationDetails =
                (RegistrationManager.getInstance(context) as RegistrationManager).registrationDetails as RegistrationDetails

            event.setUid(getUid())
            event.setUtcTimestamp(getTimestamp())
            event.setOperatorId(MccServiceSettings.getAppOperator())
            event.setAppType(MccServiceSettings.getAppType())
            event.setEventType(getEventType())
            // The comparison is on the enum name, so a null event type falls through to the empty
            // else and no test sub-record is attached.
            when (event.eventType?.name) {
                "VIDEOSTREAMSESSION" -> event.setEventVideostreamsession(videoSessionRecord)
                "VIDEOSTREAMTEST" -> event.setEventVideostreamtest(videoTestRecord)
                "HTTPPAGELOAD" -> event.setEventHttppageload(getBrowserTestRecords())
                "DATAEXPERIENCETEST" -> event.setEventDataexperiencetest(getDataExperienceTestRecord())
                "SPEEDTEST" -> event.setEventSpeedtest(toSpeedtestRecord())
                else -> {
                }
            }

            // IMEI and IMSI are sent as numbers only when the whole stored text parses as a Long.
            // For example, "12AB" gives null, and so does an absent key.
            event.setImei(getString("device_id")?.toLongOrNull())
            event.setImeiSv(registrationDetails.imeiSv?.toIntOrNull())
            event.setImsi(getString("subscriber_id")?.toLongOrNull())
            event.setMsisdn(getString("msisdn"))
            event.setPlatform(getString("app_platform"))
            event.setOsVersion(getString("os_version"))
            // The kernel version, build number and hosting app details come from the JVM, Build
            // and the package manager at conversion time, not from the map. getPackageInfo throws
            // NameNotFoundException if the package is not found, which ends the try block.
            event.setKernelVersion(System.getProperty("os.version"))
            event.setBuildNumber(Build.DISPLAY)
            event.setAppVersion(getString("app_version"))
            event.setHostingAppVersion(context.packageManager.getPackageInfo(context.packageName, 0).versionName)
            event.setHostingAppId(context.applicationContext.packageName)
            event.setHandsetModel(getString("build_model"))
            event.setHandsetManufacturer(getString("build_manufacturer"))
            event.setSimMcc(registrationDetails.simMcc)
            event.setSimMnc(registrationDetails.simMnc)
            event.setSimSerial(getString("sim_serial_number"))

            // identifiers are only sent hashed, and not at all when they are "0"
            if (getString("subscriber_id") != "0") {
                event.setSubscriberId(getString("subscriber_id")?.asSha256Hash(true))
            }
            if (getString("device_id") != "0") {
                event.setDeviceId(getString("device_id")?.asSha256Hash(true))
            }
            if (getString("sim_serial_number") != "0") {
                event.setSimId(getString("sim_serial_number")?.asSha256Hash(true))
            }

            event.setInstallationId(registrationDetails.installationId)
            event.setIsDualSim(getBoolean("is_dual_sim", null))
            event.setSimSlot(getInt("collection_sim_slot", null))
            event.setIsVoiceSim(getBoolean("is_voice_sim", null))
            event.setIsDataSim(getBoolean("is_data_sim", null))
            event.setPrimaryDns(getString("primary_dns"))
            event.setSecondaryDns(getString("secondary_dns"))
            // The time zone is recomputed for the current moment rather than read from
            // time_stamp_zone. It can therefore differ from the time_zone that toJsonString writes
            // when a daylight saving change falls between collection and conversion.
            event.setTimeZone(TimeZone.getDefault().getOffset(System.currentTimeMillis()))
            event.setCallState(getCallState())
            event.setServiceState(getServiceState())
            event.setDuplexMode(parseDuplexMode())
            event.setBatteryStatus(batteryStatus)
            event.setBatteryLevel(getInt("battery_level", null))
            event.setSensorLight(null)
            event.setSensorProximity(null)
            // Neighbours are sent as an empty list when none were stored, never as null.
            event.setCellNeighbours(buildCellNeighbours())

            event.setMobileDataState(getMobileDataState())
            event.setMobileDataTechnology(getNetworkType())
            event.setMobileDataApn(getString("mobile_data_apn"))
            event.setMobileDataUpBwKbps(getInt("mobile_data_up_bw_kbps", null))
            event.setMobileDataDownBwKbps(getInt("mobile_data_down_bw_kbps", null))
            event.setMobileDataNrState(getNrState())
            event.setWifiUpBwKbps(getInt("wifi_up_bw_kbps", null))
            event.setWifiDownBwKbps(getInt("wifi_down_bw_kbps", null))
            event.setWifiTxMbps(getInt("wifi_tx_mbps", null))
            event.setWifiRxMbps(getInt("wifi_rx_mbps", null))

            event.setGpsLocationEnabled(getBoolean("gps_hardware_enabled", null))
            event.setGpsLocationUtcTimestamp(getLong("gps_location_fix_time"))
            event.setGpsLocationLatitude(getDouble("gps_location_lat"))
            event.setGpsLocationLongitude(getDouble("gps_location_lon"))
            // Altitude and accuracy are rounded with roundToInt, which rounds ties upward (12.5
            // gives 13). Bearing and speed go through getInt and are truncated (12.9 gives 12).
            // roundToInt throws on NaN, which would end the try block.
            event.setGpsLocationAltitude(getDouble("gps_location_alt")?.roundToInt())
            event.setGpsLocationBearing(getInt("gps_location_bearing", null))
            event.setGpsLocationSpeed(getInt("gps_location_speed", null))
            event.setGpsLocationAccuracy(getFloat("gps_location_accuracy")?.roundToInt())

            event.setNetworkLocationEnabled(getBoolean("network_location_enabled", null))
            event.setNetworkLocationUtcTimestamp(getLong("network_location_fix_time"))
            event.setNetworkLocationLatitude(getDouble("network_location_lat"))
            event.setNetworkLocationLongitude(getDouble("network_location_lon"))
            event.setNetworkLocationAccuracy(getFloat("network_location_accuracy")?.roundToInt())

            event.setOperatorName(getString("network_operator_name"))
            event.setServingCellTechnology(getServingCellTechnology())
            event.setServingCellArfcn(getInt("cell_location_gsm_arfcn", null))
            // Reads the same signal_strength key as getSignal, so the serving cell signal and the
            // synthetic points' signal come from one stored value.
            event.setServingCellSignal(getInt("signal_strength", null))
            event.setServingCellEcno(getInt("signal_gsm_ecno", null))
            event.setServingCellSnr(getInt("signal_lte_rssnr", null))
            event.setServingCellTa(getInt("signal_timing_advance", null))
            event.setServingCellRsrq(getInt("signal_lte_rsrq", null))
            event.setServingCellPsc(getInt("cell_location_gsm_psc", null))
            event.setServingCellRxqual(getInt("signal_gsm_bit_error_rate", null))
            event.setServingCellRac(getInt("cell_location_gsm_rac", null))
            event.setServingCellRnc(getInt("cell_location_gsm_rnc", null))
            event.setServingCellTac(getInt("cell_location_gsm_tac", null))
            event.setServingCellBsic(getInt("cell_location_gsm_bsic", null))
            event.setServingCellCid(getInt("cell_location_gsm_cid", null))
            event.setServingCellPci(getInt("cell_location_gsm_pci", null))
            event.setServingCellLac(getInt("cell_location_gsm_lac", null))
            event.setServingCellMcc(getInt("cell_location_gsm_mcc", null))
            event.setServingCellMnc(getInt("cell_location_gsm_mnc", null))
            event.setServingCellBandwidth(getInt("cell_identity_bandwidth", null))

            event.setWifiState(parseWifiState)
            // Hotspots are null when none were stored, unlike the neighbour list above.
            event.setWifiHotspots(buildWifiHotspotRecords())
            event.setIsRoaming(getBoolean("is_roaming", null))
            event.setIsVpnEnabled(getBoolean("is_vpn_enabled", null))
            event.setLanguage(getString("device_language"))
            event.setLocale(getString("device_locale"))
            event.setIsScreenOn(getBoolean("screen_on", null))
            event.setIsWifiCallingActive(getBoolean("is_wifi_calling_active", null))

            // Each of these returns null when its event family does not apply, so all three can be
            // called for any event. Because they come last, any exception earlier in the block
            // leaves them unset.
            event.setEventAuto(buildAutoRecord())
            event.setEventNetworkChange(buildNetworkChangeEvent())
            event.setEventCall(buildCallEvent())
        } catch (e: Exception) {
            // Only the exception's text is logged, and the partly filled event is still returned,
            // so callers cannot tell from the return value whether the conversion finished.
            BralatroTools.logError(DataCollection::class.java.name, e.toString())
        }

        return event
    }

    @Synchronized
    fun toJsonString(): String {
        // The no-argument form produces compact JSON without indentation.
        return toJsonString(false)
    }

    /**
     * Builds the JSON by visiting every stored key and finding its row in JSON_KEY_MAPPINGS. The
     * row's second entry names the JSON field, and the third names the parent object, with "null"
     * meaning the top level. For example, signal_strength -86 becomes
     * {"serving_cell":{"signal":-86}}, and json_uid becomes the top-level uid. Keys with no row,
     * such as uid and event_type, never appear in the output.
     */
    @Synchronized
    fun toJsonString(addNewlines: Boolean): String {
        val json = JSONObject()
        for (key in mData!!.keys) {
            val value = mData!![key]

            // The string "null" serves as the not-found marker here, the same marker the table's
            // third column uses for top-level fields.
            var tempCategory = "null"
            var tempLabel = "null"
            // The search is linear and stops at the first row whose store key matches, so a key
            // listed twice would use its first row.
            for (i in JSON_KEY_MAPPINGS.indices) {
                if (JSON_KEY_MAPPINGS[i][0] == key) {
                    tempCategory = JSON_KEY_MAPPINGS[i][1]
                    tempLabel = JSON_KEY_MAPPINGS[i][2]
                    break
                }
            }

            try {

                //skip anything that is not mapped
                if (value == "null" || tempCategory == "null") continue

                if (tempLabel != "null") {
                    val subJson: JSONObject
                    // A parent object is created the first time one of its fields is seen and is
                    // reused afterwards, so the grouping does not depend on the order of keys in
                    // the map.
                    if (json.has(tempLabel)) {
                        subJson = json.getJSONObject(tempLabel)
                    } else {
                        subJson = JSONObject()
                        json.put(tempLabel, subJson)
                    }


                    // The six point and list keys are written only when they hold a JSONArray;
                    // other nested values are written unless they are empty strings.
                    val hasValue = if (key == "json_call_service_tracker_points" ||
                        key == "json_test_group_uids" ||
                        key == "json_video_test_tests" ||
                        key == "json_data_download_points" ||
                        key == "json_data_upload_points" ||
                        key == "json_video_test_download_points") {
                        value is JSONArray
                    } else {
                        if (value is String) value.length > 0 else true
                    }

                    if (hasValue) {
                        subJson.put(tempCategory, value)
                    }
                } else {
                    // Browser results may be stored either as JSON text, parsed here, or as a
                    // JSONArray. Text that cannot be parsed throws JSONException, which the catch
                    // below logs before the loop moves to the next key.
                    if (key == "json_browser_test_results") {
                        if (value is String) {
                            val jar = JSONArray(value)
                            json.put(tempCategory, jar)
                        } else if (value is JSONArray) {
                            json.put(tempCategory, value)
                        }

                    } else if (key == "json_wifi_hotspots") {
                        // Hotspots are rebuilt from the stored WifiScan list rather than written
                        // as the list object itself.
                        var jar = buildWifiHotspotsJson()
                        json.put(tempCategory, jar)
                    } else if (key == "cell_neighbours") {
                        try {
                            // An exception in the neighbour conversion is swallowed here without
                            // logging. If getCellNeighboursJson returns null, put removes the
                            // field.
                            json.put(tempCategory, getCellNeighboursJson())
                        } catch (e: Exception) {
                        }

                    } else {
                        // Top-level values are written unless they are empty strings or empty
                        // PermissionsList values; numbers, booleans and JSON values go in as
                        // stored.
                        var hasValue = if (value is String) {
                            value.length > 0
                        } else if (value is PermissionsList) {
                            val pl = value
                            // A non-empty PermissionsList is written as the array from its
                            // toJsonArray, and the continue skips the general put below.
                            if (pl.size() > 0) {
                                val jar = pl.toJsonArray()
                                json.put(tempCategory, jar)
                                continue
                            }
                            false
                        } else {
                            true
                        }

                        if (hasValue) {
                            json.put(tempCategory, value)
                        }
                    }
                }
            } catch (ex: Exception) {
                // A failure on one key is logged and the loop goes on, so one bad value drops only
                // its own field.
                BralatroTools.logException(DataCollection::class.java.name, ex)
            }

        }
        if (addNewlines) {
            try {
                // Indents nested levels by four spaces; if that throws, the compact form is
                // returned instead.
                return json.toString(4)
            } catch (ex: Exception) {
                return json.toString()
            }

        } else {
            return json.toString()
        }
    }

    companion object {
        /**
         * Fixes the class's serialization identifier, so stored DataCollection objects are matched
         * to this class by this value rather than by a computed one.
         */
        private const val serialVersionUID = -2682324231645049343L
        /**
         * Indexed by event type id. Its 21 names cover ids 0 to 20, and setEventType falls back to
         * the "unknown" entry at index 0 for any id outside that range.
         */
        private val eventTypeNames: Array<String> = arrayOf(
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

        @JvmField
        val EVENT_SUBTYPES: Array<String> = arrayOf(
            "unknown",
            "dropped_call",
            "no_data",
            "no_service",
            "emergency_service",
            "bad_quality",
            "slow_data",
            "user_specified",
            "roaming",
            "telephony_off",
            "speed_test",
            "drive_test",
            "call",
            "problem_call",
            "spam",
            "fraud",
            "speed_test",
            "wifi_connected",
            "httppageload",
            "call_setup_fail",
            "service_tracker",
            "mnc_change",
            "first_roaming_internet",
            "cell_change",
            "signal_change",
            "data_session",
            "on_demand",
            "scheduled",
            "ringing_call",
            "poi",
            "roi",
            "rate_app",
            "rate_coverage",
            "rate_operator"
        )


        /**
         * toJsonString reads each row as {store key, JSON field, parent object or "null" for the
         * top level}. One field name can appear under several parents; technology, for example,
         * sits under mobile_data and serving_cell, and utc_timestamp at the top level and under
         * both location objects. A stored key missing from this table is never written to JSON.
         * Changing a row changes only the JSON output, not the Avro conversion.
         */
        private val JSON_KEY_MAPPINGS: Array<Array<String>> = arrayOf(
            arrayOf("json_uid", "uid", "null"),
            arrayOf("registration_id", "registration_id", "null"),
            arrayOf("event_permissions", "permissions", "null"),
            arrayOf("is_roaming", "is_roaming", "null"),
            arrayOf("is_vpn_enabled", "is_vpn_enabled", "null"),
            arrayOf("time_stamp", "utc_timestamp", "null"),
            arrayOf("time_stamp_zone", "time_zone", "null"),
            arrayOf("json_event_type", "event_type", "null"),
            arrayOf("service_state", "service_state", "null"),
            arrayOf("duplex_mode", "duplex_mode", "null"),
            arrayOf("call_state", "call_state", "null"),
            arrayOf("network_operator_name", "operator_name", "null"),
            arrayOf("battery_level", "battery_level", "null"),
            arrayOf("json_battery_status", "battery_status", "null"),
            arrayOf("gps_hardware_enabled", "gps_enabled", "null"),
            arrayOf("network_location_enabled", "network_location_enabled", "null"),
            arrayOf("device_language", "language", "null"),
            arrayOf("device_locale", "locale", "null"),
            arrayOf("screen_on", "is_screen_on", "null"),
            arrayOf("is_wifi_calling_active", "is_wifi_calling_active", "null"),
            arrayOf("is_dual_sim", "is_dual_sim", "null"),
            arrayOf("collection_sim_slot", "collection_sim_slot", "null"),
            arrayOf("is_voice_sim", "is_voice_sim", "null"),
            arrayOf("is_data_sim", "is_data_sim", "null"),
            arrayOf("primary_dns", "primary_dns", "null"),
            arrayOf("secondary_dns", "secondary_dns", "null"),
            arrayOf("network_type", "technology", "mobile_data"),
            arrayOf("json_mobile_data_state", "state", "mobile_data"),
            arrayOf("mobile_data_apn", "apn", "mobile_data"),
            arrayOf("mobile_data_apn_mcc", "apn_mcc", "mobile_data"),
            arrayOf("mobile_data_apn_mnc", "apn_mnc", "mobile_data"),
            arrayOf("mobile_data_apn_name", "apn_name", "mobile_data"),
            arrayOf("nr_state", "nr_state", "mobile_data"),
            arrayOf("data_roaming_setting", "data_roaming_setting", "mobile_data"),
            arrayOf("cell_location_gsm_cid", "cid", "serving_cell"),
            arrayOf("cell_location_gsm_lac", "lac", "serving_cell"),
            arrayOf("cell_location_gsm_tac", "tac", "serving_cell"),
            arrayOf("cell_location_gsm_rnc", "rnc", "serving_cell"),
            arrayOf("cell_location_gsm_psc", "psc", "serving_cell"),
            arrayOf("cell_location_gsm_mcc", "mcc", "serving_cell"),
            arrayOf("cell_location_gsm_mnc", "mnc", "serving_cell"),
            arrayOf("cell_location_type", "technology", "serving_cell"),
            arrayOf("cell_location_gsm_pci", "pci", "serving_cell"),
            arrayOf("signal_strength", "signal", "serving_cell"),
            arrayOf("signal_lte_cqi", "cqi", "serving_cell"),
            arrayOf("signal_lte_rsrq", "rsrq", "serving_cell"),
            arrayOf("signal_lte_rssnr", "snr", "serving_cell"),
            arrayOf("signal_gsm_bit_error_rate", "rxqual", "serving_cell"),
            arrayOf("signal_gsm_ecno", "ecno", "serving_cell"),
            arrayOf("signal_timing_advance", "timing_advance", "serving_cell"),
            arrayOf("cell_identity_bandwidth", "bandwidth", "serving_cell"),
            arrayOf("cell_location_gsm_arfcn", "arfcn", "serving_cell"),
            arrayOf("cell_neighbours", "cell_neighbours", "null"),
            arrayOf("gps_location_accuracy", "accuracy", "gps_location"),
            arrayOf("gps_location_lat", "latitude", "gps_location"),
            arrayOf("gps_location_lon", "longitude", "gps_location"),
            arrayOf("gps_location_alt", "altitude", "gps_location"),
            arrayOf("gps_location_speed", "speed", "gps_location"),
            arrayOf("gps_location_bearing", "bearing", "gps_location"),
            arrayOf("gps_location_fix_time", "utc_timestamp", "gps_location"),
            arrayOf("network_location_accuracy", "accuracy", "network_location"),
            arrayOf("network_location_lat", "latitude", "network_location"),
            arrayOf("network_location_lon", "longitude", "network_location"),
            arrayOf("network_location_fix_time", "utc_timestamp", "network_location"),
            arrayOf("json_wifi_state", "wifi_state", "null"),
            arrayOf("json_wifi_hotspots", "wifi_in_range", "null"),
            arrayOf("json_auto_event_type", "type", "event_auto"),
            arrayOf("json_auto_duration", "duration", "event_auto"),
            arrayOf("json_auto_linked_uid", "linked_event_uid", "event_auto"),
            arrayOf("json_sms_message", "message", "event_sms"),
            arrayOf("json_sms_originating_number", "originating_number", "event_sms"),
            arrayOf(
                "json_sms_service_centre_timestamp",
                "service_centre_timestamp",
                "event_sms"
            ),
            arrayOf("json_sms_status", "status", "event_sms"),
            arrayOf("json_sms_error_code", "error_code", "event_sms"),
            arrayOf("json_sms_send_time", "send_time", "event_sms"),
            arrayOf("json_sms_smsc_delivery_time", "smsc_delivery_time", "event_sms"),
            arrayOf("json_sms_test_message", "message", "event_smstest"),
            arrayOf("json_sms_test_originating_number", "originating_number", "event_smstest"),
            arrayOf(
                "json_sms_test_service_centre_timestamp",
                "service_centre_timestamp",
                "event_smstest"
            ),
            arrayOf("json_sms_test_status", "status", "event_smstest"),
            arrayOf("json_sms_test_error_code", "error_code", "event_smstest"),
            arrayOf("json_sms_test_send_time", "send_time", "event_smstest"),
            arrayOf("json_sms_test_smsc_delivery_time", "smsc_delivery_time", "event_smstest"),
            arrayOf("json_network_change_type", "type", "event_network_change"),
            arrayOf("json_wifi_type", "type", "event_wifi"),
            arrayOf("json_speedtest_event_type", "type", "event_speedtest"),
            arrayOf("download_max", "downlink_rate_max", "event_speedtest"),
            arrayOf("download_avg", "downlink_rate_avg", "event_speedtest"),
            arrayOf("download_size", "total_downloaded", "event_speedtest"),
            arrayOf("download_dns_time", "download_dns_time", "event_speedtest"),
            arrayOf("download_duration", "total_download_duration", "event_speedtest"),
            arrayOf("download_error_code", "download_error_code", "event_speedtest"),
            arrayOf("json_data_download_points", "download_points", "event_speedtest"),
            arrayOf("upload_avg", "uplink_rate_avg", "event_speedtest"),
            arrayOf("upload_max", "uplink_rate_max", "event_speedtest"),
            arrayOf("upload_size", "total_uploaded", "event_speedtest"),
            arrayOf("upload_dns_time", "upload_dns_time", "event_speedtest"),
            arrayOf("upload_duration", "total_upload_duration", "event_speedtest"),
            arrayOf("upload_error_code", "upload_error_code", "event_speedtest"),
            arrayOf("json_data_upload_points", "upload_points", "event_speedtest"),
            arrayOf("data_ping_time", "ping_time", "event_speedtest"),
            arrayOf("data_ping_jitter", "ping_jitter", "event_speedtest"),
            arrayOf("ping_dns_time", "ping_dns_time", "event_speedtest"),
            arrayOf("download_url", "download_url", "event_speedtest"),
            arrayOf("upload_url", "upload_url", "event_speedtest"),
            arrayOf("data_ping_url", "ping_url", "event_speedtest"),
            arrayOf("ping_error_code", "ping_error_code", "event_speedtest"),
            arrayOf("download_multithreaded", "download_multithreaded", "event_speedtest"),
            arrayOf("json_data_session_package", "package", "event_data_session"),
            arrayOf(
                "json_data_session_download_duration",
                "download_duration",
                "event_data_session"
            ),
            arrayOf("json_data_session_upload_duration", "upload_duration", "event_data_session"),
            arrayOf("json_data_session_download_size", "download_size", "event_data_session"),
            arrayOf("json_data_session_upload_size", "upload_size", "event_data_session"),
            arrayOf("json_email_test_host_name", "hostname", "event_emailtest"),
            arrayOf("json_email_test_host_port", "port", "event_emailtest"),
            arrayOf("json_email_test_is_secure", "secure", "event_emailtest"),
            arrayOf("json_email_test_email_size", "size", "event_emailtest"),
            arrayOf("json_email_test_email_from", "email_from", "event_emailtest"),
            arrayOf("json_email_test_email_to", "email_to", "event_emailtest"),
            arrayOf("json_email_test_ping_time", "ping_time", "event_emailtest"),
            arrayOf("json_email_test_total_send_time", "total_time", "event_emailtest"),
            arrayOf("json_email_test_error_code", "error_code", "event_emailtest"),
            arrayOf("json_speedtestag_event_type", "type", "event_speedtestag"),
            arrayOf("agcom_download_max", "http_download_rate", "event_speedtestag"),
            arrayOf("agcom_download_size", "http_download_size", "event_speedtestag"),
            arrayOf("agcom_download_duration", "http_download_duration", "event_speedtestag"),
            arrayOf("agcom_upload_avg", "ftp_upload_rate", "event_speedtestag"),
            arrayOf("agcom_upload_size", "ftp_upload_size", "event_speedtestag"),
            arrayOf("agcom_upload_duration", "ftp_upload_duration", "event_speedtestag"),
            arrayOf("agcom_data_ping_time", "ping_time", "event_speedtestag"),
            arrayOf("agcom_data_ping_jitter", "ping_jitter", "event_speedtestag"),
            arrayOf("agcom_page_load_avg", "page_download_rate", "event_speedtestag"),
            arrayOf("agcom_page_load_size", "page_download_size", "event_speedtestag"),
            arrayOf("agcom_page_load_duration", "page_download_time", "event_speedtestag"),
            arrayOf("json_browser_test_results", "event_httppageload", "null"),
            arrayOf("json_call_type", "type", "event_call"),
            arrayOf("json_call_duration", "duration", "event_call"),
            arrayOf("json_call_linked_uid", "linked_event_uid", "event_call"),
            arrayOf("call_cause_code", "call_cause_code", "event_call"),
            arrayOf("modem_error_code", "modem_error_code", "event_call"),
            arrayOf("json_call_csfb_time", "csfb_time", "event_call"),
            arrayOf("json_call_lte_return_time", "lte_return_time", "event_call"),
            arrayOf("json_call_service_tracker_points", "points", "event_call"),
            arrayOf("json_is_wifi_call", "is_wifi_call", "event_call"),
            arrayOf("json_test_group_uids", "uids", "event_testgroup"),
            arrayOf("json_test_group_type", "type", "event_testgroup"),
            arrayOf("json_video_test_setup_time", "setup_time", "event_videostreamtest"),
            arrayOf(
                "json_video_test_download_speed_min",
                "download_rate_min",
                "event_videostreamtest"
            ),
            arrayOf(
                "json_video_test_download_speed_avg",
                "download_rate_avg",
                "event_videostreamtest"
            ),
            arrayOf(
                "json_video_test_download_speed_max",
                "download_rate_max",
                "event_videostreamtest"
            ),
            arrayOf(
                "json_video_test_total_downloaded",
                "total_downloaded",
                "event_videostreamtest"
            ),
            arrayOf(
                "json_video_test_total_download_duration",
                "total_download_duration",
                "event_videostreamtest"
            ),
            arrayOf("json_video_test_tests", "tests", "event_videostreamtest"),
            arrayOf("json_video_test_download_points", "download_points", "event_videostreamtest"),
            arrayOf("json_video_test_url", "url", "event_videostreamtest"),
            arrayOf("json_video_test_error_code", "error_code", "event_videostreamtest"),
            arrayOf("json_youtube_test_setup_time", "setup_time", "event_youtubetest"),
            arrayOf(
                "json_youtube_test_initial_buffer_time",
                "initial_buffer_time", "event_youtubetest"
            ),
            arrayOf(
                "json_youtube_test_initial_buffer_size",
                "initial_buffer_size", "event_youtubetest"
            ),
            arrayOf(
                "json_youtube_test_total_buffering_time",
                "total_buffering_time", "event_youtubetest"
            ),
            arrayOf(
                "json_youtube_test_total_buffering_size",
                "total_buffering_size", "event_youtubetest"
            ),
            arrayOf("json_youtube_test_rebuffer_count", "rebuffer_count", "event_youtubetest"),
            arrayOf("json_youtube_test_url", "url", "event_youtubetest"),
            arrayOf("json_youtube_test_error_code", "error_code", "event_youtubetest"),
            arrayOf("json_youtube_test_duration", "duration", "event_youtubetest"),
            arrayOf(
                "json_videostream_test_setup_time",
                "setup_time",
                "event_videostreamtestv2"
            ),
            arrayOf(
                "json_videostream_test_initial_buffer_time",
                "initial_buffer_time",
                "event_videostreamtestv2"
            ),
            arrayOf(
                "json_videostream_test_initial_buffer_size",
                "initial_buffer_size",
                "event_videostreamtestv2"
            ),
            arrayOf(
                "json_videostream_test_total_buffering_time",
                "total_buffering_time",
                "event_videostreamtestv2"
            ),
            arrayOf(
                "json_videostream_test_total_buffering_size",
                "total_buffering_size",
                "event_videostreamtestv2"
            ),
            arrayOf(
                "json_videostream_test_rebuffer_count",
                "rebuffer_count",
                "event_videostreamtestv2"
            ),
            arrayOf("json_videostream_test_url", "url", "event_videostreamtestv2"),
            arrayOf(
                "json_videostream_test_error_code",
                "error_code",
                "event_videostreamtestv2"
            ),
            arrayOf("json_videostream_test_duration", "duration", "event_videostreamtestv2"),
            arrayOf("json_videostream_resolution", "resolution", "event_videostreamtestv2"),
            arrayOf(
                "json_dataexperience_test_setup_time",
                "download_setup_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_50kb_time",
                "download_50kb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_100k_downloadb_time",
                "download_100kb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_250kb_time",
                "download_250kb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_500kb_time",
                "download_500kb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_1mb_time",
                "download_1mb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_2mb_time",
                "download_2mb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_4mb_time",
                "download_4mb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_8mb_time",
                "download_8mb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_16mb_time",
                "download_16mb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_dns_time",
                "download_dns_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_error",
                "download_error",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_download_url",
                "download_url",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_upload_50kb_time",
                "upload_50kb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_upload_250kb_time",
                "upload_250kb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_upload_500kb_time",
                "upload_500kb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_upload_1mb_time",
                "upload_1mb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_upload_2mb_time",
                "upload_2mb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_upload_4mb_time",
                "upload_4mb_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_upload_dns_time",
                "upload_dns_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_upload_error",
                "upload_error",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_upload_url",
                "upload_url",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_ping_latency",
                "ping_latency",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_ping_jitter",
                "ping_jitter",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_ping_packet_loss",
                "ping_packet_loss",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_ping_dns_time",
                "ping_dns_time",
                "event_dataexperiencetest"
            ),
            arrayOf(
                "json_dataexperience_test_ping_error",
                "ping_error",
                "event_dataexperiencetest"
            ),
            arrayOf("json_dataexperience_test_ping_url", "ping_url", "event_dataexperiencetest"),
            arrayOf(
                "videostream_session_uid",
                "videostream_session_uid",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_sequence_number",
                "videostream_sequence_number", "event_videostreamsession"
            ),
            arrayOf(
                "videostream_sequence_duation",
                "videostream_sequence_duation",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_sequence_position",
                "videostream_sequence_position",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_media_type",
                "videostream_media_type",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_media_stream_type",
                "videostream_media_stream_type", "event_videostreamsession"
            ),
            arrayOf(
                "videostream_media_duration",
                "videostream_media_duration",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_video_width",
                "videostream_video_width",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_video_height",
                "videostream_video_height",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_video_framerate",
                "videostream_video_framerate",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_video_bitrate",
                "videostream_video_bitrate",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_audio_sampling_rate",
                "videostream_audio_sampling_rate", "event_videostreamsession"
            ),
            arrayOf(
                "videostream_audio_num_of_channels",
                "videostream_audio_num_of_channels", "event_videostreamsession"
            ),
            arrayOf(
                "videostream_audio_bitrate",
                "videostream_audio_bitrate",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_close_reason",
                "videostream_close_reason",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_playback_position",
                "videostream_playback_position",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_average_bitrate",
                "videostream_average_bitrate",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_init_buffer_time",
                "videostream_init_buffer_time",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_init_buffer_size",
                "videostream_init_buffer_size",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_playback_buffer_count",
                "videostream_playback_buffer_count", "event_videostreamsession"
            ),
            arrayOf(
                "videostream_playback_buffer_time",
                "videostream_playback_buffer_time", "event_videostreamsession"
            ),
            arrayOf(
                "videostream_playback_buffer_size",
                "videostream_playback_buffer_size", "event_videostreamsession"
            ),
            arrayOf(
                "videostream_seek_buffer_count",
                "videostream_seek_buffer_count",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_seek_buffer_time",
                "videostream_seek_buffer_time",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_seek_buffer_size",
                "videostream_seek_buffer_size",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_pause_count",
                "videostream_pause_count",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_pause_time",
                "videostream_pause_time",
                "event_videostreamsession"
            ),
            arrayOf(
                "videostream_seek_count",
                "videostream_seek_count",
                "event_videostreamsession"
            )
        )
    }
}
