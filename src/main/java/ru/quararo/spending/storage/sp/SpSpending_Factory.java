/*
 * Dagger factory that builds a new SpSpending on every get(), taking the SpStorageApi from the
 * held provider at that moment rather than at construction.
 */
package ru.quararo.spending.storage.sp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;

public final class SpSpending_Factory implements Factory<SpSpending> {

    private final Provider<SpStorageApi> spStorageApiProvider;

    public SpSpending_Factory(Provider<SpStorageApi> spStorageApiProvider) {
        this.spStorageApiProvider = spStorageApiProvider;
    }

    public static SpSpending_Factory create(Provider<SpStorageApi> spStorageApiProvider) {
        return new SpSpending_Factory(spStorageApiProvider);
    }

    /**
     * Static path for callers that already hold a SpStorageApi and need no provider; get() goes
     * through it too.
     */
    public static SpSpending newInstance(SpStorageApi provider) {
        return new SpSpending(provider);
    }

    public SpSpending get() {
        return newInstance(spStorageApiProvider.get());
    }
}
