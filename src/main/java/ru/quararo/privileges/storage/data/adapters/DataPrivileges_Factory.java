/*
 * Dagger factory for DataPrivileges. get() reads the DataApi from its provider and creates a new
 * adapter on each call. create() wraps a provider, and newInstance() builds one directly from a
 * DataApi.
 */
package ru.quararo.privileges.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class DataPrivileges_Factory implements Factory<DataPrivileges> {
    private final Provider<DataApi> dataApiProvider;

    public DataPrivileges_Factory(Provider<DataApi> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    @Override
    public DataPrivileges get() {
        return newInstance(dataApiProvider.get());
    }

    public static DataPrivileges_Factory create(Provider<DataApi> dataApiProvider) {
        return new DataPrivileges_Factory(dataApiProvider);
    }

    public static DataPrivileges newInstance(DataApi dataApi) {
        return new DataPrivileges(dataApi);
    }
}
