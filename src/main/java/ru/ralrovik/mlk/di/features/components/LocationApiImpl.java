/*
 * Gives LocationApi callers access to one FeatureLocation per instance. The feature is made on the
 * first location request and then reused, so its Activity and Group come from that first call.
 * Availability checks skip the cached feature and use FeatureLocation's static check instead.
 */
package ru.ralrovik.mlk.di.features.components;

import android.app.Activity;
import android.location.Location;

import javax.inject.Inject;

import ru.quararo.components.features.api.LocationApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.ui.features.FeatureLocation;

public class LocationApiImpl implements LocationApi {

    /**
     * Null until the first location request, and never replaced after that.
     */
    private FeatureLocation feature;

    @Inject
    public LocationApiImpl() {}

    private FeatureLocation getFeature(Activity activity, Group group) {
        // Later calls with another activity or group still get the feature bound to the first
        // ones.
        if (feature == null) {
            feature = new FeatureLocation(activity, group);
        }
        return feature;
    }

    @Override
    public void detectLocation(Activity activity, Group group, IValueListener<Location> listener) {
        getFeature(activity, group).detectLocation(listener);
    }

    @Override
    public void getLastKnownLocation(Activity activity, Group group, IValueListener<Location> listener) {
        getFeature(activity, group).getLastKnownLocation(listener);
    }

    @Override
    public void getLastOrDetect(Activity activity, Group group, IValueListener<Location> listener) {
        getFeature(activity, group).getLastOrDetect(listener);
    }

    @Override
    public boolean isAvailable(Activity activity, Group group, boolean checkGps, boolean showGpsDisabledPopup, KitUtilPermission.IPermissionResult result, KitEventListener decline, KitEventListener noLocation) {
        // This static check works before any feature exists and never creates one.
        return FeatureLocation.isAvailable(activity, group, checkGps, showGpsDisabledPopup, result, decline, noLocation);
    }
}
