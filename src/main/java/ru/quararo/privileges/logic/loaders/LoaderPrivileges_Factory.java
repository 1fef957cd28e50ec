/*
 * Dagger factory for LoaderPrivileges that keeps providers for the profile API and the data API.
 * Each get() pulls a value from both providers and builds a new loader. create() wraps the two
 * providers, and newInstance() builds a loader straight from ready values.
 */
package ru.quararo.privileges.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderPrivileges_Factory implements Factory<LoaderPrivileges> {
    private final Provider<FeatureProfileDataApi> profileApiProvider;

    private final Provider<DataApi> dataApiProvider;

    public LoaderPrivileges_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
            Provider<DataApi> dataApiProvider) {
        this.profileApiProvider = profileApiProvider;
        this.dataApiProvider = dataApiProvider;
    }

    @Override
    public LoaderPrivileges get() {
        // Nothing is cached here, so every call returns a distinct loader.
        return newInstance(profileApiProvider.get(), dataApiProvider.get());
    }

    public static LoaderPrivileges_Factory create(Provider<FeatureProfileDataApi> profileApiProvider,
            Provider<DataApi> dataApiProvider) {
        return new LoaderPrivileges_Factory(profileApiProvider, dataApiProvider);
    }

    public static LoaderPrivileges newInstance(FeatureProfileDataApi profileApi, DataApi dataApi) {
        return new LoaderPrivileges(profileApi, dataApi);
    }
}
