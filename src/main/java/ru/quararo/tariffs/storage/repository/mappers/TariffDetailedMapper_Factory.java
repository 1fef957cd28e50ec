/*
 * Dagger factory for TariffDetailedMapper. It keeps a provider of ApiConfigProvider and builds a
 * new mapper with a freshly obtained ApiConfigProvider on each get call.
 */
package ru.quararo.tariffs.storage.repository.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;

public final class TariffDetailedMapper_Factory implements Factory<TariffDetailedMapper> {
    private final Provider<ApiConfigProvider> apiConfigProvider;

    public TariffDetailedMapper_Factory(Provider<ApiConfigProvider> apiConfigProvider) {
        this.apiConfigProvider = apiConfigProvider;
    }

    @Override
    public TariffDetailedMapper get() {
        // The provider is asked on every call, so each mapper receives whatever ApiConfigProvider
        // the provider returns at that moment.
        return newInstance(apiConfigProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike the shared instance used by the parameterless
     * mapper factory.
     */
    public static TariffDetailedMapper_Factory create(Provider<ApiConfigProvider> apiConfigProvider) {
        return new TariffDetailedMapper_Factory(apiConfigProvider);
    }

    public static TariffDetailedMapper newInstance(ApiConfigProvider apiConfigProvider) {
        return new TariffDetailedMapper(apiConfigProvider);
    }
}
