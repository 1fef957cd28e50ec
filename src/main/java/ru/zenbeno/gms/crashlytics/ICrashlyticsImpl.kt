/*
 * Contract for setting up crash reporting with a context and an on/off flag.
 */
package ru.zenbeno.gms.crashlytics

import android.content.Context

interface ICrashlyticsImpl {

    fun init(context: Context, enabled: Boolean)
}
