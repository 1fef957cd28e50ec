/*
 * Builds SpServices for Dagger. Each get call asks the provider for an SpStorageApi and passes it
 * to newInstance, so every call returns a new SpServices. create and newInstance let callers work
 * with the factory or with a ready storage directly.
 */
package ru.quararo.services.storage.sp.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;

public final class SpServices_Factory implements Factory<SpServices> {
    private final Provider<SpStorageApi> spStorageProvider;

    public SpServices_Factory(Provider<SpStorageApi> spStorageProvider) {
        this.spStorageProvider = spStorageProvider;
    }

    public static SpServices_Factory create(Provider<SpStorageApi> spStorageProvider) {
        return new SpServices_Factory(spStorageProvider);
    }

    public static SpServices newInstance(SpStorageApi spStorage) {
        return new SpServices(spStorage);
    }

    @Override
    public SpServices get() {
        return newInstance(spStorageProvider.get());
    }
}
