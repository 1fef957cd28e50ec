package com.bralatro.mcc.avroevent;

public enum EventAutoTypeEnum {
    NO_DATA_START,
    NO_DATA_END,
    NO_SERVICE_START,
    NO_SERVICE_END,
    EMERGENCY_SERVICE_START,
    EMERGENCY_SERVICE_END,
    ROAMING_START,
    ROAMING_END
}
