/*
 * Why a stream session ended; written by constant name in records.
 */
package com.bralatro.mcc.avroevent;

public enum EventVideoStreamSessionCloseReasonEnum {
    END_OF_CONTENT,
    QUIT,
    NETWORK_ERROR,
    OTHER
}
