package com.bralatro.mcc.avroevent;

public enum CallStateEnum {
    IDLE,
    OFF_HOOK,
    RINGING
}
