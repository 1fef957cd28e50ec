/*
 * Provider-backed factory for the manage interactor. create wraps the two providers. Each get call
 * pulls a data adapter and a preferences adapter from them and builds a new interactor through
 * newInstance. newInstance can also be called directly when both dependencies are already at hand.
 */
package ru.quararo.additionalNumbers.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.storage.data.adapters.DataAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.sp.adapters.SpAdditionalNumbers;

public final class InteractorAdditionalNumbersManage_Factory implements Factory<InteractorAdditionalNumbersManage> {
    private final Provider<DataAdditionalNumbers> dataAdditionalNumbersProvider;

    private final Provider<SpAdditionalNumbers> spAdditionalNumbersProvider;

    public InteractorAdditionalNumbersManage_Factory(Provider<DataAdditionalNumbers> dataAdditionalNumbersProvider, Provider<SpAdditionalNumbers> spAdditionalNumbersProvider) {
        this.dataAdditionalNumbersProvider = dataAdditionalNumbersProvider;
        this.spAdditionalNumbersProvider = spAdditionalNumbersProvider;
    }

    /**
     * The providers are read on every call, so each get builds a new interactor; nothing is cached
     * here.
     */
    @Override
    public InteractorAdditionalNumbersManage get() {
        return newInstance(dataAdditionalNumbersProvider.get(), spAdditionalNumbersProvider.get());
    }

    public static InteractorAdditionalNumbersManage_Factory create(Provider<DataAdditionalNumbers> dataAdditionalNumbersProvider, Provider<SpAdditionalNumbers> spAdditionalNumbersProvider) {
        return new InteractorAdditionalNumbersManage_Factory(dataAdditionalNumbersProvider, spAdditionalNumbersProvider);
    }

    public static InteractorAdditionalNumbersManage newInstance(DataAdditionalNumbers dataAdditionalNumbers, SpAdditionalNumbers spAdditionalNumbers) {
        return new InteractorAdditionalNumbersManage(dataAdditionalNumbers, spAdditionalNumbers);
    }
}
