/*
 * Mobile data connection states; written by constant name in records.
 */
package com.bralatro.mcc.avroevent;

public enum MobileDataStateEnum {
    CONNECTED,
    DISCONNECTED,
    DISCONNECTED_AVAILABLE,
    DISABLED,
    DISABLED_AVAILABLE,
    UNAVAILABLE
}
