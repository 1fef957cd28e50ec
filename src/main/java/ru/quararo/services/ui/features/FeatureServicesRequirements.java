/*
 * Turns a list of scheme codes into the permissions and extra requirements a feature needs before
 * it can run. Each scheme's permissions come from SelectorServicesPermissions and are merged into
 * one set, and two scheme codes also add a notification or call-screening requirement. The
 * constructor injects its dependencies through the component, which supplies the intentsApi used
 * for the notification channel.
 */
package ru.quararo.services.ui.features;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import ru.quararo.components.ui.feature.FeatureRequirements;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsComponent;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsDependencyProvider;
import ru.quararo.services.logic.selectors.SelectorServicesPermissions;
import ru.zenbeno.architecture.ui.Group;

public class FeatureServicesRequirements extends FeatureRequirements {

    public FeatureServicesRequirements(Activity activity, Group group, FeatureServicesRequirementsDependencyProvider provider) {
        super(activity, group);

        FeatureServicesRequirementsComponent.create(provider).inject(this);
    }

    /**
     * Each call starts from cleared requirements, so a call replaces what an earlier call set up;
     * a null list leaves the requirements empty.
     */
    public FeatureServicesRequirements setSchemes(String... schemesList) {
        clearRequirements();

        if (schemesList == null) return this;

        // A set, so a permission shared by two schemes is passed to setRequiredPermissions once.
        Set<String> permissions = new HashSet<>();

        for (String scheme : schemesList) {
            addPermissions(scheme, permissions);
        }

        setRequiredPermissions(permissions.toArray(new String[0]));

        return this;
    }

    private void addPermissions(String schemeCode, Set<String> permissions) {
        permissions.addAll(SelectorServicesPermissions.getPermissions(schemeCode));

        // Scheme codes other than these two add only their permissions.
        if ("VA".equals(schemeCode)) {
            addNotificationsRequirement(intentsApi.notificationsChannelId());
        } else if ("ZKZ".equals(schemeCode)) {
            addCallScreeningRequirement();
        }
    }
}
