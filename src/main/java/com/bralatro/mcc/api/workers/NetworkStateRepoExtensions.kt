/*
 * Builds a DataCollection record describing the device, subscriber, network, battery and location,
 * plus a smaller JSON summary of the serving cell and service state, from snapshots that
 * NetworkStateRepository provides. getDataCollection starts a fresh record with a generated uid,
 * writes identity, permission and telephony fields itself, then passes the record through each
 * snapshot's populateDataCollection extension in a fixed order. Each populate function writes keys
 * into the DataCollection it is given and returns it, and the caller reassigns dc to that result,
 * so every later step writes into what the previous step returned. Keys are written only when the
 * source value is non-null and, for cell data, inside an accepted range, so absent or sentinel
 * readings leave the key out instead of storing a placeholder.
 */
package com.bralatro.mcc.api.workers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.datacollectorlib.model.CellDataModel
import com.bralatro.datacollectorlib.model.DeviceStatusModel
import com.bralatro.datacollectorlib.model.LocationModel
import com.bralatro.datacollectorlib.model.NetworkDataModel
import com.bralatro.datacollectorlib.model.TelephonyStateModel
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.registration.RegistrationManager
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.types.DataCollection
import com.bralatro.mcc.api.types.PermissionsList

import java.util.Locale

import org.json.JSONObject

/**
 * Maps up to three granted runtime permissions to the short names stored in the record; the result
 * is empty when none is granted.
 */
private fun getGrantedPermissions(context: Context): PermissionsList {
    val permissionsList = PermissionsList()

    if (ContextCompat
            .checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    ) {
        permissionsList.add("location")
    }

    if (ContextCompat
            .checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
    ) {
        permissionsList.add("telephony")
    }

    // ACCESS_BACKGROUND_LOCATION exists only from API 29 (Q), so below that "background_location"
    // is never added.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (ContextCompat
                .checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            permissionsList.add("background_location")
        }
    }

    return permissionsList
}

/**
 * Collects one full record; the application context is used for settings and telephony lookups,
 * and every snapshot that returns null simply contributes no keys.
 */
fun NetworkStateRepository.getDataCollection(context: Context): DataCollection {
    val applicationContext = context.applicationContext

    var dc = DataCollection()
    dc.generateUid()

    // Registration ID
    if (!MccServiceSettings.isBigData()) {
        // Any exception from the registration lookup, including the one thrown by !! when
        // getInstance returns null, is swallowed, so the record is still built, just without
        // registration_id.
        try {
            val registrationDetails =
                RegistrationManager.getInstance(context)!!.registrationDetails
            if (registrationDetails.registrationId != null) {
                dc.putString("registration_id", registrationDetails.registrationId)
            }
        } catch (e: Exception) { }
    }

    // Permissions
    val permissions: PermissionsList = getGrantedPermissions(context)
    // With no granted permission the key is left out entirely rather than stored as an empty list.
    if (permissions.isNotEmpty()) {
        dc.putObject("event_permissions", permissions)
    }

    // Device, app and subscriber info
    dc.putString("build_manufacturer", Build.MANUFACTURER)
    dc.putString("build_model", Build.MODEL)
    dc.putString("os_version", Build.VERSION.RELEASE)
    // Joins the base app version and the operator code with a hyphen, giving "<base
    // version>-<operator code>".
    dc.putString(
        "app_version",
        BralatroTools.getBaseAppVersion(context.applicationContext) + "-" + MccServiceSettings.getOperatorCode()
    )
    dc.putString("app_platform", "android")
    dc.putInt("app_operator", MccServiceSettings.getAppOperator())
    val locale = Locale.getDefault()
    dc.putString("device_language", locale.language)
    // Joins language and country with an underscore, e.g. "en" and "GB" give "en_GB"; a locale
    // with no country gives "en_".
    dc.putString("device_locale", locale.language + "_" + locale.country)
    val msisdn = MccServiceSettings.getMsisdn(context.applicationContext)
    // An empty MSISDN counts as unknown and is not written.
    if (msisdn.length > 0) {
        dc.putString("msisdn", msisdn)
    }
    val imsi = MccServiceSettings.getImsi(context.applicationContext)
    if (imsi != null) {
        dc.putString("subscriber_id", imsi)
    }
    val imei = BralatroTools.getImei(context.applicationContext)
    // The IMEI is stored under two keys, imei and device_id, so both always hold the same value.
    if (imei != null) {
        dc.putString("imei", imei)
        dc.putString("device_id", imei)
    }
    val simSerialNumber =
        BralatroTools.getSimSerialNumber(context.applicationContext)
    if (simSerialNumber != null) {
        dc.putString("sim_serial_number", simSerialNumber)
    }

    // Telephony state
    val telephonyManager =
        BralatroTelephonyManager.getInstance(applicationContext)
    // These four telephony keys are always written; isDataSimCollected is also passed to the
    // network populate step below, where it decides whether mobile-data keys are written.
    dc.putBoolean("is_dual_sim", telephonyManager.isDualSim)
    dc.putInt("collection_sim_slot", telephonyManager.collectionSlot)
    dc.putBoolean("is_voice_sim", telephonyManager.isVoiceSimCollected)
    dc.putBoolean("is_data_sim", telephonyManager.isDataSimCollected)

    // Serving cell data
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        this.getServingCellSnapshot()?.let { servingCell ->
            servingCell.populateDataCollection(dc)?.let {
                dc = it
            }
        }
    }

    // Cell neighbours
    if (MccServiceSettings.getCollectCellNeighbours(applicationContext) &&
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
    ) {
        // Neighbour cells are added only when the setting enables them, with the configured
        // maximum count passed to the snapshot.
        getNeighbouringCellsSnapshot(
            MccServiceSettings.getMaxCellNeighbours(
                applicationContext
            )
        )?.let { neighbouringCells ->
            neighbouringCells.populateDataCollection(dc)?.let {
                dc = it
            }
        }
    }

    // Network data state
    getNetworkSnapshot(
        MccServiceSettings.getMaxWifiHotspots(applicationContext)
    )?.let { minimalNetworkState ->
        minimalNetworkState.populateDataCollection(
            dc,
            telephonyManager.isDataSimCollected
        )?.let { dc = it }
    }

    // Device status (battery)
    getBatterySnapshot()?.let { batteryInfo ->
        batteryInfo.populateDataCollection(dc)?.let { dc = it }
    }

    // GPS/Location Info
    if (getLocationSnapshot() != null) {
        getLocationSnapshot()?.let { gpsDataModel ->
            gpsDataModel.populateDataCollection(dc)?.let {
                dc = it
            }
        }
    } else {
        // Without a current GPS snapshot, the last known GPS fix from locationSource fills the GPS
        // keys instead, so the stored fix can be older than this collection.
        locationSource.getLastKnownGpsLocation()?.let { gpsDataModel ->
            gpsDataModel.populateDataCollection(dc)?.let {
                dc = it
            }
        }
    }

    // Network location info
    if (getNetworkLocationSnapshot() != null) {
        getNetworkLocationSnapshot()?.let { networkDataModel ->
            networkDataModel.populateDataCollection(dc)?.let {
                dc = it
            }
        }
    } else {
        // Same fallback for network location: the last known network location is used when no
        // current snapshot exists.
        networkLocationSource.getLastKnownLocation()?.let { networkDataModel ->
            networkDataModel.populateDataCollection(dc)?.let {
                dc = it
            }
        }
    }

    // Telephony State
    getTelephonyStateSnapshot()?.let { telephonyState ->
        telephonyState.populateDataCollection(dc)?.let {
            dc = it
        }
    }

    return dc
}

/**
 * Builds a compact JSON summary of the serving cell and service state; if any step throws, the
 * object is returned holding whatever keys were put before the failure.
 */
fun NetworkStateRepository.getJsonServiceObject(): JSONObject {
    val json = JSONObject()
    try {

        // Serving cell data
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Unlike CellDataModel.populateDataCollection, no range filtering is applied here, so
            // sentinel values are put as they are; cid goes in as Long and the other numeric
            // fields as Int.
            this.getServingCellSnapshot()?.let { servingCellDataModel ->
                servingCellDataModel.cid?.let { json.put("cid", it.toLong()) }
                servingCellDataModel.lac?.let { json.put("lac", it.toInt()) }
                servingCellDataModel.tac?.let { json.put("tac", it.toInt()) }
                servingCellDataModel.mcc?.let { json.put("mcc", it.toInt()) }
                servingCellDataModel.mnc?.let { json.put("mnc", it.toInt()) }
                servingCellDataModel.dbm?.let { json.put("signal", it.toInt()) }
                servingCellDataModel.technology?.let { json.put("technology", it) }
            }
        }

        // Network data state
        val minimalNetworkState: NetworkDataModel? = getNetworkSnapshot(0)
        // getNetworkSnapshot(0) asks for no Wi-Fi hotspots, since only the service and call state
        // are read from it.
        minimalNetworkState?.let { networkDataModel ->
            networkDataModel.serviceState?.let { json.put("service_state", it) }
            networkDataModel.callState?.let { json.put("call_state", it) }
            networkDataModel.callState?.let { json.put("call_state", it) }
        }
        return json
    } catch (ex: Exception) { }
    return json
}

/**
 * Converts each non-null field and writes it only when it passes its range check; a value outside
 * the range is treated as unavailable and its key is left out.
 */
fun CellDataModel.populateDataCollection(dc: DataCollection): DataCollection {
    this.technology?.let { dc.putString("cell_location_type", it) }
    this.cid?.toLong()?.let {
        if (it >= 0) {
            dc.putLong("cell_location_gsm_cid", it)
        }
    }
    this.lac?.toInt()?.let {
        // Rejects negatives and Int.MAX_VALUE, which Android cell APIs report for unavailable
        // fields: 12345 is written, 2147483647 is dropped.
        if (it >= 0 && it != Int.MAX_VALUE) {
            dc.putInt("cell_location_gsm_lac", it)
        }
    }
    this.rnc?.toInt()?.let {
        if (it > 0) {
            dc.putInt("cell_location_gsm_rnc", it)
        }
    }

    // MCC must be strictly positive, so 0 is dropped, while MNC below accepts 0.
    this.mcc?.toInt()?.let {
        if (it > 0) {
            dc.putInt("cell_location_gsm_mcc", it)
        }
    }
    this.mnc?.toInt()?.let {
        if (it >= 0) {
            dc.putInt("cell_location_gsm_mnc", it)
        }
    }
    this.dbm?.toInt()?.let {
        // Both bounds are exclusive: -85 is written, while -1, 0 and -200 are all dropped.
        if (it < -1 && it > -200) {
            dc.putInt("signal_strength", it)
        }
    }
    this.psc?.toInt()?.let {
        if (it >= 0) {
            dc.putInt("cell_location_gsm_psc", it)
        }
    }
    this.tac?.toInt()?.let {
        if (it >= 0) {
            dc.putInt("cell_location_gsm_tac", it)
        }
    }
    this.pci?.toInt()?.let {
        if (it >= 0) {
            dc.putInt("cell_location_gsm_pci", it)
        }
    }
    this.bsic?.toInt()?.let {
        if (it != Int.MAX_VALUE && it > 0) {
            dc.putInt("cell_location_gsm_bsic", it)
        }
    }
    this.rsrq?.toInt()?.let {
        if (it != Int.MIN_VALUE && it != Int.MAX_VALUE) {
            dc.putInt("signal_lte_rsrq", it)
        }
    }
    this.cqi?.toInt()?.let {
        if (it != Int.MIN_VALUE && it != Int.MAX_VALUE) {
            dc.putInt("signal_lte_cqi", it)
        }
    }
    this.rssnr?.toInt()?.let {
        if (it > 0) {
            dc.putInt("signal_lte_rssnr", it)
        }
    }
    this.timingAdvance?.toInt()?.let {
        // Accepts 0 to 1282 inclusive; 1283 or any negative value is dropped.
        if (it >= 0 && 1282 >= it) {
            dc.putInt("signal_timing_advance", it)
        }
    }
    this.bandwidth?.toInt()?.let {
        if (it != Int.MAX_VALUE) {
            dc.putInt("cell_identity_bandwidth", it)
        }
    }
    this.rxQual?.toInt()?.let {
        // The value read from rxQual is stored under the bit-error-rate key, and only when
        // non-negative.
        if (it != Int.MIN_VALUE && it >= 0) {
            dc.putInt("signal_gsm_bit_error_rate", it)
        }
    }
    this.channel?.toInt()?.let {
        if (it != Int.MAX_VALUE && it > 0) {
            dc.putInt("cell_location_gsm_arfcn", it)
        }
    }
    this.rssi?.toInt()?.let {
        if (it != Int.MIN_VALUE && it != Int.MAX_VALUE) {
            dc.putInt("cell_location_gsm_rssi", it)
        }
    }

    return dc
}

/**
 * Level and screen state are written independently; a battery status string is added only when
 * both status and plug type are known and the status is charging or full.
 */
fun DeviceStatusModel.populateDataCollection(dc: DataCollection): DataCollection {
    this.level?.toInt()?.let { dc.putInt("battery_level", it) }
    this.screenOn?.let { dc.putBoolean("screen_on", it) }
    if (this.stateInt != null && this.pluggedInt != null) {
        val stateString: String
        val state = this.stateInt
        val plugged = this.pluggedInt
        stateString =
            if (state != null && state == BatteryManager.BATTERY_STATUS_CHARGING) {
                when (plugged) {
                    BatteryManager.BATTERY_PLUGGED_AC -> "charging_ac"
                    // USB and wireless charging both map to the _usb strings, e.g. charging on a
                    // wireless pad gives "charging_usb"; an unknown plug type gives plain
                    // "charging" or "full".
                    BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_PLUGGED_WIRELESS -> "charging_usb"
                    else -> "charging"
                }
            } else if (state != null && state == BatteryManager.BATTERY_STATUS_FULL) {
                when (plugged) {
                    BatteryManager.BATTERY_PLUGGED_AC -> "full_ac"
                    BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_PLUGGED_WIRELESS -> "full_usb"
                    else -> "full"
                }
            } else {
                // Any other status, such as discharging, returns at once without
                // json_battery_status; level and screen keys written above are kept.
                return dc
            }
        dc.putString("json_battery_status", stateString)
    }

    return dc
}

/**
 * The enabled flags are written whenever known, but coordinates go under gps_ or network_ keys
 * chosen by the source provider name; any other provider name writes only the flags.
 */
fun LocationModel.populateDataCollection(dc: DataCollection): DataCollection {
    this.gpsEnabled?.let { dc.putBoolean("gps_hardware_enabled", it) }
    this.networkEnabled?.let {
        dc.putBoolean(
            "network_location_enabled",
            it
        )
    }
    this.source?.let {
        when (it) {
            LocationManager.GPS_PROVIDER -> {
                this.latitude?.toDouble()?.let { dc.putDouble("gps_location_lat", it) }
                this.longitude?.toDouble()?.let { dc.putDouble("gps_location_lon", it) }
                this.altitude?.toDouble()?.let { dc.putDouble("gps_location_alt", it) }
                // Bearing, speed and accuracy are truncated to Int through Float, so an accuracy
                // of 12.9 is stored as 12.
                this.bearing?.toFloat()?.toInt()?.let { dc.putInt("gps_location_bearing", it) }
                this.speed?.toFloat()?.toInt()?.let { dc.putInt("gps_location_speed", it) }
                this.accuracy?.toFloat()?.toInt()?.let { dc.putInt("gps_location_accuracy", it) }
                this.time?.toLong()?.let { dc.putLong("gps_location_fix_time", it) }
            }
            LocationManager.NETWORK_PROVIDER -> {
                this.latitude?.toDouble()?.let { dc.putDouble("network_location_lat", it) }
                this.longitude?.toDouble()?.let { dc.putDouble("network_location_lon", it) }
                this.accuracy?.toFloat()?.toInt()?.let { dc.putInt("network_location_accuracy", it) }
                this.time?.toLong()?.let { dc.putLong("network_location_fix_time", it) }
            }
            else -> {}
        }
    }
    return dc
}

/**
 * dataSimCollected gates every mobile-data key, since those readings only describe the SIM in use
 * for data; DNS servers are also written when Wi-Fi is connected.
 */
fun NetworkDataModel.populateDataCollection(
    dc: DataCollection,
    dataSimCollected: Boolean
): DataCollection {

    this.serviceState?.let { dc.putString("service_state", it) }
    this.duplexMode?.let { dc.putString("duplex_mode", it) }
    this.callState?.let { dc.putString("call_state", it) }
    // Roaming is written under two keys that always carry the same value.
    this.isRoaming?.let {
        dc.putBoolean("is_roaming", it)
        dc.putBoolean("service_is_roaming", it)
    }
    this.isVpnEnabled?.let { dc.putBoolean("is_vpn_enabled", it) }
    this.isWifiCallingActive?.let {
        dc.putBoolean(
            "is_wifi_calling_active",
            it
        )
    }
    if (dataSimCollected || this.wifiConnected) {
        this.primaryDns?.let { dc.putString("primary_dns", it) }
        this.secondaryDns?.let { dc.putString("secondary_dns", it) }
    }

    if (dataSimCollected) {
        this.mobileTechnology?.let { dc.putString("network_type", it) }
        this.mobileApn?.let { dc.putString("mobile_data_apn", it) }
        this.mobileAvailable?.let {
            dc.putBoolean(
                "mobile_data_available",
                it
            )
        }
        // A null mobileAvailable counts as false. Available and connected gives "connected";
        // available but not connected gives "disconnected_available" when enabled, else
        // "disabled_available"; not available gives "disconnected" or "disabled" by mobileEnabled.
        if (this.mobileAvailable == true) {
            if (this.mobileConnected == true) {
                dc.putString("json_mobile_data_state", "connected")
            } else {
                if (this.mobileEnabled == true) {
                    dc.putString(
                        "json_mobile_data_state",
                        "disconnected_available"
                    )
                } else {
                    dc.putString(
                        "json_mobile_data_state",
                        "disabled_available"
                    )
                }
            }
        } else {
            if (this.mobileEnabled == true) {
                dc.putString("json_mobile_data_state", "disconnected")
            } else {
                dc.putString("json_mobile_data_state", "disabled")
            }
        }
        this.nrState?.let { dc.putString("nr_state", it) }

        this.mobileLinkUpstreamBandwidthKbps?.let {
            dc.putInt(
                "mobile_data_up_bw_kbps",
                it.toInt()
            )
        }
        this.mobileLinkDownstreamBandwidthKbps?.let {
            dc.putInt(
                "mobile_data_down_bw_kbps",
                it.toInt()
            )
        }
    }


    // Exactly one json_wifi_state is always written: a null wifiEnabled gives "unavailable", false
    // gives "disabled", and true gives "connected" or "disconnected" by wifiConnected.
    if (this.wifiEnabled != null) {
        if (this.wifiEnabled == true) {
            if (this.wifiConnected) {
                dc.putString("json_wifi_state", "connected")
            } else {
                dc.putString("json_wifi_state", "disconnected")
            }
        } else {
            dc.putString("json_wifi_state", "disabled")
        }
    } else {
        dc.putString("json_wifi_state", "unavailable")
    }

    this.wifiScans?.let {
        dc.putObject("json_wifi_hotspots", it)
    }

    // Link figures come only from scan entries marked connected; if more than one is marked, the
    // last one's values overwrite the earlier ones, and each is truncated with toInt.
    if (this.wifiConnected && this.wifiScans != null) {
        this.wifiScans?.let {
            for (wifiScan in it) {
                if (wifiScan.isConnected) {
                    wifiScan.wifiLinkUpstreamBandwidthKbps?.let {
                        dc.putInt(
                            "wifi_up_bw_kbps",
                            it.toInt()
                        )
                    }
                    wifiScan.wifiLinkDownstreamBandwidthKbps?.let {
                        dc.putInt(
                            "wifi_down_bw_kbps",
                            it.toInt()
                        )
                    }
                    wifiScan.wifiTxLinkSpeed?.let {
                        dc.putInt(
                            "wifi_tx_mbps",
                            it.toInt()
                        )
                    }
                    wifiScan.wifiRxLinkSpeed?.let {
                        dc.putInt(
                            "wifi_rx_mbps",
                            it.toInt()
                        )
                    }
                }
            }
        }
    }

    return dc
}

/**
 * Only the network operator name is copied, and only when non-null.
 */
fun TelephonyStateModel.populateDataCollection(dc: DataCollection): DataCollection {
    this.networkOperatorName?.let { dc.putString("network_operator_name", it) }
    return dc
}

/**
 * The whole neighbour list is stored under one key; an empty list writes nothing.
 */
fun List<CellDataModel>.populateDataCollection(dc: DataCollection): DataCollection {
    if (this?.isNotEmpty() == true) {
        dc.putObject("cell_neighbours", this)
    }
    return dc
}
