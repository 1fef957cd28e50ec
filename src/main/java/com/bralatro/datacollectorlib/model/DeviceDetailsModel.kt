package com.bralatro.datacollectorlib.model

/**
 * Fixed facts about the handset.
 */
data class DeviceDetailsModel(
    var manufacturer: String? = null,
    var model: String? = null,
    var osVersion: String? = null,
    var sdkVersion: Int? = null
)
