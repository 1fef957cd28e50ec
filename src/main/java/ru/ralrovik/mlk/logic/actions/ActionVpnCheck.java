/*
 * Passes the callback whether UtilDeviceNetwork finds a VPN connection through the
 * ConnectivityManager given at construction.
 */
package ru.ralrovik.mlk.logic.actions;

import android.net.ConnectivityManager;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.device.UtilDeviceNetwork;

public class ActionVpnCheck extends Action<Boolean> {

    /**
     * The caller supplies this manager, and run reads it again on every call.
     */
    private final ConnectivityManager cm;

    public ActionVpnCheck(ConnectivityManager cm) {
        this.cm = cm;
    }

    @Override
    protected void run(ITaskResult<Boolean> callback) {
        callback.result(UtilDeviceNetwork.isConnectedVpn(cm));
    }
}
