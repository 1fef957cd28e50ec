/*
 * NR availability states; a record writes the constant's name, not its ordinal.
 */
package com.bralatro.mcc.avroevent;

public enum MobileDataNrStateEnum {
    AVAILABLE,
    CONNECTED,
    UNAVAILABLE
}
