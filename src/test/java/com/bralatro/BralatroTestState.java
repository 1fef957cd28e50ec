package com.bralatro;

import android.content.Context;

import com.bralatro.mcc.api.remotesettings.MccServiceRemoteSettings;

import java.lang.reflect.Field;

/**
 * The SDK keeps process-wide singletons; each Robolectric test has its own Application, so the
 * tests start them afresh and point the SDK's servers at their local server by its settings.
 */
public final class BralatroTestState {

    private static final String[][] SINGLETONS = {
            {"com.bralatro.mcc.api.queue.EventQueue", "instance"},
            {"com.bralatro.mcc.api.registration.RegistrationManager", "instance"},
            {"com.bralatro.mcc.api.remotesettings.MccServiceRemoteSettings", "instance"},
            {"com.bralatro.mcc.api.types.DataSnapshotProvider", "instance"},
            {"com.bralatro.datacollectorlib.NetworkStateRepository", "instance"},
            {"com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager", "mBralatroTelephonyManager"},
            {"com.bralatro.mcc.api.MccServiceSettings", "appContext"},
    };

    private BralatroTestState() {
    }

    public static void reset(Context context, String serverUrl) throws Exception {
        for (String[] singleton : SINGLETONS) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        context.getSharedPreferences(MccServiceRemoteSettings.PREFERENCES, Context.MODE_PRIVATE).edit()
                .clear().putString("server_url", serverUrl).commit();
    }
}
