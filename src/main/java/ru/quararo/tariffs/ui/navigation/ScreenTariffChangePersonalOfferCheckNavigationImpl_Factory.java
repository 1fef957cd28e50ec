/*
 * Dagger Factory for ScreenTariffChangePersonalOfferCheckNavigationImpl, which needs both the
 * tariffs dependency provider and a TariffsResourceProvider. Both are held as Providers. get
 * resolves each of them once per call and passes them to newInstance, so every get produces a new
 * navigation built from the values the providers return at that moment.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.tools.TariffsResourceProvider;

public final class ScreenTariffChangePersonalOfferCheckNavigationImpl_Factory implements Factory<ScreenTariffChangePersonalOfferCheckNavigationImpl> {

    private final Provider<TariffsDependencyProvider> providerProvider;

    /**
     * This field holds a Provider of the resource provider, not the resource provider itself; get
     * calls its get method to obtain the instance.
     */
    private final Provider<TariffsResourceProvider> resourceProvider;

    public ScreenTariffChangePersonalOfferCheckNavigationImpl_Factory(Provider<TariffsDependencyProvider> providerProvider,
                                                                      Provider<TariffsResourceProvider> resourceProvider) {
        this.providerProvider = providerProvider;
        this.resourceProvider = resourceProvider;
    }

    public static ScreenTariffChangePersonalOfferCheckNavigationImpl_Factory create(Provider<TariffsDependencyProvider> providerProvider,
                                                                                    Provider<TariffsResourceProvider> resourceProvider) {
        return new ScreenTariffChangePersonalOfferCheckNavigationImpl_Factory(providerProvider,
                resourceProvider);
    }

    public static ScreenTariffChangePersonalOfferCheckNavigationImpl newInstance(TariffsDependencyProvider provider,
                                                                                 TariffsResourceProvider resourceProvider) {
        return new ScreenTariffChangePersonalOfferCheckNavigationImpl(provider, resourceProvider);
    }

    @Override
    public ScreenTariffChangePersonalOfferCheckNavigationImpl get() {
        return newInstance(providerProvider.get(), resourceProvider.get());
    }
}
