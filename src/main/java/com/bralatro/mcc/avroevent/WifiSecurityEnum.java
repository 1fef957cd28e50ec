/*
 * Wi-Fi security kinds; records write the constant's name, e.g. "WEP".
 */
package com.bralatro.mcc.avroevent;

public enum WifiSecurityEnum {
    OPEN,
    WEP,
    WPA
}
