/*
 * Kinds of network change; stored in a record, written by constant name.
 */
package com.bralatro.mcc.avroevent;

public enum EventNetworkChangeTypeEnum {
    MNC_CHANGE,
    FIRST_ROAMING_INTERNET,
    CELL_CHANGE,
    SIGNAL_CHANGE
}
