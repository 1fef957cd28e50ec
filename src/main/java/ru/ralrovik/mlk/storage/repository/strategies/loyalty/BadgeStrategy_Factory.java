/*
 * Builds BadgeStrategy from a remote-service provider and a mapper provider. get() reads both
 * providers on every call and passes their values to newInstance, which invokes the two-argument
 * constructor.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.loyalty.BadgeMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.badges.BadgeRemoteService;

public final class BadgeStrategy_Factory implements Factory<BadgeStrategy> {
    private final Provider<BadgeRemoteService> serviceProvider;
    private final Provider<BadgeMapper> mapperProvider;

    public BadgeStrategy_Factory(
            Provider<BadgeRemoteService> serviceProvider,
            Provider<BadgeMapper> mapperProvider) {
        this.serviceProvider = serviceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static BadgeStrategy_Factory create(
            Provider<BadgeRemoteService> serviceProvider,
            Provider<BadgeMapper> mapperProvider) {
        return new BadgeStrategy_Factory(serviceProvider, mapperProvider);
    }

    /**
     * Allows a BadgeStrategy to be built from ready-made dependencies without any providers.
     */
    public static BadgeStrategy newInstance(BadgeRemoteService service, BadgeMapper mapper) {
        return new BadgeStrategy(service, mapper);
    }

    @Override
    public BadgeStrategy get() {
        // Service first, mapper second, matching the BadgeStrategy constructor order.
        return newInstance(serviceProvider.get(), mapperProvider.get());
    }
}
