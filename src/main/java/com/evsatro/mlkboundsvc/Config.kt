/*
 * Holds the backend base URL and strings built from the device. Each is computed once from the
 * Android release and device model when the object is first accessed.
 */
package com.evsatro.mlkboundsvc

import android.os.Build

object Config {
    const val BACKEND_URL = "https://disk-api.operator.example/"

    /**
     * A val rather than const because Build values are only known at runtime.
     */
    val MD_SSO_DEVICE_DESCRIPTION = "Android MLK ${Build.VERSION.RELEASE} (${Build.MODEL})"

    // Setting of user-agent details
    val USER_AGENT_PHOTOS_SDK =
        "android-sdk-photos (${Build.VERSION.RELEASE} ${Build.MODEL}) v2.4.5-bs"
    val USER_AGENT_CONTACTS_SDK =
        "android-sdk-contacts (${Build.VERSION.RELEASE} ${Build.MODEL}) v5.0.3"
    val USER_AGENT_INTEGRATION_SDK =
        "android-sdk-integr (${Build.VERSION.RELEASE} ${Build.MODEL}) v2.0.2"
}
