/*
 * Event categories; EventRecord writes a stored constant by its name, not its ordinal.
 */
package com.bralatro.mcc.avroevent;

public enum EventTypeEnum {
    AUTO,
    MARKED,
    CALL,
    SMS,
    SMSTEST,
    NETWORKCHANGE,
    WIFI,
    SPEEDTEST,
    EMAILTEST,
    TESTGROUP,
    HTTPPAGELOAD,
    VIDEOSTREAMTEST,
    YOUTUBETEST,
    VIDEOSTREAMSESSION,
    DATAEXPERIENCETEST
}
