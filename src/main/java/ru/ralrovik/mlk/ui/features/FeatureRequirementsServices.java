/*
 * Builds the requirements of FeatureRequirements from provider ids or scheme names. Each call
 * first clears earlier requirements, then unions the permissions of every scheme in a set so
 * duplicates collapse. The schemes "VA" and "ZKZ" additionally add the notifications and call
 * screening requirements.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.logic.selectors.SelectorEve;
import ru.ralrovik.mlk.logic.selectors.SelectorServices;

public class FeatureRequirementsServices extends FeatureRequirements {

    public FeatureRequirementsServices(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public FeatureRequirementsServices setProviders(String... providers) {

        clearRequirements();

        // A null argument leaves the feature with no requirements at all, since clearing already
        // happened.
        if (providers == null) return this;

        Set<String> permissions = new HashSet<>();

        for (String providerId : providers) {
            addPermissions(SelectorEve.getSchemeForProvider(providerId), permissions);
        }

        setRequiredPermissions(permissions.toArray(new String[0]));

        return this;
    }

    public FeatureRequirementsServices setSchemes(String... schemes) {

        clearRequirements();

        if (schemes == null) return this;

        Set<String> permissions = new HashSet<>();

        for (String scheme : schemes) {
            addPermissions(scheme, permissions);
        }

        setRequiredPermissions(permissions.toArray(new String[0]));

        return this;
    }

    /**
     * Extra requirements are added before setRequiredPermissions runs; that call touches only the
     * PERMISSIONS entry, so they survive.
     */
    private void addPermissions(String scheme, Set<String> permissions) {

        permissions.addAll(SelectorServices.getPermissions(scheme));

        if ("VA".equals(scheme)) {
            addNotificationsRequirement("MLK-Remote-Push-Channel-Id");
        } else if ("ZKZ".equals(scheme)) {
            addCallScreeningRequirement();
        }
    }
}
