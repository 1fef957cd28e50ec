/*
 * Keeps app parameters in one static SpEntityAppParams loaded from SpApp, and starts push token
 * registration on the main thread. getAppInstanceId reads params without loading them, so init()
 * or setAppInstanceId must come first; setAppInstanceId loads them on demand. getSupportInfo
 * depends on ControllerProfile being initialized for the active phone.
 */
package ru.ralrovik.mlk.logic.controllers;

import java.util.UUID;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.zenbeno.async.threading.MainThread;
import ru.zenbeno.utils.device.UtilDevice;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.services.ServiceNotificator;
import ru.ralrovik.mlk.logic.actions.ActionSendPushToken;
import ru.ralrovik.mlk.logic.entities.EntitySupportInfo;
import ru.ralrovik.mlk.storage.sp.adapters.SpApp;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityAppParams;

public class ControllerApp {

    private static final String TAG = ControllerApp.class.getSimpleName();

    private static SpEntityAppParams params;

    public static synchronized String getAppInstanceId() {
        return params.getAppInstanceId();
    }

    public static synchronized void setAppInstanceId(String appInstanceId) {
        if (params == null) {
            initParams();
        }
        params.setAppInstanceId(appInstanceId);
        SpApp.saveAppParams(params);
    }

    public static EntitySupportInfo getSupportInfo() {
        EntityMsisdn msisdn = ControllerProfile.getPhoneActive();
        String appVersion = App.getAppVersion();
        String osVersion = UtilDevice.getDeviceOS();
        String deviceName = UtilDevice.getDeviceName();

        // When no active phone is set, the phone field is an empty string.
        return new EntitySupportInfo(new String[]{"support@helpdesk.example"}, msisdn != null ? msisdn.original() : "", appVersion, osVersion, deviceName);
    }

    public static void init() {
        initParams();
    }

    private static void initParams() {
        params = SpApp.loadAppParams();
        // A new random UUID id is made and saved only when SpApp has no stored params, so a stored
        // id is reused.
        if (params == null) {
            params = new SpEntityAppParams();
            params.setAppInstanceId(UUID.randomUUID().toString());
            SpApp.saveAppParams(params);
        }
    }

    public static void initPushToken() {
        initPushToken(false);
    }

    private static void initPushToken(boolean isTeleport) {
        Log.d(TAG, "Push token requested");
        // The token request is posted to the main thread; when a token arrives,
        // ActionSendPushToken sends it with the isTeleport value captured here.
        MainThread.getInstance().post(() -> {
            ServiceNotificator.requestToken(token -> {
                new ActionSendPushToken().setNotificationManager(App.getNotificationManager()).setTeleport(isTeleport).setToken(token).execute();
            });
        });
    }

    public static void initPushTokenForTeleport() {
        initPushToken(true);
    }
}
