package com.bralatro.datacollectorlib.model

import java.io.Serializable

/**
 * One Wi-Fi access point in range. signal is in dBm, frequency in MHz, security one of "open",
 * "wep" or "wpa". The link values are only known for the connected access point.
 */
data class WifiScan(
    var ssid: String? = null,
    var bssid: String? = null,
    var signal: Int? = null,
    var frequency: Int? = null,
    var security: String? = null,
    var isConnected: Boolean = false,
    var wifiLinkUpstreamBandwidthKbps: Int? = null,
    var wifiLinkDownstreamBandwidthKbps: Int? = null,
    var wifiTxLinkSpeed: Int? = null,
    var wifiRxLinkSpeed: Int? = null
) : Serializable
