/*
 * Holds one snapshot of mobile, Wi-Fi, DNS, call and service state as mutable properties, with
 * null meaning a value was not collected; as a data class it compares, hashes and copies by every
 * field, including the wifiScans list.
 */
package com.bralatro.datacollectorlib.model

import java.util.ArrayList

/**
 * Not every default is null: networkConnected starts true, mobileConnected and wifiConnected start
 * false, and mobileTechnologyInt starts at 0.
 */
data class NetworkDataModel(
    var mobileTechnology: String? = null,
    var mobileTechnologyInt: Int = 0,
    var mobileAvailable: Boolean? = null,
    var mobileEnabled: Boolean? = null,
    var mobileApn: String? = null,
    var mobileConnected: Boolean? = false,
    var mobileLinkUpstreamBandwidthKbps: Int? = null,
    var mobileLinkDownstreamBandwidthKbps: Int? = null,
    var wifiEnabled: Boolean? = null,
    var wifiConnected: Boolean = false,
    var wifiApEnabled: Boolean? = null,
    var primaryDns: String? = null,
    var secondaryDns: String? = null,
    var callState: String? = null,
    var serviceState: String? = null,
    var isWifiCallingActive: Boolean? = null,
    var isRoaming: Boolean? = null,
    var isVpnEnabled: Boolean? = null,
    var duplexMode: String? = null,
    var nrState: String? = null,
    var wifiScans: ArrayList<WifiScan>? = null,
    var networkConnected: Boolean = true
)
