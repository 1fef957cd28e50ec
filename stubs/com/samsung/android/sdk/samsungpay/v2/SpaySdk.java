/*
 * Stand-in for the Samsung Pay partner SDK (not served here; a device wallet). Samsung Pay is not
 * supported on this host: the status is "not supported", card lookups and additions fail.
 */
package com.samsung.android.sdk.samsungpay.v2;

public class SpaySdk {

    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_NOT_READY = 1;
    public static final int SPAY_READY = 2;

    public static final int ERROR_NOT_SUPPORTED = -1;

    public enum ServiceType {
        INAPP_PAYMENT, APP2APP, WEB_PAYMENT
    }
}
