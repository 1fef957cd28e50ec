/*
 * Wi-Fi adapter and link states; written by constant name.
 */
package com.bralatro.mcc.avroevent;

public enum WifiStateEnum {
    DISABLED,
    UNAVAILABLE,
    DISCONNECTED,
    CONNECTED
}
