package com.bralatro.mcc.api.types

import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * Typed key/value store for one event. Each single-value put regenerates the uid unless told not
 * to.
 */
class DataCollection : Serializable {

    companion object {

        private val eventTypeNames = arrayOf(
            "unknown", "alert_start", "alert_end", "unhappy_face", "check_status", "manual_report",
            "drive_test", "call", "sms", "network_change", "data_session", "smstest", "emailtest",
            "testgroup", "videotest", "quest_testgroup", "youtubetest", "videotest_v2",
            "questionnaire", "cdcalltest", "dataexperiencetest"
        )
    }

    fun keySet(): MutableSet<String> {
        // Live view of the map's keys, not a copy: removing a key here removes its entry from
        // mData.
        return mData.keys
    }

    /**
     * ConcurrentHashMap rejects null keys and values, which is why every put drops a null key, and
     * putString/putObject also drop a null value.
     */
    private var mData : ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

    fun putBoolean(key: String, value: Boolean) {
        // The two-argument overloads always regenerate the uid. Use the three-argument form with
        // false to skip it.
        putBoolean(key, value, true)
    }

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
     * The value must not be null. Unlike putString and putObject, a null here is not skipped; the
     * non-null assertion throws.
     */
    fun putLong(key: String?, value: Long?, regenerateUid: Boolean) {
        if (key == null) return
        mData[key] = value!!.toLong()
        if (regenerateUid) generateUid()
    }

    fun putObject(key: String, value: Any) {
        putObject(key, value, true)
    }

    fun putObject(key: String?, value: Any?, regenerateUid: Boolean) {
        if (key == null || value == null) return
        mData[key] = value
        if (regenerateUid) generateUid()
    }

    fun putShort(key: String, value: Short) {
        putShort(key, value, true)
    }

    fun putShort(key: String?, value: Short, regenerateUid: Boolean) {
        if (key == null) return
        mData[key] = value
        if (regenerateUid) generateUid()
    }

    fun putString(key: String, value: String?) {
        putString(key, value, true)
    }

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
        // linked_event_uid is always written. At most one of the call or auto linked keys is
        // added, with the call key checked first.
        mData["linked_event_uid"] = uid
        if(mData["json_call_type"] != "null") {
            mData["json_call_linked_uid"] = uid
        }else if (mData["json_auto_event_type"] != "null") {
            mData["json_auto_linked_uid"] = uid
        }
    }

    /**
     * Stores the event type and subtype with their names and the matching JSON event fields,
     * then regenerates the uid.
     */
    fun setEventType(eventTypeId: Int, eventSubtypeId: Int) {
        // Types whose branch never replaces this key store their value directly in
        // json_event_type; for example, type 8 stores "sms" there.
        var eventTypeJSONKey = "json_event_type";
        var eventTypeValue: String? = null;

        // The id indexes eventTypeNames directly, so ids must follow that array's order.
        mData["event_type"] = eventTypeNames[eventTypeId]
        mData["event_type_id"] = eventTypeId

        mData["event_subtype"] = EVENT_SUBTYPES[eventSubtypeId]
        mData["event_subtype_id"] = eventSubtypeId



        // Each branch picks json_event_type and the key for the detail value. Call subtypes of
        // types 1 and 2 switch both to the call fields.
        when(eventTypeId) {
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
            // Only subtypes 10, 16 and 17 set json_event_type here. Subtype 18 writes
            // "httppageload" into json_event_type through the default key.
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
            8 -> eventTypeValue = "sms"
            11 -> eventTypeValue = "smstest"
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
            // For subtypes other than 26 and 27, json_event_type is "testgroup" and no test group
            // type is stored.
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
            14 ->  eventTypeValue = "videostreamtest"
            16 ->  eventTypeValue = "youtubetest"
            17 ->  eventTypeValue = "videostreamtestv2"
            20 ->  eventTypeValue = "dataexperiencetest"
            21 ->  eventTypeValue = "videostreamingsession"
        }

        // Unknown type/subtype combinations store no JSON event value
        if (eventTypeValue != null) {
            // Keys written by an earlier call with a different type are not cleared here.
            mData[eventTypeJSONKey] = eventTypeValue
        }

        // Runs even when no JSON event value was stored.
        generateUid()
    }

}
