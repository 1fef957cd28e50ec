/*
 * Each connection query goes through activeNetwork, which gives null when ConnectivityManager
 * cannot be reached. Every check reads a null or disconnected NetworkInfo as no connection of that
 * kind. Telephony values come from the shared BralatroTelephonyManager instance, and failures
 * there become NETWORK_TYPE_UNKNOWN or false, so these queries return a fallback value instead of
 * throwing.
 */
package com.bralatro.mcc.api.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;

/**
 * Reads the state of the device's data connections.
 */
public class BralatroNetworkTools {

    /**
     * Any exception while getting the service gives null, which the callers treat as no network.
     */
    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static BralatroTelephonyManager getTelephonyManager(Context context) {
        return BralatroTelephonyManager.getInstance(context);
    }

    public static boolean hasDataConnection(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileDataConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiEnabled(Context context) {
        try {
            // The Wi-Fi service is taken from the application context.
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wm != null && wm.isWifiEnabled();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The TelephonyManager network type of the mobile data connection, or NETWORK_TYPE_UNKNOWN when
     * data does not go over the mobile network.
     */
    public static int getMobileDataConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
        // For a mobile connection the subtype is the telephony network type, for example
        // NETWORK_TYPE_LTE.
        return info.getSubtype();
    }

    public static int getNetworkType(Context context, BralatroTelephonyManager manager) {
        try {
            // The context argument is not used; the value comes from the given manager.
            return manager.getNetworkType();
        } catch (Exception e) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    public static String getApnName(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Unlike the other checks, this needs only that the active network is mobile, not that it
        // is connected. Otherwise it returns null.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE ? info.getExtraInfo() : null;
    }

    /**
     * Voice goes over Wi-Fi when the voice network type is IWLAN.
     */
    public static boolean isWifiCallingActive(BralatroTelephonyManager manager) {
        try {
            return manager.getVoiceNetworkType() == TelephonyManager.NETWORK_TYPE_IWLAN;
        } catch (Exception e) {
            return false;
        }
    }
}
