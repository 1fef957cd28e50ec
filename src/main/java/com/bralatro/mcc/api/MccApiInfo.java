package com.bralatro.mcc.api;

/**
 * Build facts of the MCC API, written into the debug logs.
 */
public class MccApiInfo {
    public static final String BUILD = "3.4.0";
}
