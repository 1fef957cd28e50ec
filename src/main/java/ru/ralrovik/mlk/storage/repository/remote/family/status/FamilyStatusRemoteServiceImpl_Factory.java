/*
 * Dagger factory for FamilyStatusRemoteServiceImpl; because the service has no dependencies, get
 * builds a new instance directly.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.status;

import dagger.internal.Factory;

public final class FamilyStatusRemoteServiceImpl_Factory implements Factory<FamilyStatusRemoteServiceImpl> {
    /**
     * Returns a new service on each call, with no caching here.
     */
    @Override
    public FamilyStatusRemoteServiceImpl get() {
        return newInstance();
    }

    /**
     * Returns the single shared factory, which the holder class creates lazily on first call.
     */
    public static FamilyStatusRemoteServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FamilyStatusRemoteServiceImpl newInstance() {
        return new FamilyStatusRemoteServiceImpl();
    }

    /**
     * Holder class that builds the factory once, when create first touches it.
     */
    private static final class InstanceHolder {
        private static final FamilyStatusRemoteServiceImpl_Factory INSTANCE = new FamilyStatusRemoteServiceImpl_Factory();
    }
}
