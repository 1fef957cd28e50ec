package com.bralatro.mcc.avroevent;

public enum BatteryStatusEnum {
    CHARGING,
    CHARGING_AC,
    CHARGING_USB,
    DISCHARGING,
    FULL,
    FULL_AC,
    FULL_USB
}
