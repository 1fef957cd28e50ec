/*
 * Wraps a location provider for a screen. The static isAvailable methods check and request the
 * fine-location permission and GPS state, and may show a dialog that leads to the location
 * settings. The instance methods fetch a fresh or last-known location from a provider created in
 * the constructor and released in destroy.
 */
package ru.ralrovik.mlk.ui.features;

import android.Manifest;
import android.app.Activity;
import android.location.Location;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.gms.location.ILocationProvider;
import ru.zenbeno.gms.location.Locations;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;

public class FeatureLocation extends Feature {

    private ILocationProvider locationProvider;

    private static final String PERMISSION_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    public FeatureLocation(Activity activity, Group group) {
        super(activity, group);

        locationProvider = Locations.getLocationProvider(activity);
    }

    private static boolean checkPermission(Activity activity, KitUtilPermission.IPermissionResult listener) {
        return KitUtilPermission.checkAndRequestPermission(activity, PERMISSION_LOCATION, listener);
    }

    /**
     * Same check without the listener for the network-less GPS case.
     */
    public static boolean isAvailable(Activity activity, Group group, boolean isGps, boolean isGpsNote, KitUtilPermission.IPermissionResult listenerResult, KitEventListener listenerDeclineGps) {
        return isAvailable(activity, group, isGps, isGpsNote, listenerResult, listenerDeclineGps, null);
    }

    /**
     * Returns true only when the permission is held now and, if isGps is set, GPS is on. Example:
     * with isGps false, the permission granted and GPS off, it returns true, and it shows the GPS
     * dialog if isGpsNote is set.
     */
    public static boolean isAvailable(Activity activity, Group group, boolean isGps, boolean isGpsNote, KitUtilPermission.IPermissionResult listenerResult, KitEventListener listenerDeclineGps, KitEventListener listenerNoAccurateLocation) {

        // Early exit when a listener is given, GPS is on and network location is off. In that case
        // the permission is neither checked nor requested.
        if (listenerNoAccurateLocation != null && Locations.isGpsEnabled(activity) && !Locations.isNetworkEnabled(activity)) {
            listenerNoAccurateLocation.event();
            return false;
        }

        // The boolean result is used as the current permission state. The lambda handles a later
        // permission result: on a grant it may show the GPS dialog, and it always forwards the
        // result to listenerResult, which therefore must not be null.
        boolean isPermission = checkPermission(activity, granted -> {

            if (granted && isGpsNote && !Locations.isGpsEnabled(activity)) {
                showGpsDialog(activity, group, listenerDeclineGps);
            }

            listenerResult.result(granted);
        });

        boolean gpsEnabled = Locations.isGpsEnabled(activity);

        if (isPermission && !gpsEnabled && isGpsNote) {
            showGpsDialog(activity, group, listenerDeclineGps);
        }

        // For example, with permission held, isGps true and GPS off, the result is false.
        return isPermission && (!isGps || gpsEnabled);
    }

    /**
     * The OK button opens the system location settings. Cancel notifies listenerDeclineGps, which
     * may be null.
     */
    private static void showGpsDialog(Activity activity, Group group, KitEventListener listenerDeclineGps) {
        new DialogMessage(activity, group)
                .setText(R.string.gps_disabled_note)
                .setButtonOk(() -> {
                    activity.startActivity(IntentCreator.settingsLocation());
                })
                .setButtonLeft(R.string.uikit_old_button_cancellation, () -> {
                    if (listenerDeclineGps != null) {
                        listenerDeclineGps.event();
                    }
                })
                .show();
    }

    @Override
    public void destroy() {
        super.destroy();

        // Stops provider updates so that no location callbacks arrive after the feature is
        // destroyed.
        locationProvider.unsubscribe();
    }

    public void detectLocation(IValueListener<Location> listener) {
        locationProvider.detectLocation(listener::value);
    }

    public void getLastKnownLocation(IValueListener<Location> listener) {
        locationProvider.getLastLocation(listener::value);
    }

    /**
     * When GPS is off, a new detection is started. When GPS is on, the provider's last location is
     * returned instead.
     */
    public void getLastOrDetect(IValueListener<Location> listener) {

        if (!Locations.isGpsEnabled(activity)) {
            detectLocation(listener);
        } else {
            getLastKnownLocation(listener);
        }
    }
}
