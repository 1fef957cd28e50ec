/*
 * Telephony service states; written by constant name in records.
 */
package com.bralatro.mcc.avroevent;

public enum ServiceStateEnum {
    IN_SERVICE,
    OUT_OF_SERVICE,
    EMERGENCY_ONLY,
    SEARCHING,
    DENIED,
    TELEPHONY_OFF
}
