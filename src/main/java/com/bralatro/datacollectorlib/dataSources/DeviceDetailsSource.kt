package com.bralatro.datacollectorlib.dataSources

import android.content.Context
import android.os.Build
import com.bralatro.datacollectorlib.model.DeviceDetailsModel

/**
 * Reads the fixed facts about the handset.
 */
class DeviceDetailsSource(context: Context) {
    val deviceDetailsSnapshot: DeviceDetailsModel
        get() = DeviceDetailsModel(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
}
