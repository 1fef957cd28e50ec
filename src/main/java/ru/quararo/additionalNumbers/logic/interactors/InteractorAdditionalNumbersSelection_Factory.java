/*
 * Provider-backed factory for the selection interactor. create wraps the loader provider, and get
 * pulls a loader from it to build a new interactor through newInstance. newInstance can also be
 * called directly when a loader is already at hand.
 */
package ru.quararo.additionalNumbers.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableNumbers;

public final class InteractorAdditionalNumbersSelection_Factory implements Factory<InteractorAdditionalNumbersSelection> {
    private final Provider<LoaderAdditionalNumbersAvailableNumbers> loaderNumbersProvider;

    public InteractorAdditionalNumbersSelection_Factory(Provider<LoaderAdditionalNumbersAvailableNumbers> loaderNumbersProvider) {
        this.loaderNumbersProvider = loaderNumbersProvider;
    }

    /**
     * A loader is requested from the provider on every call, so each interactor gets whatever
     * instance the provider supplies.
     */
    @Override
    public InteractorAdditionalNumbersSelection get() {
        return newInstance(loaderNumbersProvider.get());
    }

    public static InteractorAdditionalNumbersSelection_Factory create(Provider<LoaderAdditionalNumbersAvailableNumbers> loaderNumbersProvider) {
        return new InteractorAdditionalNumbersSelection_Factory(loaderNumbersProvider);
    }

    public static InteractorAdditionalNumbersSelection newInstance(LoaderAdditionalNumbersAvailableNumbers loaderNumbers) {
        return new InteractorAdditionalNumbersSelection(loaderNumbers);
    }
}
