/*
 * Maps each SDK-facing permission name to the Android permission string it wraps, so callers pass
 * an enum value and read its permission field.
 */
package com.bralatro.mcc.api

import android.Manifest

enum class BralatroPermission(val permission: String) {
    READ_LOGS(Manifest.permission.READ_LOGS),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    SEND_SMS(Manifest.permission.SEND_SMS),
    READ_SMS(Manifest.permission.READ_SMS),
    RECEIVE_SMS(Manifest.permission.RECEIVE_SMS),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    FOREGROUND_SERVICE(Manifest.permission.FOREGROUND_SERVICE),
    /**
     * The entry name differs from the wrapped constant, REQUEST_INSTALL_PACKAGES.
     */
    INSTALL_APK(Manifest.permission.REQUEST_INSTALL_PACKAGES),
    /**
     * This is the only entry given as a literal string rather than a Manifest constant.
     */
    BIND_GET_INSTALL_REFERRER_SERVICE("com.google.android.finsky.permission.BIND_GET_INSTALL_REFERRER_SERVICE")
}
