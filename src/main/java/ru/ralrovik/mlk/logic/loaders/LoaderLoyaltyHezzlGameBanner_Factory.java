/*
 * Dagger factory for LoaderLoyaltyHezzlGameBanner. create() wraps a repository Provider. Each
 * get() asks that Provider for a repository and passes it to newInstance, which constructs a new
 * loader every time.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame.HezzlGameBannerRepository;

public final class LoaderLoyaltyHezzlGameBanner_Factory implements Factory<LoaderLoyaltyHezzlGameBanner> {

    private final Provider<HezzlGameBannerRepository> repositoryProvider;

    public LoaderLoyaltyHezzlGameBanner_Factory(Provider<HezzlGameBannerRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static LoaderLoyaltyHezzlGameBanner_Factory create(Provider<HezzlGameBannerRepository> repositoryProvider) {
        return new LoaderLoyaltyHezzlGameBanner_Factory(repositoryProvider);
    }

    /**
     * Builds a loader straight from a repository already at hand, without going through a
     * Provider.
     */
    public static LoaderLoyaltyHezzlGameBanner newInstance(HezzlGameBannerRepository repository) {
        return new LoaderLoyaltyHezzlGameBanner(repository);
    }

    @Override
    public LoaderLoyaltyHezzlGameBanner get() {
        return newInstance(repositoryProvider.get());
    }
}
