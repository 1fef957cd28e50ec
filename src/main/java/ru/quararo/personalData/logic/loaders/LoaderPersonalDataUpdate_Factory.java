/*
 * Builds LoaderPersonalDataUpdate objects through Dagger's Factory interface from two providers.
 * Each get call reads both providers and constructs a new loader.
 */
package ru.quararo.personalData.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderPersonalDataUpdate_Factory implements Factory<LoaderPersonalDataUpdate> {

    /**
     * Despite its name, this field holds a FeatureProfileDataApi provider, not the ProfileApi type
     * used by the status loader's factory.
     */
    private final Provider<FeatureProfileDataApi> featureProfileApiProvider;
    private final Provider<DataPersonalData> dataPersonalDataProvider;

    public LoaderPersonalDataUpdate_Factory(Provider<FeatureProfileDataApi> featureProfileApiProvider, Provider<DataPersonalData> dataPersonalDataProvider) {
        this.featureProfileApiProvider = featureProfileApiProvider;
        this.dataPersonalDataProvider = dataPersonalDataProvider;
    }

    /**
     * create wraps the providers in a new factory. newInstance builds a loader directly from
     * objects the caller already holds.
     */
    public static LoaderPersonalDataUpdate_Factory create(Provider<FeatureProfileDataApi> featureProfileApiProvider, Provider<DataPersonalData> dataPersonalDataProvider) {
        return new LoaderPersonalDataUpdate_Factory(featureProfileApiProvider, dataPersonalDataProvider);
    }

    public static LoaderPersonalDataUpdate newInstance(FeatureProfileDataApi featureProfileApi, DataPersonalData dataPersonalData) {
        return new LoaderPersonalDataUpdate(featureProfileApi, dataPersonalData);
    }

    @Override
    public LoaderPersonalDataUpdate get() {
        // Profile data is read before personal data, matching the constructor's parameter order.
        return newInstance(this.featureProfileApiProvider.get(), this.dataPersonalDataProvider.get());
    }
}
