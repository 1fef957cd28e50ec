/*
 * Checks and requests runtime permissions for the web mode through the kit permission utility.
 * requestPermission reports true at once when the permission is already granted. Otherwise it
 * hands off to the utility's check-and-request flow and forwards that result to the listener.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;

public class FeatureWebModePermissions extends Feature {

    public FeatureWebModePermissions(Activity activity, Group group) {
        super(activity, group);
    }

    public boolean checkPermission(String permission) {
        return KitUtilPermission.hasPermission(activity.getApplicationContext(), permission);
    }

    public void requestPermission(String permission, IValueListener<Boolean> listener) {
        if (checkPermission(permission)) {
            listener.value(true);
        } else {
            KitUtilPermission.checkAndRequestPermission(activity, permission, listener::value);
        }
    }
}
