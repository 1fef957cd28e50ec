/*
 * Dagger factory for FamilyGeneralRemoteServiceImpl; since the service needs no dependencies, get
 * constructs a new instance directly.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.general;

import dagger.internal.Factory;

public final class FamilyGeneralRemoteServiceImpl_Factory implements Factory<FamilyGeneralRemoteServiceImpl> {
    /**
     * Each call returns a separate new service instance.
     */
    @Override
    public FamilyGeneralRemoteServiceImpl get() {
        return newInstance();
    }

    /**
     * Returns one shared factory, created lazily the first time this method loads the holder
     * class.
     */
    public static FamilyGeneralRemoteServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FamilyGeneralRemoteServiceImpl newInstance() {
        return new FamilyGeneralRemoteServiceImpl();
    }

    /**
     * Defers building the factory until create first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final FamilyGeneralRemoteServiceImpl_Factory INSTANCE = new FamilyGeneralRemoteServiceImpl_Factory();
    }
}
