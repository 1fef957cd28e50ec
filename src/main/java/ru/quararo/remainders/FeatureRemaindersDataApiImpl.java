/*
 * Exposes the remainders feature's data refresh: the constructor builds a
 * FeatureRemaindersDataComponent from the given dependency provider and lets it fill the provider
 * field, and refresh then asks that provider for a DataRemainders and calls refresh on it.
 */
package ru.quararo.remainders;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.remainders.di.FeatureRemaindersDataComponent;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.storage.data.adapters.DataRemainders;

public class FeatureRemaindersDataApiImpl implements FeatureRemaindersDataApi {

    @Inject
    protected Provider<DataRemainders> dataRemaindersProvider;

    public FeatureRemaindersDataApiImpl(RemaindersDependencyProvider remaindersDependencyProviderParam) {
        FeatureRemaindersDataComponent.create(remaindersDependencyProviderParam)
                .inject(this);
    }

    @Override
    public void refresh() {
        dataRemaindersProvider.get().refresh();
    }
}
