/*
 * Live or on-demand stream kind; records write the constant's name.
 */
package com.bralatro.mcc.avroevent;

public enum EventVideoStreamSessionMediaStreamTypeEnum {
    LIVE,
    ON_DEMAND
}
