/*
 * Returns null without either fine or coarse location permission. Otherwise it asks each enabled
 * provider for its last fix and keeps the fix with the latest timestamp.
 */
package com.bralatro.mcc.api.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * The freshest last known fix of the location providers.
 */
public class BralatroLocationManager {

    public static Location getLastKnownLocation(Context context) {
        if (BralatroTools.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && BralatroTools.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location best = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                // Providers with no fix are skipped. Only a strictly newer time replaces the best
                // fix, so on a tie the earlier provider in the list wins.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            BralatroTools.logException(BralatroLocationManager.class.getName(), e);
        }
        return best;
    }
}
