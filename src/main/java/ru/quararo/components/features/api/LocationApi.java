package ru.quararo.components.features.api;

import android.app.Activity;
import android.location.Location;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;

/**
 * Location lookups that each need an Activity and a Group and deliver a Location through a
 * listener instead of returning it.
 */
public interface LocationApi {

    void detectLocation(Activity activity, Group group, IValueListener<Location> listener);

    void getLastKnownLocation(Activity activity, Group group, IValueListener<Location> listener);

    void getLastOrDetect(Activity activity, Group group, IValueListener<Location> listener);

    /**
     * Returns a boolean at once, but also takes a permission result callback and two event
     * listeners, one for declining and one for no location, so outcomes can also come back later
     * through them.
     */
    boolean isAvailable(Activity activity, Group group, boolean checkGps, boolean showGpsDisabledPopup, KitUtilPermission.IPermissionResult result, KitEventListener decline, KitEventListener noLocation);
}
