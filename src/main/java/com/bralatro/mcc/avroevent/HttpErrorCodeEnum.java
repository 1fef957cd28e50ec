/*
 * HTTP failure causes plus NO_ERROR; written by name in records.
 */
package com.bralatro.mcc.avroevent;

public enum HttpErrorCodeEnum {
    NO_ERROR,
    FILE_NOT_FOUND,
    NETWORK_ERROR,
    INTERNAL_ERROR,
    NETWORK_TIMEOUT
}
