/*
 * Dagger factory for FamilyGroupRemoteServiceImpl; the service has no dependencies, so get just
 * constructs a new one.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo;

import dagger.internal.Factory;

public final class FamilyGroupRemoteServiceImpl_Factory implements Factory<FamilyGroupRemoteServiceImpl> {
    /**
     * Returns a different new instance on every call.
     */
    @Override
    public FamilyGroupRemoteServiceImpl get() {
        return newInstance();
    }

    /**
     * Returns the single shared factory, which is built lazily on first call through the holder
     * class.
     */
    public static FamilyGroupRemoteServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FamilyGroupRemoteServiceImpl newInstance() {
        return new FamilyGroupRemoteServiceImpl();
    }

    /**
     * Holder whose class initialization creates the factory once.
     */
    private static final class InstanceHolder {
        private static final FamilyGroupRemoteServiceImpl_Factory INSTANCE = new FamilyGroupRemoteServiceImpl_Factory();
    }
}
