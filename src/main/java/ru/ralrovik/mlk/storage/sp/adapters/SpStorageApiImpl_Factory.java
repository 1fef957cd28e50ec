/*
 * Dagger factory for SpStorageApiImpl. create returns one shared factory held in a lazily
 * initialized holder class, while get and newInstance build a new SpStorageApiImpl on every call.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import dagger.internal.Factory;

public final class SpStorageApiImpl_Factory implements Factory<SpStorageApiImpl> {
    @Override
    public SpStorageApiImpl get() {
        return newInstance();
    }

    public static SpStorageApiImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SpStorageApiImpl newInstance() {
        return new SpStorageApiImpl();
    }

    private static final class InstanceHolder {
        private static final SpStorageApiImpl_Factory INSTANCE = new SpStorageApiImpl_Factory();
    }
}
