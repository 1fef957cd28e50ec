/*
 * Dagger factory that returns a new, argument-free MobileTvRemoteServiceImpl on each get() through
 * one shared factory object.
 */
package ru.ralrovik.mlk.storage.repository.remote.mobileTv;

import dagger.internal.Factory;

public final class MobileTvRemoteServiceImpl_Factory implements Factory<MobileTvRemoteServiceImpl> {
    @Override
    public MobileTvRemoteServiceImpl get() {
        return newInstance();
    }

    public static MobileTvRemoteServiceImpl_Factory create() {
        // The holder class is initialised on first use, so the shared factory is created once
        // without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public static MobileTvRemoteServiceImpl newInstance() {
        return new MobileTvRemoteServiceImpl();
    }

    private static final class InstanceHolder {
        private static final MobileTvRemoteServiceImpl_Factory INSTANCE = new MobileTvRemoteServiceImpl_Factory();
    }
}
