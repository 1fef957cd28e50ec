package com.bralatro.mcc.api.types

import com.bralatro.mcc.avroevent.CallStateEnum
import com.bralatro.mcc.avroevent.DuplexModeEnum
import com.bralatro.mcc.avroevent.EventAutoRecord
import com.bralatro.mcc.avroevent.EventAutoTypeEnum
import com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum
import com.bralatro.mcc.avroevent.EventSpeedtestPointRecord
import com.bralatro.mcc.avroevent.EventTypeEnum
import com.bralatro.mcc.avroevent.MobileDataStateEnum
import com.bralatro.mcc.avroevent.ServiceStateEnum
import com.bralatro.mcc.avroevent.ServingCellTechnologyEnum
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray

/**
 * Holds collected values as key/value pairs and turns them into event records; each lookup key
 * below must match the key used when the value was stored.
 */
class DataCollection : Serializable {
    /**
     * ConcurrentHashMap accepts no null keys or values, so an absent key is how a missing value
     * shows up, and every lookup below has to handle null.
     */
    private var mData : ConcurrentHashMap<String, Any>? = ConcurrentHashMap()

    private fun buildAutoRecord(): EventAutoRecord? {
        // The stored value has to be a Long or absent; any other numeric type throws here, before
        // the try block, so the exception reaches the caller.
        val duration = get("json_auto_duration") as Long?
        val avdobdur = duration?.toInt()
        val linkedEventUid = get("linked_event_uid")
        val linkedUidString = linkedEventUid as String?
        val autoEventType = get("json_auto_event_type")
        var record: EventAutoRecord? = null

        // Only AUTO events get a record; every other event type returns null.
        if (getEventType() == EventTypeEnum.AUTO) {
            try {
                val autoType: EventAutoTypeEnum
                record = EventAutoRecord()
                record.duration = avdobdur
                record.linkedEventUid = linkedUidString
                // Matching is exact and case-sensitive; any other value, including an absent key,
                // discards the record.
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
                    // This return leaves before the type is set, so the caller never receives a
                    // record with no type.
                    return null
                }
                record.type = autoType
            } catch (e: Exception) {
                // a partly filled record is still returned
            }
        }
        return record
    }

    private fun buildDownloadPointRecords(): MutableList<EventSpeedtestPointRecord>? {
        val pointsList = mutableListOf<EventSpeedtestPointRecord>()
        // When the key is absent the result is an empty list, never null.
        val jsonArrayPoints = (mData?.get("json_data_download_points")) as JSONArray?
        if (jsonArrayPoints != null) {
            // An empty array still yields one point with zero elapsed time and rate, so the list
            // always has a row carrying the current service, technology, data and call state.
            if (jsonArrayPoints.length() == 0) {
                val point = EventSpeedtestPointRecord()
                point.elapsed = 0
                point.rate = 0

                point.serviceState = getServiceState()
                point.technology = getServingCellTechnology()
                point.mobileDataState = mobileDataState
                point.callState = getCallState()

                point.signal = signal
                point.size = 0
                point.cid = 0
                point.lac = 0
                point.mnc = networkMnc
                point.mcc = networkMcc

                pointsList.add(point)
            } else {
                // Each element must be a JSON object with integer "elapsed" and "rate" fields;
                // otherwise getJSONObject or getInt throws and no list is returned.
                for (i in 0 until jsonArrayPoints.length()) {
                    val record = EventSpeedtestPointRecord()
                    val jsonObject = jsonArrayPoints.getJSONObject(i)
                    record.elapsed = jsonObject.getInt("elapsed")
                    record.rate = jsonObject.getInt("rate")

                    // These helpers read the same array again from mData by index i, so the array
                    // must not be replaced while this loop runs.
                    record.serviceState = parseDownloadServiceState(i)
                    record.technology = parseDownloadTechnology(i)
                    record.mobileDataState = parseDownloadMobileDataState(i)
                    record.callState = getDownloadCallState(i)

                    // The test searches the whole serialized object text, not just its keys. Once
                    // it passes, "size" is required as well, because getInt throws when a key is
                    // missing.
                    if (jsonObject.toString().contains("signal", ignoreCase = true)) {
                        record.signal = jsonObject.getInt("signal")
                        record.size = jsonObject.getInt("size")

                        // Fields that are left out keep whatever default the record type gives
                        // them.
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

    private fun parseDataExperienceUploadErrorCode(): EventSpeedtestErrorCodeEnum? {
        val uploadError = get("json_dataexperience_test_upload_error")

        // The value is compared with equals, so a non-string value, an absent key or an unlisted
        // code returns null.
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
     * The upload points array must be stored before this is called; the non-null cast throws when
     * the key is absent. recordNumber must be a valid index.
     */
    private fun parseUploadCallState(recordNumber: Int): CallStateEnum? {
        val jsonArrayPoints = (mData?.get("json_data_upload_points")) as JSONArray
        val jsonObject = jsonArrayPoints.getJSONObject(recordNumber)
        // A match on the text alone does not guarantee the key exists; get throws JSONException
        // when it is missing.
        if (jsonObject.toString().contains("call_state", ignoreCase = true)) {
            val callState = jsonObject.get("call_state")
            // Only the lower-case names are recognised; any other call state returns null.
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

    private fun parseDuplexMode(): DuplexModeEnum? {

        val duplexMode = get("duplex_mode")

        // Only the lower-case names "unknown", "fdd" and "tdd" map; anything else returns null.
        if (duplexMode == "unknown") {
            return DuplexModeEnum.UNKNOWN
        } else if (duplexMode == "fdd") {
            return DuplexModeEnum.FDD
        } else if (duplexMode == "tdd") {
            return DuplexModeEnum.TDD
        }

        return null
    }

    private fun parseDownloadServiceState(recordNumber: Int): ServiceStateEnum? {
        // Only called from the download loop, which has already checked that this array is
        // present.
        val jsonArrayPoints = (mData?.get("json_data_download_points")) as JSONArray
        val jsonObject = jsonArrayPoints.getJSONObject(recordNumber)
        if (jsonObject.toString().contains("service_state", ignoreCase = true)) {
            val serviceState = jsonObject.get("service_state")
            // Only these six lower-case names map; any other value returns null.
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

    private fun parseUploadServiceState(recordNumber: Int): ServiceStateEnum? {
        // The non-null cast throws when no upload points are stored.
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

        // This key has no "json_" prefix, unlike the upload error key.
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

    private fun parseDownloadTechnology(recordNumber: Int): ServingCellTechnologyEnum? {
        val jsonArrayPoints = (mData?.get("json_data_download_points")) as JSONArray
        val jsonObject = jsonArrayPoints.getJSONObject(recordNumber)
        if (jsonObject.toString().contains("technology", ignoreCase = true)) {
            val technology = jsonObject.get("technology")
            // Only "gsm", "umts" and "lte" map, to T2G, T3G and T4G; any other technology name
            // gives null.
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

    private fun parseDownloadMobileDataState(recordNumber: Int): MobileDataStateEnum? {
        val jsonArrayPoints = (mData?.get("json_data_download_points")) as JSONArray
        val jsonObject = jsonArrayPoints.getJSONObject(recordNumber)
        if (jsonObject.toString().contains("mobile_data_state", ignoreCase = true)) {
            val mobileDataState = jsonObject.get("mobile_data_state")
            // The six named states map one to one; any other value gives null.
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

    private fun parseUploadMobileDataState(recordNumber: Int): MobileDataStateEnum? {
        // The non-null cast throws when no upload points are stored; recordNumber must be a valid
        // index.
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
}
