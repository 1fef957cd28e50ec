package com.bralatro.datacollectorlib.dataSources

import android.content.Context
import android.telephony.TelephonyManager
import com.bralatro.datacollectorlib.model.TelephonyStateModel

/**
 * Reads the operator the device is registered on.
 */
class TelephonyStateSource(context: Context) {
    private val telephonyManager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    val telephonyStateSnapshot: TelephonyStateModel?
        get() = telephonyManager?.let {
            TelephonyStateModel(it.networkOperatorName, it.networkOperator, it.simOperator)
        }
}
