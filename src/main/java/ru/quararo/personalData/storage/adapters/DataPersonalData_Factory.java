package ru.quararo.personalData.storage.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

/**
 * Supplies DataPersonalData from a DataApi provider.
 */
public final class DataPersonalData_Factory implements Factory<DataPersonalData> {

    private final Provider<DataApi> dataApiProvider;

    public DataPersonalData_Factory(Provider<DataApi> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    public static DataPersonalData_Factory create(Provider<DataApi> dataApiProvider) {
        return new DataPersonalData_Factory(dataApiProvider);
    }

    public static DataPersonalData newInstance(DataApi dataApi) {
        return new DataPersonalData(dataApi);
    }

    /**
     * Creates a new DataPersonalData on each call. Nothing is cached here.
     */
    @Override
    public DataPersonalData get() {
        return newInstance(this.dataApiProvider.get());
    }
}
