package com.bralatro.mcc.api.types

import com.bralatro.mcc.avroevent.CallStateEnum
import com.bralatro.mcc.avroevent.EventCallPointRecord
import com.bralatro.mcc.avroevent.EventDataExperienceTestRecord
import com.bralatro.mcc.avroevent.EventHttppageloadRecord
import com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum
import com.bralatro.mcc.avroevent.HttpErrorCodeEnum
import com.bralatro.mcc.avroevent.MobileDataStateEnum
import com.bralatro.mcc.avroevent.ServiceStateEnum
import com.bralatro.mcc.avroevent.ServingCellTechnologyEnum
import org.json.JSONArray
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * Collected values live in one string-keyed map, and the private helpers turn them into Avro event
 * records and enums.
 */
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
     * ConcurrentHashMap rejects null keys and values, so an absent value has to be a missing key,
     * never a stored null.
     */
    private var mData: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private fun getBrowserErrorCode(i: Int): HttpErrorCodeEnum? {
        // The only caller is getBrowserTestRecords, which has already found this array, so the
        // non-null cast holds for every index it passes.
        val error = mData?.get("json_browser_test_results") as JSONArray
        val singleBrowserResult = error.getJSONObject(i)
        val test = singleBrowserResult.toString()
        // The text check guards the get() below, which throws JSONException when the key is
        // absent.
        if (test.contains("browser_error_code")) {
            when (singleBrowserResult.get("browser_error_code")) {
                "NO_ERROR" -> return HttpErrorCodeEnum.NO_ERROR
                "FILE_NOT_FOUND" -> return HttpErrorCodeEnum.FILE_NOT_FOUND
                "NETWORK_ERROR" -> return HttpErrorCodeEnum.NETWORK_ERROR
                "NETWORK_TIMEOUT" -> return HttpErrorCodeEnum.NETWORK_TIMEOUT
                "INTERNAL_ERROR" -> return HttpErrorCodeEnum.INTERNAL_ERROR
            }
        }
        // Null covers both a missing key and a code outside the five listed names.
        return null
    }

    private fun getCallStateAt(i: Int): CallStateEnum? {
        val obj = get("json_call_service_tracker_points") as JSONArray
        val singleCallPoint = obj.getJSONObject(i)
        val test = singleCallPoint.toString()
        // Only getCallPointRecords calls this, and it returns early when the array is missing, so
        // the non-null cast above holds.
        if (test.contains("call_state", true)) {
            when (singleCallPoint.get("call_state")) {
                "idle" -> return CallStateEnum.IDLE
                "ringing" -> return CallStateEnum.RINGING
                "off_hook" -> return CallStateEnum.OFF_HOOK
            }
        }
        return null
    }

    private fun getBrowserTestRecords(): List<EventHttppageloadRecord> {
        val list = mutableListOf<EventHttppageloadRecord>()

        // The nullable cast gives null when the key is missing, and the method then returns an
        // empty list.
        val datums = mData?.get("json_browser_test_results") as JSONArray?

        datums?.let { results ->
            for (i in 0..results.length() - 1) {
                val r = EventHttppageloadRecord()
                val o = results.getJSONObject(i)
                // getString, getInt and getBoolean throw JSONException on a missing key, so one
                // incomplete entry stops the whole list.
                r.setUrl(o.getString("url"))
                r.setSetupTime(o.getInt("setup_time"))
                r.setDuration(o.getInt("duration"))
                r.setDataDownloaded(o.getInt("data_downloaded"))
                r.setIsError(o.getBoolean("error"))
                // The same index i is passed on, so the error code comes from this same array
                // element.
                r.setErrorCode(getBrowserErrorCode(i))

                list.add(r)
            }
        }
        return list
    }

    private fun getMobileDataState2(i: Int): MobileDataStateEnum? {
        val obj = get("json_call_service_tracker_points") as JSONArray
        val singleCallPoint = obj.getJSONObject(i)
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
        // Null is returned both for a missing key and for any value that no branch returns.
        return null
    }

    private fun getCallPointRecords(): List<EventCallPointRecord> {
        val list = mutableListOf<EventCallPointRecord>()

        val obj = get("json_call_service_tracker_points") as JSONArray?

        if (obj?.length() == null) {
            return list
        }

        // Each helper below looks the array up again and reads element i, so all four enums
        // describe the same point as o.
        for (i in 0..obj.length() - 1) {
            val r = EventCallPointRecord()
            val o = obj.getJSONObject(i)
            r.setTechnology(getTechnology(i))
            r.setMobileDataState(getMobileDataState2(i))
            r.setServiceState(getServiceState(i))
            r.setCallState(getCallStateAt(i))

            val signal = o.toString()
            // cid, lac, time, mnc and mcc are read only when "signal" appears; otherwise the
            // record carries just the four enum fields.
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
                    // time is the only field here read with getLong; the others use getInt.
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

    private fun getCallState(): CallStateEnum? {
        // This reads the top-level "call_state" value, not the per-point one used by
        // getCallStateAt; missing or unlisted values give null.
        when (get("call_state")) {
            "idle" -> return CallStateEnum.IDLE
            "ringing" -> return CallStateEnum.RINGING
            "off_hook" -> return CallStateEnum.OFF_HOOK
        }
        return null
    }

    //Service State
    private fun getServiceState(i: Int): ServiceStateEnum? {
        val obj = get("json_call_service_tracker_points") as JSONArray
        val singleCallPoint = obj.getJSONObject(i)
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
     * Each error name maps to the enum constant of the same name; a missing or unlisted value
     * gives null.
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
     * Only gsm, umts and lte are mapped, to T2G, T3G and T4G; any other technology gives null.
     */
    private fun getTechnology(i: Int): ServingCellTechnologyEnum? {
        val obj = get("json_call_service_tracker_points") as JSONArray
        val singleCallPoint = obj.getJSONObject(i)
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

    private fun getDownloadCallState(i: Int): CallStateEnum? {
        // This cast is non-nullable, so it throws if "json_data_download_points" is missing.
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
     * This uses the same name-for-name mapping as getDownloadError, applied to the ping error key.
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
     * Each field is filled on its own from its own key, so one missing value does not affect the
     * others.
     */
    private fun getDataExperienceTestRecord(): EventDataExperienceTestRecord {
        val msg = EventDataExperienceTestRecord()

        //Download fields
        msg.setDownloadTime50Kb(getInt("json_dataexperience_test_download_50kb_time", null))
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
        // The upload error comes from parseDataExperienceUploadErrorCode rather than a mapping in
        // this class.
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
}
