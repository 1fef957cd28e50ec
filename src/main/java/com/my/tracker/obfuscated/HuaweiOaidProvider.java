/*
 * Reads the Huawei advertising identifier (OAID) and its limit-ad-tracking setting once, keeps
 * both on the instance, and hands them to a callback on request. start runs a single synchronous
 * fetch, guarded by the initialized flag, and deliverOaid reports only after that fetch has stored
 * a non-empty id.
 */
package com.my.tracker.obfuscated;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

public final class HuaweiOaidProvider {
    /**
     * Stays true if the fetch fails before the limit-ad-tracking setting is read.
     */
    boolean trackingEnabled = true;
    String oaid;
    boolean initialized = false;

    public void start(final Context context) {
        if (initialized) return;
        initialized = true;
        fetchOaid(context);
    }

    public void deliverOaid(OaidCallback callback, Context context) {
        // A null or empty id, as before start or after a failed fetch, means the callback is never
        // called.
        if (TextUtils.isEmpty(oaid)) return;
        callback.onOaidReceived(oaid, trackingEnabled);
    }

    public void stop(final Context context) { }

    void fetchOaid(Context context) {
        try {
            // The catch takes any Throwable, errors included, so a failure here leaves oaid null
            // and the fetch is not retried.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            oaid = info.getId();
            TrackerLog2.logDebug("HuaweiAIdDataProvider: oaid: " + oaid);
            // Tracking is reported as enabled unless the user has limited ad tracking
            this.trackingEnabled = !info.isLimitAdTrackingEnabled();
            TrackerLog2.logDebug("HuaweiAIdDataProvider: oaid tracking enabled: " + this.trackingEnabled);
        } catch (Throwable th) {
            // ignore
        }
    }
}
