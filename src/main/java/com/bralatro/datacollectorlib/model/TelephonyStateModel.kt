package com.bralatro.datacollectorlib.model

/**
 * The network operator the device is registered on.
 */
data class TelephonyStateModel(
    var networkOperatorName: String? = null,
    var networkOperator: String? = null,
    var simOperator: String? = null
)
