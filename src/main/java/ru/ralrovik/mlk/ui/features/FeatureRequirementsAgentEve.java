/*
 * Builds the set of runtime requirements for one or more agent schemes. Each scheme adds the
 * permissions that SelectorEve lists for it. "VA" also adds a notification requirement and "ZKZ"
 * adds a call-screening requirement. setProviders first maps each provider to its scheme. Both
 * setters replace any earlier requirements and return this, so a check such as
 * meetsAllRequirements can be chained.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.feature.FeatureRequirements;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl;
import ru.ralrovik.mlk.logic.selectors.SelectorEve;

public class FeatureRequirementsAgentEve extends FeatureRequirements {

    public FeatureRequirementsAgentEve(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group);
        intentsApi = new IntentsApiImpl();
    }

    private void addPermissions(String scheme, Set<String> all) {
        all.addAll(SelectorEve.getPermissions(scheme));

        if ("VA".equals(scheme)) {
            addNotificationsRequirement("MLK-Remote-Push-Channel-Id");
        } else if ("ZKZ".equals(scheme)) {
            addCallScreeningRequirement();
        }
    }

    public FeatureRequirementsAgentEve setProviders(String ... providers) {
        // Requirements are cleared before the null check, so a null argument leaves no
        // requirements rather than the previous ones.
        clearRequirements();
        if (providers == null) return this;

        // The set merges permissions that several schemes share, so each one is required only
        // once.
        Set<String> all = new HashSet<>();

        for (String provider : providers) {
            String scheme = SelectorEve.getSchemeForProvider(provider);
            addPermissions(scheme, all);
        }

        setRequiredPermissions(all.toArray(new String[0]));

        return this;
    }

    public FeatureRequirementsAgentEve setSchemes(String ... schemes) {
        clearRequirements();
        if (schemes == null) return this;

        Set<String> all = new HashSet<>();

        for (String scheme : schemes) {
            addPermissions(scheme, all);
        }

        setRequiredPermissions(all.toArray(new String[0]));

        return this;
    }
}
