/*
 * Speed test outcome codes; EventRecord writes a stored constant's name, so renaming one changes
 * the JSON.
 */
package com.bralatro.mcc.avroevent;

public enum EventSpeedtestErrorCodeEnum {
    NO_ERROR,
    FILE_NOT_FOUND,
    NETWORK_ERROR,
    INTERNAL_ERROR,
    NETWORK_TIMEOUT,
    UNKNOWN_URL,
    NO_CONNECTION,
    NOT_EXECUTED,
    DNS_IP_ERROR,
    DNS_TIMEOUT,
    DNS_QUERY_ERROR,
    DNS_ERROR
}
