/*
 * Dagger factory that creates LoaderConfig through its injected constructor. get() pulls a profile
 * API and a data API from the two providers on each call and builds a new LoaderConfig with them,
 * so the factory keeps no instance of its own. create() wraps the providers, and newInstance()
 * builds a loader directly from ready values.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderConfig_Factory implements Factory<LoaderConfig> {
    private final Provider<FeatureProfileDataApi> profileDataApiProvider;

    private final Provider<DataApi> dataApiProvider;

    public LoaderConfig_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
            Provider<DataApi> dataApiProvider) {
        this.profileDataApiProvider = profileDataApiProvider;
        this.dataApiProvider = dataApiProvider;
    }

    @Override
    public LoaderConfig get() {
        return newInstance(profileDataApiProvider.get(), dataApiProvider.get());
    }

    public static LoaderConfig_Factory create(
            Provider<FeatureProfileDataApi> profileDataApiProvider,
            Provider<DataApi> dataApiProvider) {
        return new LoaderConfig_Factory(profileDataApiProvider, dataApiProvider);
    }

    public static LoaderConfig newInstance(FeatureProfileDataApi profileDataApi,
            DataApi dataApi) {
        return new LoaderConfig(profileDataApi, dataApi);
    }
}
