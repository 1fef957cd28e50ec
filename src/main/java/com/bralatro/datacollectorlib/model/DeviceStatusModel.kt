package com.bralatro.datacollectorlib.model

/**
 * Battery and screen state. level is a percentage; stateInt and pluggedInt are the
 * BatteryManager codes that state and plugged name.
 */
data class DeviceStatusModel(
    var level: Int? = null,
    var state: String? = null,
    var stateInt: Int? = null,
    var plugged: String? = null,
    var pluggedInt: Int? = null,
    var temperature: Int? = null,
    var health: String? = null,
    var screenOn: Boolean? = null
)
