package com.bralatro.datacollectorlib.model

import java.io.Serializable

/**
 * One cell as the radio reports it. Values the radio leaves unavailable stay null. dbm is the
 * signal strength, channel the (E/U/NR)ARFCN.
 */
data class CellDataModel(
    var technology: String? = null,
    var isServing: Boolean = false,
    var cid: Long? = null,
    var lac: Int? = null,
    var tac: Int? = null,
    var rnc: Int? = null,
    var psc: Int? = null,
    var pci: Int? = null,
    var bsic: Int? = null,
    var mcc: Int? = null,
    var mnc: Int? = null,
    var dbm: Int? = null,
    var rsrq: Int? = null,
    var rssnr: Int? = null,
    var cqi: Int? = null,
    var rssi: Int? = null,
    var rxQual: Int? = null,
    var timingAdvance: Int? = null,
    var bandwidth: Int? = null,
    var channel: Int? = null
) : Serializable
