package com.bralatro.mcc.avroevent;

public enum DuplexModeEnum {
    FDD,
    TDD,
    UNKNOWN
}
