/*
 * Supplies LoaderSpendingTransactions objects to Dagger. The factory keeps one Provider per
 * constructor dependency; get() pulls a value from each and passes all four to newInstance, which
 * calls the constructor. create is the static way to build the factory from those providers.
 * Because get() calls every provider on each invocation, whether two loaders share a profile API,
 * DataApi, DataSpending or adapter depends only on how those providers are scoped.
 */
package ru.quararo.spending.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.adapters.SpendingTransactionsAdapter;
import ru.quararo.spending.storage.data.adapters.DataSpending;

public final class LoaderSpendingTransactions_Factory implements Factory<LoaderSpendingTransactions> {
    private final Provider<FeatureProfileDataApi> profileDataApiProvider;

    private final Provider<DataApi> dataApiProvider;

    private final Provider<DataSpending> dataSpendingProvider;

    private final Provider<SpendingTransactionsAdapter> adapterProvider;

    public LoaderSpendingTransactions_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
                                              Provider<DataApi> dataApiProvider,
                                              Provider<DataSpending> dataSpendingProvider,
                                              Provider<SpendingTransactionsAdapter> adapterProvider) {
        this.profileDataApiProvider = profileDataApiProvider;
        this.dataApiProvider = dataApiProvider;
        this.dataSpendingProvider = dataSpendingProvider;
        this.adapterProvider = adapterProvider;
    }

    public static LoaderSpendingTransactions_Factory create(
            Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
            Provider<DataSpending> dataSpendingProvider, Provider<SpendingTransactionsAdapter> adapterProvider) {
        return new LoaderSpendingTransactions_Factory(profileDataApiProvider, dataApiProvider, dataSpendingProvider, adapterProvider);
    }

    public static LoaderSpendingTransactions newInstance(FeatureProfileDataApi profileDataApi, DataApi dataApi,
                                                         DataSpending dataSpending, SpendingTransactionsAdapter adapter) {
        return new LoaderSpendingTransactions(profileDataApi, dataApi, dataSpending, adapter);
    }

    /**
     * Arguments must follow the constructor's order: profile API, DataApi, DataSpending, adapter.
     * All four types differ, so a swap fails to compile rather than passing the wrong value.
     */
    @Override
    public LoaderSpendingTransactions get() {
        return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), dataSpendingProvider.get(), adapterProvider.get());
    }
}
