/*
 * A Dagger Factory that returns a new SbpInfoMapper from get or newInstance, while create shares
 * one lazily built factory.
 */
package ru.ralrovik.mlk.storage.repository.mappers.sbp;

import dagger.internal.Factory;

public final class SbpInfoMapper_Factory implements Factory<SbpInfoMapper> {
    @Override
    public SbpInfoMapper get() {
        return newInstance();
    }

    public static SbpInfoMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SbpInfoMapper newInstance() {
        return new SbpInfoMapper();
    }

    private static final class InstanceHolder {
        private static final SbpInfoMapper_Factory INSTANCE = new SbpInfoMapper_Factory();
    }
}
