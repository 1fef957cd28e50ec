package com.bralatro.mcc.api;

import android.net.NetworkInfo;

import com.bralatro.datacollectorlib.dataSources.NetworkDataSource;

/**
 * The names under which collected states are reported.
 */
public class DataCollectorStrings {

    /**
     * The TelephonyManager network type by name, for example 13 gives "LTE".
     */
    public static String getNetworkTypeString(int networkType) {
        return NetworkDataSource.Companion.networkTypeName(networkType);
    }

    /**
     * The mobile data state as events report it.
     */
    public static String getNetworkInfoStateString(NetworkInfo.State state) {
        if (state == null) {
            return "unavailable";
        }
        switch (state) {
            case CONNECTED:
                return "connected";
            case CONNECTING:
                return "connecting";
            case DISCONNECTING:
                return "disconnecting";
            case SUSPENDED:
                return "suspended";
            case DISCONNECTED:
                return "disconnected";
            default:
                return "unknown";
        }
    }
}
