/*
 * Dagger factory that builds LoaderServiceOfferDetails from three providers. create wraps the
 * providers. Each get call pulls one value from every provider and passes them, in constructor
 * order, to newInstance, which calls the constructor, so every call yields a new loader.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderServiceOfferDetails_Factory implements Factory<LoaderServiceOfferDetails> {

    private final Provider<FeatureProfileDataApi> profileApiProvider;
    private final Provider<DataApi> dataApiProvider;
    private final Provider<ZkzApi> zkzApiProvider;

    public LoaderServiceOfferDetails_Factory(
            Provider<FeatureProfileDataApi> profileApiProvider,
            Provider<DataApi> dataApiProvider,
            Provider<ZkzApi> zkzApiProvider) {
        this.profileApiProvider = profileApiProvider;
        this.dataApiProvider = dataApiProvider;
        this.zkzApiProvider = zkzApiProvider;
    }

    @Override
    public LoaderServiceOfferDetails get() {
        return newInstance(profileApiProvider.get(), dataApiProvider.get(), zkzApiProvider.get());
    }

    public static LoaderServiceOfferDetails_Factory create(
            Provider<FeatureProfileDataApi> profileApiProvider,
            Provider<DataApi> dataApiProvider,
            Provider<ZkzApi> zkzApiProvider) {
        return new LoaderServiceOfferDetails_Factory(profileApiProvider, dataApiProvider, zkzApiProvider);
    }

    /**
     * Argument order matches the loader constructor: profile API, then data API, then ZkzApi.
     */
    public static LoaderServiceOfferDetails newInstance(FeatureProfileDataApi profileApi, DataApi dataApi, ZkzApi zkzApi) {
        return new LoaderServiceOfferDetails(profileApi, dataApi, zkzApi);
    }
}
