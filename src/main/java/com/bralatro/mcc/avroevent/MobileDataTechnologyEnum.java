/*
 * Mobile data radio technologies; stored in a record, toJson writes the name, e.g. "LTE".
 */
package com.bralatro.mcc.avroevent;

public enum MobileDataTechnologyEnum {
    GPRS,
    EDGE,
    UMTS,
    CDMA,
    EVDO_REV0,
    EVDO_REVA,
    X1RTT,
    HSDPA,
    HSUPA,
    HSPA,
    IDEN,
    EVDO_REVB,
    LTE,
    EHRPD,
    HSPAP,
    NR,
    SIP
}
