/*
 * Static checks of the device's network transports, read from the NetworkCapabilities of
 * ConnectivityManager. The Wi-Fi and mobile checks get the system service from a Context and ask
 * only about the active network. The VPN check takes the manager itself and scans every network. A
 * missing manager or missing capabilities give false rather than an error.
 */
package ru.zenbeno.utils.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class UtilDeviceNetwork {

    public static boolean isConnectedWifi(Context context) {
        return hasTransport(getConnectivityManager(context), NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isConnectedMobile(Context context) {
        return hasTransport(getConnectivityManager(context), NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * True when any network of the device, not only the active one, goes through a VPN.
     */
    public static boolean isConnectedVpn(ConnectivityManager cm) {
        // With no manager there is nothing to ask, and that reads as no VPN.
        if (cm == null) {
            return false;
        }
        for (Network network : cm.getAllNetworks()) {
            // Capabilities may be null, for example for a network that has gone away. Such a
            // network is skipped.
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true;
            }
        }
        return false;
    }

    private static ConnectivityManager getConnectivityManager(Context context) {
        // Goes through the application context, so any Context can be passed, including an
        // activity.
        return (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Looks at the active network only.
     */
    private static boolean hasTransport(ConnectivityManager cm, int transport) {
        if (cm == null) {
            return false;
        }
        // Null capabilities for the active network give false, the same as a network without this
        // transport.
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(transport);
    }
}
