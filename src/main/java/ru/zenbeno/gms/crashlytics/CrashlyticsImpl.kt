/*
 * No-op implementation: init ignores both the context and the enabled flag.
 */
package ru.zenbeno.gms.crashlytics

import android.content.Context

class CrashlyticsImpl : ICrashlyticsImpl {

    override fun init(context: Context, enabled: Boolean) {
        // intentionally empty
    }
}
