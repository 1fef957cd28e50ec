/*
 * Dagger factory for LoaderLoyaltyCashbackBalance: get() takes a CashbackBalanceRepository from
 * the provider on each call and builds a new loader around it. The static create wraps a provider
 * in a new factory, and newInstance builds a loader straight from a repository, so both paths
 * reach the same constructor.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBalanceRepository;

@SuppressWarnings("unchecked")
public final class LoaderLoyaltyCashbackBalance_Factory implements Factory<LoaderLoyaltyCashbackBalance> {
    private final Provider<CashbackBalanceRepository> repositoryProvider;

    public LoaderLoyaltyCashbackBalance_Factory(Provider<CashbackBalanceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoaderLoyaltyCashbackBalance get() {
        // A fresh loader is returned on each call; whether the repository is shared depends on the
        // provider.
        return newInstance(repositoryProvider.get());
    }

    public static LoaderLoyaltyCashbackBalance_Factory create(Provider<CashbackBalanceRepository> repositoryProvider) {
        return new LoaderLoyaltyCashbackBalance_Factory(repositoryProvider);
    }

    public static LoaderLoyaltyCashbackBalance newInstance(CashbackBalanceRepository repository) {
        return new LoaderLoyaltyCashbackBalance(repository);
    }
}
