/*
 * Builds LoaderPersonalDataUpdateStatus objects through Dagger's Factory interface from four
 * providers, one for each constructor dependency. Each get call asks every provider again and
 * constructs a new loader.
 */
package ru.quararo.personalData.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.storage.adapters.DataPersonalData;

public final class LoaderPersonalDataUpdateStatus_Factory implements Factory<LoaderPersonalDataUpdateStatus> {

    /**
     * The providers are stored in the same order as the loader constructor's parameters, and get
     * reads them in that order.
     */
    private final Provider<ProfileApi> featureProfileApiProvider;
    private final Provider<DataApi> dataApiProvider;
    private final Provider<DataPersonalData> dataPersonalDataProvider;
    private final Provider<EsiaApi> esiaApiProvider;

    public LoaderPersonalDataUpdateStatus_Factory(Provider<ProfileApi> featureProfileApiProvider, Provider<DataApi> dataApiProvider, Provider<DataPersonalData> dataPersonalDataProvider, Provider<EsiaApi> esiaApiProvider) {
        this.featureProfileApiProvider = featureProfileApiProvider;
        this.dataApiProvider = dataApiProvider;

        this.dataPersonalDataProvider = dataPersonalDataProvider;
        this.esiaApiProvider = esiaApiProvider;
    }

    /**
     * create wraps a set of providers in a new factory. newInstance skips the providers for
     * callers that already hold the four objects.
     */
    public static LoaderPersonalDataUpdateStatus_Factory create(Provider<ProfileApi> featureProfileApiProvider, Provider<DataApi> dataApiProvider, Provider<DataPersonalData> dataPersonalDataProvider, Provider<EsiaApi> esiaApiProvider) {
        return new LoaderPersonalDataUpdateStatus_Factory(featureProfileApiProvider, dataApiProvider, dataPersonalDataProvider, esiaApiProvider);
    }

    public static LoaderPersonalDataUpdateStatus newInstance(ProfileApi featureProfileApi, DataApi dataApi, DataPersonalData dataPersonalData, EsiaApi esiaApi) {
        return new LoaderPersonalDataUpdateStatus(featureProfileApi, dataApi, dataPersonalData, esiaApi);
    }

    @Override
    public LoaderPersonalDataUpdateStatus get() {
        // Queries the providers in order (profile, data, personal data, esia) and passes the
        // results straight to the constructor.
        return newInstance(this.featureProfileApiProvider.get(), this.dataApiProvider.get(), this.dataPersonalDataProvider.get(), this.esiaApiProvider.get());
    }
}
