package com.evsatro.mlkboundsvc.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object Util {
    /**
     * The device's ANDROID_ID: stable for this app on this device, so the contacts book keeps its
     * id across restarts.
     */
    @SuppressLint("HardwareIds")
    fun getUniqueDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
