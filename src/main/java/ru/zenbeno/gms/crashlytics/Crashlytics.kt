/*
 * Singleton facade that forwards init to one CrashlyticsImpl instance, which does nothing here.
 */
package ru.zenbeno.gms.crashlytics

import android.content.Context

object Crashlytics : ICrashlyticsImpl {

    private val impl = CrashlyticsImpl()

    override fun init(context: Context, enabled: Boolean) = impl.init(context, enabled)
}
