/*
 * Audio, video or both; records write the constant's name.
 */
package com.bralatro.mcc.avroevent;

public enum EventVideoStreamSessionMediaTypeEnum {
    AUDIO,
    VIDEO,
    AUDIO_VIDEO
}
