/*
 * Answers network-state questions using the system ConnectivityManager, reached through the
 * context held by WidgetManager's singleton. Each connection check reads fresh state, treats a
 * missing active network as disconnected, and then narrows by network type. isConnectedFast adds a
 * speed table keyed by mobile subtype. wifiEnabled scans every known network rather than only the
 * active one.
 */
package com.github.gallera.sdkkiozk.ui.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.github.gallera.sdkkiozk.backlib.WidgetManager;

public class Connectivity {

    public final static String LOAD_ON_WIFI_ONLY = "load_on_wifi_only";

    /**
     * Returns null when the system reports no active network, so each caller here checks for null
     * first.
     */
    public static NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) WidgetManager
                .getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = getNetworkInfo();
        return (info != null && info.isConnected());
    }

    public static boolean isConnectedFast() {
        NetworkInfo info = getNetworkInfo();
        return (info != null && info.isConnected() && isConnectionFast(
                info.getType(), info.getSubtype()));
    }

    public static boolean isConnectedMobile() {
        NetworkInfo info = getNetworkInfo();
        return (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isConnectedWifi() {
        NetworkInfo info = getNetworkInfo();
        return (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Wi-Fi counts as fast whatever its subtype, and any type that is neither Wi-Fi nor mobile
     * counts as slow. For mobile, only the EVDO rev 0/A, HSDPA, HSPA, HSUPA and UMTS subtypes are
     * fast. Any subtype not listed, for example NETWORK_TYPE_LTE, falls to default and is reported
     * slow.
     */
    public static boolean isConnectionFast(int type, int subType) {
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return false;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return false;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return false;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return true;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return false;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return true;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return false;
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    /**
     * True when any network whose type name matches WIFI, ignoring case, is connected, even if it
     * is not the active one. An entry that throws while being read is logged and skipped, so the
     * scan goes on to the next entry.
     */
    public static boolean wifiEnabled() {
        boolean wifiDataAvailable = false;
        ConnectivityManager connManager = (ConnectivityManager) WidgetManager
                .getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connManager.getAllNetworkInfo();
        for (NetworkInfo netInfo : networkInfo) {
            try {
                if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                    if (netInfo.isConnected())
                        wifiDataAvailable = true;
            } catch (Exception e) {
                Log.e("Connectivity", "err", e);
            }
        }
        return wifiDataAvailable;
    }

}
