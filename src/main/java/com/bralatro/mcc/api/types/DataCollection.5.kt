package com.bralatro.mcc.api.types

import android.location.Location
import android.location.LocationManager
import com.bralatro.datacollectorlib.model.CellDataModel
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.avroevent.CallStateEnum
import com.bralatro.mcc.avroevent.CellNeighbourRecord
import com.bralatro.mcc.avroevent.EventCallRecord
import com.bralatro.mcc.avroevent.EventCallTypeEnum
import com.bralatro.mcc.avroevent.EventNetworkChangeRecord
import com.bralatro.mcc.avroevent.EventNetworkChangeTypeEnum
import com.bralatro.mcc.avroevent.EventTypeEnum
import com.bralatro.mcc.avroevent.MobileDataNrStateEnum
import com.bralatro.mcc.avroevent.MobileDataStateEnum
import com.bralatro.mcc.avroevent.MobileDataTechnologyEnum
import com.bralatro.mcc.avroevent.ServiceStateEnum
import com.bralatro.mcc.avroevent.ServingCellTechnologyEnum
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray

/**
 * Bag of collected values under string keys; the private builders below turn those values into
 * event records.
 */
class DataCollection : Serializable {

    /**
     * ConcurrentHashMap rejects null keys and values, so a missing value can only be shown by the
     * key being absent.
     */
    private var mData : ConcurrentHashMap<String, Any>? = ConcurrentHashMap()

    private fun buildCallEvent(): EventCallRecord? {
        // With no call type there is no call event at all.
        if (get("json_call_type") == null) {
            return null
        }
        val callRecord = EventCallRecord()
        // Duration is stored as Long and narrowed to Int. 3000000000 would become -1294967296.
        callRecord.duration = (get("json_call_duration") as Long?)?.toInt()
        callRecord.linkedEventUid = get("json_call_linked_uid") as CharSequence?
        val type = get("json_call_type")
        // An unrecognised type string still yields a record, with type left unset.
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
        // Each value must be stored as the exact boxed type cast here. An Int stored as a Long
        // throws ClassCastException.
        callRecord.modemErrorCode = get("modem_error_code") as Int?
        callRecord.callCauseCode = get("call_cause_code") as Int?
        callRecord.csfbTime = get("json_call_csfb_time") as Int?
        callRecord.lteReturnTime = get("json_call_lte_return_time") as Int?
        callRecord.isWifiCall = get("json_is_wifi_call") as Boolean?

        callRecord.points = getCallPointRecords()
        return callRecord
    }

    private fun getUploadPointTechnology(index: Int): ServingCellTechnologyEnum? {
        // The key must hold a JSONArray and the index must be in range. An absent key or an
        // out-of-range index throws.
        val singleDataPoint = (mData?.get("json_data_upload_points") as JSONArray).getJSONObject(index)
        // Case-insensitive search over the whole serialized object, so a matching value also
        // passes this test.
        if (singleDataPoint.toString().contains("technology", true)) {
            val value = singleDataPoint["technology"]
            // Only gsm, umts and lte map. Any other value gives null.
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
            // Unlike call events, a missing or unknown change type yields no record.
            return null
        }
        return networkChange
    }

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
            // Logs the raw value so unmapped event types show up. The caller receives null.
            BralatroTools.log(
                DataCollection::class.java.name,
                "JSON_EVENT_TYPE: " + get("json_event_type")
            )
            null
        }
    }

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
     * Holds this instance's monitor across the group of reads. The map alone makes each read
     * atomic, not the group.
     */
    @Synchronized
    private fun buildGpsLocation(): Location? {
        // The MAX_VALUE defaults mark "not stored". A real reading equal to the maximum would be
        // taken as absent too.
        val locationFixTime = getLong("gps_location_fix_time", Long.MAX_VALUE)
        val locationAccuracy = getFloat("gps_location_accuracy", Float.MAX_VALUE)
        val latLocation = getDouble("gps_location_lat", Double.MAX_VALUE)
        val lonLocation = getDouble("gps_location_lon", Double.MAX_VALUE)
        // A fix needs all four of time, accuracy, latitude and longitude. If any one is missing,
        // no Location is built.
        if ((locationFixTime == Long.MAX_VALUE
                    || locationAccuracy == Float.MAX_VALUE
                    || latLocation == Double.MAX_VALUE
                    || lonLocation == Double.MAX_VALUE)
        ) {
            return null
        } else {
            // Speed, altitude and bearing are optional and are set only when stored. Otherwise
            // they keep the Location defaults.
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

    private fun getVideoServiceState(index: Int): ServiceStateEnum? {
        val singleDataPoint = (mData?.get("json_video_test_download_points") as JSONArray).getJSONObject(index)
        if (singleDataPoint.toString().contains("service_state", true)) {
            // A stored value that is not one of these strings, or not a string, falls to else and
            // gives null.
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

    private fun getNrState(): MobileDataNrStateEnum? {
        val nrState = get("nr_state")
        // Match is exact and upper-case. "connected" gives null.
        return if (nrState == "CONNECTED") {
            MobileDataNrStateEnum.CONNECTED
        } else if (nrState == "AVAILABLE") {
            MobileDataNrStateEnum.AVAILABLE
        } else if (nrState == "UNAVAILABLE") {
            MobileDataNrStateEnum.UNAVAILABLE
        } else null
    }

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

    private fun getNetworkType(): MobileDataTechnologyEnum? {
        val networkType = get("network_type")
        // Names must match exactly in upper case. Anything else, including an absent key, gives
        // null.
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
     * An absent key gives an empty list. Any exception also gives an empty list, so one bad entry
     * drops every neighbour, not just itself.
     */
    private fun buildCellNeighbours(): List<CellNeighbourRecord?>? {
        try {
            if (get("cell_neighbours") == null) {
                return emptyList()
            }
            val cellNeighbours: MutableList<CellNeighbourRecord?> = ArrayList()
            // Unchecked cast. A list holding another element type fails inside the loop, and the
            // catch below handles it.
            val cellList = get("cell_neighbours") as ArrayList<CellDataModel>
            for (cel in cellList) {
                val record = CellNeighbourRecord()
                val cid = cel.cid
                if (cid != null) {
                    // Narrowed back to Int after the check. A value above Int.MAX_VALUE wraps,
                    // e.g. 2147483648 becomes -2147483648.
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
                    // Zero is rejected here and for bsic, snr and channel. The other fields accept
                    // zero.
                    if (rnc > 0) {
                        record.rnc = rnc
                    }
                }
                val dbm = cel.dbm
                if (dbm != null) {
                    val dbm = dbm.toInt()
                    // Keeps -199 through -2 only. Zero, -1, positives and -200 or lower are
                    // dropped.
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
                    // Only Int.MIN_VALUE is treated as unset. Every other value, negatives
                    // included, is kept.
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
                // A record is added even when every field was rejected.
                cellNeighbours.add(record)
            }
            return cellNeighbours
        } catch (e: Exception) {
            // Unexpected neighbour data yields an empty list
            return emptyList()
        }
    }

}
