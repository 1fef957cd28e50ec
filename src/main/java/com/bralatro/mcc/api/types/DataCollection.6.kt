package com.bralatro.mcc.api.types

import android.location.Location
import android.location.LocationManager
import com.bralatro.datacollectorlib.model.CellDataModel
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum
import com.bralatro.mcc.avroevent.EventSpeedtestRecord
import com.bralatro.mcc.avroevent.MobileDataStateEnum
import com.bralatro.mcc.avroevent.ServiceStateEnum
import com.bralatro.mcc.avroevent.ServingCellTechnologyEnum
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

class DataCollection : Serializable {

    /**
     * ConcurrentHashMap rejects null keys and values, so a key can be absent but never mapped to
     * null.
     */
    private var mData: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()

    private fun buildSpeedtestPoints(): MutableList<EventSpeedtestPointRecord> {
        val liSpeedtestPointRecords = ArrayList<EventSpeedtestPointRecord>()
        var lastBytesDownloaded:Long = 0L
        var lastDuration = 0

        val uploadConnectionTimeStamp = (get("upload_connected_timestamp")as? Long ?: Long.MAX_VALUE)
        val uploadTimeStamps = (get("upload_time_stamps")as MutableList<Long>?)

        uploadTimeStamps?.let { li->
            for ( n in li.indices) {
                var liByteSize = getInt("upload_points_size_list") as ArrayList<Int>
                // Index 0 never becomes a point. The byte baseline starts at zero rather than at
                // size[0], so point 1 carries every byte counted up to its timestamp. A timestamp
                // with no matching size entry is skipped.
                if ( n < liByteSize.size && n > 0 ) {
                    val speedtestPointRecord = EventSpeedtestPointRecord()
                    val value = li[n]

                    // Long.MAX_VALUE marks an unset timestamp. Such entries are skipped and leave
                    // both baselines unchanged.
                    if ( value != Long.MAX_VALUE ) {
                        // Each point's time is its offset from the upload connection time. The
                        // sizes in the list are cumulative, so a point's size is its difference
                        // from the previous kept point.
                        val tmstmpMilli = (li[n] - uploadConnectionTimeStamp )
                        val pointBytes = liByteSize[n] -lastBytesDownloaded
                        // Worked example: connected at 1000 ms, timestamps [1000, 2000, 3000],
                        // sizes [0, 125000, 375000]. Point 1 is 125000 bytes over 1.0 s, giving
                        // 1.0 Mbit/s. Point 2 is 250000 bytes over 1.0 s, giving 2.0 Mbit/s.
                        val pointDurationSeconds = (tmstmpMilli - lastDuration)/1000.0
                        // The offset is kept as an Int, so offsets beyond the Int range wrap.
                        lastDuration = tmstmpMilli.toInt()
                        // Bits divided by 1,000,000 per second gives Mbit/s. The division is in
                        // Double, so two equal timestamps give Infinity, or NaN when no bytes
                        // moved, rather than throwing.
                        val dataRate = ((pointBytes * 8.0 / 1000000.0) / pointDurationSeconds ).toFloat()

                        speedtestPointRecord.setDatarate(dataRate)
                        speedtestPointRecord.setDownloadTime(tmstmpMilli.toInt())
                        speedtestPointRecord.setPointSize((pointBytes.toInt()))

                        lastBytesDownloaded = liByteSize[n].toLong()

                        liSpeedtestPointRecords.add(speedtestPointRecord)

                    }
                }
            }
        }
        return liSpeedtestPointRecords
    }

    /**
     * Returns -1 when the first fix should be preferred and 0 otherwise. No other value is
     * produced.
     */
    private fun compareLocations(location: Location, location2: Location): Int {
        var i = 0
        val freshnessDiff = location.time.compareTo(location2.time)

        val accuracyCompare = location.accuracy.compareTo(location2.accuracy)
        val accuracyDiff = Math.min(Int.MAX_VALUE, Math.max(-2147483648, accuracyCompare))
        // If the second fix is more than 600000 ms old by elapsedRealtimeMillis, the first fix
        // must be strictly newer. Otherwise an equal time also counts as newer.
        val isNewer = if (BralatroTools.elapsedRealtimeMillis() - location2.time > 600000) freshnessDiff > 0 else freshnessDiff >= 0
        // A smaller accuracy value means a tighter radius, so a negative comparison means the
        // first fix is more accurate. Equal accuracy never counts as more accurate.
        val isMoreAccurate = if (accuracyDiff == 0) false else accuracyDiff <= 0
        var isNotNewer = freshnessDiff <= 0
        val isAccuracyClose = accuracyDiff <= 200

        // When exactly one fix is mocked, the time test is replaced: the first fix passes here
        // only if it is the real one.
        if (location.isFromMockProvider != location2.isFromMockProvider) {
            isNotNewer = !location.isFromMockProvider
        }
        // Without a mock mismatch, isNewer and isNotNewer both hold only when the two times are
        // equal.
        if (isNewer && (isMoreAccurate || isNotNewer && isAccuracyClose)) {
            i = -1
        }
        return i
    }

    /**
     * Returns null when no neighbour list is stored or when reading it throws, for example on an
     * element of another type. Otherwise it holds one object per neighbour, and an object can be
     * empty if every field is filtered out.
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
                // Negative values are treated as unreported and their key is omitted. Fields below
                // that test for a strictly positive value also drop zero.
                if (cid != null && cid.toLong() >= 0L) {
                    neighbourCellJsonObject.put("cid", cid.toLong().toInt())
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
                // Only readings strictly between -200 and -1 are kept, so 0, -1 and -200 are all
                // dropped.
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
                // rsrq and cqi are rejected only at Int.MIN_VALUE, so negative readings pass
                // through.
                if (rsrq != null && rsrq.toInt() != Int.MIN_VALUE) {
                    neighbourCellJsonObject.put("rsrq", rsrq.toInt())
                }
                val cqi = ns.cqi
                if (cqi != null && cqi.toInt() != Int.MIN_VALUE) {
                    neighbourCellJsonObject.put("cqi", cqi.toInt())
                }
                val rssnr = ns.rssnr
                // rssnr is written under the key "snr", and only positive values are kept.
                if (rssnr != null && rssnr.toInt() > 0) {
                    neighbourCellJsonObject.put("snr", rssnr.toInt())
                }
                val timingAdvance = ns.timingAdvance
                if (timingAdvance != null) {
                    val ta = timingAdvance.toInt()
                    // The range is inclusive at both ends: 0 and 1282 are written, 1283 is not.
                    if (ta in 0..1282) {
                        neighbourCellJsonObject.put("timing_advance", ta)
                    }
                }
                val bandwidth = ns.bandwidth
                if (bandwidth != null) {
                    // Bandwidth has no range check, so any non-null value is written.
                    neighbourCellJsonObject.put("bandwidth", bandwidth.toInt())
                }
                val rxQual = ns.rxQual
                if (rxQual != null && rxQual.toInt() >= 0) {
                    neighbourCellJsonObject.put("rxqual", rxQual.toInt())
                }
                val channel = ns.channel
                if (channel != null && channel.toInt() > 0) {
                    // channel is written under the key "arfcn", and zero is dropped.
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
     * Maps the stored string to the enum by exact, case-sensitive match. A missing key, a
     * non-String value or an unlisted string gives null.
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
     * Synchronized on this instance, the same lock that getBestLocation holds.
     */
    @Synchronized
    private fun getNetworkLocation(): Location? {
        // The MAX_VALUE defaults mark a missing or non-numeric key. A location is built only when
        // time, accuracy, latitude and longitude are all present.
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
     * Same mapping as getDownloadErrorCode, read from "ping_error_code".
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
     * Exact lowercase match. Anything else, including a missing key, gives null.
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
     * "unknown" and any unlisted or missing value all give null.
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
     * Missing or non-numeric keys leave the matching fields null, because getInt defaults to null
     * here.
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
     * Same mapping as getDownloadErrorCode, read from "upload_error_code".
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

    fun containsKey(key: String): Boolean {
        return mData.containsKey(key)
    }

    fun generateUid() {
        val uid = UUID.randomUUID()
        // One timestamp feeds the stored time, its string form, the uid and the zone offset, so
        // all four agree.
        val timeStamp = BralatroTools.currentTimeMillis()
        mData["time_stamp"] = timeStamp
        mData["time_stamp_string"] = BralatroTools.utcToSafeTimestamp(timeStamp)
        val operator: Int = MccServiceSettings.getAppOperator()
        // Layout is an 8-byte timestamp, a 4-byte operator, then the 16 UUID bytes, in
        // ByteBuffer's default big-endian order. That fills 28 of the 32 bytes, and the last 4
        // stay zero.
        val uidBuffer = ByteBuffer.allocate(32)
        uidBuffer.putLong(timeStamp)
        uidBuffer.putInt(operator)
        uidBuffer.putLong(uid.mostSignificantBits)
        uidBuffer.putLong(uid.leastSignificantBits)
        val uidb64 = BralatroTools.bytesToBase64(uidBuffer.array())
        // The offset is in milliseconds for that instant, so any daylight saving in effect then is
        // included.
        val timestampTimeZone = TimeZone.getDefault().getOffset(timeStamp)
        mData["time_stamp_zone"] = timestampTimeZone
        mData["uid"] = uidb64
        // This method writes the same value to both uid keys.
        mData["json_uid"] = uidb64
    }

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

        try {

            val gpsLocation: Location? = buildGpsLocation()

            val networkLocation: Location? = getNetworkLocation()


            // Determine best location or null
            val locationQuality = compareLocations(gpsLocation!!, networkLocation!!)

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
        val obj = mData[key]
        // Only a real Boolean is returned. The string "true" gives defValue.
        return if (obj != "null" && obj is Boolean) ((obj as Boolean?)!!) else defValue
    }

    /**
     * Gets the cell ID value if it exists.
     *
     * @return The cell ID value for the key, -1 if it does not exist or not a number
     */
    fun getCid(): Int? {
        // -1 stands for a missing or non-numeric value.
        return getInt("cell_location_gsm_cid", -1)
    }

    /**
     * Gets the Double value for a key if it exists.
     *
     * @param key The key of the value to retrieve.
     * @return The Double value for the key, defValue if it does not exist or not a number
     */
    fun getDouble(key: String, defValue: Double?): Double? {
        val obj = mData[key]
        return if (obj != "null" && obj is Number) ((obj as Number?)!!.toDouble()) else defValue
    }

    fun getFloat(key: String, defValue: Float?): Float? {
        val obj = mData[key]
        return if (obj != "null" && obj is Number) ((obj as Number?)!!.toFloat()) else defValue
    }

    /**
     * Gets the Int value for a key if it exists.
     *
     * @param key The key of the value to retrieve.
     * @return The Int value for the key, defValue if it does not exist or not a number
     */
    @JvmOverloads
    fun getInt(key: String, defValue: Int? = null): Int? {
        val obj = mData[key]
        // Any Number is accepted and narrowed with toInt. Longs outside the Int range wrap, and
        // doubles truncate toward zero, so 3.9 becomes 3. A numeric string such as "5" gives
        // defValue.
        return if (obj != "null" && obj is Number) ((obj as Number?)!!.toInt()) else defValue
    }

    /**
     * Gets the LAC value if it exists.
     *
     * @return The LAC value for the key, -1 if it does not exist or not a number
     */
    fun getLac(): Int? {
        return getInt("cell_location_gsm_lac", -1)
    }

    /**
     * Gets the Long value for a key.
     *
     * @param key The key of the value to retrieve.
     * @return The Long value for the key, defValue if it does not exist or not a number
     */
    fun getLong(key: String, defValue: Long?): Long? {
        val obj = mData[key]
        return if (obj != "null" && obj is Number) ((obj as Number?)!!.toLong()) else defValue
    }

    /**
     * Exact lowercase match. Anything else, including a missing key, gives null.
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
        return getInt("cell_location_gsm_mcc", -1)
    }

    /**
     * Gets the MNC value if it exists.
     *
     * @return The MNC value for the key, -1 if it does not exist or not a number
     */
    fun getNetworkMnc(): Int? {
        return getInt("cell_location_gsm_mnc", -1)
    }

    /**
     * Gets the signal strength value if it exists.
     *
     * @return The signal strength value for the key, null if it does not exist or not a number
     */
    fun getSignal(): Int? {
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
        var retVal = defValue
        val obj = mData[key]
        // A non-String value comes back through toString, so a stored number 5 reads as "5". A
        // null key throws, because ConcurrentHashMap does not accept null keys.
        if (obj != null) {
            retVal = if (obj is String) {
                obj
            } else {
                obj.toString()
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
        return getLong("time_stamp", -1L)
    }

    /**
     * Gets the uid if it exists.
     *
     * @return The uid value for the key, the empty string if it does not exist
     */
    fun getUid(): String {
        // Returns the empty string until generateUid has stored a uid.
        return getString("uid", "") ?: ""
    }
}
