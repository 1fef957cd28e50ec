package com.bralatro.mcc.api.types

import android.content.Context
import android.os.Build
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.extensionfunctions.asSha256Hash
import com.bralatro.mcc.api.registration.RegistrationDetails
import com.bralatro.mcc.api.registration.RegistrationManager
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.avroevent.AvroEvent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

/**
 * Holds one collection's values in a ConcurrentHashMap keyed by name. That map rejects null keys
 * and values, so a missing value means an absent key. The typed getters read from it, and
 * toAvroEvent and toJsonString turn it into output.
 */
class DataCollection : Serializable {

    private var mData: ConcurrentHashMap<String, Any>? = ConcurrentHashMap()

    val uid: String?
        get() = BralatroTools.generateUID(getInt("collection_sim_slot"))

    val timestamp: Long?
        get() {
            var timeStamp: Long? = getLong(MCC.KEY_EVENT_START_TIME)
            // A stored start time of 0 counts as unset and is replaced by the current time. A
            // missing key (null) is not replaced and stays null.
            if (timeStamp == 0L) {
                timeStamp = System.currentTimeMillis()
            }
            return timeStamp
        }

    private val callState: CallStateEnum
        get() {
            // Any call state other than the three TelephonyManager values is reported as IDLE.
            return when (CallWatcherService.callState.toInt()) {
                TelephonyManager.CALL_STATE_IDLE -> CallStateEnum.IDLE
                TelephonyManager.CALL_STATE_OFFHOOK -> CallStateEnum.OFFHOOK
                TelephonyManager.CALL_STATE_RINGING -> CallStateEnum.RINGING
                else -> CallStateEnum.IDLE
            }
        }

    private val serviceState: ServiceStateEnum
        get() {
            // Below Lollipop this is always POWER_OFF. A negative stored state means not yet
            // known.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (PhoneStateService.currentServiceState < 0) {
                    ServiceStateEnum.UNKNOWN
                } else {
                    when (PhoneStateService.currentServiceState) {
                        ServiceState.STATE_EMERGENCY_ONLY -> ServiceStateEnum.EMERGENCY_CALLS_ONLY
                        // In-service maps to NOT_EMERGENCY_CALLS_ONLY. Unrecognised codes fall
                        // back to OUT_OF_SERVICE.
                        ServiceState.STATE_IN_SERVICE -> ServiceStateEnum.NOT_EMERGENCY_CALLS_ONLY
                        ServiceState.STATE_OUT_OF_SERVICE -> ServiceStateEnum.OUT_OF_SERVICE
                        ServiceState.STATE_POWER_OFF -> ServiceStateEnum.POWER_OFF
                        else -> ServiceStateEnum.OUT_OF_SERVICE
                    }
                }
            } else {
                ServiceStateEnum.POWER_OFF
            }
        }

    private val duplexMode: DuplexModeEnum
        get() {
            val duplexMode = getString("telephony_phone_type")
            // Locale.ENGLISH keeps case folding independent of the device locale; in Turkish, 'i'
            // would not upper-case to 'I'. A null or unlisted phone type gives UNKNOWN.
            return when (duplexMode?.toUpperCase(Locale.ENGLISH)) {
                "CDMA" -> DuplexModeEnum.TDD
                "GSM" -> DuplexModeEnum.FDD
                "LTE" -> DuplexModeEnum.TDD
                "NONE" -> DuplexModeEnum.UNKNOWN
                "SIP" -> DuplexModeEnum.UNKNOWN
                else -> DuplexModeEnum.UNKNOWN
            }
        }

    private val batteryStatus: BatteryStatusEnum
        get() {
            val batteryStatus = getString("battery_status")
            return when (batteryStatus?.toLowerCase(Locale.ENGLISH)) {
                "charging" -> BatteryStatusEnum.CHARGING
                "discharging" -> BatteryStatusEnum.DISCHARGING
                "full" -> BatteryStatusEnum.FULL
                else -> {
                    // A missing or unrecognised status is logged and then reported as DISCHARGING,
                    // never left empty.
                    BralatroTools.logError(
                        DataCollection::class.java.name,
                        "Battery status not set in MCC Data Collection"
                    )
                    BatteryStatusEnum.DISCHARGING
                }

            }
        }

    private val cellNeighbours: List<CellNeighbourRecord>?
        get() = try {
            // Returns null, not an empty list, both for an empty JSON array and for malformed JSON
            // (which is logged). One bad element makes the whole list null.
            getString("cell_neighbours")?.let { neighbourString ->
                JSONArray(neighbourString).let { neighboursJson ->
                    if (neighboursJson == null || neighboursJson.length() == 0) {
                        null
                    } else {
                        val nl =
                            ArrayList<CellNeighbourRecord>()
                        for (i in 0 until neighboursJson.length()) {
                            nl.add(
                                CellNeighbourRecord(
                                    mcc = neighboursJson.getJSONObject(i).optString("getMMC").getIntOrNull(),
                                    mnc = neighboursJson.getJSONObject(i).optString("getMNC").getIntOrNull(),
                                    tac = neighboursJson.getJSONObject(i).optString("getTAC").getIntOrNull(),
                                    pci = neighboursJson.getJSONObject(i).optString("getPCI").getIntOrNull(),
                                    cid = neighboursJson.getJSONObject(i).optString("getCID").getIntOrNull(),
                                    lac = neighboursJson.getJSONObject(i).optString("getLAC").getIntOrNull(),
                                    rnc = neighboursJson.getJSONObject(i).optString("getRNC").getIntOrNull(),
                                    psc = neighboursJson.getJSONObject(i).optString("getPSC").getIntOrNull(),
                                    arfcn = neighboursJson.getJSONObject(i).optString("getARFCN")
                                        .getIntOrNull(),
                                )
                            )
                        }
                        nl
                    }
                }
            }
        } catch (e: JSONException) {
            BralatroTools.logError(
                SerializableService.javaClass.name,
                "Exception trying to parse cell neighbours - " + e.message
            )
            null
        }

    private val networkType: MobileDataTechnologyEnum
        get() = if (MccServiceSettings.isAccurateCellTechnologyFinderEnabled()) {
            // When the accurate finder is on, a stored -1 falls back to the network-type name. A
            // missing value gives UNKNOWN with no fallback. The returns leave the getter directly.
            getInt("accurate_cell_technology")?.let {
                return if (it != -1) {
                    getDataEnumByType(it)
                } else {
                    getDataEnumByName(getString(MCC.KEY_NETWORK_TYPE))
                }
            } ?: return MobileDataTechnologyEnum.UNKNOWN
        } else {
            getDataEnumByName(getString(MCC.KEY_NETWORK_TYPE))
        }

    private val nrState: MobileDataNrStateEnum
        get() {
            // The first flag that is true wins, checked in this order: connected, not_restricted,
            // available, none. Below Q, or with no flag set, the result is VNS_NULL.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (getBoolean("mobile_data_nr_state_connected") == true) {
                    return MobileDataNrStateEnum.CONNECTED
                } else {
                    if (getBoolean("mobile_data_nr_state_not_restricted") == true) {
                        return MobileDataNrStateEnum.RESTRICTED
                    } else {
                        if (getBoolean("mobile_data_nr_state_available") == true) {
                            return MobileDataNrStateEnum.AVAILABLE
                        } else {
                            if (getBoolean("mobile_data_nr_state_none") == true) {
                                return MobileDataNrStateEnum.NONE
                            } else {
                                null
                            }
                        }
                    }
                }
            } else {
                null
            } ?: return MobileDataNrStateEnum.VNS_NULL
        }

    private val servingCellTechnology: ServingCellTechnologyEnum
        get() = getString(MCC.KEY_NETWORK_TYPE)?.let {
            // Only GSM, CDMA, UMTS, LTE and NR pass through; every other or missing name becomes
            // UNKNOWN.
            when (ServingCellTechnologyEnum.fromStringName(it)) {
                ServingCellTechnologyEnum.GSM -> ServingCellTechnologyEnum.GSM
                ServingCellTechnologyEnum.CDMA -> ServingCellTechnologyEnum.CDMA
                ServingCellTechnologyEnum.UMTS -> ServingCellTechnologyEnum.UMTS
                ServingCellTechnologyEnum.LTE -> ServingCellTechnologyEnum.LTE
                ServingCellTechnologyEnum.NR -> ServingCellTechnologyEnum.NR
                else -> ServingCellTechnologyEnum.UNKNOWN
            }
        } ?: ServingCellTechnologyEnum.UNKNOWN

    private val wifiState: WifiStateEnum
        get() {
            // Anything other than "enabled", including a missing value, is reported as DISABLED.
            return getString("wifi_state")?.let {
                when (it.toLowerCase(Locale.ENGLISH)) {
                    "enabled" -> return WifiStateEnum.ENABLED
                    "disabled" -> return WifiStateEnum.DISABLED
                    else -> WifiStateEnum.DISABLED
                }
            } ?: WifiStateEnum.DISABLED
        }


    private val wifiHotspotRecords: ArrayList<WifiHotspotRecord>?
        get() = try {
            // The string is parsed before the emptiness test. An empty string makes the JSONArray
            // constructor throw, so it ends in the catch and yields null. "[]" yields an empty
            // list rather than null.
            getString("wifi_hotspots")?.let { wifiString ->
                JSONArray(wifiString)?.let {
                    if (wifiString.isEmpty()) {
                        null
                    } else {
                        ArrayList<WifiHotspotRecord>(0).apply {
                            it.let {
                                for (i in 0 until it.length()) {
                                    // Absent keys become null fields. A non-numeric RSSI throws
                                    // JSONException, which drops the whole list.
                                    add(
                                        WifiHotspotRecord(
                                            ssid = if (it.getJSONObject(i).has("SSID")) it.getJSONObject(i)
                                                .getString("SSID") else null,
                                            bssid = if (it.getJSONObject(i).has("BSSID")) it.getJSONObject(i)
                                                .getString("BSSID") else null,
                                            rssi = if (it.getJSONObject(i).has("RSSI")) it.getJSONObject(i)
                                                .getInt("RSSI") else null
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            BralatroTools.logError(
                SerializableService.javaClass.name,
                "Exception trying to parse wifi hotspots - " + e.message
            )
            null
        }

    private val wifiHotspotsJson: JSONArray
        get() {
            return try {
                // Never null: a missing or unparsable value gives an empty JSONArray.
                getString(MCC.KEY_WIFI_HOTSPOTS)?.let {
                    JSONArray(it)
                } ?: run {
                    JSONArray()
                }
            } catch (ee: Exception) {
                JSONArray()
            }
        }

    private val eventType: EventTypeEnum
        get() = getString("json_event_type_main")?.let i@{
            // Any exception in this block, including one from OM.runAssignOperations(), gives
            // UNKNOWN.
            try {
                OM.runAssignOperations()
                // The enum names produced here must match the names switched on in toAvroEvent.
                // For example, "videotest" gives VIDEOSTREAMSESSION and "browsertest" gives
                // HTTPPAGELOAD, and each selects its own record there.
                when (it) {
                    "unknown" -> return@i EventTypeEnum.UNKNOWN
                    "alert_start" -> return@i EventTypeEnum.ALERT_START
                    "alert_end" -> return@i EventTypeEnum.ALERT_END
                    "unhappy_face" -> return@i EventTypeEnum.UNHAPPY_FACE
                    "check_status" -> return@i EventTypeEnum.CHECK_STATUS
                    "manual_report" -> return@i EventTypeEnum.MANUAL_REPORT
                    "drive_test" -> return@i EventTypeEnum.DRIVE_TEST
                    "call" -> return@i EventTypeEnum.CALL
                    "sms" -> return@i EventTypeEnum.SMS
                    "network_change" -> return@i EventTypeEnum.NETWORK_CHANGE
                    "data_session" -> return@i EventTypeEnum.DATA_SESSION
                    "smstest" -> return@i EventTypeEnum.SMSTEST
                    "videotest" -> return@i EventTypeEnum.VIDEOSTREAMSESSION
                    "emailtest" -> return@i EventTypeEnum.EMAILTEST
                    "youtubetest" -> return@i EventTypeEnum.YOUTUBETEST
                    "testgroup" -> return@i EventTypeEnum.TESTGROUP
                    "videotest_v2" -> return@i EventTypeEnum.VIDEOSTREAMTEST
                    "quest_testgroup" -> return@i EventTypeEnum.QUESTIONNAIRE
                    "cdcalltest" -> return@i EventTypeEnum.CDCALLTEST
                    "browsertest" -> return@i EventTypeEnum.HTTPPAGELOAD
                    "dataexperiencetest" -> return@i EventTypeEnum.DATAEXPERIENCETEST
                    "speedtest" -> return@i EventTypeEnum.SPEEDTEST
                    else -> return@i EventTypeEnum.UNKNOWN
                }
            } catch (e: java.lang.Exception) {
                EventTypeEnum.UNKNOWN
            }
        } ?: EventTypeEnum.UNKNOWN

    private val autoRecord: EventAutoRecord
        get() {
            val event = EventAutoRecord()
            // A failure is logged and the record is returned with whatever was set before it.
            try {
                event.setAutoLogReason(getString(MCC.KEY_JSON_AUTO_LOG_REASON))
                event.setAutoLogSchedule(getString(MCC.KEY_JSON_AUTO_LOG_SCHEDULE))
            } catch (e: Exception) {
                BralatroTools.logError(DataCollection::class.java.name, e.toString())
            }

            return event
        }

    private val networkChangeEvent: EventNetworkChangeRecord
        get() {
            val event = EventNetworkChangeRecord()

            // An exception stops the remaining setters, but the partly filled record is still
            // returned.
            try {
                event.setStartTime(getLong(MCC.KEY_EVENT_START_TIME))
                event.setCurrentCi(getInt(MCC.KEY_CELL_LOCATION_GSM_CID))
                event.setCurrentLac(getInt(MCC.KEY_CELL_LOCATION_GSM_LAC))
                event.setCurrentPci(getInt(MCC.KEY_CELL_LOCATION_LTE_PCI))
                event.setCurrentTac(getInt(MCC.KEY_CELL_LOCATION_LTE_TAC))
                event.setCurrentPsc(getInt(MCC.KEY_CELL_LOCATION_WCDMA_PSC))
                // Order matters: these NR reads write CurrentCi and CurrentTac again after the GSM
                // and LTE reads above.
                event.setCurrentCi(getInt(MCC.KEY_CELL_LOCATION_NR_CI))
                event.setCurrentTac(getInt(MCC.KEY_CELL_LOCATION_NR_TAC))
                event.setCurrentNci(getLong(MCC.KEY_CELL_LOCATION_NR_CI))
                event.setCurrentNrtac(getInt(MCC.KEY_CELL_LOCATION_NR_TAC))
                event.setCurrentNetworkType(getDataEnumByName(getString(MCC.KEY_NETWORK_TYPE)))
                event.setCurrentNetworkGeneration(getString("network_generation"))
                event.setNewNetworkType(getDataEnumByName(getString("old_network_type")))
                event.setNewNetworkGeneration(getString("old_network_generation"))

                event.setPreviousCi(getInt(MCC.KEY_CELL_LOCATION_GSM_CID))
                event.setPreviousLac(getInt(MCC.KEY_CELL_LOCATION_GSM_LAC))
                event.setPreviousPci(getInt(MCC.KEY_CELL_LOCATION_LTE_PCI))
                event.setPreviousTac(getInt(MCC.KEY_CELL_LOCATION_LTE_TAC))
                event.setPreviousPsc(getInt(MCC.KEY_CELL_LOCATION_WCDMA_PSC))

                // The end time is when this getter runs, not a stored value.
                event.setEndTime(System.currentTimeMillis())
            } catch (e: Exception) {
                BralatroTools.logError(DataCollection::class.java.name, e.toString())
            }

            return event
        }

    private val callEvent: EventCallRecord?
        get() {
            // No call record is attached unless CallWatcherService holds a collection.
            if (CallWatcherService.getSerializableCollection() == null) return null
            val event = EventCallRecord()
            try {
                val data = CallWatcherService.getSerializableCollection()
                if (data != null) {
                    event.setStartTime(data.getString("callStartTime")?.toLong())
                    event.setEndTime(data.getString("callEndTime")?.toLong())
                    // Duration is end minus start, with a missing start counted as 0. For example,
                    // end 5000 and start 2000 give 3000. A missing end gives null. A non-numeric
                    // value throws NumberFormatException, which is caught and leaves the record
                    // partly filled.
                    event.setDurationMillis(
                        data.getString("callEndTime")?.toLong()
                            ?.minus(data.getString("callStartTime")?.toLong() ?: 0)
                    )
                    event.setCurrentDirection(CallDirectionEnum.fromString(data.getString("Direction")))
                    event.setInitialCellId(data.getString("Initial cell_identity_cell_id")?.toLong())
                    event.setInitialNetworkId(data.getString("Initial cell_identity_mnc")?.toInt())
                    event.setInitialCellIdList(data.getString("Initial CellIDList")?.toString())
                    event.setInitialStartNetworkType(
                        MobileDataTechnologyEnum.fromString(
                            data.getString("Initial start networkType")
                        )
                    )
                    event.setInitialEndNetworkType(
                        MobileDataTechnologyEnum.fromString(
                            data.getString("Initial end networkType")
                        )
                    )
                }
            } catch (e: Exception) {
                BralatroTools.logError(DataCollection::class.java.name, e.toString())
            }

            return event
        }

    private val cellNeighboursJson: JSONArray
        get() {
            return try {
                // Never null: a missing or unparsable value gives an empty JSONArray.
                getString(MCC.KEY_CELL_NEIGHBOURS)?.let {
                    JSONArray(it)
                } ?: run {
                    JSONArray()
                }
            } catch (ee: Exception) {
                JSONArray()
            }
        }

    /**
     * Shares its lock with toJsonString. Any exception stops filling further fields, and the
     * partly filled event is still returned. For example, a failed registration cast returns an
     * event with nothing set.
     */
    @Synchronized
    fun toAvroEvent(context: Context): AvroEvent {
        BralatroTools.log(DataCollection::class.java.name, "Converting data collection to an Avro event")
        val event = AvroEvent()
        try {
            val registrationDetails =
                (RegistrationManager.getInstance(context) as RegistrationManager).registrationDetails as RegistrationDetails

            event.setUid(uid)
            event.setUtcTimestamp(timestamp)
            event.setOperatorId(MccServiceSettings.getAppOperator())
            event.setAppType(MccServiceSettings.getAppType())
            event.setEventType(eventType)
            // Test-specific records are attached only for these five event types; the others get
            // none.
            when (event.eventType.name) {
                "VIDEOSTREAMSESSION" -> event.setEventVideostreamsession(videoStreamSessionRecord)
                "VIDEOSTREAMTEST" -> event.setEventVideostreamtest(videoStreamTestRecord)
                "HTTPPAGELOAD" -> event.setEventHttppageload(httpPageLoadRecords)
                "DATAEXPERIENCETEST" -> event.setEventDataexperiencetest(dataExperienceTestRecord)
                "SPEEDTEST" -> event.setEventSpeedtest(speedtestRecord)
                else -> {
                }
            }

            // A non-numeric IMEI or IMSI becomes null rather than failing.
            event.setImei(getString("device_id")?.toLongOrNull())
            event.setImeiSv(registrationDetails.imeiSv?.toIntOrNull())
            event.setImsi(getString("subscriber_id")?.toLongOrNull())
            event.setMsisdn(getString("msisdn"))
            event.setPlatform(getString("app_platform"))
            event.setOsVersion(getString("os_version"))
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
            // The offset is in milliseconds at the current instant and includes daylight saving.
            // For example, UTC+1 gives 3600000.
            event.setTimeZone(TimeZone.getDefault().getOffset(System.currentTimeMillis()))
            event.setCallState(callState)
            event.setServiceState(serviceState)
            event.setDuplexMode(duplexMode)
            event.setBatteryStatus(batteryStatus)
            event.setBatteryLevel(getInt("battery_level", null))
            event.setSensorLight(null)
            event.setSensorProximity(null)
            event.setCellNeighbours(cellNeighbours)

            event.setMobileDataState(mobileDataState)
            event.setMobileDataTechnology(networkType)
            event.setMobileDataApn(getString("mobile_data_apn"))
            event.setMobileDataUpBwKbps(getInt("mobile_data_up_bw_kbps", null))
            event.setMobileDataDownBwKbps(getInt("mobile_data_down_bw_kbps", null))
            event.setMobileDataNrState(nrState)
            event.setWifiUpBwKbps(getInt("wifi_up_bw_kbps", null))
            event.setWifiDownBwKbps(getInt("wifi_down_bw_kbps", null))
            event.setWifiTxMbps(getInt("wifi_tx_mbps", null))
            event.setWifiRxMbps(getInt("wifi_rx_mbps", null))

            event.setGpsLocationEnabled(getBoolean("gps_hardware_enabled", null))
            event.setGpsLocationUtcTimestamp(getLong("gps_location_fix_time"))
            event.setGpsLocationLatitude(getDouble("gps_location_lat"))
            event.setGpsLocationLongitude(getDouble("gps_location_lon"))
            // roundToInt rounds to the nearest integer and throws on NaN. That exception would end
            // the conversion through the outer catch.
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
            event.setServingCellTechnology(servingCellTechnology)
            event.setServingCellArfcn(getInt("cell_location_gsm_arfcn", null))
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

            event.setWifiState(wifiState)
            event.setWifiHotspots(wifiHotspotRecords)
            event.setIsRoaming(getBoolean("is_roaming", null))
            event.setIsVpnEnabled(getBoolean("is_vpn_enabled", null))
            event.setLanguage(getString("device_language"))
            event.setLocale(getString("device_locale"))
            event.setIsScreenOn(getBoolean("screen_on", null))
            event.setIsWifiCallingActive(getBoolean("is_wifi_calling_active", null))

            event.setEventAuto(autoRecord)
            event.setEventNetworkChange(networkChangeEvent)
            // Null when no call collection is held.
            event.setEventCall(callEvent)
        } catch (e: Exception) {
            BralatroTools.logError(DataCollection::class.java.name, e.toString())
        }

        return event
    }

    /**
     * Compact output with no indentation.
     */
    @Synchronized
    fun toJsonString(): String {
        return toJsonString(false)
    }

    @Synchronized
    fun toJsonString(addNewlines: Boolean): String {
        val json = JSONObject()
        // The map must be non-null here, or the !! throws.
        for (key in mData!!.keys) {
            val value = mData!![key]

            var tempCategory = "null"
            var tempLabel = "null"
            // JSON_KEY_MAPPINGS rows are {key, category, label}, and the first row matching the
            // key wins. A key with no row keeps category "null" and is skipped below.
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

                // A labelled key is nested as json[label][category]. Several keys that share a
                // label fill the same sub-object. If an existing label value is not an object,
                // getJSONObject throws and only this key is skipped.
                if (tempLabel != "null") {
                    var subJson: JSONObject?
                    if (json.has(tempLabel)) {
                        subJson = json.getJSONObject(tempLabel)
                    } else {
                        subJson = JSONObject()
                        json.put(tempLabel, subJson)
                    }


                    // These keys are written only when the value is already a JSONArray. A string
                    // form of them is dropped.
                    val hasValue = if (key == "json_call_service_tracker_points" ||
                        key == "json_test_group_uids" ||
                        key == "json_video_test_tests" ||
                        key == "json_data_download_points" ||
                        key == "json_data_upload_points" ||
                        key == "json_video_test_download_points") {
                        value is JSONArray
                    } else {
                        // Empty strings are dropped; any other non-string value is kept.
                        if (value is String) value.length > 0 else true
                    }

                    if (hasValue) {
                        subJson.put(tempCategory, value)
                    }
                } else {
                    // Browser results may be stored as a JSON string, which is parsed here, or as
                    // an array. A string that fails to parse is logged by the outer catch.
                    if (key == "json_browser_test_results") {
                        if (value is String) {
                            val jar = JSONArray(value)
                            json.put(tempCategory, jar)
                        } else if (value is JSONArray) {
                            json.put(tempCategory, value)
                        }

                    } else if (key == "json_wifi_hotspots") {
                        // Hotspots and neighbours are re-read through the getters, so bad JSON is
                        // written as an empty array instead of the raw value.
                        var jar = this.wifiHotspotsJson
                        json.put(tempCategory, jar)
                    } else if (key == "cell_neighbours") {
                        try {
                            json.put(tempCategory, cellNeighboursJson)
                        } catch (e: Exception) {
                        }

                    } else {
                        var hasValue = if (value is String) {
                            value.length > 0
                        } else if (value is PermissionsList) {
                            val pl = value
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
                // A failure on one key is logged and skips only that key; the loop continues.
                BralatroTools.logException(DataCollection::class.java.name, ex)
            }

        }
        if (addNewlines) {
            try {
                // Indents by 4 spaces, and falls back to compact output if formatting throws.
                return json.toString(4)
            } catch (ex: Exception) {
                return json.toString()
            }

        } else {
            return json.toString()
        }
    }

    companion object {
        private val EVENT_TYPE_NAMES = arrayOf(
            "unknown", "alert_start", "alert_end", "unhappy_face", "check_status",
            "manual_report", "drive_test", "call", "sms", "network_change", "data_session", "smstest", "emailtest",
            "testgroup", "videotest", "quest_testgroup", "youtubetest", "videotest_v2", "questionnaire", "cdcalltest",
            "dataexperiencetest"
        )
    }

}
