/*
 * Dagger Factory for DataSpending. get() takes a DataApi from the provider and passes it to
 * newInstance, which calls the injected constructor, so each get() builds a new DataSpending.
 */
package ru.quararo.spending.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class DataSpending_Factory implements Factory<DataSpending> {
    private final Provider<DataApi> dataApiProvider;

    public DataSpending_Factory(Provider<DataApi> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    public static DataSpending_Factory create(Provider<DataApi> dataApiProvider) {
        return new DataSpending_Factory(dataApiProvider);
    }

    public static DataSpending newInstance(DataApi dataApi) {
        return new DataSpending(dataApi);
    }

    @Override
    public DataSpending get() {
        return newInstance(dataApiProvider.get());
    }
}
