/*
 * Start, progress or end of a sequence; written by constant name.
 */
package com.bralatro.mcc.avroevent;

public enum EventVideoStreamSessionSequencePositionEnum {
    START,
    PROGRESS,
    END
}
