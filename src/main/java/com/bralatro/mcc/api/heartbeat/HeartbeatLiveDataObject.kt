/*
 * Pairs a uid with a millisecond timestamp defaulting to construction time.
 */
package com.bralatro.mcc.api.heartbeat

/**
 * Data-class equality includes timestamp, so two objects with the same uid can differ.
 */
data class HeartbeatLiveDataObject(
    val uid: String,
    val timestamp: Long = System.currentTimeMillis()
)
