/*
 * Reports whether the device currently has a VPN connection by passing the application's
 * ConnectivityManager to a network utility.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.device.UtilDeviceNetwork;

public class FeatureWebModeVpn extends Feature {

    public FeatureWebModeVpn(Activity activity, Group group) {
        super(activity, group);
    }

    public boolean isVpnActive() {
        return UtilDeviceNetwork.isConnectedVpn((ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
    }
}
