/*
 * Call start and end outcomes; EventRecord writes a stored constant by its name.
 */
package com.bralatro.mcc.avroevent;

public enum EventCallTypeEnum {
    CALL_START,
    CALL_END_SUCCESS,
    CALL_END_DROPPED,
    CALL_END_PROBLEM,
    CALL_SETUP_FAIL
}
