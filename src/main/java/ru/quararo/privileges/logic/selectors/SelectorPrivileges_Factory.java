/*
 * Dagger factory for SelectorPrivileges. get() takes the profile API from its provider and builds
 * a new selector on each call. create() wraps a provider, and newInstance() builds a selector from
 * a given API.
 */
package ru.quararo.privileges.logic.selectors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class SelectorPrivileges_Factory implements Factory<SelectorPrivileges> {
    private final Provider<FeatureProfileDataApi> profileApiProvider;

    public SelectorPrivileges_Factory(Provider<FeatureProfileDataApi> profileApiProvider) {
        this.profileApiProvider = profileApiProvider;
    }

    @Override
    public SelectorPrivileges get() {
        // Every call yields a distinct selector instance.
        return newInstance(profileApiProvider.get());
    }

    public static SelectorPrivileges_Factory create(Provider<FeatureProfileDataApi> profileApiProvider) {
        return new SelectorPrivileges_Factory(profileApiProvider);
    }

    public static SelectorPrivileges newInstance(FeatureProfileDataApi profileApi) {
        return new SelectorPrivileges(profileApi);
    }
}
