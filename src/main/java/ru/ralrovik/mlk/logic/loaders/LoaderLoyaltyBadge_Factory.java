/*
 * Dagger factory for LoaderLoyaltyBadge: get() takes a BadgeRepository from the provider on each
 * call and builds a new loader with it. The static create wraps a provider in a factory, and
 * newInstance builds a loader straight from a repository.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.badge.BadgeRepository;

@SuppressWarnings("unchecked")
public final class LoaderLoyaltyBadge_Factory implements Factory<LoaderLoyaltyBadge> {
    /**
     * Read only inside get(), so the repository is resolved when a loader is built, not when the
     * factory is.
     */
    private final Provider<BadgeRepository> repositoryProvider;

    public LoaderLoyaltyBadge_Factory(Provider<BadgeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoaderLoyaltyBadge get() {
        return newInstance(repositoryProvider.get());
    }

    public static LoaderLoyaltyBadge_Factory create(Provider<BadgeRepository> repositoryProvider) {
        return new LoaderLoyaltyBadge_Factory(repositoryProvider);
    }

    public static LoaderLoyaltyBadge newInstance(BadgeRepository repository) {
        return new LoaderLoyaltyBadge(repository);
    }
}
