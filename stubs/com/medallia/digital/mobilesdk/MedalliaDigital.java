/*
 * Stand-in for the Medallia Digital survey SDK (not served; its survey service can't be had here):
 * the calls the app makes. Initialising always fails, so no survey form is ever shown; the
 * parameters and the intercept switch are only kept.
 */
package com.medallia.digital.mobilesdk;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public final class MedalliaDigital {

    private static final Map<String, Object> customParameters = new HashMap<>();
    private static boolean interceptEnabled = true;
    private static boolean initialized;

    private MedalliaDigital() {
    }

    public static void setCustomParameter(String name, Object value) {
        customParameters.put(name, value);
    }

    public static void init(Application application, String apiToken, MDResultCallback callback) {
        initialized = false;
        if (callback != null) callback.onError(new MDExternalError("The survey service is not available"));
    }

    public static void enableIntercept() {
        interceptEnabled = true;
    }

    public static void disableIntercept() {
        interceptEnabled = false;
    }

    public static void showForm(String formId, MDResultCallback callback) {
        if (callback == null) return;
        if (initialized) {
            callback.onSuccess();
        } else {
            callback.onError(new MDExternalError("The survey SDK is not initialized"));
        }
    }
}
