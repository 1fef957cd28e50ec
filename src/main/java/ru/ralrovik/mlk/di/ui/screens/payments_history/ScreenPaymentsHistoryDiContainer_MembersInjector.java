/*
 * Sets the loader field of ScreenPaymentsHistoryDiContainer. injectMembers takes the value from a
 * Provider, while the component calls the static injectLoader with a loader it has just built.
 */
package ru.ralrovik.mlk.di.ui.screens.payments_history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderPaymentsBill;

public final class ScreenPaymentsHistoryDiContainer_MembersInjector implements MembersInjector<ScreenPaymentsHistoryDiContainer> {
    private final Provider<LoaderPaymentsBill> loaderProvider;

    public ScreenPaymentsHistoryDiContainer_MembersInjector(Provider<LoaderPaymentsBill> loaderProviderParam) {
        this.loaderProvider = loaderProviderParam;
    }

    public static MembersInjector<ScreenPaymentsHistoryDiContainer> create(Provider<LoaderPaymentsBill> loaderProviderParam) {
        return new ScreenPaymentsHistoryDiContainer_MembersInjector(loaderProviderParam);
    }

    @Override
    public void injectMembers(ScreenPaymentsHistoryDiContainer instance) {
        // Asks the provider for a loader on every call, so any reuse of loaders depends on that
        // provider.
        injectLoader(instance, this.loaderProvider.get());
    }

    /**
     * Assigns the protected field directly, which works because this class shares the container's
     * package.
     */
    public static void injectLoader(ScreenPaymentsHistoryDiContainer instance, LoaderPaymentsBill loader) {
        instance.loader = loader;
    }
}
